/*
 * Tests the service main screen's cards and banners against a Backend started per test. Signing in
 * is left to each test. A signed-in user can open booking and history, while a guest gets a
 * sign-in dialog instead of the booking screen. The cost calculator opens without signing in, and
 * a failing banner request shows a connection toast.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ServiceMainActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // No sign-in here; tests that need a user store one themselves.
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signedInUserSeesTheBannersAndOpensBookingAndHistory() {
        signIn();
        ServiceMainActivity activity = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_indicator);
        // Banner tabs fill in after the banner request answers, and three are expected.
        idleUntil(() -> tabs.getTabCount() > 0);
        assertEquals(3, tabs.getTabCount());

        activity.findViewById(R.id.CV_book_your_service).performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // history screen's intent.
        assertEquals(BookYourServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.CV_servicehistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void costCalculatorCardOpensTheCalculator() {
        ServiceMainActivity activity = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        activity.findViewById(R.id.CV_serviceCosttCalculator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceCostCalculaterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestIsAskedToSignInBeforeBooking() {
        // Only the guest test sets up Firebase's init provider, under this authority, before
        // building the screen.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
        ServiceMainActivity activity = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();

        activity.findViewById(R.id.CV_book_your_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No screen starts for a guest; the login request dialog is added as a fragment instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginRequestDialog));
    }

    @Test
    public void bannerServerErrorIsShown() {
        backend.route("api/getServiceBanner", request -> {
            // Every banner request now fails in the handler, so the screen takes its error path.
            throw new IllegalStateException("down");
        });
        Robolectric.buildActivity(ServiceMainActivity.class).setup();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Can't Connect with server", ShadowToast.getTextOfLatestToast());
    }
}
