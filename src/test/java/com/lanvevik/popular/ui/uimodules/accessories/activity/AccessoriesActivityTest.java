/*
 * Runs the accessories screen, whose three tabs list the accessories for a chosen car model. The
 * tests cover narrowing by car, sorting, requesting a call back and a cached model list used when
 * the server fails. Progress is followed by counting log entries under the tag "XXXRESPONE":
 * listsLoaded waits until the count reaches a total, and chooseCar notes the count before picking
 * a car and waits for three more, one per tab. setUp builds the activity and waits for its first
 * six answers. Call-back requests are recorded in AccessoriesRoutes.callbacks, so the tests can
 * inspect what the screen sent.
 */
package com.lanvevik.popular.ui.uimodules.accessories.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.pick;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.DataBase.DataBaseHelper;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.accessories.fragment.CarCare;
import com.lanvevik.popular.ui.uimodules.accessories.fragment.ExteriorFragment;
import com.lanvevik.popular.ui.uimodules.accessories.fragment.InteriorFragment;
import com.lanvevik.popular.ui.uimodules.accessories.views.BottomThankyouDialogaccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.routes.AccessoriesRoutes;

@RunWith(RobolectricTestRunner.class)
public class AccessoriesActivityTest {

    private Backend backend;
    /**
     * Built in setUp; one test builds a second activity over it.
     */
    private AccessoriesActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        activity = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
        // each tab loads its list twice as it is created
        listsLoaded(6);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aChosenCarNarrowsEveryTab() {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Interior", tabs.getTabAt(0).getText().toString());
        // Tab 2 is Car Care, so Exterior is at tab 1.
        assertEquals("Car Care", tabs.getTabAt(2).getText().toString());

        chooseCar("Baleno");

        assertEquals(Arrays.asList("Leatherette Seat Cover", "Steering Wheel Cover"), names(InteriorFragment.class));
        assertEquals(Arrays.asList("Alloy Wheel 15 inch"), names(ExteriorFragment.class));
        assertEquals(Arrays.asList("Dashboard Polish", "Car Shampoo"), names(CarCare.class));
        // The model list is also cached in the local database under id 1.
        assertTrue(new DataBaseHelper(activity).getcarmodels(1).contains("Baleno"));
    }

    @Test
    public void sortingByPriceReordersTheList() {
        chooseCar("Baleno");
        // The sort button opens a dialog whose options list is read from the latest dialog; its
        // rows are laid out later, hence the wait.
        tab(InteriorFragment.class).findViewById(R.id.bottm_sort).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_sort1);
        idleUntil(() -> options.findViewHolderForAdapterPosition(1) != null);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // setUp brought 6 answers and chooseCar 3 more, making 9, so 12 waits for three further
        // answers after the sort option is picked.
        listsLoaded(12);

        assertEquals(Arrays.asList("Steering Wheel Cover", "Leatherette Seat Cover"), names(InteriorFragment.class));
    }

    @Test
    public void enquiringAboutAnAccessoryEndsOnTheThankYouSheet() {
        signIn();
        chooseCar("Baleno");
        // The first Interior row for Baleno is the one the server records as product 2, sent with
        // user id 1.
        row(InteriorFragment.class, 0).findViewById(R.id.request_call_access).performClick();
        idleUntil(() -> shown(BottomThankyouDialogaccess.class));

        JsonObject callback = AccessoriesRoutes.callbacks.get(0);
        assertEquals(1, callback.get("user_id").getAsInt());
        assertEquals(2, callback.get("product_id").getAsInt());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeEnquiring() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
        chooseCar("Baleno");
        row(InteriorFragment.class, 0).findViewById(R.id.request_call_access).performClick();
        // Idling lets the login dialog's fragment transaction run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(LoginRequestDialog.class));
        assertTrue(AccessoriesRoutes.callbacks.isEmpty());
    }

    @Test
    public void theCachedCarListServesWhenTheServerFails() {
        backend.route("api/get/accessories_model", request -> {
            throw new IllegalStateException("down");
        });
        // spinnerDialog is static and still holds the value from setUp's activity, so it is
        // cleared first; the assertNotNull then proves the new activity built one from the cache.
        AccessoriesActivity.spinnerDialog = null;
        activity = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();

        assertNotNull(AccessoriesActivity.spinnerDialog);
        // Both activities load their tabs, so the total becomes 12: setUp's 6 plus 6 from this
        // one.
        listsLoaded(12);
        // Dzire comes from the cached model list, because the live model route throws.
        chooseCar("Dzire");
        assertEquals(Arrays.asList("Alloy Wheel 15 inch", "Body Side Moulding"), names(ExteriorFragment.class));
    }

    private void chooseCar(String car) {
        // Counting before the click makes the wait relative to whatever the log already holds.
        int loaded = ShadowLog.getLogsForTag("XXXRESPONE").size();
        tab(InteriorFragment.class).findViewById(R.id.chooseCarSpinnerid).performClick();
        pick(car);
        listsLoaded(loaded + 3);
    }

    /** Waits until the tabs have handled this many list answers in all. */
    private void listsLoaded(int answers) {
        // The check uses >=, so extra answers, such as those from a second activity, cannot stall
        // the wait.
        idleUntil(() -> ShadowLog.getLogsForTag("XXXRESPONE").size() >= answers);
    }

    private View tab(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return fragment.getView();
        // Fails the test with the fragment type's name when that tab has no attached fragment.
        throw new AssertionError(type + " is not shown");
    }

    private View row(Class<? extends Fragment> type, int position) {
        RecyclerView list = tab(type).findViewById(R.id.accessories_recycle);
        // Rows are laid out after their data arrives, so each position is waited for before its
        // itemView is read.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> names(Class<? extends Fragment> type) {
        RecyclerView list = tab(type).findViewById(R.id.accessories_recycle);
        List<String> names = new ArrayList<>();
        // The loop is bounded by the adapter count, and row() waits for each position in turn.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((TextView) row(type, i).findViewById(R.id.product_head)).getText().toString());
        return names;
    }

    private boolean shown(Class<? extends Fragment> type) {
        // True as soon as any fragment of the type is in the manager, with no check that it is
        // added.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }
}
