/*
 * Lists a vehicle's pollution-document images as thumbnails. Tapping one opens a full-screen
 * Dialog whose ExtendedViewPager pages through the same list using a FullScreenPollutionAdapter.
 * The dialog's delete icon sends a delete request for the image on screen, with the stored user id
 * and this vehicle's id. When the reply's error code is zero, deleteSuccess removes that image
 * from the shared list, rebuilds the pager or closes the dialog if none remain, and passes the new
 * list to PolutionDocService. The dialog, pager, counter and pager adapter are fields so these
 * later callbacks can reach them, which means only the most recent dialog is tracked.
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
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.DeletePollutionDoc;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.PollutionData;
import com.lanvevik.popular.ExternalClasses.ExtendedViewPager;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class PollutionDocAdapter extends RecyclerView.Adapter<PollutionDocAdapter.PolltionDocHolder> {
    Context context;
    /**
     * Sent with every delete request alongside the user id and the image id.
     */
    int vehical_id;
    /**
     * Set by imageSliderDialog and read by deleteSuccess; it stays null until an image has been
     * tapped.
     */
    Dialog dialog;
    ExtendedViewPager viewPager;
    TextView txt_num;
    /**
     * The same list object feeds the thumbnails, the full-screen pager and the delete flow, so a
     * removal here affects all three.
     */
    ArrayList<PollutionData> pollutionData_arr;
    FullScreenPollutionAdapter adapter;
    /**
     * Receives the remaining list after each successful delete, so the owner can refresh what it
     * shows.
     */
    PolutionDocService poolutionDocService;
    public PollutionDocAdapter(Context context,int vehicle_id,ArrayList<PollutionData> pollutionData_arr,PolutionDocService poolutionDocService)
    {
        this.context=context;

        this.pollutionData_arr=pollutionData_arr;
        this.poolutionDocService=poolutionDocService;
        this.vehical_id=vehicle_id;
    }

    @Override
    public PolltionDocHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.layout_pollutiondocadapter, parent, false);
        // Return a new holder instance
        PollutionDocAdapter.PolltionDocHolder viewHolder = new PollutionDocAdapter.PolltionDocHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PolltionDocHolder holder, int position) {
        PollutionData pollutionData = pollutionData_arr.get(position);

        // Built the same way as the vehicle image: the base URL plus the model's path, fetched
        // with a basic Authorization header and with every cache level enabled.
        String link = AppLiterals.img_base_url + pollutionData.getImagelink();
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", new BasicAuthorization("<username>", "<password>"))
                .build();
        GlideUrl glideUrl = new GlideUrl(link, headers);
        Glide.with(context).load(glideUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_doc);
    }

    @Override
    public int getItemCount() {
        return pollutionData_arr.size();
    }

    public class PolltionDocHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_photo)
        FrameLayout layout_photo;
        @BindView(R.id.img_doc)
        ImageView img_doc;
        public PolltionDocHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the pager opens on the
                    // thumbnail that was actually tapped.
                    imageSliderDialog(pollutionData_arr,getAdapterPosition());
                }
            });
        }
    }
    private void imageSliderDialog(final ArrayList<PollutionData> pollutionData_arr, int pos) {
        dialog = new Dialog(context, R.style.DialogTheme);

        dialog.setContentView(R.layout.view_insurance_dialog);
        viewPager = (ExtendedViewPager) dialog.findViewById(R.id.view_pager);

        final ImageView img_back;
        final ImageView img_delete;

        img_back = (ImageView) dialog.findViewById(R.id.img_back);
        txt_num = (TextView) dialog.findViewById(R.id.txt_num);
        img_delete = (ImageView) dialog.findViewById(R.id.img_delete_licen);

        // The pager adapter gets the same list object rather than a copy of its contents.
        adapter = new FullScreenPollutionAdapter(pollutionData_arr, context);
        viewPager.setAdapter(adapter);
        // The counter starts as "1" whatever pos is and changes to "n of total" only when
        // onPageScrolled fires; for example, position 2 in a list of 5 shows "3 of 5".
        txt_num.setText("1");

        // Called after setAdapter, because the pager needs its pages before it can move to one.
        viewPager.setCurrentItem(pos);


        dialog.show();
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes whichever page is on screen now, which may differ from the thumbnail
                // first tapped.
                int pos_data = viewPager.getCurrentItem();
                // The image id is turned into a string and parsed, so it must hold a plain integer
                // or parseInt throws NumberFormatException.
                int pollutionId = Integer.parseInt(String.valueOf(pollutionData_arr.get(pos_data).getImageId()));
                deletePollution(pollutionId,pos_data);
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                txt_num.setText((position + 1) + " of " + pollutionData_arr.size());
                Log.e("on scrolled position: ", "" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("selected position: ", "" + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("state: ", "" + state);
            }
        });
    }
    public interface PolutionDocService{
        void deletePollutionDocImage(ArrayList<PollutionData> pollutionData_arr);
    }
    public void deletePollution(int pollutionid,int position)
    {
        SharedPreferenceHelper sharedPreferenceHelper=new SharedPreferenceHelper(context);
        // Falls back to 0 when no user id has been stored.
        int user_id=sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder().DeletePollutionDoc(user_id,vehical_id,pollutionid);
        // The callback runs after the server replies; position is the page index captured at click
        // time, so it must still match the list when the reply arrives.
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject jsonObject) {

                try {
                    Log.e("response insurance", jsonObject.toString());
                    Gson gson = new GsonBuilder().create();
                    DeletePollutionDoc deletePollutionDoc = gson.fromJson(jsonObject, DeletePollutionDoc.class);
                    // An error code of 0 means the delete succeeded; any other value shows the
                    // server's message and leaves the list unchanged.
                    if (deletePollutionDoc.getErrorcode() == 0) {
                        deleteSuccess(position,deletePollutionDoc.getMessage());

                    } else {
                        deletefailiture(deletePollutionDoc.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        },call));

    }
    public void deleteSuccess(int pos,String eresponse)
    {
        // Removing from the shared list first means the new pager adapter and the service both see
        // the shortened list; deleting the 2nd of 3 images leaves 2 pages.
        pollutionData_arr.remove(pos);
        if (pollutionData_arr.size()>0)
        {

            // A new pager adapter is set instead of notifying the old one, so the pages are
            // rebuilt from the shortened list.
            adapter = new FullScreenPollutionAdapter(pollutionData_arr, context);
            viewPager.setAdapter(adapter);
        }
        else {
            // With the last image gone the dialog is closed rather than showing an empty pager.
            dialog.dismiss();
        }

        // The service is called in both branches, so the owner hears about the removal even when
        // the dialog closes.
        poolutionDocService.deletePollutionDocImage(pollutionData_arr);
        Uipopuphelper.showSnackbar(eresponse,context);

    }
    public void deletefailiture(String failresponse)
    {
        // The server's failure message is shown as-is; nothing else changes.
        Uipopuphelper.showSnackbar(failresponse,context);
    }
}
