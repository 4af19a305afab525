/*
 * Builds the home screen from a fixed eight-tile category grid plus a banner slider and offer,
 * accessory and lifestyle lists that all fill from one dashboard request. onCreate wires each
 * adapter to a shared list and sets the click handlers, then starts the dashboard fetch, the
 * session check and the version check, whose responses arrive later and refill the lists before
 * notifying the adapters. Destinations that need a signed-in user open LoginRequestDialog when the
 * IS_LOGGED_IN preference is false and record the target in Login_from_tag, which changeusername
 * reads after login to start that screen. first_time keeps onResume from refetching until the
 * first dashboard response has been handled.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;

import cn.lightsky.infiniteindicator.IndicatorConfiguration;
import cn.lightsky.infiniteindicator.OnPageClickListener;
import cn.lightsky.infiniteindicator.Page;
import cn.lightsky.infiniteindicator.indicator.CircleIndicator;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.bumptech.glide.Glide;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.databinding.ActivityHomeNewBinding;
import com.lanvevik.popular.ui.uimodules.Assist.activity.Assist;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.activity.DrivingSchool;
import com.lanvevik.popular.ui.uimodules.FindUs.activity.FindusActivity;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.Banner;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.HomeResponse;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.LifestyleProduct;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.Offer;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.TopAccessory;
import com.lanvevik.popular.ui.uimodules.Insurance.activity.InsuranceActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.LifeStyleListActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.LifestyleDetailActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.MyCartActivity;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarsActivity;
import com.lanvevik.popular.ui.uimodules.Notification.NotificationActivity;
import com.lanvevik.popular.ui.uimodules.Offers.activities.OffersActivity;
import com.lanvevik.popular.ui.uimodules.accessories.activity.AccessoriesActivity;
import com.lanvevik.popular.ui.uimodules.imgload.GlideLoader;
import com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivity;
import com.lanvevik.popular.ui.uimodules.serviceModule.activity.ServiceMainActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.popular.ui.uimodules.userprofile.UserprofileActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HomeNewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, OnPageClickListener, UserNameListener, HomePageCallBack {
    ActivityHomeNewBinding binding;
    /**
     * Category tiles for the top grid; the order they are added in onCreate is the order of
     * positions that onGridsClicked switches on.
     */
    ArrayList<CategoryGridPOJO> arrayListcat;
    CategoryGridAdapter gridAdapter;
    SharedPreferenceHelper sharedPreferenceHelper;
    OfferRecyclerAdapter offerRecyclerAdapter;
    AccessoryGridAdapter accessoryGridAdapter;
    LifestyleproductsAdapter lifestyleproductsAdapter;
    @BindString(R.string.customer_care_number)
    String contact_ph;
    /**
     * Target screen to open once a login dialog that uses this activity as its listener succeeds;
     * changeusername compares it case-insensitively, clears it and starts the match, and an empty
     * value opens nothing.
     */
    String Login_from_tag = "";
    List<ImageBean> imagearray = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    ArrayList<Banner> bannar_arr = new ArrayList<>();
    /**
     * The offer, accessory and lifestyle lists are handed to their adapters in onCreate and are
     * then cleared and refilled in place by getDashboardData, so the adapters keep seeing the same
     * list objects; the banner list is refilled the same way and passed to bannerData.
     */
    ArrayList<Offer> offers = new ArrayList<>();
    ArrayList<TopAccessory> topaccessory = new ArrayList<>();
    ArrayList<LifestyleProduct> lifestyleProducts = new ArrayList<>();

    /**
     * Set to false only inside the response to the request onCreate makes with true; because that
     * response is asynchronous, the onResume that directly follows onCreate still sees true and
     * does not send a second request.
     */
    boolean first_time = true;
    int pixel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_new);
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        // Four columns, so the eight tiles added below lay out as two rows of four.
        binding.gridrv.setLayoutManager(new GridLayoutManager(this, 4));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseInstanceId.getInstance().getToken();
        arrayListcat = new ArrayList<CategoryGridPOJO>();
        // Positions 0 to 7 here become cases 0 to 7 in onGridsClicked: new car, used car,
        // referrals, accessories, driving school, services, insurance, lifestyle.
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_group_nw, "New Car"));
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_usedccar_nw, "Used Car"));
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_refferals_nw, "Referrals"));
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_accesories_nw, "Accessories"));
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_drivingschool_nw, "Driving School"));
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_services_nw, "Services"));
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_insurance_nw, "Insurance"));
        arrayListcat.add(new CategoryGridPOJO(R.drawable.ic_lifestyle_nw, "Lifestyle"));

        gridAdapter = new CategoryGridAdapter(this, arrayListcat);
        binding.gridrv.setAdapter(gridAdapter);

        //recyclerview for offers
        binding.offerlayoutnw.offerlistrv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the still-empty offers list; rows appear only after
        // getDashboardData adds items and calls notifyDataSetChanged.
        offerRecyclerAdapter = new OfferRecyclerAdapter(this, offers);
        binding.offerlayoutnw.offerlistrv.setAdapter(offerRecyclerAdapter);
        //recyclerview for accesory
        binding.layoutaccessories.recyclerView2.setLayoutManager(new GridLayoutManager(this, 2));
        accessoryGridAdapter = new AccessoryGridAdapter(this, topaccessory);
        binding.layoutaccessories.recyclerView2.setAdapter(accessoryGridAdapter);
        // Spacing comes from the _15sdp dimension in pixels, and the decoration is given the same
        // column count of 2 as the accessory grid's layout manager.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen._15sdp);
        binding.layoutaccessories.recyclerView2.addItemDecoration(new SpacesItemDecoration(2, spacingInPixels, false));
        //recyclerview for lifestyle products
        lifestyleproductsAdapter = new LifestyleproductsAdapter(this, lifestyleProducts);
        binding.lifestylelayout.recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        binding.lifestylelayout.recyclerView3.setAdapter(lifestyleproductsAdapter);
        binding.imageView24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeNewActivity.this, NotificationActivity.class);
                startActivity(intent);
            }
        });
        // Signed-in users go straight to the cart; otherwise the login dialog gets its own
        // listener that opens the cart after login, so this path does not use Login_from_tag.
        binding.imageView25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new SharedPreferenceHelper(HomeNewActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                    Intent intent = new Intent(HomeNewActivity.this, MyCartActivity.class);
                    startActivity(intent);
                } else {
                    String device_token = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog dialog = new LoginRequestDialog(device_token, new UserNameListener() {
                        @Override
                        public void changeusername() {
                            Intent intent = new Intent(HomeNewActivity.this, MyCartActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), dialog.getTag());

                }
            }
        });
        binding.layouttips.tipsclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeNewActivity.this, Assist.class));
            }
        });
        binding.layoutfindus.findus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeNewActivity.this, FindusActivity.class));
            }
        });
        binding.lifestylelayout.textView58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same login gate as the lifestyle grid tile: signed-in users open the list,
                // others get the dialog with this activity as listener.
                if (new SharedPreferenceHelper(HomeNewActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                    startActivity(new Intent(HomeNewActivity.this, LifeStyleListActivity.class));
                } else {
                    String device_token = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog dialog = new LoginRequestDialog(device_token, HomeNewActivity.this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                    // Set right after show; the dialog reports success later through
                    // changeusername, which reads this value then.
                    Login_from_tag = "LifeStyleListActivity.class";
                }


            }
        });
        binding.layoutaccessories.textView54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                startActivity(new Intent(HomeNewActivity.this, AccessoriesActivity.class));

            }
        });

        binding.offerlayoutnw.textView50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The full offer list opens only once at least one offer has been loaded; before
                // the first response, or when the server sent none, the tap does nothing.
                if (offers.size() > 0) {
                    Intent intent = new Intent(HomeNewActivity.this, OffersActivity.class);
                    startActivity(intent);
                }

            }
        });
        // Passing true marks this as the initial load, so its response is the one that clears
        // first_time.
        getDashboardData(true);

        binding.imageView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new SharedPreferenceHelper(HomeNewActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                    Intent intent = new Intent(HomeNewActivity.this, UserprofileActivity.class);
                    startActivity(intent);
                } else {
                    // The profile icon stays disabled for 500 ms after the dialog is shown, so
                    // quick repeated taps cannot stack several login dialogs; the handler
                    // re-enables it afterwards.
                    binding.imageView22.setEnabled(false);
                    String device_token = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog dialog = new LoginRequestDialog(device_token, HomeNewActivity.this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                    Login_from_tag = "UserprofileActivity.class";
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.imageView22.setEnabled(true);
                        }
                    }, 500);
                }

            }
        });
        // Runs the server session check only for a stored signed-in user.
        checkUserStatus();
        try {
            // Listens for the "INTENT_FILTER" action; a failure to register is printed and
            // onCreate continues.
            registerReceiver(myReceiver, new IntentFilter(
                    "INTENT_FILTER"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.fabCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialer();
            }
        });
        // The version check runs on every creation of this screen, independent of sign-in state.
        forceupdatenew();
    }

    private void showDialer() {
        // ACTION_DIAL opens the dialer with the customer care number already filled in and leaves
        // placing the call to the user, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + getResources().getString(R.string.customer_care_number)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Skips the session check entirely for guests, since they have no stored user id to check.
     */
    private void checkUserStatus() {
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            checkLogoutStatus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the dashboard on every resume after the initial load has completed, passing
        // false so first_time is left alone.
        if (!first_time) {
            Log.e("RESUME", "CALLED");
            getDashboardData(false);
        }


    }

    /**
     * Asks the server which device token it holds for the stored user id and ends the local
     * session when that token differs from this device's Firebase token.
     */
    private void checkLogoutStatus() {
        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().checklogoutstatus(user_id);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject object) {
                try {
                    Log.e("response", object.toString());
                    // An errorcode of 0 means the "message" field carries the server's token; any
                    // other code shows that message as a toast.
                    if (object.get("errorcode").getAsInt() == 0) {
                        // Both tokens are trimmed before comparing, so surrounding whitespace
                        // alone does not count as a mismatch.
                        String device_token = FirebaseInstanceId.getInstance().getToken().trim();
                        String server_token = object.get("message").getAsString().trim();
                        if (!device_token.equals(server_token)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(HomeNewActivity.this);
                            builder.setTitle(R.string.app_name);
                            builder.setMessage("Session has expired");
                            // The dialog cannot be dismissed by back or outside taps, so the only
                            // way out is OK, which runs logoutoperations.
                            builder.setCancelable(false);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    logoutoperations();
                                }
                            });
                            builder.show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // A missing field, a non-numeric errorcode or a null Firebase token all end up
                    // here and are only printed, leaving the user signed in.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));

    }

    /**
     * Resets the sign-in preferences to the same defaults their readers use (false, empty string,
     * 0), so every later IS_LOGGED_IN check in this screen treats the user as a guest.
     */
    private void logoutoperations() {
        new SharedPreferenceHelper(this).putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
        new SharedPreferenceHelper(this).putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false);
        new SharedPreferenceHelper(this).putString(AppLiterals.PreferenceKeys.USER_NAME, "");
        new SharedPreferenceHelper(this).putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
        new SharedPreferenceHelper(this).putInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        String session_id = sharedPreferenceHelper.getString(Constants.PreferenceKeys.sessionId, "");
    }

    /**
     * Loads the dashboard and rebuilds all home sections from it; the flag marks the initial load
     * and is passed to ResponseHandler as its first argument.
     */
    private void getDashboardData(boolean val) {

        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            // Signed-in users send their numeric id as a string; the guest branch below sends an
            // empty string instead.
            Call<JsonObject> dashboard = new Retrofit_Helper().getRetrofitBuilder().dashboardNew(user_id + "");
            dashboard.enqueue(new ResponseHandler(val, this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, JsonObject object) {
                    HomeResponse homeResponse = new GsonBuilder().create().fromJson(object, HomeResponse.class);
                    if (homeResponse.getErrorCode() == 0) {

                        // All four lists are emptied before refilling so a refresh replaces items
                        // rather than appending duplicates.
                        bannar_arr.clear();
                        offers.clear();
                        topaccessory.clear();
                        lifestyleProducts.clear();
                        // A null or empty banner list skips bannerData, leaving whatever slider
                        // the previous response built.
                        if (homeResponse.getData().getBanners() != null) {
                            if (homeResponse.getData().getBanners().size() != 0) {
                                bannar_arr.addAll(homeResponse.getData().getBanners());
                                bannerData(bannar_arr);
                            }
                        }
                        binding.layoutfindus.textView52.setText(homeResponse.getData().getFindustips());
                        binding.layouttips.textView52.setText(homeResponse.getData().getTips());

                        // A null offer list leaves the section's visibility as it was; an empty
                        // one hides the section.
                        if (homeResponse.getData().getOffers() != null) {
                            if (homeResponse.getData().getOffers().size() != 0) {
                                offers.addAll(homeResponse.getData().getOffers());
                                binding.offerlayoutnw.ofercon.setVisibility(View.VISIBLE);
                                offerRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                binding.offerlayoutnw.ofercon.setVisibility(View.GONE);
                            }
                        }

                        // Unlike the other lists, this one is read without a null check before its
                        // size is taken.
                        if (homeResponse.getData().getTopAccessories().size() != 0) {
                            topaccessory.addAll(homeResponse.getData().getTopAccessories());
                            binding.layoutaccessories.accCon.setVisibility(View.VISIBLE);
                            accessoryGridAdapter.notifyDataSetChanged();
                        } else {
                            binding.layoutaccessories.accCon.setVisibility(View.GONE);
                        }
                        if (homeResponse.getData().getLifestyleProducts() != null) {
                            if (homeResponse.getData().getLifestyleProducts().size() != 0) {
                                lifestyleProducts.addAll(homeResponse.getData().getLifestyleProducts());
                                binding.lifestylelayout.lifestyleCon.setVisibility(View.VISIBLE);
                                lifestyleproductsAdapter.notifyDataSetChanged();
                            } else {
                                binding.lifestylelayout.lifestyleCon.setVisibility(View.GONE);
                            }
                        }


                    } else {
                        Toast.makeText(HomeNewActivity.this, "" + homeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Only the initial load (val true) clears first_time, which enables refreshes
                    // from onResume.
                    if (val)
                        first_time = false;
                }

                @Override
                public void getError(Call<JsonObject> call, String message) {

                }
            }, dashboard));
        } else {
            // Guest branch: same section handling as above, plus offer-count handling for the
            // "view all" text, and the lifestyle list is read without a null check.
            Call<JsonObject> dashboard = new Retrofit_Helper().getRetrofitBuilder().dashboardNew("");
            dashboard.enqueue(new ResponseHandler(val, this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, JsonObject object) {
                    HomeResponse homeResponse = new GsonBuilder().create().fromJson(object, HomeResponse.class);
                    if (homeResponse.getErrorCode() == 0) {

                        bannar_arr.clear();
                        offers.clear();
                        topaccessory.clear();
                        lifestyleProducts.clear();
                        binding.layoutfindus.textView52.setText(homeResponse.getData().getFindustips());
                        binding.layouttips.textView52.setText(homeResponse.getData().getTips());
                        if (homeResponse.getData().getBanners() != null) {
                            if (homeResponse.getData().getBanners().size() != 0) {
                                bannar_arr.addAll(homeResponse.getData().getBanners());
                                bannerData(bannar_arr);
                            }
                        }

                        if (homeResponse.getData().getOffers() != null) {
                            if (homeResponse.getData().getOffers().size() != 0) {
                                offers.addAll(homeResponse.getData().getOffers());
                                binding.offerlayoutnw.ofercon.setVisibility(View.VISIBLE);
                                offerRecyclerAdapter.notifyDataSetChanged();
                                // With exactly one offer the "view all" text is hidden, since the
                                // section already shows it; for example 1 offer hides it and 3
                                // offers show it.
                                if (homeResponse.getData().getOffers().size() == 1) {
                                    binding.offerlayoutnw.textView50.setVisibility(View.GONE);
                                } else {
                                    binding.offerlayoutnw.textView50.setVisibility(View.VISIBLE);

                                }
                            } else {
                                binding.offerlayoutnw.ofercon.setVisibility(View.GONE);
                            }
                        }

                        if (homeResponse.getData().getTopAccessories().size() != 0) {
                            topaccessory.addAll(homeResponse.getData().getTopAccessories());
                            binding.layoutaccessories.accCon.setVisibility(View.VISIBLE);
                            accessoryGridAdapter.notifyDataSetChanged();
                        } else {
                            binding.layoutaccessories.accCon.setVisibility(View.GONE);
                        }
                        if (homeResponse.getData().getLifestyleProducts().size() != 0) {
                            lifestyleProducts.addAll(homeResponse.getData().getLifestyleProducts());
                            binding.lifestylelayout.lifestyleCon.setVisibility(View.VISIBLE);
                            lifestyleproductsAdapter.notifyDataSetChanged();
                        } else {
                            binding.lifestylelayout.lifestyleCon.setVisibility(View.GONE);
                        }


                    } else {
                        Toast.makeText(HomeNewActivity.this, "" + homeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    if (val)
                        first_time = false;
                }

                @Override
                public void getError(Call<JsonObject> call, String message) {

                }
            }, dashboard));
        }

    }

    @Override
    protected void onDestroy() {
        // The slider is stopped before the activity is torn down.
        binding.indicatorImageSlider.stop();
        super.onDestroy();

    }

    /**
     * Rebuilds the tab row and the banner slider from the given banners; each call replaces the
     * previous tabs and pages.
     */
    public void bannerData(ArrayList<Banner> bannar) {
        binding.tabIndicator.removeAllTabs();
        List<Page> imagearray = new ArrayList<>();
        for (int i = 0; i < bannar.size(); i++) {
            // One page and one tab per banner, titled "Page0", "Page1" and so on, so tab index and
            // page index stay equal.
            imagearray.add(new Page("Page" + i, bannar.get(i).getBannerImage()));
            binding.tabIndicator.addTab(binding.tabIndicator.newTab());
        }
        // A null tab at index 0 means the list was empty; selecting it is skipped.
        if (binding.tabIndicator.getTabAt(0) != null)
            binding.tabIndicator.getTabAt(0).select();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float margin = getResources().getDimension(R.dimen.dimen_2dp);
        float width = metrics.widthPixels;
        // The slider height follows the screen width at a width-to-height ratio of 1.7; a
        // 1080-pixel-wide screen gives 1080 / 1.7 ≈ 635 pixels, truncated to 635.
        double height = width / 1.7;
        // The new size is written into the slider's existing layout params object.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.indicatorImageSlider.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;




        // The slider is configured, filled and started only when at least one tab exists, that is,
        // when at least one banner was passed in.
        if (binding.tabIndicator.getTabAt(0) != null) {
            IndicatorConfiguration configuration = new IndicatorConfiguration.Builder()
                    .imageLoader(new GlideLoader())
                    .onPageChangeListener(this)
                    .onPageClickListener(this)
                    .build();
            binding.indicatorImageSlider.init(configuration);

            binding.indicatorImageSlider.notifyDataChange(imagearray);
            binding.indicatorImageSlider.setCurrentItem(0);
            binding.indicatorImageSlider.start();
        }


        // The library's own circle indicator is made invisible with zero radius, zero stroke and
        // fully transparent colours, leaving the tab row as the visible position marker.
        CircleIndicator myCircleIndicator = (CircleIndicator) binding.indicatorImageSlider.getPagerIndicator();
        final float density = getResources().getDisplayMetrics().density;

        //Set circle indicator radius
        myCircleIndicator.setRadius(0);
        myCircleIndicator.setPageColor(0x00000000);
        myCircleIndicator.setFillColor(0x00000000);
        myCircleIndicator.setStrokeWidth(0F);

    }

    @Override
    public void onPageSelected(int position) {
        // Moves the tab selection with the slider; this relies on bannerData having added exactly
        // one tab per page.
        binding.tabIndicator.getTabAt(position).select();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageClick(int position, Page bannerPage) {
    }

    /**
     * Called by login dialogs that use this activity as listener; opens the screen named in
     * Login_from_tag and clears the tag first.
     */
    @Override
    public void changeusername() {
        if (Login_from_tag.equalsIgnoreCase("InsuranceActivity.class")) {
            Login_from_tag = "";
            startActivity(new Intent(HomeNewActivity.this, InsuranceActivity.class));
        } else if (Login_from_tag.equalsIgnoreCase("DrivingSchool.class")) {
            Login_from_tag = "";
            startActivity(new Intent(HomeNewActivity.this, DrivingSchool.class));
        } else if (Login_from_tag.equalsIgnoreCase("UserprofileActivity.class")) {
            Login_from_tag = "";
            startActivity(new Intent(HomeNewActivity.this, UserprofileActivity.class));
        } else if (Login_from_tag.equalsIgnoreCase("LifeStyleListActivity.class")) {
            Login_from_tag = "";
            startActivity(new Intent(HomeNewActivity.this, LifeStyleListActivity.class));
        }
        // This check stands apart from the chain above, but any earlier match has already cleared
        // the tag, so one login starts at most one screen.
        if (Login_from_tag.equalsIgnoreCase("ReferNewActivity.class")) {
            Login_from_tag = "";
            startActivity(new Intent(HomeNewActivity.this, ReferNewActivity.class));
        }

    }

    /**
     * Registered in onCreate for the "INTENT_FILTER" action; receiving a broadcast does nothing
     * here.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    @Override
    public void onGridsClicked(int pos) {


        // Cases follow the tile order set in onCreate; referrals, insurance and lifestyle require
        // a signed-in user and otherwise show the login dialog with the matching Login_from_tag.
        switch (pos) {

            case 0:
                //new car
                startActivity(new Intent(HomeNewActivity.this, NewCarsActivity.class));
                break;
            case 1:
                //used car
                startActivity(new Intent(HomeNewActivity.this, UsedCarsActivity.class));
                break;
            case 2:
                //referals
                if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                    startActivity(new Intent(HomeNewActivity.this, ReferNewActivity.class));
                } else {
                    String device_token = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog dialog = new LoginRequestDialog(device_token, HomeNewActivity.this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                    Login_from_tag = "ReferNewActivity.class";
                }
                break;
            case 3:
                //accessory
                startActivity(new Intent(HomeNewActivity.this, AccessoriesActivity.class));
                break;
            case 4:
                //drive
                startActivity(new Intent(HomeNewActivity.this, DrivingSchool.class));
                break;
            case 5:
                //service
                startActivity(new Intent(HomeNewActivity.this, ServiceMainActivity.class).putExtra("fordialogue", "0"));
                break;
            case 6:
                //insurance
                if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                    startActivity(new Intent(HomeNewActivity.this, InsuranceActivity.class));
                } else {
                    String device_token = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog dialog = new LoginRequestDialog(device_token, HomeNewActivity.this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                    Login_from_tag = "InsuranceActivity.class";
                }


                break;
            case 7:
                //lifestyle
                if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false))
                    startActivity(new Intent(HomeNewActivity.this, LifeStyleListActivity.class));
                else {
                    String device_token = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog dialog = new LoginRequestDialog(device_token, HomeNewActivity.this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                    Login_from_tag = "LifeStyleListActivity.class";
                }


                break;
            default:
                break;


        }

    }


    /**
     * Opens a lifestyle product's detail by id; for guests the id is captured by the dialog's own
     * listener, so it opens the same product after login without using Login_from_tag.
     */
    @Override
    public void viewmoreLifestyle(int id) {
        if (new SharedPreferenceHelper(HomeNewActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            Intent intent = new Intent(this, LifestyleDetailActivity.class);
            intent.putExtra("productid", id);
            startActivity(intent);
        } else {
            String device_token = FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog dialog = new LoginRequestDialog(device_token, new UserNameListener() {
                @Override
                public void changeusername() {
                    Intent intent = new Intent(HomeNewActivity.this, LifestyleDetailActivity.class);
                    intent.putExtra("productid", id);
                    startActivity(intent);
                }
            });
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
    }

    /**
     * Fetches the minimum and recommended Android version codes and shows a mandatory or optional
     * update dialog when the installed build is older.
     */
    private void forceupdatenew() {


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().forceUpdatenew("android");
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject object) {
                try {
                    int versionCode = HomeNewActivity.this.getPackageManager().getPackageInfo(HomeNewActivity.this.getPackageName(), 0).versionCode;
                    Log.e("Version Code", versionCode + "");
                    Log.e("msgnew", object.toString());
                    if (object.get("errorcode").getAsInt() == 0) {
                        // Only the first element of the "data" array is read; an empty array or a
                        // missing field throws and is caught below, so no dialog appears.
                        JsonObject jsonObject = object.getAsJsonArray("data").get(0).getAsJsonObject();
                        int force_update_code = jsonObject.get("android_forcepdate_version").getAsInt();
                        int normal_update_code = jsonObject.get("android_normalupdate_version").getAsInt();
                        // The mandatory threshold is checked first; for example with installed 12,
                        // mandatory 10 and recommended 14 the optional dialog appears, installed 9
                        // gets the mandatory one and installed 14 gets none.
                        if (versionCode < force_update_code) {
                            forceupdationDialog(true);
                        } else if (versionCode < normal_update_code) {
                            forceupdationDialog(false);
                        }
                    } else {
                        Toast.makeText(HomeNewActivity.this, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Network failures of the version check surface as a toast with the handler's
                // message.
                Toast.makeText(HomeNewActivity.this, "" + message, Toast.LENGTH_SHORT).show();

            }
        }, call));
    }

    /**
     * Shows the update prompt; true makes it mandatory by hiding the "later" button, false lets
     * the user dismiss it with that button.
     */
    private void forceupdationDialog(boolean val) {
        final Dialog dialog = new Dialog(HomeNewActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it, so in the mandatory case no control in
        // this method closes the dialog.
        dialog.setCancelable(false);
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.customdialog_mandatoryupdate);
        ImageView imageView = dialog.findViewById(R.id.imageView15);
        Glide.with(HomeNewActivity.this)
                .load(R.drawable.rocketgif)
                .asGif()
                .into(imageView);
        TextView later = dialog.findViewById(R.id.textView32);
        if (val) {
            later.setVisibility(View.GONE);
        } else {
            later.setVisibility(View.VISIBLE);
        }
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView update = dialog.findViewById(R.id.textView31);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // Tries the store app through a market URI first and falls back to the store's
                    // web page when no installed app handles that URI; the dialog stays open
                    // either way.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        dialog.show();
    }

    @Override
    public void viewmoreaccesory() {

    }

    @Override
    public void viewmoreoffer() {

    }
}
