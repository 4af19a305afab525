/*
 * Robolectric tests of the new-car list screen, each run against a local backend started in setUp.
 * The tests cover four cars with their banners, adding and removing favourites, search filtering,
 * opening a car's details, and falling back to a cached list when the server fails. Most tests
 * open the screen through openList, which waits until four rows exist and the first is laid out,
 * then read rows and the favourite badge through the row and badge helpers. Favourites are kept
 * per user id in NewCarRoutes, so a test seeds them before opening the screen and checks them
 * after its taps. tearDown settles the backend so that late answers cannot reach the next test's
 * screens.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.settle;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.signIn;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lanvevik.popular.DataManager.DataBase.DataBaseHelper;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import backend.routes.NewCarRoutes;

@RunWith(RobolectricTestRunner.class)
public class NewCarsActivityTest {

    /**
     * A new backend is created in each setUp and ended through settle; a test can replace a single
     * route with backend.route before it triggers the request.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend is started before any activity is built, so the screen's first request has a
        // server to reach.
        backend = Backend.start();
        // Taps within a second of the last one are dropped; a device has been up far longer.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    @After
    public void tearDown() {
        // settle stops the backend and then idles the main looper ten times with 30 ms pauses,
        // unlike a plain stop.
        settle(backend);
    }

    /** Opens the list and waits until the server's cars are shown. */
    private static NewCarsActivity openList() {
        // setup() drives the activity through create, start and resume, so the list request is
        // sent during this call.
        NewCarsActivity activity = Robolectric.buildActivity(NewCarsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_newCars);
        // The wait also needs the view holder at position 0, because
        // findViewHolderForAdapterPosition returns null until the row is laid out, and row()
        // depends on that holder.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && list.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static View row(NewCarsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rec_newCars);
        // The position must already be laid out, or the holder is null and reading itemView
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String badge(NewCarsActivity activity) {
        TextView count = activity.findViewById(R.id.txt_fav_count);
        // A hidden badge reads as "", so a test checks "no favourites" with isEmpty and a count
        // with its trimmed text, for example "1".
        return count.getVisibility() == View.VISIBLE ? count.getText().toString().trim() : "";
    }

    @Test
    public void listShowsTheCarsBannersAndFavouriteCountAndIsCached() {
        signIn(7);
        // Car id 2 is already a favourite of user 7 before the list loads, so the badge should
        // read "1" without any tap.
        NewCarRoutes.favouritesOf(7).add(2);
        NewCarsActivity activity = openList();
        idleUntil(() -> badge(activity).equals("1"));

        assertEquals("Swift", ((TextView) row(activity, 0).findViewById(R.id.txt_vehicle_name)).getText().toString());
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_indicator)).getTabCount());
        // The list answer is also cached in the local database under id 1, the same id the
        // cached-list test seeds; the quotes around Baleno show that the stored text is JSON.
        assertTrue(new DataBaseHelper(activity).getnewcardetails(1).contains("\"Baleno\""));
    }

    @Test
    public void heartAddsAndRemovesAFavourite() {
        signIn(7);
        NewCarsActivity activity = openList();

        // Row 0 is Swift, and the wait below shows its heart adds car id 1 to user 7's favourites.
        tap(row(activity, 0).findViewById(R.id.img_favourite));
        idleUntil(() -> NewCarRoutes.favouritesOf(7).contains(1) && badge(activity).equals("1"));

        // tap moved the clock on by two seconds, so this second tap gets past the one-second guard
        // and removes the favourite.
        tap(row(activity, 0).findViewById(R.id.img_favourite));
        idleUntil(() -> NewCarRoutes.favouritesOf(7).isEmpty() && badge(activity).isEmpty());
    }

    @Test
    public void refusedFavouriteLeavesTheCountAsItWas() {
        signIn(7);
        NewCarRoutes.favouritesOf(7).add(2);
        NewCarsActivity activity = openList();
        idleUntil(() -> badge(activity).equals("1"));
        // Only the add-favourite route is replaced, with a refusal carrying code 1 and a message;
        // the list route still answers normally.
        backend.route("api/addtonewcarfavlist", request -> Backend.refuse(1, "Car not found"));

        // The badge shows one more at once, then the count it had when the server refuses.
        tap(row(activity, 0).findViewById(R.id.img_favourite));
        idleUntil(() -> badge(activity).equals("1"));
        // The server's set still holds only the seeded car 2.
        assertEquals(1, NewCarRoutes.favouritesOf(7).size());
    }

    @Test
    public void guestHeartAsksToSignIn() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
        NewCarsActivity activity = openList();

        tap(row(activity, 0).findViewById(R.id.img_favourite));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginRequestDialog));
        // Every user's favourite set is still empty, so the guest tap sent nothing to the server.
        assertTrue(NewCarRoutes.favourites.values().stream().allMatch(java.util.Set::isEmpty));
    }

    @Test
    public void searchNarrowsTheListAndTellsWhenNothingMatches() {
        NewCarsActivity activity = openList();
        TextView search = activity.findViewById(R.id.edt_search1);
        RecyclerView list = activity.findViewById(R.id.rec_newCars);

        // The filter runs on the text change itself, so the counts are read without idling: "ba"
        // leaves one of the four cars and "xyz" leaves none.
        search.setText("ba");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("xyz");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_nodata).getVisibility());
    }

    @Test
    public void rowOpensTheCarsDetails() {
        NewCarsActivity activity = openList();

        // Row 1 is Baleno; the started intent carries its NewCarData as the serializable extra
        // "newCarData" and the "nexa" flag as the string "1".
        tap(row(activity, 1));
        Intent next = shadowOf(activity).getNextStartedActivity();

        assertEquals(NewCarDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Baleno", ((NewCarData) next.getSerializableExtra("newCarData")).getName());
        assertEquals("1", next.getStringExtra("nexa"));
    }

    @Test
    public void cachedListIsShownWhenTheServerFails() {
        // Seeds the cache under id 1 with a single car, Alto, wrapped in the envelope Backend.ok
        // builds and serialised with Backend.GSON, so the screen reads it the way it reads a
        // server answer.
        new DataBaseHelper(RuntimeEnvironment.getApplication()).addfullCarDetails(1, Backend.GSON.toJson(
                Backend.ok("Success", com.google.gson.JsonParser.parseString(
                        "{\"data\":[{\"id\":9,\"name\":\"Alto\",\"price\":\"3.5 Lakh\",\"nexa\":\"0\",\"favourite\":0}],\"banner\":[]}")).body));
        backend.route("api/get/new_cars", request -> {
            // A route that throws makes the list request fail, which sends the screen to the toast
            // and the cache.
            throw new IllegalStateException("down");
        });

        NewCarsActivity activity = Robolectric.buildActivity(NewCarsActivity.class).setup().get();
        // The toast is the wait signal; when it appears the list has been filled from the one-car
        // cache, which gives the count of 1 checked below.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Can't Connect with server", ShadowToast.getTextOfLatestToast());
        RecyclerView list = activity.findViewById(R.id.rec_newCars);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
