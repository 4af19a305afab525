/*
 * Renders a new-car details screen as a fixed list of five sections, all built from one
 * NewCarData: an overview with a colour picker, a variant pager, variant features, price and
 * enquiry actions, and a media gallery. onBindViewHolder switches on the view type and keeps the
 * feature and price holders in fields so that later callbacks can update them. Selecting a pager
 * page records selectedVariant, reloads features through ApiCallforvariantDetails and refreshes
 * the metallic price. ApiCallforvariantDetails shows a locally cached response first, then queries
 * the server and stores the reply under the variant id. The click handlers share one debounce
 * timestamp, and the context is cast to NewCarDetailsActivity and AppCompatActivity, so it must be
 * that activity.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.DataBase.DataBaseHelper;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.NewCarAddFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.NewCarDeleteFavourite;
import com.lanvevik.popular.ui.uimodules.NewCar.CardFragmentPagerAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.OnClickPosition;
import com.lanvevik.popular.ui.uimodules.NewCar.ShadowTransformer;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarDetailsActivity;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewcarGallery;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.SentEnquiryDialogueNewCar;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarData;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarDataObject;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.new_car_Pojo;
import com.lanvevik.popular.ui.viewholders.NewCarCheckPriceHolder;
import com.lanvevik.popular.ui.viewholders.NewCarDetFeatureHolder;
import com.lanvevik.popular.ui.viewholders.NewCarDetModelsHolder;
import com.lanvevik.popular.ui.viewholders.NewCarDetailsOverviewHolder;
import com.lanvevik.popular.ui.viewholders.NewCarGalleryHolder;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import popular.imagehelper.BasicAuthorization;
import popular.imagehelper.GlideImageBuilder;

import retrofit2.Call;

public class NewCarDetailsMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type constants equal the adapter positions 0 to 4. getItemViewType returns them
     * unchanged, and onBindViewHolder compares against the literals 0 to 4, so these values must
     * stay as they are.
     */
    public static final int overView =0;
    public static final int Car_Models=1;
    public static final int Specifications=2;
    public static final int Chk_vechilePrice=3;
    public static final int Gallery=4;
    Context context;
    NewCarData newCarData;
    OnClickPosition onClickPosition;
    /**
     * Set to the first variant's id on every bind, whatever the section, and overwritten with the
     * requested id each time ApiCallforvariantDetails runs.
     */
    int CarVariantID;
    /**
     * Index into newCarData.getVariants() of the page shown in the variant pager. It is 0 until a
     * page is selected and is reset to 0 whenever a new pager adapter is set. The feature and
     * price sections read it when they bind.
     */
    int selectedVariant;
 int flag;
    /**
     * Null until position 3 binds. The pager's page listener checks it before writing the metallic
     * price.
     */
    NewCarCheckPriceHolder newCarCheckPriceHolder;


    /**
     * Null until position 2 binds. ApiCallforvariantDetails only fills the feature list when this
     * is set, so a call made earlier still caches and fetches but shows nothing.
     */
    NewCarDetFeatureHolder newCarDetFeatureHolder;

    NewCarGalleryHolder newCarGalleryHolder;
    /**
     * elapsedRealtime in milliseconds of the last accepted tap. Every click handler below reads
     * and writes this one field, so a tap on any of them blocks taps on all the others for one
     * second.
     */
    private long mLastClickTime = 0;


    /**
     * onClickPosition is stored here but gets replaced by the colour listener the first time the
     * overview section binds.
     */
    public NewCarDetailsMainAdapter(Context context, NewCarData newCarData,OnClickPosition onClickPosition,int flag) {
        this.context = context;
        this.newCarData = newCarData;
        this.onClickPosition = onClickPosition;
        this.flag=flag;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return overView;
        }
        else  if(position==1){
            return Car_Models;
        }
        else  if(position==2){
            return Specifications;
        }
        else  if(position==3){
            return Chk_vechilePrice;
        }
        else {
            return Gallery;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {


        RecyclerView.ViewHolder viewHolder = null;

        if(viewType==overView){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_car_details_overview, viewGroup,false);
            viewHolder = new NewCarDetailsOverviewHolder(view);
        }
        else if(viewType==Car_Models){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_car_details_models, viewGroup,false);
            viewHolder = new NewCarDetModelsHolder(view);
        }
        else if(viewType==Specifications){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_car_details_features, viewGroup,false);
            viewHolder = new NewCarDetFeatureHolder(view);
        }
        else if(viewType==Chk_vechilePrice){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newcar_check_vechicle_price, viewGroup,false);
            viewHolder = new NewCarCheckPriceHolder(view);
        }
        else if(viewType==Gallery){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newcar_det_gallery, viewGroup,false);
            viewHolder = new NewCarGalleryHolder(view);
        }


        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The typefaces are created from assets on each bind call, whichever section is being
        // bound. The overview and gallery sections apply them below.
        Typeface tf=Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface tf_room=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface light=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface bold=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface black=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");

          // With no variants, CarVariantID keeps whatever value it had before.
          if(newCarData.getVariants().size()>0){
              CarVariantID = newCarData.getVariants().get(0).getId();
          }

               if(holder.getItemViewType()==0){


                   // The cast is valid because type 0 is only ever created as
                   // NewCarDetailsOverviewHolder in onCreateViewHolder.
                   final NewCarDetailsOverviewHolder   newCarDetailsOverviewHolder = (NewCarDetailsOverviewHolder)holder;
                   newCarDetailsOverviewHolder.getTxt_vehicle_name().setText(newCarData.getName());



                   // The main image stays hidden unless the colours branch further down makes it
                   // visible, so a car without colours shows no main image.
                   newCarDetailsOverviewHolder.getImg_vehicle().setVisibility(View.GONE);

                   // One header object is built per bind and attached to every GlideUrl below, so
                   // each image request sends an Authorization header built by BasicAuthorization.
                   LazyHeaders authen_header = new LazyHeaders.Builder().addHeader("Authorization", new BasicAuthorization("YOUR_USERNAME", "YOUR_PASSWORD")).build();

                   // Loads the first colour's image from the disk cache or the network and sets it
                   // on the main image when ready. A SimpleTarget is used, so Glide hands back the
                   // drawable instead of managing the view.
                   if (newCarData.getColors().size()>0) {
                       Glide.with(context)
                               .load(new GlideUrl(Retrofit_Helper.image_base_url + newCarData.getColors().get(0).getCarColourimage(), authen_header))
                               .diskCacheStrategy(DiskCacheStrategy.ALL)
                               .skipMemoryCache(false).dontAnimate()
                               .into(new SimpleTarget<GlideDrawable>() {
                                   @Override
                                   public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                       newCarDetailsOverviewHolder.getImg_vehicle().setImageDrawable(resource);
                                   }
                               });
                   }



                   // Requests every colour image into the same sub image view. Each finished
                   // request replaces the drawable, so the view ends up with whichever download
                   // completes last, not necessarily the last colour.
                   for (int i=0;i<newCarData.getColors().size();i++) {
                       Glide.with(context)
                               .load(new GlideUrl(Retrofit_Helper.image_base_url + newCarData.getColors().get(i).getCarColourimage(), authen_header))
                               .diskCacheStrategy(DiskCacheStrategy.ALL)
                               .skipMemoryCache(false).dontAnimate()
                               .into(new SimpleTarget<GlideDrawable>() {
                                   @Override
                                   public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                       newCarDetailsOverviewHolder.getImg_vehicle_sub().setImageDrawable(resource);
                                   }
                               });
                   }

                   // Sizes the main image from the screen width minus an 8dp margin, with height =
                   // width / 1.7. For example, a 1080 px screen with the margin at 21 px gives a
                   // width of 1059 and a height of 1059 / 1.7 = 622.9, which becomes 622. The
                   // values are in pixels.
                   Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                          DisplayMetrics outMetrics = new DisplayMetrics();
                      display.getMetrics(outMetrics);
                     int marginSize = (int) context.getResources().getDimension(R.dimen.dimen_8dp);

                          float dpwidth = (outMetrics.widthPixels-marginSize);
                         double pixels = (double) dpwidth /1.7;
           // The existing params object is edited in place rather than passed back through
           // setLayoutParams, so the new size applies at the view's next layout pass.
           FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) newCarDetailsOverviewHolder.getImg_vehicle().getLayoutParams();
                                      layoutParams.width = (int) dpwidth;
                                       layoutParams.height = (int) pixels;

                                      // Only the exact string "0" hides the two labels. INVISIBLE
                                      // keeps their space in the layout, so the rows around them
                                      // don't shift, and every other value shows them.
                                      if(newCarData.getNexa().equals("0")){
                                          newCarDetailsOverviewHolder.getTxt_poweredBY().setVisibility(View.INVISIBLE);
                                          newCarDetailsOverviewHolder.getTxt_nexa_pow().setVisibility(View.INVISIBLE);
                                      }
                                      else {
                                          newCarDetailsOverviewHolder.getTxt_poweredBY().setVisibility(View.VISIBLE);
                                          newCarDetailsOverviewHolder.getTxt_nexa_pow().setVisibility(View.VISIBLE);
                                      }


         // Opens the gallery activity with tag 0 and both media lists as extras. The Serializable
         // casts fail at runtime unless the returned list objects implement Serializable.
         newCarDetailsOverviewHolder.getCard_carimg().setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // Debounce against the shared timestamp. If a tap was accepted at 5000 ms, a tap
                 // at 5800 is ignored (800 < 1000), while one at 6000 is accepted (1000 is not
                 // below 1000) and becomes the new timestamp.
                 if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                     return;
                 }
                 mLastClickTime = SystemClock.elapsedRealtime();

                 Intent intent=new Intent(context, NewcarGallery.class);
                 intent.putExtra("tag",0);
                 intent.putExtra("video", (Serializable) newCarData.getVideos());
                 intent.putExtra("image", (Serializable) newCarData.getImages());
                 context.startActivity(intent);
             }
         });
                                      // The initial icon reflects the model: 1 shows the filled
                                      // red heart, and any other value shows the dark one.
                                      if(newCarData.getFavourite()==1){
                                          newCarDetailsOverviewHolder.getImg_favourite().setImageResource(R.drawable.favourites_red);
                                      }
                                      else {
                                          newCarDetailsOverviewHolder.getImg_favourite().setImageResource(R.drawable.drawable_ic_favouritedark);
                                      }
                                      newCarDetailsOverviewHolder.getImg_favourite().setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {


                                              if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                                  return;
                                              }
                                              mLastClickTime = SystemClock.elapsedRealtime();

                                              // When logged in, IS_EVENT_HAPPEND is cleared, then
                                              // the model flag, icon and activity counter are
                                              // flipped at once, before the add or delete request
                                              // has answered. When logged out, the activity's
                                              // LoginForFavourite handles the tap and nothing
                                              // changes here.
                                              Boolean isLogIn = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                                              if (isLogIn) {
                                                  new SharedPreferenceHelper(context).putBoolean(AppLiterals.PreferenceKeys.IS_EVENT_HAPPEND, false);
                                                  if(newCarData.getFavourite()==1) {
                                                      ApiForDeleteFavorite();
                                                      newCarData.setFavourite(0);
                                                      newCarDetailsOverviewHolder.getImg_favourite().setImageResource(R.drawable.drawable_ic_favouritedark);
                                                      ((NewCarDetailsActivity)context).deleteCount();
                                                  }
                                                  else {
                                                      ApiCallForFavoriteAdd();
                                                      newCarData.setFavourite(1);
                                                      newCarDetailsOverviewHolder.getImg_favourite().setImageResource(R.drawable.favourites_red);
                                                      ((NewCarDetailsActivity)context).addcount();
                                                  }
                                              }
                                              else {
                                                  ((NewCarDetailsActivity)context).LoginForFavourite();
                                              }
                                          }
                                      });



                   // Builds parallel lists for the colour adapter, one code and one selected flag
                   // per colour, with only the first selected. For example, 3 colours give status
                   // [true, false, false].
                   ArrayList<String> list_colors=new ArrayList<>();

                   if (newCarData.getColors().size()>0) {
                       newCarDetailsOverviewHolder.getColor_card().setVisibility(View.VISIBLE);
                       // Runs only when at least one colour exists. It shows the card and main
                       // image again and loads the first colour through GlideImageBuilder, in
                       // addition to the Glide request made above.
                       newCarDetailsOverviewHolder.getImg_vehicle().setVisibility(View.VISIBLE);
                       new GlideImageBuilder(context, Retrofit_Helper.image_base_url + newCarData.getColors().get(0).getCarColourimage(), newCarDetailsOverviewHolder.getImg_vehicle()).loadImagefromurl();

                       for (int i = 0; i < newCarData.getColors().size(); i++) {
                           list_colors.add(newCarData.getColors().get(i).getColorCode());
                       }

                       ArrayList<Boolean> list_status = new ArrayList<>();

                       if (list_colors.size() > 0) {
                           for (int i = 0; i < list_colors.size(); i++) {


                               if (i==0) {
                                   list_status.add(true);
                               } else {
                                   list_status.add(false);
                               }
                           }
                       }

                       // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the colour swatches
                       // scroll sideways.
                       newCarDetailsOverviewHolder.getRecyle_colors().setLayoutManager(new LinearLayoutManager(context, 0, false));
                       // The listener is assigned to the onClickPosition field as well as passed
                       // to the adapter, so it replaces the listener given to the constructor.
                       // When a swatch is tapped, its index selects which colour image to load
                       // into the main image.
                       NewCarDetailsColorAdapter newCarDetailsColorAdapter = new NewCarDetailsColorAdapter(context, list_colors, list_status, onClickPosition = new OnClickPosition() {
                           @Override
                           public void position(int poistion, String str, View view, ImageView tick) {
                               // poistion must be a valid index into getColors(), because the
                               // colour adapter was built from that same list in the same order.
                               new GlideImageBuilder(context, Retrofit_Helper.image_base_url + newCarData.getColors().get(poistion).getCarColourimage(), newCarDetailsOverviewHolder.getImg_vehicle()).loadImagefromurl();
                           }
                       });
                       newCarDetailsOverviewHolder.getRecyle_colors().setAdapter(newCarDetailsColorAdapter);
                   } else {
                       // With no colours the swatch card is hidden, and the main image stays GONE
                       // from the earlier step.
                       newCarDetailsOverviewHolder.getColor_card().setVisibility(View.GONE);
                   }

                   newCarDetailsOverviewHolder. getTxt_vehicle_name().setTypeface(tf);
                   newCarDetailsOverviewHolder.getTxt_frm_price().setTypeface(light);
                   newCarDetailsOverviewHolder.getTxt_showroom_price().setTypeface(light);
                   newCarDetailsOverviewHolder.getTxt_poweredBY().setTypeface(light);



                   int tot_items = newCarData.getImages().size();
                   // The price is shown as the rs string resource followed by the raw price text,
                   // with no formatting of its own.
                   newCarDetailsOverviewHolder.getTxt_frm_price().setText(context.getString(R.string.rs)+newCarData.getPrice());
                   newCarDetailsOverviewHolder.getTxt_engine_value().setText(newCarData.getEngine());
                   newCarDetailsOverviewHolder.getTxt_transm().setText(newCarData.getTransmission());
                   newCarDetailsOverviewHolder.getTxt_fuel_typ().setText(newCarData.getFuelType());
                   newCarDetailsOverviewHolder.getTxt_millage().setText(newCarData.getMileage());

               }
               else if(holder.getItemViewType()==1){



                   // The variants section toggles between the pager and the "no variants" message
                   // depending on whether the variant list is empty.
                   final NewCarDetModelsHolder newCarDetModelsHolder = (NewCarDetModelsHolder)holder;

                                 if(newCarData.getVariants().size()>0){
                                     newCarDetModelsHolder.getViewPager().setVisibility(View.VISIBLE);
                                     newCarDetModelsHolder.getNo_variants_fount().setVisibility(View.GONE);
                                 }
                                 else if(newCarData.getVariants().size()==0){
                                     newCarDetModelsHolder.getViewPager().setVisibility(View.GONE);
                                     newCarDetModelsHolder.getNo_variants_fount().setVisibility(View.VISIBLE);
                                 }

                                 if(newCarData.getVariants().size()>0){

                                     // One flag per variant with only the first true, matching the
                                     // page the new pager adapter starts on.
                                     List<Boolean> booleanList = new ArrayList<>();

                                     for(int i=0;i<newCarData.getVariants().size();i++){


                                         if (i==0) {
                                             booleanList.add(true);
                                         } else {
                                             booleanList.add(false);
                                         }

                                     }

                                     // The pager adapter uses the activity's support fragment
                                     // manager and receives 1dp converted to pixels, for example
                                     // 3.0 at density 3, along with the variants, the car name and
                                     // the selection flags.
                                     final CardFragmentPagerAdapter pagerAdapter = new CardFragmentPagerAdapter(((NewCarDetailsActivity)context).getSupportFragmentManager(),
                                             dpToPixels(1,this), newCarData.getVariants(),newCarData.getName(),booleanList);


                                         // The transformer is built with the pager and its adapter
                                         // and applied below to scale and shadow pages as they
                                         // scroll.
                                         final ShadowTransformer fragmentCardShadowTransformer = new ShadowTransformer(newCarDetModelsHolder.getViewPager(), pagerAdapter);
                                         fragmentCardShadowTransformer.enableScaling(true);

                                         newCarDetModelsHolder.getViewPager().setAdapter(pagerAdapter);
                                         // The new adapter starts on page 0.
                                         selectedVariant=0;
                                         newCarDetModelsHolder.getViewPager().setPageTransformer(false, fragmentCardShadowTransformer);
                                         // Keeps up to three pages on each side of the current one
                                         // alive, so nearby variant cards are not recreated while
                                         // swiping.
                                         newCarDetModelsHolder.getViewPager().setOffscreenPageLimit(3);

                                            newCarDetModelsHolder.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                @Override
                                                public void onPageScrolled(int i, float v, int i1) {

                                                }

                                                @Override
                                                public void onPageSelected(int i) {
                                                    // Order matters: selectedVariant is stored first, so
                                                    // a feature or price section bound after this point
                                                    // uses the same index that the feature request and
                                                    // the activity receive here.
                                                    selectedVariant=i;

                                                    ApiCallforvariantDetails(newCarData.getVariants().get(i).getId());
                                                    ((NewCarDetailsActivity)context).variantidfnction(newCarData.getVariants().get(i).getId());

                                                    // The metallic price follows the selected variant,
                                                    // but only once the price section has been bound.
                                                    // Before that the holder is null, and the price
                                                    // section sets its own value from the selected
                                                    // variant when it binds.
                                                    if(newCarCheckPriceHolder!=null){
                                                        newCarCheckPriceHolder.getMetalic_TV().setText(context.getResources().getString(R.string.Rs)+" "+ newCarData.getVariants().get(i).getMetallic());
                                                    }

                                                }

                                                @Override
                                                public void onPageScrollStateChanged(int i) {

                                                }
                                            });

                                 }


                                    // Test drive enquiry, type 1. A logged-in user gets the
                                    // enquiry dialog directly. Otherwise a login dialog is shown
                                    // with the Firebase token, and its changeusername callback
                                    // then opens the same enquiry dialog.
                                    newCarDetModelsHolder.getLin_tst_drive().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                                return;
                                            }
                                            mLastClickTime = SystemClock.elapsedRealtime();

                                            Boolean isLogIn = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                                            if (isLogIn) {
                                                SentEnquiryDialogueNewCar sentEnquiryDialogue = new SentEnquiryDialogueNewCar("Test Drive Enquiry","SUBMIT",1,newCarData.getId(),newCarData.getNexa());
                                                sentEnquiryDialogue.show(((AppCompatActivity) context).getSupportFragmentManager(), sentEnquiryDialogue.getTag());
                                            }
                                            else {

                                                String token = FirebaseInstanceId.getInstance().getToken();
                                                LoginRequestDialog loginRequestDialog = new LoginRequestDialog(token, new UserNameListener() {
                                                    @Override
                                                    public void changeusername() {

                                                        SentEnquiryDialogueNewCar sentEnquiryDialogue = new SentEnquiryDialogueNewCar("Test Drive Enquiry","SUBMIT",1,newCarData.getId(),newCarData.getNexa());
                                                        sentEnquiryDialogue.show(((AppCompatActivity) context).getSupportFragmentManager(), sentEnquiryDialogue.getTag());
                                                    }
                                                });
                                                loginRequestDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), loginRequestDialog.getTag());
                                            }

                                        }
                                    });

                                    newCarDetModelsHolder.getLin_book_now().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });

                                    


        }
        else if(holder.getItemViewType()==2){

            // Stored so that ApiCallforvariantDetails, including calls from the pager listener,
            // can fill this holder's feature list later.
            newCarDetFeatureHolder = (NewCarDetFeatureHolder)holder;
            if(newCarData.getVariants().size()>0){
                // Binding this section loads the selected variant's features. A later page change in
                // the variant pager loads the newly selected variant.
                ApiCallforvariantDetails(newCarData.getVariants().get(selectedVariant).getId());
            }



        }
        else if(holder.getItemViewType()==3){

            // Stored so that the pager listener can update the metallic price after this section
            // has bound.
            newCarCheckPriceHolder = (NewCarCheckPriceHolder)holder;

            // Road price enquiry, type 7. It follows the same debounce and login-then-enquiry flow
            // as the test drive button, carrying the car id and getNexa value.
            newCarCheckPriceHolder.getLin_roadPrice().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();



                    final int user_id = new SharedPreferenceHelper(context).getInt(contants.PreferenceKeys.USER_ID, 0);

                    Boolean isLogIn = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                    if (isLogIn) {

                        SentEnquiryDialogueNewCar sentEnquiryDialogueNewcar = new SentEnquiryDialogueNewCar("Request Road Price", "SEND ENQUIRY",7,
                            newCarData.getId() ,newCarData.getNexa() );

                        sentEnquiryDialogueNewcar.show(((AppCompatActivity) context).getSupportFragmentManager(), sentEnquiryDialogueNewcar.getTag());
                    }
                    else {

                        String token = FirebaseInstanceId.getInstance().getToken();
                        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(token, new UserNameListener() {
                            @Override
                            public void changeusername() {


                                SentEnquiryDialogueNewCar sentEnquiryDialogueNewcar = new SentEnquiryDialogueNewCar("Request Road Price", "SEND ENQUIRY",7,
                                        newCarData.getId() ,newCarData.getNexa() );
                                sentEnquiryDialogueNewcar.show(((AppCompatActivity) context).getSupportFragmentManager(), sentEnquiryDialogueNewcar.getTag());


                            }
                        });

                        loginRequestDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), loginRequestDialog.getTag());
                    }
                }
            });

            // Extended warranty enquiry, type 8. The flow is otherwise the same as the road price
            // button.
            newCarCheckPriceHolder.getLin_exnd_warranty().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();


                    final int user_id = new SharedPreferenceHelper(context).getInt(contants.PreferenceKeys.USER_ID, 0);

                    Boolean isLogIn = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                    if (isLogIn) {

                        SentEnquiryDialogueNewCar sentEnquiryDialogueNewcar = new SentEnquiryDialogueNewCar("Extend Warranty", "SEND ENQUIRY",8,
                                newCarData.getId() ,newCarData.getNexa() );

                        sentEnquiryDialogueNewcar.show(((AppCompatActivity) context).getSupportFragmentManager(), sentEnquiryDialogueNewcar.getTag());
                    }
                    else {

                        String token = FirebaseInstanceId.getInstance().getToken();
                        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(token, new UserNameListener() {
                            @Override
                            public void changeusername() {


                                SentEnquiryDialogueNewCar sentEnquiryDialogueNewcar = new SentEnquiryDialogueNewCar("Extend Warranty", "SEND ENQUIRY",8,
                                        newCarData.getId() ,newCarData.getNexa());
                                sentEnquiryDialogueNewcar.show(((AppCompatActivity) context).getSupportFragmentManager(), sentEnquiryDialogueNewcar.getTag());


                            }
                        });

                        loginRequestDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), loginRequestDialog.getTag());
                    }
                }

            });


            if(newCarData.getVariants().size()>0){
                // The metallic price starts from the selected variant. Pager page changes update it
                // afterwards.
                newCarCheckPriceHolder.getMetalic_TV().setText(context.getResources().getString(R.string.Rs)+" "+ newCarData.getVariants().get(selectedVariant).getMetallic());
                // The log line reads variant 0, whatever selectedVariant is.
                Log.e("TAG", "onBindViewHolder: newCarData.getVariants().get(0).getMetallic()"+newCarData.getVariants().get(0).getMetallic());
            }



        }

        else if(holder.getItemViewType()==4){

            // The gallery headers show the counts, for example "Images (12)". Each list is shown
            // only when it is non-empty, and a placeholder view is shown otherwise.
            newCarGalleryHolder = (NewCarGalleryHolder)holder;


            final ArrayList<String> imgs_url=new  ArrayList<>();
            final ArrayList<String> vdos_url=new  ArrayList<>();

            newCarGalleryHolder.getTxt_imges().setTypeface(bold);
            newCarGalleryHolder.getTxt_videos().setTypeface(bold);

            newCarGalleryHolder.getTxt_imges().setText("Images ("+newCarData.getImages().size()+")");
            newCarGalleryHolder.getTxt_videos().setText("Videos ("+newCarData.getVideos().size()+")");

            if(newCarData.getImages().size()>0){
                newCarGalleryHolder.getRecyle_images().setVisibility(View.VISIBLE);
                newCarGalleryHolder.getNoimages().setVisibility(View.GONE);
                newCarGalleryHolder.getRecyle_images().setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

                // Both the image and the video adapters receive the full video and image lists,
                // each in the same argument order.
                NewcarDetImageAdapter   newcarDetImageAdapter = new NewcarDetImageAdapter(context,newCarData.getVideos(),newCarData.getImages());
                newCarGalleryHolder.getRecyle_images().setAdapter(newcarDetImageAdapter);
            }
            else {
                newCarGalleryHolder.getRecyle_images().setVisibility(View.GONE);
                newCarGalleryHolder.getNoimages().setVisibility(View.VISIBLE);
            }
            if(newCarData.getVideos().size()>0){
                newCarGalleryHolder.getRecyle_videos().setVisibility(View.VISIBLE);
                newCarGalleryHolder.getNovideos().setVisibility(View.GONE);
                newCarGalleryHolder.getRecyle_videos().setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                NewcarDetVideoAdapter newcarDetVideoAdapter = new NewcarDetVideoAdapter(context,newCarData.getVideos(),newCarData.getImages());
                newCarGalleryHolder.getRecyle_videos().setAdapter(newcarDetVideoAdapter);
            }
            else {
                newCarGalleryHolder.getRecyle_videos().setVisibility(View.GONE);
                newCarGalleryHolder.getNovideos().setVisibility(View.VISIBLE);
            }



        }

    }


    /**
     * Converts dp to pixels by multiplying by the display density, reaching the Context through
     * the adapter passed in. For example, 1dp at density 2.75 gives 2.75f.
     */
    private float dpToPixels(int dp, NewCarDetailsMainAdapter context ) {
        return dp * (context.context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        // The section count is fixed. Sections with no data still bind and show their empty-state
        // views.
        return 5;
    }


    /**
     * Shows the cached details for the variant first, if any, then always asks the server. The
     * response is stored under id, even if another call starts meanwhile.
     */
    public void ApiCallforvariantDetails(final int id){


        // Recorded before any work, so CarVariantID holds the latest requested id even while the
        // response is still pending.
        CarVariantID=id;

        // Show cached variant details first, then refresh them from the server
        String resp_data=new DataBaseHelper(context).getnewcarVariant(id);
        // An empty string from the database means no cached copy exists. A cached reply with
        // errorcode 0 shows the features of the first variantDetails entry, provided the feature
        // holder has been bound.
        if(!(resp_data.equals(""))){
            Log.e("Database_RESPONE",resp_data);

            new_car_Pojo new_car_pojo_db = new GsonBuilder().create().fromJson(resp_data, new_car_Pojo.class);
            if(new_car_pojo_db.getErrorcode()==0){
                NewCarDataObject newCarDataObject = new_car_pojo_db.getData();

                if(newCarDetFeatureHolder!=null){
                    newCarDetFeatureHolder.getRec_feature().setLayoutManager(new LinearLayoutManager(context));
                    NewCarDetFeatureAdapter newCarDetFeatureAdapter = new NewCarDetFeatureAdapter(context,newCarDataObject.getVariantDetails().get(0).getFeatures());
                    newCarDetFeatureHolder.getRec_feature().setAdapter(newCarDetFeatureAdapter);
                }

            }
        }


        // The server request always runs, even when a cached copy was shown. It is enqueued
        // asynchronously, so this method returns before any response arrives.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getNewCarsVariant(id);
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {

                    Log.e("XXXRESPONE",response.toString());
                    new_car_Pojo new_car_pojo = new GsonBuilder().create().fromJson(response,new_car_Pojo.class);
                    if(new_car_pojo.getErrorcode()==0){
                        NewCarDataObject newCarDataObject = new_car_pojo.getData();

                      // The cache is checked again when the reply arrives. With no cached row, the
                      // fresh features are shown and the reply is inserted. With a row, the stored
                      // copy is deleted and re-added, and the list drawn from the old copy stays
                      // until the next call for this id.
                      String respon=new DataBaseHelper(context).getnewcarVariant(id);
                        if(respon.equals("")){

                            if(newCarDetFeatureHolder!=null){
                                newCarDetFeatureHolder.getRec_feature().setLayoutManager(new LinearLayoutManager(context));
                                NewCarDetFeatureAdapter newCarDetFeatureAdapter = new NewCarDetFeatureAdapter(context,newCarDataObject.getVariantDetails().get(0).getFeatures());
                                newCarDetFeatureHolder.getRec_feature().setAdapter(newCarDetFeatureAdapter);
                            }

                            new DataBaseHelper(context).addnewcarvariantdetails(id,response.toString());
                        }
                        else {
                            new DataBaseHelper(context).deletvariantdetails(id);
                            new DataBaseHelper(context).addnewcarvariantdetails(id,response.toString());
                        }



                    }
                    else{
                        // A non-zero errorcode shows the server message as a toast, and nothing is
                        // cached. The leading "" turns a null message into the text "null" instead
                        // of failing.
                        Toast.makeText(context, ""+new_car_pojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    // A reply that doesn't match new_car_Pojo is logged, and the screen keeps
                    // whatever it already shows.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {


                // Network or handler errors are reported only by a toast. The cached view, if any,
                // stays on screen.
                Toast.makeText(context, ""+errorMessage, Toast.LENGTH_SHORT).show();


            }
        }, call);
        call.enqueue(responseHandler);


    }

    /**
     * Sends the add request for the current user, read as 0 when no id is stored. On errorcode 0
     * it records the car id in AppLiterals.NewCarliterals.added_favourite and asks the activity to
     * reload its favourite count. Errors produce no message here.
     */
    public void ApiCallForFavoriteAdd(){
        int userID = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().AddfavNewCarList(userID,newCarData.getId());
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {
                    Log.e("response",response.toString());

                    Gson gson = new GsonBuilder().create();
                    NewCarAddFavourite newCarAddFavourite = gson.fromJson(response, NewCarAddFavourite.class);
                    if (newCarAddFavourite.getErrorcode() == 0) {
                        if(((NewCarDetailsActivity)context).code==1) {
                            AppLiterals.NewCarliterals.added_favourite = newCarData.getId();
                        }
                        AppLiterals.NewCarliterals.added_favourite = newCarData.getId();
                        ((NewCarDetailsActivity)context).getNewCarFavoriteCount();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
            }
        }, call);
        call.enqueue(responseHandler);
    }

    /**
     * Sends the delete request for the current user. On errorcode 0, deleted_from_favourite is set
     * only when the activity's code is 1, the favourite count is reloaded, and the car id and
     * is_not_favourite_fromdetail flag are written to shared static state in AppLiterals.
     */
    public void ApiForDeleteFavorite(){

        int userID = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().DeletefavNewCarList(userID,newCarData.getId());
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {
                    Log.e("response", response.toString());
                    Gson gson = new GsonBuilder().create();
                    NewCarDeleteFavourite newCarDeleteFavourite = gson.fromJson(response, NewCarDeleteFavourite.class);
                    if (newCarDeleteFavourite.getErrorcode() == 0) {
                        if(((NewCarDetailsActivity)context).code==1) {
                            AppLiterals.NewCarliterals.deleted_from_favourite = newCarData.getId();
                        }
                        ((NewCarDetailsActivity)context).getNewCarFavoriteCount();
                        // These static values outlive this screen, so any code that reads them
                        // sees this car as removed from favourites until they are reset.
                        AppLiterals.selected_car_id=newCarData.getId();
                        AppLiterals.is_not_favourite_fromdetail=true;

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
            }
        }, call);
        call.enqueue(responseHandler);
    }

}
