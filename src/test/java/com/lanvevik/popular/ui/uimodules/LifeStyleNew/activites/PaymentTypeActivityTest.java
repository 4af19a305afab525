/*
 * Tests the payment type screen, where choosing the first of two types opens a SelectShowRoomSheet
 * to pick a showroom. The first test picks a showroom, checks that its name appears on the type
 * row, and checks that continuing starts OrderSuccessActivity. The second recreates the activity
 * while the sheet is open and checks that the restored sheet still closes on a pick. No backend is
 * started here, and setUp only re-opens the ButterKnife click guard.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.bottomSheets.SelectShowRoomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaymentTypeActivityTest {

    @Before
    public void setUp() throws Exception {
        ShopSession.allowClicks();
    }

    @Test
    public void collectingFromAShowroomNamesItThenContinues() {
        PaymentTypeActivity screen = Robolectric.buildActivity(PaymentTypeActivity.class).setup().get();
        RecyclerView types = screen.findViewById(R.id.recy_payTyp);
        idleUntil(() -> types.getChildCount() == 2);
        types.getChildAt(0).findViewById(R.id.rb_payType).performClick();
        // The test takes the first fragment to be the sheet, so it waits until the fragment list
        // is no longer empty.
        idleUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());

        Fragment sheet = screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals(SelectShowRoomSheet.class, sheet.getClass());
        RecyclerView showrooms = sheet.getView().findViewById(R.id.recy_slt_showroom);
        idleUntil(() -> showrooms.getChildCount() > 2);
        // Row 2 is the showroom named Kalamasery.
        showrooms.getChildAt(2).performClick();
        // The showroom name stays hidden on the type row until one is picked.
        idleUntil(() -> types.getChildAt(0).findViewById(R.id.txt_showRoom).getVisibility() == View.VISIBLE);

        assertEquals("Kalamasery", ((TextView) types.getChildAt(0).findViewById(R.id.txt_showRoom)).getText().toString());
        screen.findViewById(R.id.btn_continue).performClick();
        assertEquals(OrderSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> true);
    }

    @Test
    public void showroomSheetReopenedAfterRotationClosesOnAPick() {
        ActivityController<PaymentTypeActivity> controller = Robolectric.buildActivity(PaymentTypeActivity.class).setup();
        RecyclerView types = controller.get().findViewById(R.id.recy_payTyp);
        idleUntil(() -> types.getChildCount() == 2);
        types.getChildAt(0).findViewById(R.id.rb_payType).performClick();
        idleUntil(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());

        // Recreating the activity, as a rotation would, makes the fragment manager restore the
        // sheet into the new activity, so the sheet is looked up again rather than reused.
        controller.recreate();
        Fragment sheet = controller.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView showrooms = sheet.getView().findViewById(R.id.recy_slt_showroom);
        idleUntil(() -> showrooms.getChildCount() > 2);
        showrooms.getChildAt(2).performClick();
        // Runs the dismissal posted by the pick before checking that the sheet is gone.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
    }
}
