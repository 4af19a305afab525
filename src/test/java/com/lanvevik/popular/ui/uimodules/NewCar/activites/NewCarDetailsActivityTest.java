/*
 * Exercises the new-car details screen against an in-process backend on a very tall display, so
 * all five sections of its RecyclerView are bound at once and section(i) can reach each. open
 * builds the screen from one car of the backend's newcars data with the extras the list would
 * send. Tests then read the sections, switch variants through the pager, send enquiries through
 * the sheet, book, mark a favourite and walk into the gallery and video player. Enquiries and
 * bookings are checked in what NewCarRoutes recorded, variant details in DataBaseHelper.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.pickLocation;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.settle;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.shown;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.signIn;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.DataBase.DataBaseHelper;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.NewCarBookingDialogue;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.Backend;
import backend.routes.NewCarRoutes;

/** The details screen on a tall display, so all five sections are laid out at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class NewCarDetailsActivityTest {

    private Backend backend;
    private ActivityController<NewCarDetailsActivity> controller;
    private NewCarDetailsActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    @After
    public void tearDown() {
        settle(backend);
    }

    /** Opens the details of the list's car at that index, with the extras the list sends. */
    private void open(int index) {
        // Takes the car at that index from the backend's data and sets favourite to 0, so each
        // test starts with the car not marked.
        JsonObject car = Backend.data("newcars").getAsJsonObject().getAsJsonArray("cars").get(index).getAsJsonObject();
        car.addProperty("favourite", 0);
        NewCarData data = new Gson().fromJson(car, NewCarData.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCarDetailsActivity.class)
                .putExtra("newCarData", data).putExtra("position", index).putExtra("Car_name", data.getName())
                .putExtra("status", 0).putExtra("nexa", data.getNexa());
        // Keeps the controller so tests can recreate, pause or stop the screen.
        controller = Robolectric.buildActivity(NewCarDetailsActivity.class, intent).setup();
        activity = controller.get();
        // Section 4 is the last one; waiting for its holder means all five are laid out.
        idleUntil(() -> section(4) != null);
    }

    private View section(int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.recycler_Car_detail)).findViewHolderForAdapterPosition(position);
        // Null while the position has no bound holder, which lets idleUntil poll it.
        return holder == null ? null : holder.itemView;
    }

    private RecyclerView features() {
        // The feature list lives in section 2, so that section must be bound first.
        return section(2).findViewById(R.id.rec_feature);
    }

    @Test
    public void detailsShowTheCarAndTheFirstVariantsFeatures() {
        open(0);
        idleUntil(() -> features().getAdapter() != null);

        // With the later sections in view the title names the chosen variant.
        assertEquals("Swift LXI", ((TextView) activity.findViewById(R.id.txt_carName)).getText().toString());
        assertEquals("Swift", ((TextView) section(0).findViewById(R.id.txt_vehicle_name)).getText().toString());
        // Section 0 shows the model name and the starting price written in lakh.
        assertEquals("₹5.99 Lakh", ((TextView) section(0).findViewById(R.id.txt_frm_price)).getText().toString());
        assertEquals("Images (5)", ((TextView) section(4).findViewById(R.id.txt_imges)).getText().toString());
        assertEquals(3, features().getAdapter().getItemCount());
        // The chosen variant's details are also written to the database under variant id 101.
        assertTrue(new DataBaseHelper(activity).getnewcarVariant(101).contains("Displacement"));
    }

    @Test
    public void anotherVariantShowsItsFeaturesAndMetallicPrice() {
        open(0);
        idleUntil(() -> features().getAdapter() != null);

        ((ViewPager) section(1).findViewById(R.id.viewPager)).setCurrentItem(2);
        idleUntil(() -> !new DataBaseHelper(activity).getnewcarVariant(103).isEmpty());

        // The metallic price and the title both follow the chosen variant.
        assertEquals("₹ 7,65,000", ((TextView) section(3).findViewById(R.id.metalic_TV)).getText().toString());
        assertEquals("Swift ZXI", ((TextView) activity.findViewById(R.id.txt_carName)).getText().toString());
    }

    @Test
    public void priceSectionKeepsTheSelectedVariantsMetallicPriceWhenRedrawn() {
        open(0);
        idleUntil(() -> features().getAdapter() != null);

        ((ViewPager) section(1).findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.recycler_Car_detail)).getAdapter().notifyItemChanged(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("₹ 6,85,000", ((TextView) section(3).findViewById(R.id.metalic_TV)).getText().toString());
    }

    @Test
    public void testDriveEnquiryIsSentWithThePickedShowroom() {
        signIn(7);
        open(0);
        tap(section(1).findViewById(R.id.lin_tst_drive));
        SentEnquiryDialogueNewCar sheet = shown(activity, SentEnquiryDialogueNewCar.class);
        // The sheet is prefilled with the signed-in user's name.
        assertEquals("Ravi", ((TextView) sheet.getView().findViewById(R.id.edtx_name)).getText().toString());
        idleUntil(() -> sheet.location_spin_arr.size() == 2);

        // Index 1 of the two locations is Arena Thrissur, sent as locationid 12; a test drive goes
        // as type 1 for car 1.
        pickLocation(sheet.getView(), 1);
        assertEquals("Arena Thrissur", ((TextView) sheet.getView().findViewById(R.id.spinner_model)).getText().toString());
        tap(sheet.getView().findViewById(R.id.button_submit));
        idleUntil(() -> shown(activity, ThankYouDialogueNewCar.class) != null);

        Map<String, String> enquiry = NewCarRoutes.enquiries.get(0);
        assertEquals("1", enquiry.get("type"));
        assertEquals("1", enquiry.get("carid"));
        assertEquals("12", enquiry.get("locationid"));
        // The mobile number sent is the signed-in user's, taken from the prefilled sheet.
        assertEquals("9876543210", enquiry.get("mobile_number"));
    }

    @Test
    public void nexaRoadPriceRequestOffersNexaShowrooms() {
        signIn(7);
        // Car 1 is a Nexa car, so its road-price sheet lists Nexa showrooms, and the request goes
        // as type 7 with Nexa Kochi's id 13.
        open(1);
        tap(section(3).findViewById(R.id.lin_roadPrice));
        SentEnquiryDialogueNewCar sheet = shown(activity, SentEnquiryDialogueNewCar.class);
        idleUntil(() -> sheet.location_spin_arr.size() == 2);

        assertEquals("Nexa Kochi", sheet.location_spin_arr.get(0));
        pickLocation(sheet.getView(), 0);
        tap(sheet.getView().findViewById(R.id.button_submit));
        idleUntil(() -> !NewCarRoutes.enquiries.isEmpty());
        assertEquals("7", NewCarRoutes.enquiries.get(0).get("type"));
        assertEquals("13", NewCarRoutes.enquiries.get(0).get("locationid"));
    }

    @Test
    public void anEnquirySheetReCreatedWithTheScreenKeepsItsRequest() {
        signIn(7);
        open(1);
        tap(section(3).findViewById(R.id.lin_roadPrice));
        // The sheet re-created with the screen still sends a road-price request for this car.
        activity = controller.recreate().get();
        SentEnquiryDialogueNewCar sheet = shown(activity, SentEnquiryDialogueNewCar.class);
        idleUntil(() -> sheet.location_spin_arr.size() == 2);

        assertEquals("Nexa Kochi", sheet.location_spin_arr.get(0));
        pickLocation(sheet.getView(), 0);
        tap(sheet.getView().findViewById(R.id.button_submit));
        idleUntil(() -> !NewCarRoutes.enquiries.isEmpty());
        assertEquals("7", NewCarRoutes.enquiries.get(0).get("type"));
    }

    @Test
    public void shortMobileNumberIsRefusedBeforeSending() {
        signIn(7);
        open(0);
        tap(section(1).findViewById(R.id.lin_tst_drive));
        SentEnquiryDialogueNewCar sheet = shown(activity, SentEnquiryDialogueNewCar.class);
        idleUntil(() -> sheet.location_spin_arr.size() == 2);
        pickLocation(sheet.getView(), 0);

        ((TextView) sheet.getView().findViewById(R.id.edtx_mobile)).setText("98765");
        tap(sheet.getView().findViewById(R.id.button_submit));

        assertEquals("Invalid mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(NewCarRoutes.enquiries.isEmpty());
    }

    @Test
    public void enquiryServerErrorKeepsTheSheetOpen() {
        signIn(7);
        open(0);
        tap(section(3).findViewById(R.id.lin_exnd_warranty));
        SentEnquiryDialogueNewCar sheet = shown(activity, SentEnquiryDialogueNewCar.class);
        idleUntil(() -> sheet.location_spin_arr.size() == 2);
        pickLocation(sheet.getView(), 0);
        // The failing route is installed only after the locations have loaded, so only the enquiry
        // call fails.
        backend.route("api/carmodelEnquiry", request -> {
            throw new IllegalStateException("down");
        });

        tap(sheet.getView().findViewById(R.id.button_submit));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Can't Connect with server", ShadowToast.getTextOfLatestToast());
        // The enquiry sheet stays open and no thank-you sheet appears.
        assertNotNull(shown(activity, SentEnquiryDialogueNewCar.class));
        assertNull(shown(activity, ThankYouDialogueNewCar.class));
    }

    @Test
    public void bookingIsConfirmedWithTheVariantsBookingAmount() {
        signIn(7);
        open(0);
        // Starts the booking directly with user 7, car 1 and variant 101; the price sent, 15000,
        // is that variant's booking amount.
        activity.NewCarbookingnow(7, 1, 101);
        idleUntil(() -> shown(activity, NewCarBookingDialogue.class) != null);

        tap(shown(activity, NewCarBookingDialogue.class).getView().findViewById(R.id.button_proceed));
        idleUntil(() -> shown(activity, ThankYouDialogueNewCar.class) != null);

        assertEquals(1, NewCarRoutes.bookings.size());
        assertEquals("101", NewCarRoutes.bookings.get(0).get("variantid"));
        assertEquals("15000", NewCarRoutes.bookings.get(0).get("price"));
    }

    @Test
    public void bookingAnsweredAfterTheScreenStoppedIsRecordedWithoutThankYou() {
        signIn(7);
        open(0);
        activity.NewCarbookingnow(7, 1, 101);
        idleUntil(() -> shown(activity, NewCarBookingDialogue.class) != null);

        // performClick is used rather than tap so the progress dialog can be captured before the
        // answer is handled; the screen is then paused and stopped while the call is open.
        shown(activity, NewCarBookingDialogue.class).getView().findViewById(R.id.button_proceed).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        controller.pause().stop();
        // The booking still reaches the backend, but the stopped screen shows no thank-you sheet.
        idleUntil(() -> !NewCarRoutes.bookings.isEmpty() && !progress.isShowing());

        assertEquals("101", NewCarRoutes.bookings.get(0).get("variantid"));
        assertNull(shown(activity, ThankYouDialogueNewCar.class));
    }

    @Test
    public void variantWithoutBookingAmountCannotBeBooked() {
        signIn(7);
        open(0);
        // Variant 103 has no booking amount, so the call ends with a toast, no booking dialog, and
        // nothing sent.
        activity.NewCarbookingnow(7, 1, 103);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Price not available", ShadowToast.getTextOfLatestToast());
        assertNull(shown(activity, NewCarBookingDialogue.class));
        assertTrue(NewCarRoutes.bookings.isEmpty());
    }

    @Test
    public void heartMarksTheCarAndRaisesTheCount() {
        signIn(7);
        open(0);

        tap(section(0).findViewById(R.id.img_favourite));
        // The favourite is done once the routes list car 1 for user 7; the count on the screen
        // then reads 1.
        idleUntil(() -> NewCarRoutes.favouritesOf(7).contains(1));

        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_noti_count)).getText().toString());
    }

    @Test
    public void galleryOpensOnTheImagesAndAVideoPlays() {
        open(0);
        tap(section(0).findViewById(R.id.card_carimg));
        // Tapping the car image starts the gallery, which is then built from that same intent.
        Intent galleryIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewcarGallery.class.getName(), galleryIntent.getComponent().getClassName());

        NewcarGallery gallery = Robolectric.buildActivity(NewcarGallery.class, galleryIntent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.viewpager_gallery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());
        // Each pager page holds its own list: exterior with three images, interior with two.
        RecyclerView exterior = gallery.findViewById(R.id.rec_exterior);
        assertEquals(3, exterior.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.rec_interior)).getAdapter().getItemCount());

        tap(exterior.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_carimg));
        // Position 1 of the three exterior images shows as "2 of 3".
        assertEquals("2 of 3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_num)).getText().toString());

        // Page 2 holds the videos; tapping the first thumbnail starts the player, which loads its
        // embed URL into the web view.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = gallery.findViewById(R.id.recy_videos);
        tap(videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_thum_img));
        Intent playIntent = shadowOf(gallery).getNextStartedActivity();
        NewCarVideoplayer player = Robolectric.buildActivity(NewCarVideoplayer.class, playIntent).setup().get();
        assertEquals("https://www.youtube.com/embed/swiftreview1",
                shadowOf((android.webkit.WebView) player.findViewById(R.id.web_video)).getLastLoadedUrl());
    }
}
