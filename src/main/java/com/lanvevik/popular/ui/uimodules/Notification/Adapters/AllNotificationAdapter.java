/*
 * Shows a list of AllNotificationModel items in a RecyclerView, one notification_alt_layout row
 * each, with a bold title, a message whose web links open in a Custom Tab, and a relative age such
 * as "3 Hours ago". The adapter reads the caller's list on every bind and count, and sends row
 * clicks to the hosting Context, which must implement OnitemClick. LinkTransformationMethod turns
 * the message's URL spans into ChromeTabsUrlSpan, whose click builds and launches the tab.
 * GestureTap and waitingtimer share the Intent field i, and showProgressLoading toggles a spinner
 * kept in progressDialog.
 */
package com.lanvevik.popular.ui.uimodules.Notification.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcel;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.gms.internal.zzahn;
import com.lanvevik.popular.DataManager.Constants.BasicAuthorization;
import com.lanvevik.popular.DataManager.Models.Notification.AllNotificationModel;
import com.lanvevik.popular.ExternalClasses.CustomTabsHelper;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarsActivity;
import com.lanvevik.popular.ui.uimodules.Notification.OnitemClick;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.TimerTask;

public class AllNotificationAdapter extends RecyclerView.Adapter<AllNotificationAdapter.MyViewHolder> {
    /**
     * Used for inflating rows, reading font assets, starting activities and showing dialogs; the
     * constructor also casts it to OnitemClick.
     */
    Context context;
    /**
     * The caller's list object itself, read directly by every bind and by getItemCount.
     */
    ArrayList<AllNotificationModel> allNotificationModel_arr;
    /**
     * Spinner toggled by showProgressLoading; null until the first call shows one.
     */
    ProgressDialog progressDialog = null;
    Typeface typeface_med;
    Typeface typeface_light;
    Typeface typeface_bold;
    Typeface typeface_black;
    Typeface typeface_reg;
    /**
     * Dialog that waitingtimer dismisses after starting i; it is separate from progressDialog and
     * must be assigned before a waitingtimer runs.
     */
    ProgressDialog progress;
    /**
     * Intent last built by GestureTap and started again by waitingtimer.
     */
    Intent i;
    OnitemClick onItemclick;

