/*
 * Tests the address screens of the newer lifestyle flow against a per-test backend and the account
 * from ShopSession.signIn; that account's addresses list is both seeded and checked. fill() walks
 * the add form the way a user would, opening the state dialog and entering each field before
 * saving. The tests then check the saved JSON or the refusal. openChange() seeds two addresses, a
 * default one with id 7 and another with id 8, and waits until the change screen lists both; the
 * picking and removing tests build on that.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Adding an address (AddNewAddressActivity) and picking or removing one (ChangeAddressActivity). */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    private Backend backend;
    /**
     * The backend account for this session; tests read its addresses to see what the screens saved
     * or removed.
     */
    private ShopRoutes.Account account;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        account = ShopSession.signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Depth-first search for the first ListView under a view, returning null if there is none. It
     * is used to reach the list inside the state dialog without knowing its id.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** Opens the form and fills it as a user would, picking Kerala from the state list. */
    private AddNewAddressActivity fill(String pincode) {
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        // Clicking the state field opens spinnerDialog, so the test waits until the screen has
        // created it.
        idleUntil(() -> form.spinnerDialog != null);
        form.findViewById(R.id.edt_state).performClick();
        // Item position 2, passed also as the id, is the state the first test expects to be saved
        // with zone 1490.
        listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 2, 2);
        int[] fields = {R.id.edt_houseno, R.id.edt_area, R.id.edt_city, R.id.edt_pincode, R.id.edt_landmrk, R.id.edt_email};
        // No name or phone is typed: the saved firstname Asha and phone 9876543210 come from the
        // preferences ShopSession.signIn wrote.
        String[] values = {"12 MG Road", "Ravipuram", "Kochi", pincode, "Near the church", "asha@example.com"};
        for (int i = 0; i < fields.length; i++)
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        form.findViewById(R.id.btn_save_address).performClick();
        return form;
    }

    private ChangeAddressActivity openChange() {
        // Added in this order, so row 0 is the default address 7 and row 1 is address 8.
        ShopSession.address(account, "7", "Asha", true);
        ShopSession.address(account, "8", "Ravi", false);
        ChangeAddressActivity change = Robolectric.buildActivity(ChangeAddressActivity.class).setup().get();
        RecyclerView addresses = change.findViewById(R.id.recy_address);
        idleUntil(() -> addresses.getChildCount() == 2);
        return change;
    }

    @Test
    public void aNewAddressIsSavedWithItsStateAndContact() {
        AddNewAddressActivity form = fill("682016");
        // The form finishes only after a successful save, so this waits for the request to
        // complete.
        idleUntil(form::isFinishing);

        JsonObject saved = account.addresses.get(0);
        assertEquals("Asha", saved.get("firstname").getAsString());
        assertEquals("1490", saved.get("zone_id").getAsString());
        // The state name and the phone go into custom_field under keys 1 and 3, the same layout
        // ShopSession.address seeds.
        assertEquals("Kerala", saved.getAsJsonObject("custom_field").get("1").getAsString());
        assertEquals("9876543210", saved.getAsJsonObject("custom_field").get("3").getAsString());
        assertTrue(saved.get("default").getAsBoolean());
    }

    @Test
    public void aShortPincodeIsRefusedBeforeSaving() {
        // Five digits instead of six; the check must stop the form before anything reaches the
        // backend.
        AddNewAddressActivity form = fill("68201");
        idleUntil(() -> true);

        assertEquals("Enter Valid Pincode", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(account.addresses.isEmpty());
    }

    @Test
    public void thePickedAddressGoesBackToDelivery() {
        ChangeAddressActivity change = openChange();
        RecyclerView addresses = change.findViewById(R.id.recy_address);
        // Picks row 1, address 8.
        addresses.getChildAt(1).findViewById(R.id.rb_address).performClick();
        change.findViewById(R.id.tv_confirm_address).performClick();

        Intent delivery = shadowOf(change).getNextStartedActivity();
        assertEquals(DeliveryActivity.class.getName(), delivery.getComponent().getClassName());
        // The chosen id goes to delivery as a string extra.
        assertEquals("8", delivery.getStringExtra("addressid"));
        idleUntil(() -> true);
    }

    @Test
    public void theDefaultAddressCannotBeRemoved() {
        ChangeAddressActivity change = openChange();
        ((RecyclerView) change.findViewById(R.id.recy_address)).getChildAt(0).findViewById(R.id.txt_remove).performClick();
        // Row 0 is the default address 7; removal is refused with this toast and both addresses
        // stay.
        idleUntil(() -> "You can't delete default address".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(2, account.addresses.size());
    }
}
