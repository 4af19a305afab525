/*
 * Drives the older lifestyle screens under Robolectric against a backend started fresh for each
 * test, with the cart kept in a map the test owns. setUp stores user id 5 in the app's preferences
 * and registers that map under id 5 in ShopRoutes.legacyCarts. Whatever the screens add, change or
 * delete therefore lands in the same map that line() seeds and the assertions read. Each test
 * builds an activity, waits with idleUntil for its asynchronous loads, clicks through it and
 * checks both view text and the map. A screen that the flow starts is taken from
 * shadowOf(...).getNextStartedActivity() and built from that intent, so it gets the same extras.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.ShopSession;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;
import backend.routes.ShopRoutes;

/** The older lifestyle screens: list and search, cart, payment summary, address and confirm. */
@RunWith(RobolectricTestRunner.class)
public class LifeStyleScreensTest {

    private Backend backend;
    /**
     * Insertion-ordered, and JUnit creates a new instance per test, so each test starts with an
     * empty cart; the cart tests expect row 0 to show the first line they add (id 90).
     */
    private final Map<Integer, JsonObject> cart = new LinkedHashMap<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Re-opens ButterKnife's static click guard, which an earlier test can leave closed, so
        // the clicks below are not ignored.
        ShopSession.allowClicks();
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putInt(AppLiterals.PreferenceKeys.USER_ID, 5);
        // Must use the same id as the preference above, or the screens would read a different cart
        // from the one the test seeds.
        ShopRoutes.legacyCarts.put(5, cart);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Seeds one cart line keyed by its own id, so a test can read it back later with cart.get(id).
     */
    private void line(int id, int productId, int quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("product_id", productId);
        line.addProperty("quantity", quantity);
        cart.put(id, line);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list has laid out exactly rows child views; this counts laid-out rows, not
     * adapter items.
     */
    private static RecyclerView listed(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        idleUntil(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void searchingNarrowsTheListAndAddingToTheCartRaisesTheBadge() {
        LifeStyleActivity screen = Robolectric.buildActivity(LifeStyleActivity.class).setup().get();
        // Waits for the first load so the search below filters a populated list.
        idleUntil(() -> ((RecyclerView) screen.findViewById(R.id.life_style_rec_main)).getChildCount() > 0);
        EditText search = screen.findViewById(R.id.edt_search_item);
        search.setText("jacket");
        // The filter runs on the keyboard's search action, so the text is set first and then the
        // action is fired.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView products = listed(screen, R.id.life_style_rec_main, 1);
        assertEquals("Racing Jacket", ((TextView) products.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());

        products.getChildAt(0).findViewById(R.id.txt_add_cart).performClick();
        // The badge only becomes visible once the cart has a line, so its visibility is the signal
        // that the add finished.
        idleUntil(() -> screen.findViewById(R.id.txt_cart_count).getVisibility() == View.VISIBLE);
        assertEquals("1", text(screen, R.id.txt_cart_count));
        assertEquals(1, cart.size());
    }

    @Test
    public void raisingAQuantityUpdatesTheTotalsThatGoOnToPayment() {
        line(90, 40, 1);
        line(91, 44, 2);
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView lines = listed(screen, R.id.cart_rec_main, 2);
        assertEquals(" \u20b9 847.00", text(screen, R.id.txt_total));
        lines.getChildAt(0).findViewById(R.id.img_add).performClick();
        idleUntil(() -> text(screen, R.id.txt_total).equals(" \u20b9 1296.00"));
        assertEquals(2, cart.get(90).get("quantity").getAsInt());
        // Tax is 18 percent of the new total: 1296 × 0.18 = 233.28.
        assertEquals(" + \u20b9 233.28", text(screen, R.id.txt_tax));

        screen.findViewById(R.id.txt_proceed).performClick();
        Intent payment = shadowOf(screen).getNextStartedActivity();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // The payable amount is total plus tax, 1296 + 233.28 = 1529.28, and reaches the payment
        // screen through the intent that proceed started.
        assertEquals("\u20b9 1529.28", text(pay, R.id.txt_payableamount));
        idleUntil(() -> true);
    }

    @Test
    public void deleteRemovesTheCartLine() {
        line(90, 40, 1);
        line(91, 44, 2);
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView lines = listed(screen, R.id.cart_rec_main, 2);
        lines.getChildAt(1).findViewById(R.id.txt_delete).performClick();
        idleUntil(() -> text(screen, R.id.txt_total).equals(" \u20b9 449.00"));

        assertFalse(cart.containsKey(91));
        // Checks the adapter as well, since the row must leave the list and not only the map.
        assertEquals(1, lines.getAdapter().getItemCount());
    }

    @Test
    public void anAddressWithItsStateGoesOnToConfirm() {
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // All six states must load before the search field narrows them.
        listed(form, R.id.rec_allstates, 6);
        int[] fields = {R.id.editText_name, R.id.editText_phonenumber, R.id.editText_city, R.id.editText_locality,
                R.id.editText_flat, R.id.editText_landmark, R.id.editText_pin};
        String[] values = {"Asha", "9876543210", "Kochi", "Ravipuram", "12 MG Road", "Near the church", "682016"};
        for (int i = 0; i < fields.length; i++)
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        ((EditText) form.findViewById(R.id.editText_search)).setText("ker");
        // The search text set above narrows the states to the single row for Kerala, which this
        // click picks.
        listed(form, R.id.rec_allstates, 1).getChildAt(0).performClick();
        assertEquals("Kerala", text(form, R.id.txt_state));
        form.findViewById(R.id.btn_proceed).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        ConfirmAddressActivity confirm = Robolectric.buildActivity(ConfirmAddressActivity.class, next).setup().get();
        // The confirm screen joins flat and locality with a comma, then puts city, landmark, state
        // with pincode and the phone on their own lines.
        assertEquals("12 MG Road,Ravipuram\nKochi,\nNear the church\nKerala 682016\nPh : 9876543210", text(confirm, R.id.txt_details));
        idleUntil(() -> true);
    }
}
