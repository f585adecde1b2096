/*
 * Builds the screen by parsing each bundled JSON resource with Gson into its model, wrapping init
 * and translations in repositories that the adapters share, and attaching one adapter per
 * RecyclerView. Each list's click lambda looks up the row's model by position in the same list
 * handed to its adapter; the features list receives the extra directly.
 */
package focus.on.chochosan.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.gson.Gson;

import focus.on.chochosan.R;
import focus.on.chochosan.model.Features;
import focus.on.chochosan.model.Init;
import focus.on.chochosan.model.RoomSubs;
import focus.on.chochosan.model.Rooms;
import focus.on.chochosan.model.Store;
import focus.on.chochosan.model.Translations;
import focus.on.chochosan.model.VenueMenu;
import focus.on.chochosan.repositories.InitRepo;
import focus.on.chochosan.repositories.TranslationsRepo;
import focus.on.chochosan.repositories.UserRepo;
import focus.on.chochosan.view.adapters.ProductFeaturesAdapter;
import focus.on.chochosan.view.adapters.RoomSubsAdapter;
import focus.on.chochosan.view.adapters.RoomsAdapter;
import focus.on.chochosan.view.adapters.StoresAdapter;
import focus.on.chochosan.view.adapters.TransMenuAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * One screen with the five lists, filled from the data bundled under res/raw. A click on a row
 * shows the clicked item's name.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Init and translations are read first because several adapters and the app colour below
        // depend on them; a read failure ends onCreate with an exception.
        InitRepo initRepo = new InitRepo(read(R.raw.init, Init.class));
        TranslationsRepo translationsRepo = new TranslationsRepo(read(R.raw.translations, Translations.class));
        // These are the default preferences, where a test sets user_logged_in to change the menu
        // labels.
        UserRepo userRepo = new UserRepo(PreferenceManager.getDefaultSharedPreferences(this));

        List<VenueMenu.MenuBean> menu = read(R.raw.menu, VenueMenu.class).getMenu();
        // With 0 here, the tests expect row 0 to be the highlighted menu row.
        TransMenuAdapter menuAdapter = new TransMenuAdapter(this, menu, initRepo, 0, translationsRepo, userRepo);
        // The lambda captures menu, the same list the adapter shows, so a position maps to the
        // clicked entry.
        menuAdapter.setOnMenuItemClickListener((view, position) -> showName(menu.get(position).getName()));
        setAdapter(R.id.listMenu, menuAdapter);

        List<Store.StoresBean> stores = read(R.raw.stores, Store.class).getStores();
        StoresAdapter storesAdapter = new StoresAdapter(stores, initRepo, translationsRepo);
        storesAdapter.setOnItemClickListener((view, position) -> showName(stores.get(position).getName()));
        setAdapter(R.id.listStores, storesAdapter);

        List<Rooms.RoomsBean> rooms = read(R.raw.rooms, Rooms.class).getRooms();
        // parseColor throws IllegalArgumentException on an unknown colour string, and a missing
        // settings object gives a NullPointerException; either one ends onCreate.
        int appColor = Color.parseColor(initRepo.getInit().getSettings().getApp_color());
        RoomsAdapter roomsAdapter = new RoomsAdapter(rooms, appColor, Color.WHITE);
        roomsAdapter.setOnItemClickListener((view, position) -> showName(rooms.get(position).getName()));
        setAdapter(R.id.listRooms, roomsAdapter);

        List<RoomSubs.SubsBean> subs = read(R.raw.room_subs, RoomSubs.class).getSubs();
        RoomSubsAdapter roomSubsAdapter = new RoomSubsAdapter(subs);
        roomSubsAdapter.setOnItemClickListener((view, position) -> showName(subs.get(position).getName()));
        setAdapter(R.id.listRoomSubs, roomSubsAdapter);

        List<Features.FeaturesBean> features = read(R.raw.features, Features.class).getFeatures();
        // Passing true turns prices on; a test that builds a copy with false sees the price views
        // hidden.
        ProductFeaturesAdapter featuresAdapter = new ProductFeaturesAdapter(this, features, translationsRepo, true);
        // The child listener receives the extra itself, so no lookup by position is needed.
        featuresAdapter.setOnChildItemClickListener((view, position, extra) -> showName(extra.getName()));
        setAdapter(R.id.listFeatures, featuresAdapter);
    }

    /**
     * Opens the raw resource as UTF-8 and lets Gson map it onto type; try-with-resources closes
     * the stream whether parsing succeeds or throws.
     */
    private <T> T read(int rawId, Class<T> type) {
        try (InputStreamReader reader = new InputStreamReader(getResources().openRawResource(rawId), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // IOException is checked, so it is wrapped here to keep read usable without a throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * findViewById returns null for an id absent from the layout, which turns into a
     * NullPointerException here.
     */
    private void setAdapter(int listId, RecyclerView.Adapter<?> adapter) {
        ((RecyclerView) findViewById(listId)).setAdapter(adapter);
    }

    private void showName(String name) {
        Toast.makeText(this, name, Toast.LENGTH_SHORT).show();
    }
}
