/*
 * Lists the user's shop orders and shows a four-step status timeline for one of them. getOrders
 * replaces the orders list and then builds the timeline for the first order. Taps on rows rebuild
 * it for the order tapped. showTimeline matches each step's status name against the order's
 * history entries and marks a step once a dated entry matches it.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.models.Order.History;
import com.lanvevik.popular.ui.models.Order.OrderData;
import com.lanvevik.popular.ui.models.Order.OrdersResponse;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.MyOrdersAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.OrderTimeLineAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.TimeLineModel;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The user's shop orders, newest first, and the status timeline of the order tapped (at first the
 * newest): placed, processing, shipped, delivered, each marked when the order's history has it.
 */
public class MyOrdersActivity extends AppCompatActivity {

    /** The shop's order statuses in timeline order, and the step each one stands for. */
    private static final String[] STATUSES = {"Pending", "Processing", "Shipped", "Complete"};
    /**
     * Parallel to STATUSES by index; showTimeline loops over STATUSES.length and reads STEPS at
     * the same index, so both arrays must keep the same length and order.
     */
    private static final String[] STEPS = {"Order placed", "Processing", "Shipped", "Delivered"};

    RecyclerView recy_orders, recy_timeline;
    TextView txt_nodata, txt_timeline_title;
    /**
     * Shared with the orders adapter and refilled in place.
     */
    List<OrderData> orders = new ArrayList<>();
    /**
     * Shared with the timeline adapter; rebuilt from scratch for each order shown.
     */
    ArrayList<TimeLineModel> timeline = new ArrayList<>();
    MyOrdersAdapter myOrdersAdapter;
    OrderTimeLineAdapter orderTimeLineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        recy_orders = findViewById(R.id.recy_orders);
        recy_timeline = findViewById(R.id.recy_timeline);
        txt_nodata = findViewById(R.id.txt_nodata);
        txt_timeline_title = findViewById(R.id.txt_timeline_title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        recy_orders.setLayoutManager(new LinearLayoutManager(this));
        myOrdersAdapter = new MyOrdersAdapter(this, orders);
        recy_orders.setAdapter(myOrdersAdapter);
        // Rows get their click listener when attached and lose it when detached, so a recycled row
        // is never left with a stale listener.
        recy_orders.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The position is read at click time, so the row maps to the order it shows at
                // that moment.
                view.setOnClickListener(v -> showTimeline(orders.get(recy_orders.getChildAdapterPosition(v))));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        recy_timeline.setLayoutManager(new LinearLayoutManager(this));
        orderTimeLineAdapter = new OrderTimeLineAdapter(this, timeline);
        recy_timeline.setAdapter(orderTimeLineAdapter);
        getOrders();
    }

    void getOrders() {
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> call = helper.getRetrofitBuilder().getOrders("rest/order/orders");
        call.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                OrdersResponse response = new GsonBuilder().create().fromJson(res, OrdersResponse.class);
                // The null check guards the unboxing; on failure the last list stays on screen.
                if (response.getSuccess() == null || response.getSuccess() != 1) {
                    Toast.makeText(MyOrdersActivity.this, response.getError().get(0), Toast.LENGTH_SHORT).show();
                    return;
                }
                orders.clear();
                orders.addAll(response.getData());
                myOrdersAdapter.notifyDataSetChanged();
                txt_nodata.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                // With orders present the first one's timeline is shown at once; with none, the
                // timeline keeps its last content.
                if (!orders.isEmpty())
                    showTimeline(orders.get(0));
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(MyOrdersActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    void showTimeline(OrderData order) {
        // The title names the order whose timeline follows.
        txt_timeline_title.setText("Order ID :" + order.getOrderId() + " status");
        // Cleared first, so switching orders does not stack steps.
        timeline.clear();
        for (int i = 0; i < STATUSES.length; i++) {
            String date = "";
            // The whole history is scanned for each step and the last matching entry wins, so a
            // repeated status uses its last date in list order.
            for (History history : order.getHistories()) {
                if (history.getStatus().equals(STATUSES[i]))
                    date = history.getDateAdded();
            }
            // A step is marked when its date is non-empty; for example, a history of Pending and
            // Processing marks the first two steps and leaves Shipped and Delivered unmarked with
            // empty dates.
            timeline.add(new TimeLineModel(STEPS[i], date, !date.isEmpty()));
        }
        orderTimeLineAdapter.notifyDataSetChanged();
    }
}
