package focus.on.chochosan;

import android.graphics.Typeface;

/**
 * Typefaces of the list rows. No font file ships with the app, so these are the system faces.
 */
public class MyFonts {
    public static Typeface getSelectedTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getHighlitedTypeFace() {
        return Typeface.DEFAULT_BOLD;
    }
}
