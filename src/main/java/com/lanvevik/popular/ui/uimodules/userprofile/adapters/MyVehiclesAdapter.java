/*
 * Shows the user's vehicles in a RecyclerView, one row per VechicleData element in the list passed
 * to the constructor. The adapter keeps that list by reference and never removes items itself.
 * Each bind loads the vehicle image through Glide with an Authorization header and fills in the
 * name, variant and registration text. Each holder wires three clicks. Tapping the row opens
 * MyVehicleDetailsActivity with the vehicle's fields as extras. The delete card asks for
 * confirmation and then calls the listener's deleteMyVehicle. The edit card passes the row's
 * fields to editMyVehicle.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Constants.BasicAuthorization;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.userprofile.events.OnEditMyVehicleListener;
import com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details.MyVehicleDetailsActivity;

import java.util.ArrayList;

public class MyVehiclesAdapter extends RecyclerView.Adapter<MyVehiclesAdapter.MyVehicleholder>  {
    Context context;
    /**
     * Shared with the caller; getItemCount and every click handler read it, so a click maps to the
     * right vehicle only while this list matches what the RecyclerView was last told.
     */
    ArrayList<VechicleData> vechicleData_arr;
    /**
     * Receives delete and edit requests together with the row position, so the caller decides how
     * the list and rows change.
     */
    OnEditMyVehicleListener onEditMyVehicleListener;
    public MyVehiclesAdapter(Context context, ArrayList<VechicleData> vechicleData_arr,OnEditMyVehicleListener onEditMyVehicleListener)
    {
        this.context=context;
        this.vechicleData_arr=vechicleData_arr;
        this.onEditMyVehicleListener=onEditMyVehicleListener;
    }

    @Override
    public MyVehicleholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets the right layout params.
        View contactView = inflater.inflate(R.layout.layout_myvehicles_adapter, parent, false);
        // Return a new holder instance
        MyVehicleholder viewHolder = new MyVehicleholder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyVehicleholder holder, int position) {
        // Typefaces are read from assets on every bind; tf is applied to the variant, registration
        // and title texts, and tf1 to the vehicle name.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface tf1 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        holder.txt_myvehiclename.setTypeface(tf1);
        holder.txt_regno.setTypeface(tf);
        holder.txt_variant.setTypeface(tf);
        holder.txt_var_tit.setTypeface(tf);
        holder.txt_regno_tit.setTypeface(tf);
        VechicleData vechicleData = vechicleData_arr.get(position);

        // The model's image path is appended to the fixed base URL to form the full image address.
        String link = AppLiterals.img_base_url + vechicleData.getImage();
        // Glide sends this basic Authorization header with the image request, so the image host
        // can require credentials.
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", new BasicAuthorization("<username>", "<password>"))
                .build();
        GlideUrl glideUrl = new GlideUrl(link, headers);
        // The placeholder shows while loading and when loading fails. DiskCacheStrategy.ALL caches
        // both the original and the transformed image, so rebinding the same URL can skip the
        // network.
        Glide.with(context).load(glideUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_vehicle);

        // Make and model are joined by one space; for example, make X and model Y show as "X Y".
        holder.txt_myvehiclename.setText(vechicleData.getMakename() + " " + vechicleData.getCarmodel());
        holder.txt_regno.setText(vechicleData_arr.get(position).getRegNo());
        holder.txt_variant.setText(vechicleData.getVariantname());


        // show the space after the last item if there are two items only
        if (vechicleData_arr.size()==2 && position == vechicleData_arr.size()-1){
            // With three vehicles no row reaches this branch; with two, only the row at position 1
            // does.
            holder.space.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no bind or click handler runs.
        return vechicleData_arr.size();
    }

    /**
     * An inner (non-static) class, so its listeners can read the adapter's context, list and
     * listener.
     */
    public class MyVehicleholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_vehicle)
        AdjustableImageView img_vehicle;
        @BindView(R.id.txt_myvehiclename)
        TextView txt_myvehiclename;
        @BindView(R.id.txt_variant)
        TextView txt_variant;
        @BindView(R.id.txt_var_tit)
        TextView txt_var_tit;
        @BindView(R.id.txt_regno_tit)
        TextView txt_regno_tit;
        @BindView(R.id.txt_regno)
        TextView txt_regno;
        @BindView(R.id.card_delete)
        CardView card_delete;
        @BindView(R.id.card_edit)
        CardView card_edit;
        @BindView(R.id.space)
        Space space;

        public MyVehicleholder(View itemView) {
            super(itemView);
            // Binding has to come before the listeners below, because card_delete and card_edit
            // are null until it runs.
            ButterKnife.bind(this, itemView);
            // Listeners are set once per holder and read getAdapterPosition when clicked, so a
            // recycled holder acts on the item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyVehicleDetailsActivity.class);
                    intent.putExtra("vechicle_id", vechicleData_arr.get(getAdapterPosition()).getVehicleid());
                    // Same make-and-model string as the row title.
                    intent.putExtra("modelName", vechicleData_arr.get(getAdapterPosition()).getMakename() + " " + vechicleData_arr.get(getAdapterPosition()).getCarmodel());
                    intent.putExtra("variantName", vechicleData_arr.get(getAdapterPosition()).getVariantname());
                    intent.putExtra("regNum", vechicleData_arr.get(getAdapterPosition()).getRegNo());
                    context.startActivity(intent);
                }
            });
            card_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request is sent only from the positive button; the negative
                    // button does nothing, and both callbacks run after the dialog is answered.
                    Uipopuphelper.showAlert("Are you sure you want to delete?", context,new OnDialogEventlistener(){
                        @Override
                        public void onPositivebuttonClicked() {
                            // The position is read again at confirmation time, after the dialog,
                            // rather than when the card was tapped.
                            onEditMyVehicleListener.deleteMyVehicle(vechicleData_arr.get(getAdapterPosition()).getVehicleid(), getAdapterPosition());
                        }

                        @Override
                        public void onNegativebuttonClicked() {

                        }
                    });
                }
            });
            card_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
              // The position is passed first so the listener can update that row; the literal 1 is
              // passed unchanged for every row.
              onEditMyVehicleListener.editMyVehicle(getAdapterPosition(),vechicleData_arr.get(getAdapterPosition()).getMakename(),1,vechicleData_arr.get(getAdapterPosition()).getCarmodel(),vechicleData_arr.get(getAdapterPosition()).getVariantname(),
                      vechicleData_arr.get(getAdapterPosition()).getCarmodelid(),vechicleData_arr.get(getAdapterPosition()).getVariantid(),vechicleData_arr.get(getAdapterPosition()).getRegNo(),vechicleData_arr.get(getAdapterPosition()).getVehicleid());
                }
            });
        }
    }




}
