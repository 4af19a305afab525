/*
 * Shows new-car records as RecyclerView rows and turns taps on a row or its heart icon into
 * callbacks. When a holder is created, it sizes the car image to the screen width and wires both
 * click listeners. onBindViewHolder then sets fonts, badge visibility, image, name, price and
 * heart icon from the record at that position. A heart tap either flips the record's favourite
 * flag and reports the id to callbackNewCaAct, or opens a login dialog when the stored login flag
 * is false. Both listeners share one timestamp, so taps less than a second apart are ignored.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.OnClickPosition;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarsActivity;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarData;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCar_Color;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class NewCarAdapter extends RecyclerView.Adapter<NewCarAdapter.NewCarholder> {

    /**
     * Replaced by the constructor argument, so the adapter works on the caller's list, and the
     * caller sees the favourite flags flipped by taps.
     */
    List<NewCarData> newCarData = new ArrayList<>();
    Context context;
    NewCarAdapter.callbackNewCaAct callbackNewCaAct;
    /**
     * Read once at construction; the heart listener rereads the login preference on every tap
     * instead of using this value.
     */
    boolean is_logged_in;
    int user_id;
    /**
     * Shared by every holder's two listeners: a tap on any row within 1000 ms of the last accepted
     * tap, on any row, is ignored.
     */
    long mLastClickTime = 0;
    OnClickPosition onClickPosition;
    /**
     * Overwritten with a new listener each time the heart listener builds a login dialog.
     */
    UserNameListener userNameListener;

    public NewCarAdapter(Context context, List<NewCarData> newCarData, NewCarAdapter.callbackNewCaAct callbackNewCaAct, OnClickPosition onClickPosition, UserNameListener userNameListener) {
        this.context = context;
        this.userNameListener = userNameListener;
        this.newCarData = newCarData;
        this.callbackNewCaAct = callbackNewCaAct;
        is_logged_in = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
        user_id = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        this.onClickPosition=onClickPosition;

    }


    @Override
    public NewCarholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newcaradapter, parent, false);
        return new NewCarholder(v);
    }

    @Override
    public void onBindViewHolder(NewCarholder holder, final int position) {


        // The font assets are loaded on every bind; only the regular and light faces are applied,
        // replacing the condensed font set when the holder was created.
        Typeface robotoMedium = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface robotoLight = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Light.ttf");
        Typeface robotoBold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Bold.ttf");
        Typeface robotoBlack = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Black.ttf");
        Typeface robotoRegular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");

        holder.txt_vehicle_name.setTypeface(robotoRegular);
        holder.txt_frm_price.setTypeface(robotoLight);

        // The badge and its container show only when getNexa() returns the string "1"; any other
        // string hides both.
        if (newCarData.get(position).getNexa().equals("1")){
            holder.img_nexa_pow.setVisibility(View.VISIBLE);
            holder.layout_nexa.setVisibility(View.VISIBLE);
        } else {
            holder.img_nexa_pow.setVisibility(View.GONE);
            holder.layout_nexa.setVisibility(View.GONE);
        }



        // Only the first colour's image is loaded; with an empty colour list, this bind leaves the
        // image view and its visibility as they were.
        if (newCarData.get(position).getColors().size()>0){
            new GlideImageBuilder(context.getApplicationContext(), Retrofit_Helper.image_base_url+((NewCar_Color) newCarData.get(position).getColors().get(0)).getCarColourimage(),holder.img_vehicle).loadImagefromurl();
            holder.img_vehicle.setVisibility(View.VISIBLE);
        }

        holder.txt_vehicle_name.setText(newCarData.get(position).getName());
        // For example, a price of 500000 reads as the rs string, a space, then 500000, with no
        // number formatting.
        holder.txt_frm_price.setText(context.getString(R.string.rs)+" " + newCarData.get(position).getPrice());

        // Only the value 1 shows the filled heart; 0 or any other value shows the outline.
        if (newCarData.get(position).getFavourite() == 1) {
            holder.img_favourite.setImageResource(R.drawable.favourites_red);
        } else {
            holder.img_favourite.setImageResource(R.drawable.ic_favourite_outline);
        }

    }

    @Override
    public int getItemCount() {
        return newCarData.size();
    }


    /**
     * Add and delete receive the car id and adapter position after the local flag is already
     * flipped and the row rebound.
     */
    public interface callbackNewCaAct {
        void callbackAddFavourite(int id, int position);

        void callbackDeleteFavourite(int id, int position);

        void callbacklogService();

    }

    /**
     * An inner, non-static class, so it reads the adapter's context, list, timestamp and callbacks
     * directly.
     */
    public class NewCarholder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_vehicle)
        ImageView img_vehicle;
        @BindView(R.id.img_favourite)
        AppCompatImageView img_favourite;
        @BindView(R.id.txt_vehicle_name)
        TextView txt_vehicle_name;
        @BindView(R.id.txt_frm_price)
        TextView txt_frm_price;
        @BindView(R.id.img_nexa_pow)
        ImageView img_nexa_pow;
        @BindView(R.id.layout_nexa)
        LinearLayout layout_nexa;

        public NewCarholder(View view) {
            super(view);
            // Binding has to run first, because every following statement uses the bound fields.
            ButterKnife.bind(this, view);

            Typeface robotoCondensedRegular = Typeface.createFromAsset(context.getAssets(),
                    "fonts/RobotoCondensed-Regular.ttf");

            txt_vehicle_name.setTypeface(robotoCondensedRegular);
            txt_frm_price.setTypeface(robotoCondensedRegular);


            WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);


            context.getResources();
            // For example, with a 1080-pixel screen width and dimen_2dp resolving to 6 pixels, the
            // width is 1074 and the height is 1074 / 1.7 ≈ 631.76, truncated to 631.
            int dimentionSpace = (int) context.getResources().getDimension(R.dimen.dimen_2dp);
            float width = outMetrics.widthPixels - dimentionSpace;

            double ratio = (width) / 1.7;

            // The cast needs the image's parent to be a FrameLayout; the existing params object is
            // changed in place.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img_vehicle.getLayoutParams();
            layoutParams.width = (int) width;
            layoutParams.height = (int) ratio;

            img_favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Any exception while handling the tap, such as a failed cast or list access,
                    // is caught and dropped, so the tap has no visible effect.
                    try {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        // Ignores a position past the end of the list, which can happen when the
                        // list has shrunk since the row was bound.
                        if (getAdapterPosition() > newCarData.size() - 1) return;

                        // Reads the preference at tap time, so a login made while the list is open
                        // is noticed.
                        if (new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                            if (newCarData.get(getAdapterPosition()).getFavourite() == 1) {
                                // The flag is flipped and the row rebound before the callback, so
                                // the icon changes at once whatever the host then does with the
                                // request.
                                newCarData.get(getAdapterPosition()).setFavourite(0);
                                notifyItemChanged(getAdapterPosition());
                                callbackNewCaAct.callbackDeleteFavourite(newCarData.get(getAdapterPosition()).getId(), getAdapterPosition());
                            } else {
                                newCarData.get(getAdapterPosition()).setFavourite(1);
                                notifyItemChanged(getAdapterPosition());
                                callbackNewCaAct.callbackAddFavourite(newCarData.get(getAdapterPosition()).getId(), getAdapterPosition());
                            }
                        } else {

                            // Logged-out path: the dialog gets the Firebase instance ID token, and
                            // on changeusername the host reloads its car list and favourite count,
                            // so context must be a NewCarsActivity.
                            String  token = FirebaseInstanceId.getInstance().getToken();

                            LoginRequestDialog dialog = new LoginRequestDialog(token, userNameListener = new UserNameListener() {
                                @Override
                                public void changeusername() {
                                    ((NewCarsActivity)context).ApicallNewCar(true);
                                    ((NewCarsActivity)context).getNewCarFavoriteCount();

                                }
                            });
                            // The dialog is shown through context's fragment manager, so context
                            // must also be an AppCompatActivity.
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), dialog.getTag());

                        }
                    }catch (Exception e){

                    }
                }
            });

            // A row tap passes its position, an empty string, the row view and its image view to
            // onClickPosition, after the same throttle and end-of-list check.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        if (getAdapterPosition() > newCarData.size() - 1) return;
                        onClickPosition.position(getAdapterPosition(), "", view,img_vehicle);

                    }catch (Exception e){

                    }
                }
            });


        }
    }


}
