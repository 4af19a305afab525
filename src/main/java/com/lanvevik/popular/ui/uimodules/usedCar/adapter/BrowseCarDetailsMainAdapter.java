/*
 * Drives a two-row RecyclerView for one used car's detail page: row 0 is a header with a photo
 * slider, price, title, and share, favourite and compare buttons, and row 1 is a footer with a
 * specification list and buttons for test drive, calling and exchange enquiries. The constructor
 * unpacks the detail response into the fields that the bind code reads. When that response is
 * null, the header falls back to the summary model passed in beside it. Favourite and compare
 * actions are not applied here but are handed to the CallbackDetailsListener with the car id,
 * while the enquiry buttons open dialogs on the hosting activity's fragment manager. The share,
 * favourite, compare and footer click handlers all share one mLastClickTime, so a tap on any of
 * them blocks taps on all the others for one second.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.CompareFeatures;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarOverview;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarSpecifications;
import com.lanvevik.popular.ExternalClasses.ExtendedViewPager;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.BrowsecardetailsActivity;
import com.lanvevik.popular.ui.viewholders.BrowsecarFirstholder;
import com.lanvevik.popular.ui.viewholders.BrowsecarSecondholder;
import com.lanvevik.testdriveenquirymodule.ExchangeCarDialog;
import com.lanvevik.testdriveenquirymodule.SendEnquiryDialog;

import java.util.ArrayList;
import java.util.List;

public class BrowseCarDetailsMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serve both as view type codes from getItemViewType and as the switch labels in
     * onBindViewHolder, so the two sets must stay equal.
     */
    public static final int header = 0;
    public static final int footer = 1;
    Context context;
    /**
     * May be null, and the header then binds from usedCarModel instead. Every null check on
     * usedcarDetData below follows from this.
     */
    UsedcarDetailsData usedcarDetailsData;
    CallbackDetailsListener callbackDetailsListener;
    UsedcarDetData usedcarDetData;
    UsedcarOverview usedcarOverview;
    UsedcarSpecifications usedcarSpecifications;
    /**
     * Starts as an empty list, so the slide loop, the photo counter and the zoom dialog see zero
     * images rather than null when no detail response was given.
     */
    ArrayList<String> carImg_arr = new ArrayList<>();
    /**
     * Summary record used only by the fallback header branch, when no detail response is
     * available.
     */
    UsedCarData usedCarModel;
    UsedcarDetailsBannerAdapter pagerAdapter;
    RecyclerPhotogalleryAdapter recyclerPhotogalleryAdapter = null;
    /**
     * Uptime in milliseconds of the last accepted debounced click. Because it is shared, a share
     * tap at 5000 ms makes a favourite tap at 5600 ms be ignored (600 < 1000), while a tap at 6200
     * ms is accepted (1200 ≥ 1000).
     */
    private long mLastClickTime=0;
    /**
     * Receives the used-car id when the user asks to add or remove a favourite or to add the car
     * to the compare list. The listener does the actual work, and the header shows the new state
     * only after the adapter is bound again with updated data.
     */
    public interface CallbackDetailsListener{
        void callbackDeleteFavourite(int carid);
        void callbackAddFavourite(int carid);
        void callbackAddtoCompare(int carid);
    }

    /**
     * Only stores its arguments and splits the detail response into detail, overview,
     * specification and image fields. Nothing is bound until RecyclerView calls onBindViewHolder.
     */
    public BrowseCarDetailsMainAdapter(Context context, UsedcarDetailsData usedcarDetailsData, CallbackDetailsListener callbackDetailsListener, UsedCarData usedCarModel) {
        this.context = context;
        this.usedcarDetailsData = usedcarDetailsData;
        this.callbackDetailsListener = callbackDetailsListener;
        if (this.usedcarDetailsData!=null) {
            usedcarDetData = usedcarDetailsData.getUsedcarDetData();

            usedcarOverview = usedcarDetailsData.getUsedcarOverview();
            usedcarSpecifications = usedcarDetailsData.getSpecifications();
            // Replaces the empty default with the car's own image list, which then drives the
            // slider, the tab dots and the zoom dialog.
            carImg_arr =usedcarDetData.getImages();
        }



        this.usedCarModel=usedCarModel;

    }

    /**
     * Any view type other than header gets the footer layout and holder, so only the two codes
     * from getItemViewType are expected.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == header) {
            //inflate your layout and pass it to view holder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_browsecarfirst, parent, false);
            viewHolder = new BrowsecarFirstholder(view);

        } else {
            //view which represents footer
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_browsecarsecond, parent, false);
            viewHolder = new BrowsecarSecondholder(view);
        }
        return viewHolder;
    }

    /**
     * Binds the header or the footer depending on the holder's type. Every listener is set again
     * on each bind, replacing the previous one on the same view.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        // These typefaces are loaded from the app's assets on every bind, and each branch below
        // applies them to its own text views.
        Typeface Roboto_Regular = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface Roboto_Medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface Roboto_Light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface Roboto_Bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface Roboto_Black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        switch (holder.getItemViewType())
        {
            case header:
                final BrowsecarFirstholder browsecarFirstholder =(BrowsecarFirstholder) holder;
                browsecarFirstholder.getImg_share().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that come within one second of the last accepted tap on any
                        // debounced button are dropped.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        // With no detail data the share tap does nothing, even though the button
                        // is visible in the fallback header.
                        if (usedcarDetData != null) {

                            Intent intent=new Intent(android.content.Intent.ACTION_SEND);


                            // The message text is built from the title and model year. For
                            // example, a first image "a.jpg" adds " \n a.jpg" after it, and the
                            // download line is appended last.
                            String messg="I was viewing "+ usedcarDetData.getNiceTitle()+"["+ usedcarDetData.getModelYear()+"] on Popular App. I think you might be interested in viewing it too.";
                            // Adds image 0 only when the car has at least one image.
                            String body = usedcarDetData.getImages().isEmpty() ? "" : " \n " + usedcarDetData.getImages().get(0);
                            intent.putExtra(Intent.EXTRA_TEXT, messg + body+"\n"+"Download Popular App https://play.google.com/store/apps/details?id=com.lanvevik.popular.kuttukaran");
                            intent.setType("text/plain");
                            // The chooser lets the user pick any app that accepts plain-text
                            // ACTION_SEND.
                            context.startActivity(Intent.createChooser(intent, "Share Details via..."));

                        }

                    }
                });
                // Detail branch: shows the multi-image slider and hides the single image view. The
                // else branch does the reverse, using the summary model.
                if (usedcarDetData!=null) {
                    browsecarFirstholder.getViewpager_vehicle().setVisibility(View.VISIBLE);
                    browsecarFirstholder.getImg_vehicle().setVisibility(View.GONE);
                    browsecarFirstholder.getTxt_price().setText(context.getString(R.string.rs) + " " + usedcarDetData.getExpectedPrice());
                    browsecarFirstholder.getTxt_vehicle_name().setText("" + usedcarDetData.getNiceTitle());
                    // The icon reflects the stored flag at bind time only. The click below does
                    // not change it.
                    if (usedcarDetData.getIsfavourite()) {
                        browsecarFirstholder.getImg_favourite().setImageResource(R.drawable.favourites_red);

                    } else {
                        browsecarFirstholder.getImg_favourite().setImageResource(R.drawable.fav_line_dark);

                    }
                    browsecarFirstholder.getImg_favourite().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            if (usedcarDetData != null) {
                                // Chooses remove or add from the same flag the icon shows, so the
                                // action always matches the icon drawn at the last bind.
                                if (usedcarDetData.getIsfavourite()) {
                                    callbackDetailsListener.callbackDeleteFavourite(usedcarDetData.getUsedcarid());

                                } else {
                                    callbackDetailsListener.callbackAddFavourite(usedcarDetData.getUsedcarid());
                                }
                            }

                        }
                    });

                    browsecarFirstholder.getImg_compare().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            if (usedcarDetData != null) {
                                // A car already in the compare list only shows a toast, and the
                                // listener is not called.
                                if (usedcarDetData.getIscompare()) {
                                    Toast.makeText(context, "Already in compare list", Toast.LENGTH_SHORT).show();
                                } else {

                                    // Asks the hosting activity whether the compare list has room.
                                    // This requires the context to be a BrowsecardetailsActivity,
                                    // or the cast throws.
                                    boolean isCheak = ((BrowsecardetailsActivity) context).checkwithcompare_Count();

                                    if (isCheak) {
                                        // Marks the car as pending and rebinds both rows before
                                        // the listener call, so the views can reflect the pending
                                        // add at once.
                                        usedcarDetData.setIsgoingtoaddcompare(true);
                                        notifyDataSetChanged();
                                        callbackDetailsListener.callbackAddtoCompare(usedcarDetData.getUsedcarid());
                                    } else {
                                        Toast.makeText(context, "Compare list is full", Toast.LENGTH_SHORT).show();
                                    }

                                }


                            }

                        }
                    });

                    browsecarFirstholder.getTxt_distance().setText(usedcarDetData.getKilometer());
                    // Only the value "1", in any letter case, shows the certified badge. Any other
                    // value hides it with INVISIBLE, which keeps its space in the layout.
                    if (usedcarDetData.getPopularVerified().equalsIgnoreCase("1")) {
                        browsecarFirstholder.getImg_popular_certified().setVisibility(View.VISIBLE);
                    } else {
                        browsecarFirstholder.getImg_popular_certified().setVisibility(View.INVISIBLE);
                    }

                    browsecarFirstholder.getTxt_location().setTypeface(Roboto_Light);
                    browsecarFirstholder.getTxt_photocount().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_vehicle_name().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_price().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_year().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getYear_tit().setTypeface(Roboto_Bold);

                    browsecarFirstholder.getTxt_distance().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_distance_tit().setTypeface(Roboto_Bold);
                    browsecarFirstholder.getTxt_fueltype().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_fuel_tit().setTypeface(Roboto_Medium);


                    browsecarFirstholder.getTxt_year().setText(usedcarDetData.getModelYear());
                    browsecarFirstholder.getTxt_distance().setText(usedcarDetData.getKilometer());
                    browsecarFirstholder.getTxt_fueltype().setText(usedcarDetData.getFueltype());
                    browsecarFirstholder.getTxt_location().setText(usedcarDetData.getLocation());

                    // Each bind clears the old tabs and slides, then adds one tab and one slide
                    // per image, so rebinding the same holder (for example after
                    // notifyDataSetChanged from compare) does not add duplicates.
                    browsecarFirstholder.getTablayout().removeAllTabs();
                    browsecarFirstholder.getViewpager_vehicle().removeAllViews();
                    // Adds one tab and one inflated slide for each image URL, in list order, so
                    // tab index i and flipper child i refer to the same image.
                    for (int i = 0; i < carImg_arr.size(); i++) {
                        browsecarFirstholder.getTablayout().addTab(browsecarFirstholder.getTablayout().newTab());
                        View view = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.layout_imageslider, null);
                        final ImageView imageView = (ImageView) view.findViewById(R.id.img);


                        //====Code for image height
                        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        display.getMetrics(displaymetrics);
                        int margin = (int) context.getResources().getDimension(R.dimen.dimen_4dp);
                        // Width is screen width minus the margin, and height keeps a 3:2 ratio.
                        // For example, with a 1080 px screen and an 8 px margin, w = 1072 and h =
                        // 1072 / 1.5 ≈ 714.67, which is stored as 714.
                        float w = displaymetrics.widthPixels - margin;
                        double h = w / 1.5;
                        FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                        para.width = (int) w;
                        para.height = (int) h;


                        // Shows the placeholder until the image loads, skips Glide's fade-in, and
                        // caches both the source and the resized image on disk.
                        Glide.with(context).load(carImg_arr.get(i)).placeholder(R.drawable.placeholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

                        // Every slide opens the zoom dialog at index 0, whichever slide was
                        // tapped.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Dialog show

                             imageSliderDialog(0);

                            }
                        });
                        browsecarFirstholder.getViewpager_vehicle().addView(view);
                    }

                            // Starts automatic flipping through the slides, with the left-in and
                            // left-out animations set just below for each change.
                            browsecarFirstholder.getViewpager_vehicle().startFlipping();
                            browsecarFirstholder.getViewpager_vehicle().setAutoStart(true);

                            Animation in = AnimationUtils.loadAnimation(context, R.anim.left_in);
                            browsecarFirstholder.getViewpager_vehicle().setInAnimation(in);
                            Animation out = AnimationUtils.loadAnimation(context, R.anim.left_out);
                            browsecarFirstholder.getViewpager_vehicle().setOutAnimation(out);


                            // The flipper has no page callback, so the tab and counter are synced
                            // on layout changes. With no images, pos is -1 and no tab is selected.
                            browsecarFirstholder.getViewpager_vehicle().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                @Override
                                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                    // The current slide's child index, for example 2 for the third
                                    // slide, drives both the tab selection and the counter.
                                    int pos = browsecarFirstholder.getViewpager_vehicle().indexOfChild(browsecarFirstholder.getViewpager_vehicle().getCurrentView());
                                    if (pos >= 0) {
                                        browsecarFirstholder.getTablayout().getTabAt(pos).select();
                                    }
                                    // Shows a one-based position over the image count. The third
                                    // of five images gives "3/5".
                                    browsecarFirstholder.getTxt_photocount().setText(pos + 1 + "/" + carImg_arr.size());

                                }
                            });


                    browsecarFirstholder.getViewpager_vehicle().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });


                }
                else
                {
                    // Fallback branch, used when there is no detail response: a single Glide image
                    // from the summary model replaces the slider, and no favourite or compare
                    // click handlers are attached here.
                    browsecarFirstholder.getViewpager_vehicle().setVisibility(View.GONE);
                    browsecarFirstholder.getImg_vehicle().setVisibility(View.VISIBLE);
                    Glide.with(context).load(usedCarModel.getImages()).placeholder(R.drawable.placeholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(browsecarFirstholder.getImg_vehicle());

                    browsecarFirstholder.getTxt_location().setTypeface(Roboto_Light);
                    browsecarFirstholder.getTxt_vehicle_name().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_price().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_year().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getYear_tit().setTypeface(Roboto_Medium);

                    browsecarFirstholder.getTxt_distance().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_distance_tit().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_fueltype().setTypeface(Roboto_Medium);
                    browsecarFirstholder.getTxt_fuel_tit().setTypeface(Roboto_Medium);


                    browsecarFirstholder.getTxt_year().setText(usedCarModel.getModelYear());
                    browsecarFirstholder.getTxt_distance().setText(usedCarModel.getKilometer());
                    browsecarFirstholder.getTxt_fueltype().setText(usedCarModel.getFuelType());
                    browsecarFirstholder.getTxt_location().setText(usedCarModel.getLocation());

                    // The title is built as brand and model separated by a space, because the
                    // summary model has no single display title.
                    browsecarFirstholder.getTxt_vehicle_name().setText(usedCarModel.getBrand()+" "+usedCarModel.getModel());
                    browsecarFirstholder.getTxt_price().setText(context.getString(R.string.rs)+" "+usedCarModel.getExpectedPrice());
                    if (usedCarModel.getIsfavourite())
                    {
                        browsecarFirstholder.getImg_favourite().setImageResource(R.drawable.favourites_red);
                    }
                    else
                    {
                        // This branch uses a different outline drawable for "not favourite" than
                        // the detail branch does.
                        browsecarFirstholder.getImg_favourite().setImageResource(R.drawable.ic_favourite_outline);
                    }
                    browsecarFirstholder.getTxt_distance().setText(usedCarModel.getKilometer());
                    // Same badge rule as the detail branch: only "1", ignoring case, makes it
                    // visible.
                    if (usedCarModel.getPopularVerified().equalsIgnoreCase("1"))
                    {
                        browsecarFirstholder.getImg_popular_certified().setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        browsecarFirstholder.getImg_popular_certified().setVisibility(View.INVISIBLE);
                    }
                }



                break;
            case footer:
                BrowsecarSecondholder browsecarSecondholder=(BrowsecarSecondholder)holder;
                browsecarSecondholder.getTxt_contact().setTypeface(Roboto_Medium);
                browsecarSecondholder.getTxt_sendenquiry().setTypeface(Roboto_Medium);
                browsecarSecondholder.getTxt_testdrive().setTypeface(Roboto_Medium);
                // Builds one CompareFeatures per heading in
                // AppLiterals.BrowsecarHeadingData.title, in array order and all with selection 0.
                // This list is the section list for the specification adapter.
                List<CompareFeatures> overviewnfilter = new ArrayList<>();
                for (int i = 0; i < AppLiterals.BrowsecarHeadingData.title.length; i++) {
                    CompareFeatures model = new CompareFeatures();
                    model.setFeaturename(AppLiterals.BrowsecarHeadingData.title[i]);
                    model.setSelected(0);
                    overviewnfilter.add(model);
                }
                //For init recyclerview

                if(usedcarDetailsData!=null)
                {
                    //This are for all specifications
                    browsecarSecondholder.getRec_overviewfeature().setLayoutManager(new LinearLayoutManager(context));
                    // The specification list is attached only when a detail response exists.
                    // Otherwise the footer's RecyclerView is left without an adapter.
                    BrowseCarDetailsHeaderAdapter adapter=new BrowseCarDetailsHeaderAdapter(context,usedcarDetailsData,overviewnfilter);
                    browsecarSecondholder.getRec_overviewfeature().setAdapter(adapter);
                }


                // The card, icon and text for test drive share the same handler body: after the
                // debounce and a null check, each opens the same SendEnquiryDialog for this car.
                browsecarSecondholder.getCard_testdrive().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        if (usedcarDetData!=null) {
                            // Built with the dialog title, the literal 13, the car id and the
                            // browse-details API tag, and shown on the activity's support fragment
                            // manager. This requires the context to be an AppCompatActivity.
                            SendEnquiryDialog dialog = new SendEnquiryDialog("Test Drive Enquiry", 13, usedcarDetData.getUsedcarid(), AppLiterals.SendEnquireyApiTags.Call_frm_browseCar_details);
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), dialog.getTag());
                        }
                    }
                });

                browsecarSecondholder.getImg_testdrive().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        if (usedcarDetData!=null) {
                            SendEnquiryDialog dialog = new SendEnquiryDialog("Test Drive Enquiry", 13, usedcarDetData.getUsedcarid(), AppLiterals.SendEnquireyApiTags.Call_frm_browseCar_details);
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), dialog.getTag());
                        }

                    }
                });

                browsecarSecondholder.getTxt_testdrive().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        if (usedcarDetData!=null) {
                            SendEnquiryDialog dialog = new SendEnquiryDialog("Test Drive Enquiry", 13, usedcarDetData.getUsedcarid(), AppLiterals.SendEnquireyApiTags.Call_frm_browseCar_details);
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), dialog.getTag());
                        }
                    }
                });


                // The icon and text for contact both open the dialer with the customer care number
                // from resources. ACTION_DIAL only fills in the number, and the user still has to
                // place the call.
                browsecarSecondholder.getImg_contact().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                        phone_intent.setData(Uri.parse("tel:" + context.getString(R.string.customer_care_number)));
                        context.startActivity(phone_intent);
                    }
                });

                browsecarSecondholder.getTxt_contact().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                        phone_intent.setData(Uri.parse("tel:" + context.getString(R.string.customer_care_number)));
                        context.startActivity(phone_intent);
                    }
                });
                // The icon and text for enquiry both open ExchangeCarDialog for this car with the
                // literal 2 and the used-car exchange tag. Without detail data the tap is accepted
                // for debounce but does nothing.
                browsecarSecondholder.getImg_sendenquiry().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        if (usedcarDetData!=null) {

                            // Open Dialog for exchange car
                            ExchangeCarDialog exchangeCarDialog = new ExchangeCarDialog(2,usedcarDetData.getUsedcarid(),AppLiterals.SendEnquireyApiTags.from_used_car_exchange);
                            exchangeCarDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), exchangeCarDialog.getTag());

                        }


                    }
                });

                browsecarSecondholder.getTxt_sendenquiry().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();



                        if (usedcarDetData!=null) {
                            // Open Dialog for exchange car
                            ExchangeCarDialog exchangeCarDialog = new ExchangeCarDialog(2,usedcarDetData.getUsedcarid(),AppLiterals.SendEnquireyApiTags.from_used_car_exchange);
                            exchangeCarDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), exchangeCarDialog.getTag());
                        }


                    }
                });

                break;
        }
    }


    /**
     * The row count is fixed at two whatever the data holds, so both rows are always bound, even
     * when neither detail nor image data exists.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, and every other position maps to the footer.
        if (position == 0) {
            return header;
        }
        return footer;
    }


    /**
     * Opens a full-screen dialog over carImg_arr starting at the given index, with a counter text
     * and a close button.
     */
    private void imageSliderDialog(int position) {
        // Full-screen dialog with zoomable, swipeable car images
        final Dialog dialog = new Dialog(context,R.style.DialogTheme);
        dialog.setContentView(R.layout.test_zoom);
        final ExtendedViewPager viewPager=(ExtendedViewPager)dialog.findViewById(R.id.view_pager);
        ImageView img_cancel=dialog.findViewById(R.id.img_back);
        final TextView txt_num=dialog.findViewById(R.id.txt_num);
        // The zoom pager reads the same image list as the header slider, so both show the same
        // images in the same order.
        UsedCarsZoomSwipeAdapter testZoomAdapter=new UsedCarsZoomSwipeAdapter(context,carImg_arr);
        viewPager.setAdapter(testZoomAdapter);

        // The counter is one-based. Position 0 with four images shows "1 of 4".
        txt_num.setText(position+1+" of "+carImg_arr.size());
        // The adapter is set first, because setCurrentItem can only move to a page the adapter
        // provides.
        viewPager.setCurrentItem(position);
        dialog.show();
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog. The header slider keeps its own state.
                dialog.dismiss();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Updates the counter from the index of the leftmost visible page while scrolling,
                // so during a drag from page 0 toward page 1 it reads "1 of N" until page 1 is
                // fully in view.
                txt_num.setText(i+1+" of "+carImg_arr.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }



}
