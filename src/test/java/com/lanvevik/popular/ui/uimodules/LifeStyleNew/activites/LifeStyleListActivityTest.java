/*
 * Tests the product list and detail screens of the newer lifestyle flow against a per-test backend
 * and a signed-in account. The first test follows a product from the list into its detail screen,
 * picks a size and quantity, and checks the cart line the backend ends up with. The other tests
 * cover a stock refusal and a failed list request. openDetail() starts the detail screen with the
 * productid extra the list would pass, and tap() clicks a row of the size or quantity lists once
 * it is bound.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class LifeStyleListActivityTest {

    private Backend backend;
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

    private LifestyleDetailActivity openDetail(int productId) {
        Intent intent = new Intent().putExtra("productid", productId);
        LifestyleDetailActivity detail = Robolectric.buildActivity(LifestyleDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.txt_name);
        // The name is filled only after the product has loaded, so a non-empty name means the
        // detail is ready.
        idleUntil(() -> name.length() > 0);
        return detail;
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // test waits for it first.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void productListToDetailAddsSizeAndQuantityToTheCart() {
        LifeStyleListActivity list = Robolectric.buildActivity(LifeStyleListActivity.class).setup().get();
        RecyclerView products = list.findViewById(R.id.recy_products);
        idleUntil(() -> products.getChildCount() > 0);
        TextView firstName = products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_product);
        assertEquals("Popular Polo T-Shirt", firstName.getText().toString());
        // The click is taken by the onclickFrame inside the row, not by the row itself.
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.onclickFrame).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(LifestyleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(40, started.getIntExtra("productid", 0));

        LifestyleDetailActivity detail = openDetail(40);
        assertEquals("\u20b9 449", ((TextView) detail.findViewById(R.id.txt_price)).getText().toString());
        // Size position 2 is size 42 and quantity position 1 is quantity 2, as the cart key 40:42
        // and the quantity checked below show.
        tap(detail.findViewById(R.id.recy_size), 2);
        tap(detail.findViewById(R.id.recy_qty), 1);
        detail.findViewById(R.id.btn_add_cart).performClick();
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        assertEquals(MyCartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Cart keys are the product id and size joined by a colon, the same format
        // ShopSession.cartLine uses.
        assertEquals(2, account.cart.get("40:42").get("quantity").getAsInt());
    }

    @Test
    public void addingMoreThanInStockShowsTheShopsReason() {
        LifestyleDetailActivity detail = openDetail(41);
        tap(detail.findViewById(R.id.recy_size), 0);
        // Quantity position 3 asks for 4 when product 41 has 3 in stock, and the shop's own
        // message is shown as the toast.
        tap(detail.findViewById(R.id.recy_qty), 3);
        detail.findViewById(R.id.btn_add_cart).performClick();
        idleUntil(() -> "Only 3 left in stock".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing was started and nothing was added.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(0, account.cart.size());
    }

    @Test
    public void aServerErrorLeavesTheListEmptyWithTheReason() {
        // Replaces the products route with one that throws, so the request fails on the server
        // side.
        backend.route("shop/feed/rest_api/products", request -> {
            throw new IllegalStateException("database down");
        });
        LifeStyleListActivity list = Robolectric.buildActivity(LifeStyleListActivity.class).setup().get();
        // The app shows its generic connection message rather than the exception text.
        idleUntil(() -> "Can't Connect with server".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recy_products)).getAdapter().getItemCount());
    }
}
