/*
 * Screen helpers that read resources through App's static context, so they work only after
 * App.onCreate.
 */
package focus.on.chochosan.util;

import android.content.res.Resources;

import focus.on.chochosan.App;

public class General {
    public static boolean isTablet() {
        return App.getAppContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static float convertDpToPixel(float dp) {
        Resources resources = App.getAppContext().getResources();
        // At hdpi the density is 1.5, so 300dp gives 450 pixels.
        return dp * resources.getDisplayMetrics().density;
    }
}
