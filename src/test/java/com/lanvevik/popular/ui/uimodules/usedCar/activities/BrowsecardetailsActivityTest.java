/*
 * Tests the used-car detail screen as reached from the car list, against a Backend started per
 * test, as user 7. setUp clears the statics the used-car screens share, opens the list and taps
 * its first car. It then builds the detail screen from the very intent the list started and waits
 * for the photos and for the screen's one-second tap guard to pass. The tests share and dial, send
 * test-drive and exchange enquiries, mark a favourite and meet a full compare list, checking what
 * reached the routes.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.click;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.pick;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.row;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.runFor;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.signIn;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.UsedCars;
import com.lanvevik.testdriveenquirymodule.ExchangeCarDialog;
import com.lanvevik.testdriveenquirymodule.SendEnquiryDialog;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import backend.Backend;
import backend.routes.NewCarRoutes;
import backend.routes.UsedCarRoutes;

/** The detail of a used car opened from the list: photos, share, dial, test drive, exchange, compare. */
@RunWith(RobolectricTestRunner.class)
public class BrowsecardetailsActivityTest {

    private Backend backend;
    private BrowsecardetailsActivity detail;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Static filters, the browse cache and ButterKnife's click debounce would otherwise carry
        // over from an earlier test.
        UsedCars.reset();
        // A bare Activity supplies the context; user 7 is the key later read in
        // UsedCarRoutes.favourites and compare.
        signIn(Robolectric.buildActivity(Activity.class).get(), 7);
        UsedCarsActivity list = Robolectric.buildActivity(UsedCarsActivity.class).setup().get();
        until(() -> list.findViewById(R.id.rec_allbrowsercar) != null);
        click(row(list.findViewById(R.id.rec_allbrowsercar), 0));
        // The list starts the detail for a result, so the intent is taken from that record.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        detail = Robolectric.buildActivity(BrowsecardetailsActivity.class, opened).setup().get();
        // The car's data is treated as loaded once the photo flipper holds at least two slides, a
        // count the favourite test later expects to stay at two.
        until(() -> ((ViewFlipper) detail.findViewById(R.id.viewpager_vehicle)).getChildCount() >= 2);
        runFor(1100); // the screen ignores a tap within a second of the last one
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns the first added fragment of the type and fails the test if there is none.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void showsTheCarAndSharesAndDials() {
        assertEquals("Maruti Suzuki Swift ZXI", ((TextView) detail.findViewById(R.id.txt_vehicle_name)).getText().toString());
        assertEquals("12000", ((TextView) detail.findViewById(R.id.txt_distance)).getText().toString());

        click(detail.findViewById(R.id.img_share));
        // The started intent carries the share intent in EXTRA_INTENT; its text names the car and
        // year and links the front photo.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I was viewing Maruti Suzuki Swift ZXI[2021]"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/images/usedcars/10_front.png"));

        // Lets the tap guard pass before the next tap.
        runFor(1100);
        RecyclerView rows = detail.findViewById(R.id.recycler_vehiclelist);
        // Row 1 holds the contact, test drive and enquiry actions.
        click(row(rows, 1).findViewById(R.id.txt_contact));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + detail.getString(R.string.customer_care_number), dial.getDataString());
    }

    @Test
    public void booksATestDriveAndAnExchange() {
        RecyclerView rows = detail.findViewById(R.id.recycler_vehiclelist);
        click(row(rows, 1).findViewById(R.id.txt_testdrive));
        View sheet = shown(SendEnquiryDialog.class).requireView();
        // UsedCars.pick reopens the picker until the location list has loaded, then picks this
        // entry.
        pick(sheet.findViewById(R.id.spinner_model), "True Value Kakkanad");
        click(sheet.findViewById(R.id.button_submit));
        until(() -> !NewCarRoutes.enquiries.isEmpty());
        Map<String, String> testDrive = NewCarRoutes.enquiries.get(0);
        assertEquals("10", testDrive.get("carid"));
        // The enquiry carries car 10, type "13" and the name stored by signIn.
        assertEquals("13", testDrive.get("type"));
        assertEquals("Asha", testDrive.get("name"));
        until(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomThankyouDialog));

        runFor(1100);
        click(row(rows, 1).findViewById(R.id.txt_sendenquiry));
        // The enquiry action on row 1 opens the exchange dialog rather than the test-drive one.
        View exchange = shown(ExchangeCarDialog.class).requireView();
        click(exchange.findViewById(R.id.chk_exchange));
        pick(exchange.findViewById(R.id.spinner_model), "Arena Thrissur");
        click(exchange.findViewById(R.id.button_submit));
        until(() -> NewCarRoutes.enquiries.size() == 2);
        // Ticking chk_exchange sends exchangeble "1"; the picked location goes out as locationid
        // "12", with type "2".
        assertEquals("1", NewCarRoutes.enquiries.get(1).get("exchangeble"));
        assertEquals("2", NewCarRoutes.enquiries.get(1).get("type"));
        assertEquals("12", NewCarRoutes.enquiries.get(1).get("locationid"));
    }

    @Test
    public void aFavouriteTapKeepsOneSlidePerPhoto() {
        click(row(detail.findViewById(R.id.recycler_vehiclelist), 0).findViewById(R.id.img_favourite));
        // The favourite count text carries a leading space, as " 1".
        until(() -> ((TextView) detail.findViewById(R.id.txt_noti_count)).getText().toString().equals(" 1"));

        assertEquals(Arrays.asList(10), UsedCarRoutes.favourites.get(7));
        // The favourite refresh must not add photo slides, so two remain.
        assertEquals(2, ((ViewFlipper) detail.findViewById(R.id.viewpager_vehicle)).getChildCount());
    }

    @Test
    public void aFullCompareListTakesNoThirdCar() {
        // Preloads two compare entries for user 7 and reloads the counts, so the screen knows the
        // list is full before the tap.
        UsedCarRoutes.compare.put(7, new ArrayList<>(Arrays.asList(2, 3)));
        detail.getFavouriteAndCompare();
        until(() -> ((TextView) detail.findViewById(R.id.txt_comp_count)).getText().toString().equals(" 2"));

        click(row(detail.findViewById(R.id.recycler_vehiclelist), 0).findViewById(R.id.img_compare));
        // The tap is refused with a toast and the stored list stays as it was.
        assertEquals("Compare list is full", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(2, 3), UsedCarRoutes.compare.get(7));
    }
}
