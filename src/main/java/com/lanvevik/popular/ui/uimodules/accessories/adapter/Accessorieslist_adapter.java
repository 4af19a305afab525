/*
 * Shows accessory items as rows with an image, name, model and price, and lets the user ask for a
 * callback about an item. When the row's callback area is tapped, the adapter reads the logged-in
 * flag from shared preferences. A logged-in user goes to ApicallCallback with the stored user id
 * and the item id. Anyone else goes to LoginState, which opens a login dialog. The callback reply
 * is parsed with Gson: errorcode 0 opens a bottom thank-you sheet, and any other code shows the
 * server message as a toast. Both dialogs take the fragment manager from the context, so the
 * context must be an AppCompatActivity.
 */
package com.lanvevik.popular.ui.uimodules.accessories.adapter;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.accessories.OnClickSimple;
import com.lanvevik.popular.ui.uimodules.accessories.asseccoriesPojo.AccessoriesGetDataPojo;
import com.lanvevik.popular.ui.uimodules.accessories.views.BottomThankyouDialogaccess;
import com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData.VehicleModelServiceCCResponse;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;

import retrofit2.Call;

public class Accessorieslist_adapter extends RecyclerView.Adapter<Accessorieslist_adapter.MyViewHolder> {
    Context context;
    /**
     * Holds the caller's list by reference, so row count and contents follow whatever that list
     * holds when RecyclerView next asks.
     */
    List<AccessoriesGetDataPojo>accessoriesGetDataPojo;
    OnClickSimple onClickSimple;
    UserNameListener userNameListener;

    public Accessorieslist_adapter(Context c, List<AccessoriesGetDataPojo> allOffer,
                                   OnClickSimple onClickSimple) {
        this.context = c;
        this.accessoriesGetDataPojo = allOffer;
        this.onClickSimple = onClickSimple;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.accessories_list_row, parent, false);


        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The image URL is the shared base URL with the item's image path appended, and the
        // application context is passed to the image loader.
        new GlideImageBuilder(context.getApplicationContext(), Retrofit_Helper.image_base_url+accessoriesGetDataPojo.get(position).getImage(),holder.imageview).
                loadImagefromurl();
        holder.product_head.setText(accessoriesGetDataPojo.get(position).getName());
        holder.product_modle.setText(accessoriesGetDataPojo.get(position).getModel());
        // Wraps the price's string form in a label, so a price of 1500 shows as "Rs : 1500 /-".
        holder.product_price.setText("Rs : "+accessoriesGetDataPojo.get(position).getPrice().toString()+" /-");
        holder.request_call_access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag defaults to false when it was never stored, which sends
                // first-time users to the login dialog.
                if (new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false))
                {
                    // The user id falls back to 0 if the preference is missing; it is sent to the
                    // server together with the item id of the tapped row.
                    int user_id = new SharedPreferenceHelper(context).getInt(contants.PreferenceKeys.USER_ID,0);
                    int oil_id = accessoriesGetDataPojo.get(position).getId();
                    ApicallCallback(user_id,oil_id);

                }
                else {
                    LoginState();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return accessoriesGetDataPojo.size();
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView imageview;
        TextView product_head,product_modle,product_price,rqst_callback;
        LinearLayout request_call_access;
        Typeface typeface_med,typeface_light,typeface_bold,typeface_black,typeface_reg;
        /**
         * Looks up the row views once per holder and applies Roboto fonts loaded from the app's
         * assets folder under fonts/.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            imageview = (ImageView) itemView.findViewById(R.id.imageview);
            product_head = (TextView) itemView.findViewById(R.id.product_head);
            product_modle = (TextView) itemView.findViewById(R.id.product_modle);
            product_price = (TextView) itemView.findViewById(R.id.product_price);
            rqst_callback = (TextView) itemView.findViewById(R.id.rqst_callback);
            request_call_access = (LinearLayout) itemView.findViewById(R.id.request_call_access);

            typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
            typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
            typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
            typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

            product_head.setTypeface(typeface_reg);
            product_modle.setTypeface(typeface_light);
            product_price.setTypeface(typeface_black);
            // This second setTypeface call replaces the one before it, so the price is drawn in
            // bold.
            product_price.setTypeface(typeface_bold);
            rqst_callback.setTypeface(typeface_bold);

        }
    }
    /**
     * Builds the product_callback request for the user and accessory and enqueues it, so the reply
     * arrives later in the ResponseCallback rather than on return.
     */
    public  void ApicallCallback(int user_id,int accessory_id){

        Call<JsonObject> licensing_callObject = new Retrofit_Helper().getRetrofitBuilder().product_callback(user_id,accessory_id );
        licensing_callObject.enqueue(new ResponseHandler(true, context,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int errorcode, JsonObject jsonObject) {
                        try {
                            Log.e("response callback",""+jsonObject.toString());
                            Gson gson = new GsonBuilder().create();
                            // The reply is read as a VehicleModelServiceCCResponse, and only its
                            // errorcode and message are used.
                            VehicleModelServiceCCResponse response = gson.fromJson(jsonObject, VehicleModelServiceCCResponse.class);
                            if (response.getErrorcode() == 0)
                            {
                                BottomThankyouDialogaccess bottomThankyouDialogaccess = new BottomThankyouDialogaccess();
                                bottomThankyouDialogaccess.show(((AppCompatActivity)context).getSupportFragmentManager(), bottomThankyouDialogaccess.getTag());

                            }
                            else {
                                Toast.makeText(context, ""+response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String s) {

                    }
                }, licensing_callObject));
    }
    /**
     * Gets the current Firebase instance token and hands it to the login dialog together with a
     * name listener, which is also kept in the userNameListener field.
     */
    public  void LoginState (){
        final String gcmToken= FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginrequestdialog = new LoginRequestDialog(gcmToken, userNameListener = new UserNameListener() {
            @Override
            public void changeusername() {

            }
        });
        loginrequestdialog.show(((AppCompatActivity)context).getSupportFragmentManager(),loginrequestdialog.getTag());


    }
}
