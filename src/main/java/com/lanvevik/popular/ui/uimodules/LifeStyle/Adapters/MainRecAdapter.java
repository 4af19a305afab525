/*
 * Shows lifestyle products as rows with a relative image path prefixed by the image base URL, plus
 * a favourite icon chosen from the favourite count. The add-to-cart label sends an asynchronous
 * addtoCart call with the stored user id and the product's id. The reply's message is shown as a
 * toast, and on errorcode 0 the activity's getCartFavCount refreshes its counts.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.LifeStyleActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.Datum;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;
import retrofit2.Call;

/**
 * The lifestyle product rows: image, name, model, price and a favourite mark; "add to cart" puts
 * one of the product in the user's cart and refreshes the screen's cart badge.
 */
public class MainRecAdapter extends RecyclerView.Adapter<MainRecAdapter.ViewHolder> {

    /**
     * The activity itself, used for strings, image loading, preferences and toasts, and called
     * back after a successful add.
     */
    LifeStyleActivity context;
    List<Datum> data;

    public MainRecAdapter(LifeStyleActivity context, List<Datum> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lifestyle_main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum datum = data.get(position);
        holder.txt_name.setText(datum.getName());
        // The label prefix is a literal here, not a string resource.
        holder.txt_model.setText("Model : " + datum.getModel());
        holder.txt_price.setText(context.getString(R.string.rs) + " " + datum.getPrice());
        // Example: a favourite count of 0 shows the outline icon, while 1 or more shows the red
        // one.
        holder.img_fav.setImageResource(datum.getProduct_fav_count() > 0 ? R.drawable.favourites_red : R.drawable.ic_favourite_outline);
        // The datum's image is a path relative to Retrofit_Helper.image_base_url.
        new GlideImageBuilder(context, Retrofit_Helper.image_base_url + datum.getImage(), holder.img_product).loadImagefromurl();
        // The lambda captures this bind's datum, so a recycled row adds the product it currently
        // shows.
        holder.txt_add_cart.setOnClickListener(v -> addToCart(datum));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns immediately. The outcome arrives later through the callback below, which must not
     * assume the row is still on screen.
     */
    private void addToCart(Datum datum) {
        // Falls back to 0 when no user id has been stored.
        int user_id = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().addtoCart(1, datum.getId(), user_id);
        // ResponseHandler wraps the call and routes its result to getResponse or getError.
        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                // The server's message is shown for every reply, whether it reports success or
                // failure.
                Toast.makeText(context, res.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                // Only errorcode 0 refreshes the activity's counts, so a refused add leaves the
                // badge unchanged.
                if (res.get("errorcode").getAsInt() == 0)
                    context.getCartFavCount();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Failures that produce no usable reply come here and are only shown as a toast.
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_product, img_fav;
        TextView txt_name, txt_model, txt_price, txt_add_cart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_product = itemView.findViewById(R.id.img_product);
            img_fav = itemView.findViewById(R.id.img_fav);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_model = itemView.findViewById(R.id.txt_model);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_add_cart = itemView.findViewById(R.id.txt_add_cart);
        }
    }
}
