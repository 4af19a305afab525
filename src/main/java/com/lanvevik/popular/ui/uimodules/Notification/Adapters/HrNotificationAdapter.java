/*
 * Shows EmployeeNotificationModel items in a RecyclerView as hr_noti_item rows, each with a bold
 * title, a regular body, a light relative time, and an image that Glide fetches from
 * AppLiterals.img_base_url plus the item's image path, sent with an Authorization header. The
 * adapter reads the caller's list directly on every bind and count. convertnotificationtime turns
 * each createdAt into text such as "2 Days ago", and the holder's views are filled by its
 * generated binding class.
 */
package com.lanvevik.popular.ui.uimodules.Notification.Adapters;

import android.content.Context;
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
import com.lanvevik.popular.DataManager.Models.Notification.EmployeeNotificationModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class HrNotificationAdapter extends RecyclerView.Adapter<HrNotificationAdapter.HrNotiVewHolder> {
    Context context;
    /**
     * The caller's list itself; every bind and getItemCount read it directly.
     */
    ArrayList<EmployeeNotificationModel> employeeNotificationModel_arr;
    Typeface typeface_med;
    Typeface typeface_light;
    Typeface typeface_bold;
    Typeface typeface_black;
    Typeface typeface_reg;

    public HrNotificationAdapter(Context context, ArrayList<EmployeeNotificationModel> employeeNotificationModel_arr) {
        this.context = context;
        this.employeeNotificationModel_arr = employeeNotificationModel_arr;
    }

    @NonNull
    @Override
    public HrNotificationAdapter.HrNotiVewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hr_noti_item, viewGroup, false);
        return new HrNotificationAdapter.HrNotiVewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HrNotificationAdapter.HrNotiVewHolder holder, int i) {

        // Fonts are reloaded from assets on every bind; the title takes bold, the body regular and
        // the time light.
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        holder.txt_msg_title.setTypeface(typeface_bold);
        holder.txt_msg.setTypeface(typeface_reg);
        holder.txt_time.setTypeface(typeface_light);


        // Blank when createdAt is missing or unparsable.
        String timer = convertnotificationtime(i);

        holder.txt_msg_title.setText(employeeNotificationModel_arr.get(i).getTitle());
        holder.txt_msg.setText(employeeNotificationModel_arr.get(i).getBody());
        holder.txt_time.setText(timer);

        // With no image, img_car is cleared so a recycled holder shows no earlier picture.
        if (employeeNotificationModel_arr.get(i).getImage() != null) {


            // The header goes only on this image request, through the GlideUrl below.
            LazyHeaders headers = new LazyHeaders.Builder()
                    .addHeader("Authorization", new BasicAuthorization("dev", "dev"))
                    .build();


            // The application context keeps the load independent of any activity's lifecycle. The
            // placeholder shows until the image arrives, dontAnimate skips the fade, and
            // DiskCacheStrategy.ALL caches both the downloaded and the resized image.
            Glide.with(context.getApplicationContext()).load(new GlideUrl(AppLiterals.img_base_url + employeeNotificationModel_arr.get(i).getImage(), headers))
                    .placeholder(R.drawable.placeholder).dontAnimate().
                    diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(holder.img_car);

        } else {
            Glide.clear(holder.img_car);
            holder.img_car.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return employeeNotificationModel_arr.size();
    }


    public class HrNotiVewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_msg_title)
        Boldtextview txt_msg_title;
        @BindView(R.id.txt_msg)
        TextView txt_msg;
        @BindView(R.id.txt_time)
        TextView txt_time;
        @BindView(R.id.img_car)
        ImageView img_car;


        public HrNotiVewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; the fields are unset until
            // this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gives the largest non-zero unit of the item's age. Example: 3,723,000 ms gives days 0, hours
     * 1, min 2 and sec 3, so the result is "1 Hours ago". A null or unparsable createdAt, or an
     * age under one second, gives "".
     */
    public String convertnotificationtime(int index) {

        String notificationtime = employeeNotificationModel_arr.get(index).getCreatedAt();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The default zone means createdAt is read as device-local time.
        TimeZone gmtTime = TimeZone.getDefault();
        dateFormat.setTimeZone(gmtTime);

        Date createdAt = null;
        try {
            createdAt = dateFormat.parse(notificationtime);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }
        Date curent_date = new Date();

        long diff = curent_date.getTime() - createdAt.getTime();

        // Each unit is what remains after the larger ones; seconds are total seconds mod 60.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60);
        long min = (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
        long sec = (diff / 1000) % 60;

        // A month counts as 30 days, so 59 days still reads "1 Months ago".
        long month = days / 30;

        String timer = "";


        if (month != 0)
            timer = month + " Months ago";
        else if (days != 0)
            timer = days + " Days ago";
        else if (hours != 0)
            timer = hours + " Hours ago";
        else if (min != 0)
            timer = min + " Minutes ago";
        else if (sec != 0)
            timer = sec + " Seconds ago";

        return timer;
    }

}
