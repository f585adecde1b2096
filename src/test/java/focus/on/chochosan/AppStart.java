/*
 * Renders the real screen under Robolectric with native graphics. The main looper runs long enough
 * for layout before anything is read. Each row's text is then gathered by walking its view tree.
 */
package focus.on.chochosan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import focus.on.chochosan.view.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: opens MainActivity, prints each list's rows as the screen shows them and
 * draws the screen into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twenty rounds of a 50 ms real sleep plus 50 ms of looper time give about one second of
        // each, so posted layout work runs before the rows are read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        for (int id : new int[]{R.id.listMenu, R.id.listStores, R.id.listRooms, R.id.listRoomSubs, R.id.listFeatures}) {
            RecyclerView list = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ":");
            // getChildCount counts only the rows laid out on screen, not every adapter item.
            for (int row = 0; row < list.getChildCount(); row++)
                System.out.println("  " + shownText(list.getChildAt(row)));
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of a row's shown views, with the images that show as [image]. */
    static String shownText(View view) {
        // isShown checks every ancestor as well, so a view under a hidden parent adds nothing
        // either.
        if (!view.isShown())
            return "";
        if (view instanceof TextView)
            return ((TextView) view).getText() + " ";
        if (!(view instanceof ViewGroup))
            return view instanceof android.widget.ImageView ? "[image] " : "";
        // Children are joined in child order, each text ending in a space.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }
}