    public AllNotificationAdapter(Context context, ArrayList<AllNotificationModel> allNotificationModels) {
        this.context = context;
        this.allNotificationModel_arr = allNotificationModels;
        // Throws ClassCastException at construction if the context does not implement OnitemClick.
        onItemclick = (OnitemClick) context;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets matching layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.notification_alt_layout, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {
        // Turns on loading vector drawables from resources for the whole app, and this runs on
        // every bind.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Fonts are read from assets on every bind and stored in fields; the title takes bold, the
        // message regular and the time light.
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        holder.txt_msg_title.setTypeface(typeface_bold);
        holder.txt_msg.setTypeface(typeface_reg);
        holder.txt_time.setTypeface(typeface_light);

        // An unparsable or missing createdAt gives an empty time label.
        String timer = convertnotificationtime(i);

        holder.txt_msg_title.setText(allNotificationModel_arr.get(i).getTitle());

        // Installed before setText so the message passes through LinkTransformationMethod and its
        // web URLs become Custom Tab links.
        holder.txt_msg.setTransformationMethod(new LinkTransformationMethod(Linkify.WEB_URLS));
        holder.txt_msg.setText(allNotificationModel_arr.get(i).getBody());
        holder.txt_time.setText(timer);

        String type = allNotificationModel_arr.get(i).getType();


        if (allNotificationModel_arr.get(i).getImage() != null) {


            LazyHeaders headers = new LazyHeaders.Builder()
                    .addHeader("Authorization", new BasicAuthorization("dev", "dev"))
                    .build();


        }


    }

    /**
     * Single tap reads the type at index 0 of the list and opens UsedCarsActivity for "usedcar" or
     * NewCarsActivity for "newcar", ignoring case; any other type starts nothing. Both tap
     * callbacks return true, so the event counts as handled.
     */
    class GestureTap extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("onDoubleTap :", "" + e.getAction());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i("onSingleTap :", "" + e.getAction());

            String type = allNotificationModel_arr.get(0).getType();

            if (type.equalsIgnoreCase("usedcar")) {
                // The Intent is kept in field i, where waitingtimer can start it again.
                i = new Intent(context, UsedCarsActivity.class);
                context.startActivity(i);
            } else if (type.equalsIgnoreCase("newcar")) {

                i = new Intent(context, NewCarsActivity.class);
                context.startActivity(i);

            }
            return true;

        }
    }

    @Override
    public int getItemCount() {
        return allNotificationModel_arr.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_msg_title)
        Boldtextview txt_msg_title;
        @BindView(R.id.txt_msg)
        TextView txt_msg;
        @BindView(R.id.txt_time)
        TextView txt_time;
        @BindView(R.id.img_car_noti)
        ImageView img_car_noti;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated MyViewHolder binding; it must run
            // before any of those fields is read.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Position is read at click time, so the type matches the row's current place
                    // in the list even after items were inserted or moved.
                    int pos = getAdapterPosition();

                    // Trimming means surrounding spaces never reach the listener, e.g. " usedcar "
                    // is passed as "usedcar".
                    String type = allNotificationModel_arr.get(pos).getType().trim();

                    if (!type.equals(null)) {
                        onItemclick.itemclicklistener(type);
                    }

                }
            });


        }
    }

    /**
     * Turns the item's createdAt, read as yyyy-MM-dd HH:mm:ss, into its largest non-zero unit of
     * age. Example: an age of 90,061,000 ms gives days 1, hours 1, min 1, sec 1 and month 0, so
     * the result is "1 Days ago"; an age of 45 days gives month 1 and "1 Months ago". A missing or
     * unparsable value returns "" after printing the trace, and an age under one second leaves
     * every unit at zero, so "" is returned too.
     */
    public String convertnotificationtime(int index) {

        String notificationtime = allNotificationModel_arr.get(index).getCreatedAt();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The zone is the device's default, so createdAt is treated as device-local time.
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

        // Each unit is the remainder left after the larger ones: whole days, hours within the day,
        // minutes within the hour; seconds are total seconds mod 60. The constant products stay
        // within int range (86,400,000 at most) and become long once multiplied by days.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60);
        long min = (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
        long sec = (diff / 1000) % 60;

        // A month counts as 30 days, so 29 days shows "29 Days ago" and 60 days shows "2 Months
        // ago".
        long month = days / 30;

        String timer = "";


        // Only the largest non-zero unit is shown. A createdAt ahead of the clock gives negative
        // counts, e.g. -5,000 ms leaves days, hours and min at 0 and gives "-5 Seconds ago".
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


    /**
     * When run, starts the Intent in field i through zzahn.runOnUiThread and then dismisses
     * progress; both fields must be set before it is scheduled.
     */
    private class waitingtimer extends TimerTask {

        @Override
        public void run() {

            zzahn.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    context.startActivity(i);

                    progress.dismiss();


                }
            });

        }

    }


    /**
     * Each call toggles the spinner: a showing dialog is dismissed, and otherwise (none yet, or
     * hidden) a new "Loading....." spinner is shown, so two calls show it and then hide it. The
     * work starts on a new thread and is handed to zzahn.runOnUiThread; exceptions thrown while
     * posting are only printed.
     */
    public void showProgressLoading() {
        Thread td = new Thread() {
            @Override
            public void run() {
                try {
                    zzahn.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                else {
                                    progressDialog = ProgressDialog.show(context, "", "Loading.....");
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                }

                            } else {
                                progressDialog = ProgressDialog.show(context, "", "Loading.....");
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            }

                        }
                    });
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        };
        td.start();


    }


    /**
     * Linkifies web URLs on the TextView itself and replaces each matching URLSpan with a
     * ChromeTabsUrlSpan, then returns the view's spanned text. When the view is not a TextView or
     * its text is not Spannable, source is returned unchanged.
     */
    public class LinkTransformationMethod implements TransformationMethod {
        private final int linkifyOptions;

        public LinkTransformationMethod(final int linkifyOptions) {
            this.linkifyOptions = linkifyOptions;
        }

        @Override
        public CharSequence getTransformation(final CharSequence source, final View view) {
            if (view instanceof TextView) {
                final TextView textView = ((TextView) view);
                // Links are added to the view's current text rather than to source, which is why
                // the view's own Spannable is what gets returned.
                Linkify.addLinks(textView, this.linkifyOptions);

                if (textView.getText() != null
                        && textView.getText() instanceof Spannable) {
                    final Spannable text = (Spannable) textView.getText();

                    final URLSpan[] spans = text.getSpans(0, textView.length(), URLSpan.class);
                    // Step backwards, so added spans don't influence the indices of the spans
                    for (int i = spans.length - 1; i >= 0; i -= 1) {
                        final URLSpan span = spans[i];
                        final int start = text.getSpanStart(span);

                        final int end = text.getSpanEnd(span);
                        final String url = span.getURL();
                        // only web URLs are opened in a Custom Tab
                        if (Patterns.WEB_URL.matcher(url)
                                .matches()) {
                            // Removing the span and re-adding one over the same start and end
                            // keeps the link's range while changing what a click does.
                            text.removeSpan(span);
                            text.setSpan(new ChromeTabsUrlSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    return text;
                }
            }

            return source;
        }

        @Override
        public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
            // do nothing
        }

        /**
         * URLSpan whose click opens url in a Custom Tab instead of firing the plain view intent
         * that URLSpan would send.
         */
        public class ChromeTabsUrlSpan extends URLSpan {
            String url;

            public ChromeTabsUrlSpan(final String url) {
                super(url);
                this.url = url;
            }

            public ChromeTabsUrlSpan(final Parcel src) {
                super(src);
            }

            @Override
            public void onClick(final View widget) {
                Log.e("gdf", "ChromeTabsUrlSpan: " + url);

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // Package suggested by CustomTabsHelper; it is applied below only if it can handle
                // this URL.
                String packageName = CustomTabsHelper.getPackageNameToUse(context);

                builder.addDefaultShareMenuItem();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                builder.setShowTitle(true);


                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setData(Uri.parse(url));

                // Lists the activities that can open the URL. The intent is pinned to packageName
                // only when one of them belongs to that package; otherwise it stays unpinned and
                // the system picks the handler.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(customTabsIntent.intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (final ResolveInfo resolveInfo : resInfoList) {
                    if (TextUtils.equals(resolveInfo.activityInfo.packageName, packageName))
                        customTabsIntent.intent.setPackage(packageName);
                }

                // Launches with the adapter's context, using the URL stored in the intent's data
                // above.
                customTabsIntent.launchUrl(context, customTabsIntent.intent.getData());
            }
        }
    }



}
