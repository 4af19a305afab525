/*
 * Runs the favourites screen against an in-process backend with user 1 signed in, and checks both
 * what the lists show and what the backend's route collections hold afterwards. setUp starts the
 * backend, resets the used-car fixtures, signs in, opens the screen on tab 1 and waits for the
 * used-car adapter, so each test begins on a loaded used-car list. Deletes and clear-all each go
 * through a confirmation dialog, which confirm() accepts. One test leaves for a car's detail
 * screen and returns through the activity controller to check that the list survives.
 */
package com.lanvevik.popular.ui.uimodules.favourites;

import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.click;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.row;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.runFor;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.signIn;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.UsedCars;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.BrowsecardetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Backend;
import backend.routes.NewCarRoutes;
import backend.routes.UsedCarRoutes;

/** The favourites screen: the used-car and lifestyle tabs, one removed, all cleared. */
@RunWith(RobolectricTestRunner.class)
public class FavouritelistActivityTest {

    private Backend backend;
    /**
     * Kept so a test can pause, stop, restart and resume this same screen around another one.
     */
    private ActivityController<FavouritelistActivity> screen;
    private FavouritelistActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        UsedCars.reset();
        signIn(Robolectric.buildActivity(Activity.class).get(), 1);
        // Position 1 is the used-car tab, and the first test checks that the pager opened there.
        Intent intent = new Intent().putExtra(AppLiterals.UsedcarTags.fav_tab_position, 1);
        screen = Robolectric.buildActivity(FavouritelistActivity.class, intent).setup();
        activity = screen.get();
        // The adapter is attached after setup() returns, so each test waits for it rather than
        // reading a bare list.
        until(() -> list(R.id.rec_favourite_used) != null && list(R.id.rec_favourite_used).getAdapter() != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * Accepts the latest dialog; each delete or clear-all tap must be followed by this before the
     * list changes.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void removesOneUsedCarThenClearsTheRest() {
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView used = list(R.id.rec_favourite_used);
        assertEquals(2, used.getAdapter().getItemCount());
        assertEquals("Maruti Suzuki Baleno", ((TextView) row(used, 0).findViewById(R.id.txt_vehiclename)).getText().toString());

        click(row(used, 0).findViewById(R.id.img_delete));
        confirm();
        until(() -> used.getAdapter().getItemCount() == 1);
        // Only car 5 is left in user 1's stored favourites, and the removed row's id 2 is added to
        // the app's static delete list.
        assertEquals(Arrays.asList(5), UsedCarRoutes.favourites.get(1));
        assertTrue(AppLiterals.usedcarlist_favourite_delete.contains(2));

        click(activity.findViewById(R.id.bt_clear_all));
        confirm();
        until(() -> used.getAdapter().getItemCount() == 0);
        assertTrue(UsedCarRoutes.favourites.get(1).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata_used).getVisibility());
    }

    @Test
    public void aUsedCarComparedOnItsDetailStaysInTheFavourites() {
        // A static flag, set here so the run doesn't depend on what an earlier test left in it.
        AppLiterals.is_not_favourite_fromdetail = false;
        RecyclerView used = list(R.id.rec_favourite_used);
        click(row(used, 0));
        // Robolectric records started screens but doesn't launch them, so the detail screen is
        // built from the recorded intent while favourites is paused and stopped beneath it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        screen.pause().stop();
        BrowsecardetailsActivity detail = Robolectric.buildActivity(BrowsecardetailsActivity.class, opened).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recycler_vehiclelist);
        until(() -> rows.getAdapter() != null);
        runFor(1100);
        click(row(rows, 0).findViewById(R.id.img_compare));
        // The compare count shows with a leading space once one car is queued.
        until(() -> ((TextView) detail.findViewById(R.id.txt_comp_count)).getText().toString().equals(" 1"));

        // Back on favourites after its restart and resume callbacks, both cars are still there in
        // the same order.
        screen.restart().resume();
        assertEquals(2, used.getAdapter().getItemCount());
        assertEquals("Maruti Suzuki Baleno", ((TextView) row(used, 0).findViewById(R.id.txt_vehiclename)).getText().toString());
    }

    @Test
    public void clearedNewCarsStayClearedAfterSwitchingTabs() {
        // Gives user 1 a new-car favourite, then opens a second screen with no tab extra to show
        // it.
        NewCarRoutes.favouritesOf(1).add(1);
        activity = Robolectric.buildActivity(FavouritelistActivity.class).setup().get();
        until(() -> list(R.id.rec_favourite_new) != null && list(R.id.rec_favourite_new).getAdapter() != null);

        click(activity.findViewById(R.id.bt_clear_all));
        confirm();
        until(() -> activity.findViewById(R.id.nodata_new).getVisibility() == View.VISIBLE);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Paging away to tab 2 and back without animation must not bring the cleared list back:
        // the no-data view stays shown and the list stays gone.
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata_new).getVisibility());
        assertEquals(View.GONE, list(R.id.rec_favourite_new).getVisibility());
    }

    @Test
    public void removesALifestyleItem() {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        RecyclerView items = list(R.id.rec_favourite);
        assertEquals(2, items.getAdapter().getItemCount());

        click(row(items, 0).findViewById(R.id.img_delete));
        confirm();
        until(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("Travel Mug", ((TextView) row(items, 0).findViewById(R.id.txt_vehiclename)).getText().toString());
        // The backend's accessory favourites for user 1 drop to one as well.
        assertEquals(1, UsedCarRoutes.accessoryFavourites.get(1).size());
    }
}
