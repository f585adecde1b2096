/*
 * Robolectric checks of MainActivity against its bundled data. Each test reads views from laid-out
 * rows by adapter position, and some tests click a row and read the latest toast. Tests that need
 * other preferences, another adapter or other screen qualifiers build their own activity or
 * adapter.
 */
package focus.on.chochosan.view;

import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import focus.on.chochosan.R;
import focus.on.chochosan.repositories.TranslationsRepo;
import focus.on.chochosan.view.adapters.ProductFeaturesAdapter;
import focus.on.chochosan.view.adapters.TransMenuAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity; setup drives it
     * through create to visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void storeRowShowsFormattedValuesAndLabelsAndCreditIconOnlyForBraintree() {
        View store = row(R.id.listStores, 0);
        assertEquals("Pizza Roma", text(store, R.id.txtStoreName));
        // The expected values 5.00€ and 2.5 km show how the row formats the first store's cost and
        // distance.
        assertEquals("5.00€", text(store, R.id.txtStoreMinTitle));
        assertEquals("30'", text(store, R.id.txtStoreMinTimeValue));
        assertEquals("2.5 km", text(store, R.id.txtStoreDistanceValue));
        assertEquals("Min. order", text(store, R.id.txtStoreMinCostDescr));
        assertEquals("Delivery", text(store, R.id.txtStoreMinTimeDescr));
        assertEquals("Distance", text(store, R.id.txtStoreDistanceDescr));
        // The first store shows the credit icon and the second hides it, tying the icon to the
        // braintree value as the test name states.
        assertEquals(View.VISIBLE, store.findViewById(R.id.imgStoreCreditMethod).getVisibility());
        assertEquals(View.GONE, row(R.id.listStores, 1).findViewById(R.id.imgStoreCreditMethod).getVisibility());
        // Clicking row 1 must toast the second store's name, which checks the position lookup in
        // MainActivity.
        assertEquals("Sushi Bar", toastAfterClick(row(R.id.listStores, 1)));
    }

    @Test
    public void roomRowShowsPriceAndHidesImageWhenEmptyAndRibbonWhenFree() {
        View room = row(R.id.listRooms, 0);
        assertEquals("Terrace", text(room, R.id.txtRoomsName));
        assertEquals("12.50€", text(room, R.id.txt_room_price));
        assertEquals(View.VISIBLE, room.findViewById(R.id.imgRooms).getVisibility());
        View free = row(R.id.listRooms, 1);
        // The second room has no image and is free, so its image, divider line and ribbon are all
        // gone.
        assertEquals(View.GONE, free.findViewById(R.id.imgRooms).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.viewLineRooms).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.ribbon_layout).getVisibility());
        assertEquals("Garden", toastAfterClick(free));
    }

    @Test
    public void roomSubRowShowsName() {
        assertEquals("Table 2", text(row(R.id.listRoomSubs, 1), R.id.txtRoomSubName));
        assertEquals("Table 2", toastAfterClick(row(R.id.listRoomSubs, 1)));
    }

    @Test
    public void menuHighlightsSelectedRowAndReportsClickedRow() {
        // Row 0 is expected in #E64A19 and row 1 in white, matching the 0 that MainActivity passes
        // to the adapter.
        assertEquals(Color.parseColor("#E64A19"), textView(row(R.id.listMenu, 0), R.id.txtMenuTrans).getCurrentTextColor());
        assertEquals(Color.WHITE, textView(row(R.id.listMenu, 1), R.id.txtMenuTrans).getCurrentTextColor());
        assertEquals("Login", text(row(R.id.listMenu, 1), R.id.txtMenuTrans));
        List<Object> clicked = new ArrayList<>();
        RecyclerView menu = activity.findViewById(R.id.listMenu);
        ((TransMenuAdapter) menu.getAdapter()).setOnMenuItemClickListener((view, position) -> {
            clicked.add(view);
            clicked.add(position);
        });
        // The click goes to the row's inner container, yet the listener receives the row's item
        // view together with its position.
        row(R.id.listMenu, 2).findViewById(R.id.containerTransMenu).performClick();
        assertSame(row(R.id.listMenu, 2), clicked.get(0));
        assertEquals(2, clicked.get(1));
    }

    @Test
    public void loggedInUserSeesLoginAndRegisterRelabelled() {
        // commit writes synchronously, so the activity built next reads the logged-in flag while
        // the shared activity keeps the old labels.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("user_logged_in", true).commit();
        MainActivity loggedIn = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = loggedIn.findViewById(R.id.listMenu);
        assertEquals("Home", text(menu.getChildAt(0), R.id.txtMenuTrans));
        assertEquals("Logged in", text(menu.getChildAt(1), R.id.txtMenuTrans));
        assertEquals("Log out", text(menu.getChildAt(2), R.id.txtMenuTrans));
    }

    @Test
    public void featureExpandsToExtrasAndTickingOneReportsIt() {
        // Clicking feature 0 expands its extras beneath it, and settle lets the expansion finish.
        row(R.id.listFeatures, 0).performClick();
        settle();
        // After expansion the positions shift: 1 and 2 are the first feature's extras, Cheese and
        // Olives, and 3 is the next feature.
        View olives = row(R.id.listFeatures, 2);
        assertEquals("Olives", text(olives, R.id.chkFeatureAttribute));
        assertEquals("0.50€", text(olives, R.id.txtFeatureAttributePrice));
        assertEquals("Size", text(row(R.id.listFeatures, 3), R.id.txtFeatureName));
        List<Object> ticked = new ArrayList<>();
        RecyclerView features = activity.findViewById(R.id.listFeatures);
        ((ProductFeaturesAdapter) features.getAdapter()).setOnChildItemClickListener((view, position, extra) -> {
            ticked.add(position);
            ticked.add(extra.getName());
        });
        // The ticked check box reports the flattened list position 2 together with the extra's own
        // object.
        olives.findViewById(R.id.chkFeatureAttribute).performClick();
        assertEquals(List.of(2, "Olives"), ticked);
    }

    @Test
    public void extraPricesShowOnlyWithPrices() {
        RecyclerView features = activity.findViewById(R.id.listFeatures);
        // A second adapter over the same feature list, with prices turned off and a translations
        // repository holding null.
        ProductFeaturesAdapter withoutPrices = new ProductFeaturesAdapter(activity,
                ((ProductFeaturesAdapter) features.getAdapter()).getParentItemList(), new TranslationsRepo(null), false);
        features.setAdapter(withoutPrices);
        // expandParent opens feature 0 without a click, so its first extra lands at position 1.
        withoutPrices.expandParent(0);
        settle();
        assertEquals("Cheese", text(row(R.id.listFeatures, 1), R.id.chkFeatureAttribute));
        assertEquals(View.GONE, row(R.id.listFeatures, 1).findViewById(R.id.txtFeatureAttributePrice).getVisibility());
    }

    @Test
    @Config(qualifiers = "sw600dp-hdpi")
    public void tabletRoomImagesAre300dpHigh() {
        // sw600dp makes isTablet true and hdpi has density 1.5, so 300dp becomes 450 pixels for
        // both images.
        assertEquals(450, row(R.id.listRooms, 0).findViewById(R.id.imgRooms).getLayoutParams().height);
        assertEquals(450, row(R.id.listRoomSubs, 0).findViewById(R.id.imgRoomSub).getLayoutParams().height);
    }

    private View row(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a position without a laid-out row,
        // which turns into a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView textView(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    private static String text(View row, int id) {
        return textView(row, id).getText().toString();
    }

    private static String toastAfterClick(View row) {
        row.performClick();
        // Toasts build up within a test, so a click that shows none returns an older toast's text,
        // or null.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void settle() {
        // Moves the main looper's clock ahead one second so that posted work, such as an
        // expansion, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
