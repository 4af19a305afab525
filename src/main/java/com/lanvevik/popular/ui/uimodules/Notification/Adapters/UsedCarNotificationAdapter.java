/*
 * Feeds a RecyclerView with used-car notifications taken from the list the caller passes in, read
 * through that same reference. onCreateViewHolder inflates a row, and the holder binds its views
 * and makes the whole row open UsedCarsActivity. onBindViewHolder fills the title, body and a
 * relative age from convertnotificationtime, and shows an image that Glide fetches with an
 * Authorization header. When a row has no image path, the view is cleared instead.
 */
package com.lanvevik.popular.ui.uimodules.Notification.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Constants.BasicAuthorization;
import com.lanvevik.popular.DataManager.Models.Notification.UsedcarNotificationModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class UsedCarNotificationAdapter extends RecyclerView.Adapter<UsedCarNotificationAdapter.UsedNotiViewHolder> {

    /**
     * Used to inflate rows, load font assets, start the row's activity and reach the application
     * context for Glide.
     */
    Context context;
    ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr;


    /**
     * These are reloaded from assets on every bind; only bold, regular and light are applied, to
     * the title, body and time.
     */
    Typeface typeface_med,typeface_light,typeface_bold,typeface_black,typeface_reg;

    public UsedCarNotificationAdapter(Context context, ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr) {
        this.context = context;
        this.usedcarNotificationModel_arr = usedcarNotificationModel_arr;
    }

    @NonNull
    @Override
    public UsedNotiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.usedcar_notification_item, viewGroup, false);
        return new UsedNotiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsedNotiViewHolder holder, final int i) {

        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");


        holder.txt_msg_title.setTypeface(typeface_bold);
        holder.txt_msg.setTypeface(typeface_reg);
        holder.txt_time.setTypeface(typeface_light);


        String msg_time_ = convertnotificationtime(i);

        holder.txt_msg_title.setText( usedcarNotificationModel_arr.get(i).getTitle());
        holder.txt_msg.setText( usedcarNotificationModel_arr.get(i).getBody());
        holder.txt_time.setText(msg_time_);

        // Rows without an image path skip the image load and clear the view.
        if ( usedcarNotificationModel_arr.get(i).getImage() != null)
        {

            // Glide sends this header with the image request; its value comes from
            // BasicAuthorization.
            LazyHeaders headers = new LazyHeaders.Builder()
                    .addHeader("Authorization", new BasicAuthorization("<username>","<password>"))
                    .build();

            // The URL is img_base_url followed by the row's image path. DiskCacheStrategy.ALL
            // keeps both the fetched and the resized image on disk.
            Glide.with(context.getApplicationContext())
                    .load(new GlideUrl(AppLiterals.img_base_url+ usedcarNotificationModel_arr.get(i).getImage(), headers))
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.img_car);

        }
        else
        {
            // A recycled holder may still carry a request from an earlier row, and clearing it
            // stops that image from landing here later.
            Glide.clear(holder.img_car);
            holder.img_car.setImageDrawable(null);
        }






    }

    @Override
    public int getItemCount() {
        return usedcarNotificationModel_arr.size();
    }


    public class UsedNotiViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_msg_title)
        Boldtextview txt_msg_title;
        @BindView(R.id.txt_msg)
        TextView txt_msg;
        @BindView(R.id.txt_time)
        TextView txt_time;

        @BindView(R.id.img_car)
        ImageView img_car;

        public UsedNotiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Every row opens UsedCarsActivity with no extras, whatever its position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(context, UsedCarsActivity.class);
                    context.startActivity(intent);

                }
            });



        }
    }


    // Age of the notification as text, e.g. "3 Days ago"
    public String convertnotificationtime(int i) {

        // Expects text in the form yyyy-MM-dd HH:mm:ss, read as device local time.
        String time_date = usedcarNotificationModel_arr.get(i).getCreatedAt();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getDefault());
        Date date1 = null;
        Date date2 = null;

        try {
            // A null createdAt skips parsing, and a ParseException also leaves date1 null, so both
            // cases reach the empty-label return below.
            if (time_date != null) {
                date1 = sdf.parse(time_date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 == null) {
            return ("");
        }

        date2 = new Date();
        long diff = date2.getTime() - date1.getTime();

        // The gap is split into whole days, then the leftover hours, minutes and seconds; for
        // example 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long days = diff / (24 * 60 *  60 * 1000);
        diff -= days * (24 *  60 * 60 * 1000);
        long hours = diff / (60 * 60 * 1000);
        diff -= hours * (60 * 60 * 1000);
        long minutes = diff / (60 * 1000);
        diff -= minutes * (60 * 1000);
        long seconds = diff / 1000;
        long months = 0;
        // A month counts as 30 days, so 95 days gives 3 and 29 days gives 0.
        months = days / 30;
        // Only the largest non-zero unit is shown, so the 1 day 1 hour example reads "1 Days ago".
        if (months != 0) {
            return months+" Months ago";
        } else if (days != 0) {
            return days+" Days ago";
        } else if (hours != 0) {
            return hours+" Hours ago";
        } else if (minutes != 0) {
            return minutes+" Minutes ago";


        } else if (seconds != 0) {
            return  seconds+" Seconds ago";
        }
        // Gaps of 0 to 999 ms leave every unit at zero and get no label.
        return ("");
    }

}
