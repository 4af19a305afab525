/*
 * Shows cart products as RecyclerView rows, each with a quantity spinner whose first entry means
 * remove. When the user picks a different quantity, the row's Product in the shared list is
 * updated, the activity recomputes totals, the row price is recalculated locally and the new
 * quantity is posted to the cart endpoint. If the reply reports failure, the spinner is moved
 * back. Picking the first entry instead hands the item's key, position and price to the Deletecart
 * callback. The adapter reads and changes the same list object it was given.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.bumptech.glide.Glide;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.MyCartActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.Product;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MyCartAdapter extends RecyclerView.Adapter<MyCartAdapter.MyCartViewHolder> {
    /**
     * Kept so a quantity change can call updatePrice with the whole list.
     */
    MyCartActivity activity;
    Context context;
    /**
     * The cart products shown as rows; quantity changes are written straight into these Product
     * objects.
     */
    List<Product> qunty_arr;
    CusQuantityAdapter cusQuantityAdapter;
    public interface Deletecart{
        /**
         * Called when the Remove entry is picked; the adapter itself does not remove the row or
         * notify the RecyclerView.
         */
        void deletecartposition(String key,int pos,String price);
    }
   Deletecart deletecart;

    /**
     * The activity is stored both as the activity and as the context used for images, toasts and
     * network calls.
     */
    public MyCartAdapter(MyCartActivity mycart, List<Product> qunty_arr, MyCartAdapter.Deletecart deletecart)
    {
        this.activity = mycart;
        this.context = mycart;
        this.qunty_arr = qunty_arr;
        this.deletecart = deletecart;
    }

    @NonNull
    @Override
    public MyCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyCartViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_mycart_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCartViewHolder holder, int pos) {
        holder.txt_price.setText(qunty_arr.get(pos).getTotal());
        holder.txt_brand_name.setText(qunty_arr.get(pos).getName());
        holder.txt_product_name.setText(qunty_arr.get(pos).getModel());
        holder.txt_qunty.setText("Qty :");
        Glide.with(context).load(qunty_arr.get(pos).getThumb()).into(holder.thumb);
        cusQuantityAdapter = new CusQuantityAdapter(context.getApplicationContext(), qunty_arr);

        try {
            final String quantities[] ;
            // Entry index i always means quantity i, and index 0 means remove. Quantities up to 10
            // get a fixed list with ten choices; a larger one, say 14, gets 15 entries: "Remove",
            // then "Qty :1" through "Qty :14". A quantity that is not a number ends the bind at
            // the outer catch with no spinner set up.
            if(Integer.parseInt(qunty_arr.get(pos).getQuantity())<=10){
                quantities = new String[]{"Remove","Qty : 1","Qty : 2","Qty : 3","Qty : 4","Qty : 5","Qty : 6","Qty : 7","Qty : 8","Qty : 9","Qty : 10"};
            }else{
                quantities = new String[Integer.parseInt(qunty_arr.get(pos).getQuantity())+1];
                for(int i = 0 ; i < quantities.length ; i++){
                    if(i==0){
                        quantities[i]="Remove";
                    }else{
                        quantities[i]= "Qty :"+(i);
                    }

                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, quantities);
            holder.spin_qunty.setAdapter(adapter);

            try {
                String pos_Spn = qunty_arr.get(pos).getQuantity();
                // Because entry i holds quantity i, the current quantity is used directly as the
                // selection index; quantity 3 selects "Qty : 3".
                holder.spin_qunty.setSelection(Integer.valueOf(pos_Spn));

            }
            catch (Exception e) {
                e.printStackTrace();
            }

            holder.spin_qunty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The quantity is captured before any change so the listener can tell whether
                    // the pick differs and can restore the spinner if the server rejects it.
                    String prevQty = qunty_arr.get(pos).getQuantity();

                    // For position 0 the quantity is left as it was, so the comparison below is
                    // false and control reaches the remove branch. Re-picking the current quantity
                    // takes neither branch.
                    if(position!=0) {
                        try {
                            // Both label styles parse the same way because non-digits are
                            // stripped: "Qty : 4" and "Qty :4" both give 4.
                            qunty_arr.get(pos).setQuantity(String.valueOf(getIntQtyFromSting(quantities[position])));
                        } catch (Exception e) {
                        }

                    }

                    if (!prevQty.equals(qunty_arr.get(pos).getQuantity())) {

                        int quantity = Integer.parseInt((qunty_arr.get(pos)).getQuantity());
                        // Totals are recomputed from the whole list after this row's quantity has
                        // already been changed.
                        activity.updatePrice(qunty_arr);
                        try {
                            // The first two characters of the price are dropped before parsing, so
                            // a price such as "Rs500" yields 500; a decimal or grouped price cannot
                            // be parsed and leaves the row total as it was.
                            int price = Integer.parseInt((qunty_arr.get(pos)).getPrice().substring(2));
                            // For example, quantity 4 and price "Rs500" show "2000".
                            holder.txt_price.setText(String.valueOf(quantity * price));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The spinner position is sent as the new quantity, since position equals
                        // quantity. A failed reply resets the selection to the previous quantity's
                        // index.
                        setQty(qunty_arr.get(pos), position, new ErrorListener() {
                            @Override
                            public void onError() {
                                try {
                                    holder.spin_qunty.setSelection(Integer.parseInt(prevQty));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    else if(position==0) {
                        //set removing item api
                        deletecart.deletecartposition(qunty_arr.get(pos).getKey(),pos,qunty_arr.get(pos).getPrice());

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private int getIntQtyFromSting(String stringquantity) {
        // Every non-digit is removed before parsing, so "Qty : 7" gives 7. "Remove" has no digits
        // and would not parse, which is why position 0 is never passed here.
        int qty = Integer.parseInt(stringquantity.replaceAll("[\\D]", ""));
        return qty;
    }

    private String getStingQtyFromInt(Integer qty) {
        return "Qty :" + qty;
    }

    @Override
    public int getItemCount() {
        return qunty_arr.size();
    }

    /**
     * The view fields are filled by ButterKnife.bind through the generated
     * MyCartAdapter$MyCartViewHolder_ViewBinding.
     */
    public class MyCartViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_product_name)
        TextView txt_product_name;
        @BindView(R.id.txt_brand_name)
        TextView txt_brand_name;
        @BindView(R.id.txt_qunty)
        TextView txt_qunty;
        @BindView(R.id.spin_qunty)
        Spinner spin_qunty;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.img_product)
        ImageView thumb;



        public MyCartViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Invoked only when the server reply parses and its success field is not 1.
     */
    private interface ErrorListener {
        void onError();
    }
/**
 * Sends the item key and new quantity as JSON to the rest/cart/cart path, authenticated with the
 * session id from shared preferences. A success value of 1 shows a confirmation; any other value
 * runs errorListener and shows an error. A reply that cannot be read as JSON is only logged. A
 * transport error only shows its message and leaves the spinner on the new value.
 */
private void setQty(final Product listInfo, final int qty, final ErrorListener errorListener){
        try{
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("key", listInfo.getKey());
            jsonObject.addProperty("quantity", String.valueOf(qty));

            // The session id defaults to an empty string when none is stored.
            Retrofit_Helper_New helper_manager = new Retrofit_Helper_New(new SharedPreferenceHelper(context).getString(Constants.PreferenceKeys.sessionId,""));
            Call<JsonObject> res = helper_manager.getRetrofitBuilder().updateItemQtyCart("rest/cart/cart",jsonObject);

            res.enqueue(new ResponseHandlerNew(true, context, new ResponseCallbackNew() {
                @Override
                public void getResponse(int responseCode, JsonObject object) {
                    try {
                        if (new JSONObject(object.toString()).getInt("success") == 1) {
                            Toast.makeText(context, "Successfully updated quantity", Toast.LENGTH_SHORT).show();
                        } else {
                            errorListener.onError();
                            Toast.makeText(context, "An error occurred", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                        // Every reply is logged, whether it succeeded or not.
                        Log.e("List lifestyle opencart",""+object);
                }

                @Override
                public void getError(Call<JsonObject> call, String message) {
                    Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
                }
            }, res));
        }
        catch (Exception e){
            e.printStackTrace();
        }
}
}
