/*
 * Tests quantity changes in the cart screen against a per-test backend holding two lines, product
 * 40 size 42 and product 41 size 40, one of each. Each change goes through a quantity spinner on
 * the row. The tests check the backend cart, the total text and, when the shop refuses a change,
 * that the spinner goes back to the old quantity.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.routes.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class MyCartActivityTest {

    private Backend backend;
    private ShopRoutes.Account account;
    private MyCartActivity cart;
    private RecyclerView lines;

    @Before
    public void setUp() throws Exception {
        // a picked quantity reaches the listener once, from the spinner's layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        backend = Backend.start();
        account = ShopSession.signIn();
        ShopSession.cartLine(account, 40, 42, 1);
        // Prices are 449 and 1999, so the starting total is 2448.
        ShopSession.cartLine(account, 41, 40, 1);
        cart = Robolectric.buildActivity(MyCartActivity.class).setup().get();
        lines = cart.findViewById(R.id.recy_cart);
        idleUntil(() -> lines.getChildCount() == 2);
    }

    @After
    public void tearDown() {
        // The property is process-wide, so it is cleared for the tests that follow.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        backend.stop();
    }

    /**
     * Spinner position n means quantity n, and position 0 removes the line.
     */
    private Spinner quantity(int line) {
        return lines.findViewHolderForAdapterPosition(line).itemView.findViewById(R.id.spin_qunty);
    }

    private String total() {
        return ((TextView) cart.findViewById(R.id.txt_total)).getText().toString();
    }

    @Test
    public void changingAQuantityUpdatesTheShopCartAndTheTotal() {
        assertEquals("\u20b9 2448", total());
        quantity(0).setSelection(3);
        idleUntil(() -> "Successfully updated quantity".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(3, account.cart.get("40:42").get("quantity").getAsInt());
        // 3 × 449 + 1999 = 3346.
        assertEquals("\u20b9 3346", total());

        cart.findViewById(R.id.btn_checkout).performClick();
        assertEquals(DeliveryActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeTakesTheLineOutOfTheCart() {
        quantity(1).setSelection(0);
        idleUntil(() -> lines.getAdapter().getItemCount() == 1);

        assertFalse(account.cart.containsKey("41:40"));
        // Only product 40 at 449 remains.
        assertEquals("\u20b9 449", total());
    }

    @Test
    public void aQuantityBeyondTheStockIsRefusedAndPutBack() {
        // Five is beyond the stock, so the shop refuses it.
        quantity(1).setSelection(5);
        idleUntil(() -> ShadowToast.showedToast("An error occurred"));
        // Putting the spinner back to 1 sends quantity 1 again, which succeeds, so the test waits
        // for that second answer.
        idleUntil(() -> "Successfully updated quantity".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, account.cart.get("41:40").get("quantity").getAsInt());
        assertEquals(1, quantity(1).getSelectedItemPosition());
    }
}
