/*
 * Tests the used-car screen's browse list against a local backend started and stopped around each
 * test. open signs a user in when the id is positive, builds the screen and waits for the list's
 * adapter; the list, count and name helpers read that list. The tests cover the first page and
 * sorting, and the backend's favourite and compare maps keyed by user id. They also cover a guest
 * meeting the login dialog, results from the filter and smart-search screens fed back through
 * receiveResult, and a failing count route. The controller is kept so one test can stop and
 * restart the same activity.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.click;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.row;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.signIn;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.until;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.UsedCars;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;
import backend.routes.UsedCarRoutes;

/** The used-car screen's browse tab: the list, sorting, favourites, compare, filter and smart search. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarsActivityTest {

    private Backend backend;
    /**
     * Kept so a test can pause and stop the screen while a detail screen is open, and later
     * restart and resume the same instance.
     */
    private ActivityController<UsedCarsActivity> screen;
    private UsedCarsActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        UsedCars.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A user id of 0 or less opens the screen as a guest, with no sign-in.
     */
    private void open(int user) {
        Activity app = Robolectric.buildActivity(Activity.class).get();
        if (user > 0)
            signIn(app, user);
        screen = Robolectric.buildActivity(UsedCarsActivity.class).setup();
        activity = screen.get();
        // The list view and its adapter are there only after loading, so every test starts after
        // this wait.
        until(() -> list() != null && list().getAdapter() != null);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rec_allbrowsercar);
    }

    private int count() {
        // Gives -1 when the list view is not found, so until conditions read false instead of
        // failing; once the list is found, its adapter is taken as set.
        return list() == null ? -1 : list().getAdapter().getItemCount();
    }

    private String name(int position) {
        return ((TextView) row(list(), position).findViewById(R.id.txt_carname)).getText().toString();
    }

    @Test
    public void browsesSortsAndMarksFavouriteAndCompare() {
        open(7);
        // The first page holds 10 cars, with the Swift ZXI on top.
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("Maruti Suzuki Swift ZXI", name(0));

        click(activity.findViewById(R.id.lin_sort));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Picks the second entry of the sort sheet; after that order the Swift LXI comes first and
        // the count stays 10.
        click(row(sheet.findViewById(R.id.recycler_sort), 1));
        until(() -> count() == 10 && name(0).equals("Maruti Suzuki Swift LXI"));

        click(row(list(), 0).findViewById(R.id.img_favourite));
        // The badge text has a leading space, so " 1" is compared as it stands.
        until(() -> ((TextView) activity.findViewById(R.id.txt_noti_count)).getText().toString().equals(" 1"));
        // The backend's favourites map, keyed by user 7, holds one entry.
        assertEquals(Arrays.asList(7), UsedCarRoutes.favourites.get(7));

        click(row(list(), 1).findViewById(R.id.txt_compare));
        until(() -> "Successfully added into compare list".equals(ShadowToast.getTextOfLatestToast()));
        // The compare map for user 7 holds the entry for the second row, and that row's label
        // changes.
        assertEquals(Arrays.asList(3), UsedCarRoutes.compare.get(7));
        assertEquals("Added to compare", ((TextView) row(list(), 1).findViewById(R.id.txt_compare)).getText().toString());
    }

    @Test
    public void aCarComparedOnItsDetailIsMarkedInCompareBackInTheList() {
        open(7);
        click(row(list(), 0));
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Pausing and stopping the list screen matches what happens when the detail screen covers
        // it.
        screen.pause().stop();
        BrowsecardetailsActivity detail = Robolectric.buildActivity(BrowsecardetailsActivity.class, opened).setup().get();
        // Waits for at least two pages in the detail's flipper, then lets 1100 ms of scheduled
        // work run before clicking compare.
        until(() -> ((ViewFlipper) detail.findViewById(R.id.viewpager_vehicle)).getChildCount() >= 2);
        runFor(1100);
        click(row(detail.findViewById(R.id.recycler_vehiclelist), 0).findViewById(R.id.img_compare));
        until(() -> ((TextView) detail.findViewById(R.id.txt_comp_count)).getText().toString().equals(" 1"));

        // Restarting and resuming the same list screen makes it show compare marks set on the
        // detail screen, so row 0 reads "Added to compare".
        screen.restart().resume();
        runFor(100);
        assertEquals("Added to compare", ((TextView) row(list(), 0).findViewById(R.id.txt_compare)).getText().toString());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeAFavourite() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
        // Opens as a guest (user 0), so a favourite tap must not reach the backend.
        open(0);
        click(row(list(), 0).findViewById(R.id.img_favourite));
        runFor(10);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginRequestDialog));
        // getOrDefault covers a map with no entry for user 0; either way no favourite is stored.
        assertTrue(UsedCarRoutes.favourites.getOrDefault(0, Arrays.asList()).isEmpty());
    }

    @Test
    public void theFilterChosenNarrowsTheList() {
        open(7);
        click(activity.findViewById(R.id.lin_filter));
        ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class, filter.intent).setup().get();
        RecyclerView choices = screen.findViewById(R.id.rec_filter_result);
        until(() -> ((RecyclerView) screen.findViewById(R.id.rec_filter_main)).getAdapter() != null);
        runFor(200);
        // Picks the second value in the filter's result list before applying.
        click(row(choices, 1));
        click(screen.findViewById(R.id.bt_apply));

        // Passes the filter screen's result intent back to the list screen as RESULT_OK.
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        until(() -> count() == 4);
        // The count is shown padded to two digits with a trailing space: 4 becomes "04".
        assertEquals("Showing 04 Results ", ((TextView) activity.findViewById(R.id.txt_smartsearchcount)).getText().toString());
        for (int i = 0; i < 4; i++)
            assertTrue(name(i).startsWith("Hyundai"));
    }

    @Test
    public void smartSearchCountsAsChoicesChangeAndNarrowsTheList() {
        open(7);
        click(activity.findViewById(R.id.fab_search));
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        SmartSearchActivity screen = Robolectric.buildActivity(SmartSearchActivity.class, search.intent).setup().get();
        TextView count = screen.findViewById(R.id.tex_noOfCars);
        // The smart-search screen first counts 12 matching cars.
        until(() -> count.getText().toString().equals("12"));
        runFor(300);
        // Opens the fifth category and picks its first value, after which the count drops to "03".
        click(row(screen.findViewById(R.id.rec_filter_main), 4));
        click(row(screen.findViewById(R.id.rec_filter_result), 0).findViewById(R.id.lin_img));
        until(() -> count.getText().toString().equals("03"));
        click(screen.findViewById(R.id.btn_apply_smasearch));

        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // The list narrows to the same 3 cars the search counted.
        until(() -> count() == 3);
        assertEquals("Hyundai Creta SX", name(0));
    }

    @Test
    public void aServerErrorLeavesTheCountsAndSaysSo() {
        // Overrides the count route to throw, so that request fails while the list still loads.
        backend.route("api/getUsedCarsFav_comp_Count", request -> {
            throw new IllegalStateException("down");
        });
        open(7);
        until(() -> "Can't Connect with server".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the count badge stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_noti_count).getVisibility());
    }
}
