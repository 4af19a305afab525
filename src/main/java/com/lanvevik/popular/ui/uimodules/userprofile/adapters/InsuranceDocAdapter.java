/*
 * Shows insurance document thumbnails in a RecyclerView and opens a full-screen slider dialog when
 * one is tapped. The dialog's ViewPager uses FullScreenInsuranceAdapter over the same list and
 * starts at the tapped position. Its delete button sends the user id, vehicle id and the current
 * page's image id to the server. On success the item is removed from the shared list, the pager is
 * rebuilt or the dialog is closed, and InsuranceDocService receives the remaining list. The
 * dialog, pager, pager adapter and counter are fields shared between the dialog setup and the
 * delete callbacks.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Constants.BasicAuthorization;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.DeleteInsuranceDoc;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.InsuranceData;
import com.lanvevik.popular.ExternalClasses.ExtendedViewPager;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class InsuranceDocAdapter extends RecyclerView.Adapter<InsuranceDocAdapter.InsuranceDocholder> {

    Context context;
    ArrayList<InsuranceData> carModelData_arr;
    /**
     * These pager and dialog fields are replaced every time a thumbnail is tapped and are read
     * later by deleteSuccess. deleteSuccess therefore needs imageSliderDialog to have run first,
     * and it acts on the most recent dialog.
     */
    FullScreenInsuranceAdapter adapter;
    Dialog dialog;
    ExtendedViewPager viewPager;
    TextView txt_num;
    InsuranceDocService insuranceDocService;
    /**
     * Sent with every delete request, together with the user id and the image id.
     */
    int vehical_id;

    public InsuranceDocAdapter(Context context, int vehical_id,ArrayList<InsuranceData> carModelData_arr, InsuranceDocService service) {
            this.context=context;
            this.carModelData_arr=carModelData_arr;
            this.insuranceDocService=service;
            this.vehical_id=vehical_id;
    }

    @NonNull
    @Override
    public InsuranceDocholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this layout, which has to contain layout_photo and img_doc for the
        // ButterKnife binding to succeed.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_pollutiondocadapter, parent,false);
          return new InsuranceDocholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceDocholder holder, int position) {
        InsuranceData insuranceData = carModelData_arr.get(position);

        //getting image url
        String img_url = AppLiterals.img_base_url +insuranceData.getImageLink();

        // Thumbnails use the same URL and header scheme as the full-screen pages, so with the ALL
        // disk cache strategy the full-screen view can reuse data already fetched here.
        LazyHeaders.Builder builder = new LazyHeaders.Builder().addHeader("Authorization",
                new BasicAuthorization("YOUR_USERNAME", "YOUR_PASSWORD"));

        GlideUrl glideUrl = new GlideUrl(img_url,builder.build());

        //Loading images in imageView widget using glide
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img_doc);

    }

    @Override
    public int getItemCount() {
        return carModelData_arr.size();
    }

    /**
     * A non-static inner class, so its click listener can reach the adapter's list and open the
     * dialog.
     */
    public class InsuranceDocholder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_photo)
        FrameLayout layout_photo;

        @BindView(R.id.img_doc)
        ImageView img_doc;

        public InsuranceDocholder(@NonNull View itemView) {
        super(itemView);
         ButterKnife.bind(this,itemView);

         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The position is read when the row is clicked, not when it was bound, so the dialog
              // opens at the row's current index.
              imageSliderDialog(carModelData_arr,getAdapterPosition());
            }
         });
        }
    }

    private void  imageSliderDialog(ArrayList<InsuranceData> carModelData_arr, int adapterPosition) {

        dialog=new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.view_insurance_dialog);

        viewPager=dialog.findViewById(R.id.view_pager);
        ImageView img_back=dialog.findViewById(R.id.img_back);
        txt_num=dialog.findViewById(R.id.txt_num);
        ImageView img_delete_licen=dialog.findViewById(R.id.img_delete_licen);

        adapter = new FullScreenInsuranceAdapter(context, carModelData_arr);
        viewPager.setAdapter(adapter);
        // The counter starts at "1" whatever the tapped position. It becomes "i + 1 of n" once the
        // pager reports a scroll: page index 2 with 5 items gives "3 of 5".
        txt_num.setText("1");
        viewPager.setCurrentItem(adapterPosition);
        dialog.show();

        img_delete_licen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image deleted is the page on screen when the button is pressed, which may
                // differ from the thumbnail that opened the dialog.
                int pos = viewPager.getCurrentItem();
                InsuranceData licenseData = carModelData_arr.get(pos);

                // The image id must be a decimal integer string, or parseInt throws
                // NumberFormatException before any request is sent.
                int imgId = Integer.parseInt(licenseData.getImageId());

               deleteInsurance(imgId,pos);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                txt_num.setText((i + 1) + " of " + carModelData_arr.size());
                Log.e("on scrolled position: " , ""+i);
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("selected position: " , ""+i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e("state: " , ""+i);
            }
        });


    }

    public void deleteInsurance( int imgId, int pos) {

        SharedPreferenceHelper pref=new SharedPreferenceHelper(context);

        // Falls back to 0 when no user id has been saved.
        int user_id=pref.getInt(AppLiterals.PreferenceKeys.USER_ID,0);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().DeleteInsuranceDoc(user_id,vehical_id,imgId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {

            @Override
            public void getResponse(int statusCode, JsonObject object) {

                try {
                    Log.e("response insurance", object.toString());
                    Gson gson = new GsonBuilder().create();
                     DeleteInsuranceDoc deleteInsuranceDoc=gson.fromJson(object, DeleteInsuranceDoc.class);
                    // An error code of 0 counts as success; any other code leaves the list
                    // untouched and shows the server's message.
                    if (deleteInsuranceDoc.getErrorcode() == 0) {
                        deleteSuccess(pos,deleteInsuranceDoc.getMessage());

                    }else {
                        deletefailiture(deleteInsuranceDoc.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    // A response that fails to parse is only logged; nothing is removed and no
                    // message is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    public void deleteSuccess(int pos,String message) {

        // Removal by index shifts later items down: with 3 items, deleting index 1 moves the old
        // index 2 to index 1.
        carModelData_arr.remove(pos);
        if(carModelData_arr.size()>0){
            // A new pager adapter is installed because FullScreenInsuranceAdapter does not
            // override getItemPosition, so a data-change notice alone would leave the existing
            // pages in place.
            adapter = new FullScreenInsuranceAdapter(context, carModelData_arr);
            viewPager.setAdapter(adapter);
        }else{
            // Deleting the last image closes the dialog, since there is no page left to show.
            dialog.dismiss();
        }
       // The service gets the list after the removal, even when it is empty.
       insuranceDocService.deleteInsuranceDocImage(carModelData_arr);
        Uipopuphelper.showSnackbar(message,context);
    }

    public void deletefailiture(String message) {
        Uipopuphelper.showSnackbar(message,context);
    }

    /**
     * Implemented by the owner of this adapter, which learns the remaining list only after a
     * successful delete.
     */
    public interface InsuranceDocService {
        public void deleteInsuranceDocImage(ArrayList<InsuranceData> insuranceData);
    }
}
