package com.lanvevik.popular.ui.uimodules.LifeStyle;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    private Backend backend;
    private Map<Integer, JsonObject> cart = new LinkedHashMap<>();
    private CartActivity screen;
    private RecyclerView lines;

    private void line(int id, int productId, int quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("product_id", productId);
        line.addProperty("quantity", quantity);
        cart.put(id, line);
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ShopSession.allowClicks();
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putInt(AppLiterals.PreferenceKeys.USER_ID, 5);
        line(90, 40, 1);
        line(91, 44, 2);
        ShopRoutes.legacyCarts.put(5, cart);
        screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        lines = screen.findViewById(R.id.cart_rec_main);
        idleUntil(() -> lines.getChildCount() == 2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void raisingAQuantityUpdatesTheTotalsThatGoOnToPayment() {
        assertEquals(" \u20b9 847.00", text(R.id.txt_total));
        lines.getChildAt(0).findViewById(R.id.img_add).performClick();
        idleUntil(() -> text(R.id.txt_total).equals(" \u20b9 1296.00"));
        assertEquals(2, cart.get(90).get("quantity").getAsInt());
        assertEquals(" + \u20b9 233.28", text(R.id.txt_tax));

        screen.findViewById(R.id.txt_proceed).performClick();
        Intent payment = shadowOf(screen).getNextStartedActivity();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        assertEquals("\u20b9 1529.28", ((TextView) pay.findViewById(R.id.txt_payableamount)).getText().toString());
    }

    @Test
    public void deleteRemovesTheLine() {
        lines.getChildAt(1).findViewById(R.id.txt_delete).performClick();
        idleUntil(() -> lines.getAdapter().getItemCount() == 1);

        assertFalse(cart.containsKey(91));
        idleUntil(() -> text(R.id.txt_total).equals(" \u20b9 449.00"));
    }

    @Test
    public void aQuantityOfOneIsNotLoweredFurther() {
        lines.getChildAt(0).findViewById(R.id.img_minus).performClick();
        idleUntil(() -> true);

        assertEquals(1, cart.get(90).get("quantity").getAsInt());
        assertEquals("1", ((TextView) lines.getChildAt(0).findViewById(R.id.txt_quantity)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_proceed).getVisibility());
    }
}
