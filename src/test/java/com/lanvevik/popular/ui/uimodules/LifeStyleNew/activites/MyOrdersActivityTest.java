/*
 * Checks the orders screen against two orders seeded on the signed-in account: 1002, shipped, with
 * three history entries, and 1001, pending, with one. The list shows one row per order. The
 * timeline below it shows the status steps of one order, starting with the first order and
 * switching when another row is tapped. Each timeline has four steps; steps the order has reached
 * carry their history date, and the rest are marked not reached.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.routes.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MyOrdersActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ShopRoutes.Account account = ShopSession.signIn();
        // Added first, so it is row 0 and its timeline is shown when the screen opens.
        account.orders.add(JsonParser.parseString("{\"order_id\":1002,\"status\":\"Shipped\",\"total\":\"\u20b9 898\","
                + "\"products\":[{\"name\":\"Popular Polo T-Shirt\",\"quantity\":2,\"image\":\"shop/polo-tshirt.png\"}],"
                + "\"histories\":[{\"status\":\"Pending\",\"date_added\":\"01/03/2024 10:00\"},"
                + "{\"status\":\"Processing\",\"date_added\":\"01/03/2024 10:01\"},{\"status\":\"Shipped\",\"date_added\":\"02/03/2024 09:30\"}]}").getAsJsonObject());
        account.orders.add(JsonParser.parseString("{\"order_id\":1001,\"status\":\"Pending\",\"total\":\"\u20b9 199\","
                + "\"products\":[{\"name\":\"Leather Key Chain\",\"quantity\":1,\"image\":\"shop/key-chain.png\"}],"
                + "\"histories\":[{\"status\":\"Pending\",\"date_added\":\"20/02/2024 18:00\"}]}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads text from the bound row at a position; that row must be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersShowWithTheStatusTimelineOfTheOneTapped() {
        MyOrdersActivity screen = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView orders = screen.findViewById(R.id.recy_orders);
        // Waits for both rows and for the four-step timeline of order 1002.
        idleUntil(() -> orders.getChildCount() == 2 && screen.timeline.size() == 4);

        assertEquals("Order ID :1002", text(orders, 0, R.id.txt_brand));
        assertEquals("Products :Popular Polo T-Shirt x 2", text(orders, 0, R.id.txt_product));
        assertEquals("Order status :Shipped", text(orders, 0, R.id.txt_status));
        RecyclerView timeline = screen.findViewById(R.id.recy_timeline);
        // The Pending history entry shows as Order placed.
        assertEquals("Order placed", text(timeline, 0, R.id.aptxt_actition));
        // Step 2 carries the date of the Shipped entry.
        assertEquals("02/03/2024 09:30", screen.timeline.get(2).getDate());
        // The last step, Delivered, has not been reached by a shipped order.
        assertEquals("Delivered", screen.timeline.get(3).getMessage());
        assertFalse(screen.timeline.get(3).getOrder_staus());

        orders.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping row 1 swaps the timeline to order 1001, which has only reached the first step.
        assertEquals("Order ID :1001 status", ((TextView) screen.findViewById(R.id.txt_timeline_title)).getText().toString());
        assertEquals("20/02/2024 18:00", screen.timeline.get(0).getDate());
        assertFalse(screen.timeline.get(1).getOrder_staus());
    }
}
