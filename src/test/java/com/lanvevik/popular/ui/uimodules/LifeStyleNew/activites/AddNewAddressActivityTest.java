package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.routes.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class AddNewAddressActivityTest {

    private Backend backend;
    private ShopRoutes.Account account;
    private AddNewAddressActivity form;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        account = ShopSession.signIn();
        form = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        idleUntil(() -> form.spinnerDialog != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Fills the form as a user would, picking Kerala from the state list. */
    private void fill(String pincode) {
        form.findViewById(R.id.edt_state).performClick();
        ListView states = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        states.performItemClick(null, 2, 2);
        type(R.id.edt_houseno, "12 MG Road");
        type(R.id.edt_area, "Ravipuram");
        type(R.id.edt_city, "Kochi");
        type(R.id.edt_pincode, pincode);
        type(R.id.edt_landmrk, "Near the church");
        type(R.id.edt_email, "asha@example.com");
    }

    @Test
    public void aNewAddressIsSavedWithItsStateAndContact() {
        assertEquals("Asha", ((EditText) form.findViewById(R.id.edt_name)).getText().toString());
        fill("682016");
        assertEquals("Kerala", ((EditText) form.findViewById(R.id.edt_state)).getText().toString());
        form.findViewById(R.id.btn_save_address).performClick();
        idleUntil(() -> form.isFinishing());

        JsonObject saved = account.addresses.get(0);
        assertEquals("1490", saved.get("zone_id").getAsString());
        assertEquals("Kerala", saved.get("zone").getAsString());
        assertEquals("9876543210", saved.getAsJsonObject("custom_field").get("3").getAsString());
        assertTrue(saved.get("default").getAsBoolean());
    }

    @Test
    public void aShortPincodeIsRefusedBeforeSaving() {
        fill("68201");
        form.findViewById(R.id.btn_save_address).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("Enter Valid Pincode", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(account.addresses.isEmpty());
    }
}
