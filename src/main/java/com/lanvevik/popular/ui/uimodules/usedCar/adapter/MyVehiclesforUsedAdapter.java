/*
 * Shows the user's vehicles in a RecyclerView, each row an image loaded from the image base URL
 * plus the record's image path, under a two-line make and model title. Each holder sizes its image
 * once when created: width is the 110dp dimension minus the 4dp one, height is that width divided
 * by 1.6. Tapping a row reports the vehicle's image path, registration number and current adapter
 * position to the listener given to the constructor.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class MyVehiclesforUsedAdapter extends RecyclerView.Adapter<MyVehiclesforUsedAdapter.CapturedimgHolder> {
    Context context;
    /**
     * Backing list held by reference, so row count and binding read its contents at that moment.
     */
    ArrayList<VechicleData> vechicleData_arr;
    Typeface typeface_reg,typeface_med,typeface_bold,typeface_black;
    /**
     * May be null; taps are then ignored.
     */
    onCapturedImageListener onCapturedImageListener;
    Typeface typeface_light;

    public MyVehiclesforUsedAdapter(Context usedTradeinActiivty, ArrayList<VechicleData> vechicleData_arr, onCapturedImageListener onCapturedImageListener) {
        this.context = usedTradeinActiivty;
        this.vechicleData_arr = vechicleData_arr;
        this.onCapturedImageListener = onCapturedImageListener;
    }

    @Override
    public CapturedimgHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_myvehicles, viewGroup, false);
        CapturedimgHolder capturedimgHolder = new CapturedimgHolder(view);
        return capturedimgHolder;

    }

    @Override
    public void onBindViewHolder(CapturedimgHolder holder, final int position) {
        // All five faces are read from assets on every bind, but only the medium one is applied,
        // to the title.
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light=Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Light.ttf");
        typeface_bold=Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Bold.ttf");
        typeface_black=Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Black.ttf");
        holder.textView_carname_title.setTypeface(typeface_med);

        Glide.with(context)
                .load(Retrofit_Helper.image_base_url + vechicleData_arr.get(position).getImage())
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img_license);
        // A newline between make and model gives a two-line title; a null part prints as "null".
        holder.textView_carname_title.setText(vechicleData_arr.get(position).getMakename() + "\n" + vechicleData_arr.get(position).getCarmodel());

    }

    @Override
    public int getItemCount() {
        return vechicleData_arr.size();
    }

    public class CapturedimgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_license)
        ImageView img_license;
        @BindView(R.id.textView_carname_title)
        TextView textView_carname_title;

        public CapturedimgHolder(View itemView) {
            super(itemView);
            // Binding must come first, since img_license is read below.
            ButterKnife.bind(this,itemView);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            Resources r = context.getResources();
            int padding = (int) context.getResources().getDimension(R.dimen.dimen_4dp);
            // Example: if 110dp resolves to 330px and 4dp to 12px, width is 318px and height 318 /
            // 1.6 = 198.75, truncated to 198.
            float width = context.getResources().getDimension(R.dimen.dimen_110dp) - padding;
            double ration = width/1.6;

            // The cast expects the image's parent to be a FrameLayout; the params are changed in
            // place before the first layout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img_license.getLayoutParams();
            layoutParams.width = (int) width;
            layoutParams.height = (int) ration;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the reported position and record
                    // match the row's current place.
                    if (onCapturedImageListener!=null)
                        onCapturedImageListener.onVehicleSelected(vechicleData_arr.get(getAdapterPosition()).getImage(),vechicleData_arr.get(getAdapterPosition()).getRegNo(),getAdapterPosition());
                }
            });
        }
    }

    /**
     * Callback for a tapped vehicle: its image path, registration number and adapter position.
     */
    public interface onCapturedImageListener {
        public void onVehicleSelected(String image_url,String regNo,int position);
    }
}
