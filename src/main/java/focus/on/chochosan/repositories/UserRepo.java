package focus.on.chochosan.repositories;

import android.content.SharedPreferences;

/**
 * Reads the logged-in flag that the login screen keeps in the app's preferences.
 */
public class UserRepo {
    private SharedPreferences preferences;

    public UserRepo(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getUserLoggedIn() {
        return preferences.getBoolean("user_logged_in", false);
    }
}
