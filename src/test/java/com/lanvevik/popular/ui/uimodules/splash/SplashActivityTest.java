/*
 * Checks where the splash screen sends a user: to login when no sign-in flag is stored and to home
 * when one is, each time waiting for the next screen to start and for the splash to finish.
 */
package com.lanvevik.popular.ui.uimodules.splash;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.FirebaseHost;
import com.lanvevik.popular.ui.uimodules.HomeNew.HomeNewActivity;
import com.lanvevik.popular.ui.uimodules.login.LoginActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        FirebaseHost.start();
    }

    @Test
    public void signedOutUserGoesToLoginAfterTheDelay() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void signedInUserGoesToHome() {
        // Only the logged-in flag is stored; no user details are needed for this choice.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        assertEquals(HomeNewActivity.class.getName(), screenAfterSplash());
    }

    private String screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Peeking leaves the intent in place while polling, and it is taken only once a screen has
        // started.
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        // The splash must also finish, not only start the next screen.
        idleUntil(splash::isFinishing);
        return next.getComponent().getClassName();
    }
}
