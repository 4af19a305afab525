/*
 * Shows Cart items as RecyclerView rows and turns row taps into server calls that change the cart.
 * onBindViewHolder fills each row from the Cart at its position: name, model, price, quantity and
 * image. The ViewHolder's tap handlers read the row position and call deleteFromCartbyId or
 * increase_decrease_Quantity. Each sends a Retrofit request and, when the JSON reply has errorcode
 * "0", edits the shared carts list, notifies the adapter and calls getCartlist(1) on the hosting
 * CartActivity. The reply handlers cast context to CartActivity, so the adapter must be built with
 * that activity.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.CartActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.cart.Cart;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.List;

import org.json.JSONObject;

import popular.imagehelper.GlideImageBuilder;

import retrofit2.Call;

public class Cart_Rec_Adapter extends RecyclerView.Adapter<Cart_Rec_Adapter.ViewHolder> {
    /**
     * Used for assets, preferences and toasts, and cast to CartActivity inside the reply handlers.
     */
    Context context;
    /**
     * Holds the caller's list by reference, so removals made here also change the caller's list.
     */
    List<Cart> carts;
    /**
     * Quantity of the row last tapped, read at tap time; response and error handlers recompute it
     * from the row they answer for and write it back to that row.
     */
    int currentclick_qty=0;

    public Cart_Rec_Adapter(Context context, List<Cart> carts) {
        this.context=context;
        this.carts=carts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params apply.
        View views= LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_rec_item,parent,false);
        return  new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Typefaces are loaded from assets on every bind; medium is assigned twice, and the
        // Roboto-Medium assignment is the one applied.
        Typeface medium =  Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        medium=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface light=  Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface bold=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface heavy=  Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");

        holder. txt_productname.setTypeface(medium);
        holder. txt_price.setTypeface(bold);
        holder. txt_quantity.setTypeface(bold);
        holder. txt_modelname.setTypeface(light);
        holder. txt_delete.setTypeface(medium);
        holder.txt_productname.setText(carts.get(position).getCartProduct().getName());
        holder.txt_modelname.setText("Model : "+carts.get(position).getCartProduct().getModel());
        // Example: a price of 499 is shown as "Rs : 499/-".
        holder.txt_price.setText("Rs : "+carts.get(position).getCartProduct().getPrice()+"/-");
        // Concatenating with "" turns the int into text; passing the int straight to setText would
        // make Android read it as a string resource id.
        holder.txt_quantity.setText(""+carts.get(position).getQuantity());
        // The full image URL is Retrofit_Helper.image_base_url followed by the product's image
        // value.
        GlideImageBuilder imageBuilder= new GlideImageBuilder(context,Retrofit_Helper.image_base_url+carts.get(position).getCartProduct().getImage(),holder.img_cart);
        imageBuilder.loadImagefromurl();

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from carts, so every removal from carts is followed by a
        // notify call in the reply handlers.
        return carts.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_productname)
        TextView txt_productname;
        @BindView(R.id.txt_modelname)
        TextView txt_modelname;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_delete)
        TextView txt_delete;

        @BindView(R.id.txt_quantity)
        TextView txt_quantity;
        @BindView(R.id.layout_quantity_add)
        LinearLayout layout_quantity_add;
        @BindView(R.id.img_add)
        ImageView img_add;
        @BindView(R.id.layout_qty_minus)
        LinearLayout layout_qty_minus;
        @BindView(R.id.img_minus)
        ImageView img_minus;
        @BindView(R.id.img_cart)
        ImageView img_cart;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind builds the generated binding, which fills the @BindView fields and
            // sets the click handlers; the Unbinder it returns is not kept.
            ButterKnife.bind(this,itemView);
        }

        @OnClick({R.id.img_add,R.id.layout_quantity_add})
        public  void  increaseQuantity(){
            // Stores the quantity before the request; the response handler re-reads the row's
            // quantity and adds one to it.
            currentclick_qty=carts.get(getAdapterPosition()).getQuantity();
            increase_decrease_Quantity(1,carts.get(getAdapterPosition()).getProductId(),getAdapterPosition(),img_add,layout_quantity_add);
        }

        @OnClick({R.id.img_minus,R.id.layout_qty_minus})
        public  void  decreaseQuantity(){
            // getAdapterPosition returns -1 (NO_POSITION) while the row has no settled position,
            // for example during removal; the tap is then ignored.
            if (getAdapterPosition()>=0) {
                currentclick_qty = carts.get(getAdapterPosition()).getQuantity();
                // A request is sent only at quantity 2 or more. For example, a quantity of 3 sends
                // type 0, while a quantity of 1 sends nothing.
                if (currentclick_qty > 1) {
                    increase_decrease_Quantity(0, carts.get(getAdapterPosition()).getProductId(), getAdapterPosition(), img_minus, layout_qty_minus);
                }
            }
        }
        @OnClick({R.id.txt_delete})
        public  void  deleteFromCart(){
            // Passes the cart entry id from getId, not the product id, together with the position
            // read at tap time; the reply handler removes the row at that position.
            deleteFromCartbyId(carts.get(getAdapterPosition()).getId(),getAdapterPosition());
        }
    }

    /**
     * Sends deletefromCart(cartId). On errorcode "0" it reloads the activity's list, removes the
     * row at position and calls hideCartList if no rows remain. Any other errorcode shows the
     * reply's message. getError is empty, so a failed call leaves the row in place.
     */
    public void  deleteFromCartbyId(int cartId,int position){
        Call<JsonObject>     call = new Retrofit_Helper().getRetrofitBuilder().deletefromCart(cartId);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int request_code, JsonObject response) {
                try {
                    Log.e("response vechcle",response.toString());
                    try {

                        // The Gson JsonObject is re-parsed as an org.json JSONObject. getString
                        // throws if errorcode is missing; the inner catch takes that, and the list
                        // is left unchanged.
                        JSONObject jsonObject=new JSONObject(response.toString());
                        if (jsonObject.getString("errorcode").equals("0")){
                            ((CartActivity) context).getCartlist(1);
                            // The entry is removed from carts before notifyItemRemoved, so the
                            // item count already reflects the removal when RecyclerView queries
                            // it.
                            carts.remove(position);
                            notifyItemRemoved(position);
                            if (carts.size()==0){
                                ((CartActivity)context).hideCartList();
                            }

                        }else{
                            Toast.makeText(context,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {

            }
        },call));


    }

    /**
     * type 1 adds one and type 0 removes one; addtoCart receives it with the product id and the
     * stored user id. The image and layout passed in, either the add pair or the minus pair, are
     * disabled until a reply enables them again.
     */
    public void  increase_decrease_Quantity(int type,int productId,int position,ImageView img,LinearLayout layout_lin){
        img.setEnabled(false);
        layout_lin.setEnabled(false);
        // The user id defaults to 0 when none is stored.
        int user_id=new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        Call<JsonObject>     call = new Retrofit_Helper().getRetrofitBuilder().addtoCart(type,productId,user_id);
        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int request_code, JsonObject response) {
                try {
                    Log.e("response vechcle",response.toString());
                    try {

                        JSONObject jsonObject=new JSONObject(response.toString());
                        if (jsonObject.getString("errorcode").equals("0")){
                            img.setEnabled(true);
                            layout_lin.setEnabled(true);
                            if (type==1){
                                // The new count comes from the list at reply time, not from the
                                // tap-time value. For example, a quantity of 2 becomes 3 and the
                                // row is redrawn.
                                currentclick_qty=carts.get(position).getQuantity()+1;
                                carts.get(position).setQuantity(currentclick_qty);
                                notifyItemChanged(position);
                            }else{
                                // For example, 3 becomes 2 and is stored and redrawn; a result of
                                // 0 is not stored here and is handled just below.
                                currentclick_qty=carts.get(position).getQuantity()-1;
                                if (currentclick_qty>=1){
                                    carts.get(position).setQuantity(currentclick_qty);
                                    notifyItemChanged(position);
                                }

                            }
                            if (type==0){
                                // Reached when the row held 1 at reply time. The row is removed
                                // instead of being set to 0, and if no rows remain the cart list
                                // is hidden.
                                if (currentclick_qty==0){

                                    carts.remove(position);
                                    notifyItemRemoved(position);
                                    if (carts.size()==0){
                                        ((CartActivity)context).hideCartList();
                                    }

                                }

                            }
                            ((CartActivity)context).getCartlist(1);
                        }else{
                            // For a non-zero errorcode the quantity is left alone; the reply's
                            // message is shown and the controls are enabled again.
                            Toast.makeText(context,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            img.setEnabled(true);
                            layout_lin.setEnabled(true);
                        }
                    } catch (Exception e) {

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    img.setEnabled(true);
                    layout_lin.setEnabled(true);

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                // Keeps the row's quantity as it was and redraws every row. The controls
                // are enabled again at the end.
                if (type==1){
                    currentclick_qty=carts.get(position).getQuantity();
                    carts.get(position).setQuantity(currentclick_qty);
                    notifyItemRangeChanged(0,carts.size());
                }else{
                    currentclick_qty=carts.get(position).getQuantity();
                    carts.get(position).setQuantity(currentclick_qty);
                    notifyItemRangeChanged(0,carts.size());

                }
                img.setEnabled(true);
                layout_lin.setEnabled(true);
            }
        },call));
    }
}
