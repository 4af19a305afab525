/*
 * Shows the user's notifications. onCreate opens a loading dialog and asks a
 * NotificationPresenterImple for data. Results come back through the NotificationView callbacks,
 * which replace the all, new car, used car and employee list fields and fill the RecyclerView from
 * the all list. loadTabsAndviews builds a ViewPager whose pages read those same list fields at the
 * moment the pager creates them. A tapped item reaches itemclicklistener as a type string that
 * picks the screen to open, and the insurance types detour through a login dialog that
 * changeusername completes.
 */
package com.lanvevik.popular.ui.uimodules.Notification;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Notification.AllNotificationModel;
import com.lanvevik.popular.DataManager.Models.Notification.EmployeeNotificationModel;
import com.lanvevik.popular.DataManager.Models.Notification.NewcarNotificationModel;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelData;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNoEmp;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNotLogged;
import com.lanvevik.popular.DataManager.Models.Notification.UsedcarNotificationModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.activity.DrivingSchool;
import com.lanvevik.popular.ui.uimodules.Insurance.activity.InsuranceActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyle.LifeStyleActivity;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarsActivity;
import com.lanvevik.popular.ui.uimodules.Notification.Adapters.AllNotificationAdapter;
import com.lanvevik.popular.ui.uimodules.Notification.Fragments.AllNotification;
import com.lanvevik.popular.ui.uimodules.Notification.Fragments.HrNotification;
import com.lanvevik.popular.ui.uimodules.Notification.Fragments.NewCarsNotification;
import com.lanvevik.popular.ui.uimodules.Notification.Fragments.UserCarsNotification;
import com.lanvevik.popular.ui.uimodules.Notification.Views.NotificationView;
import com.lanvevik.popular.ui.uimodules.Notification.presenter.NotificationPresenter;
import com.lanvevik.popular.ui.uimodules.Notification.presenterimple.NotificationPresenterImple;
import com.lanvevik.popular.ui.uimodules.accessories.activity.AccessoriesActivity;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivity;
import com.lanvevik.popular.ui.uimodules.serviceModule.activity.ServiceMainActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the tab listener, the login dialog's listener and the object
 * passed as the second argument to every page fragment.
 */
public class NotificationActivity extends BaseActivity implements UserNameListener, TabLayout.OnTabSelectedListener, NotificationView, OnitemClick {

    @BindView(R.id.toolbar_notifications)
    Toolbar toolbar_notifications;

    @BindView(R.id.txt_heading)
    TextView txt_heading;

    @BindView(R.id.tabLayout_notification)
    TabLayout tabLayout_notification;

    @BindView(R.id.rv_allNotification)
    RecyclerView rv_allNotification;

    @BindView(R.id.viewPager_notification)
    ViewPager viewPager_notification;

    AllNotificationAdapter allNotificationAdapter;
    /**
     * Page titles read by NotificationTabAdapter.getPageTitle by position, so it must hold an
     * entry for every page the adapter reports.
     */
    ArrayList<String> tab_titles = new ArrayList<>();
    /**
     * The list fields are replaced wholesale by each result callback, and new pages are built from
     * whatever they reference at that moment.
     */
    ArrayList<AllNotificationModel> allNotificationModel_arr = new ArrayList<>();
    ArrayList<NewcarNotificationModel> newcarNotificationModel_arr = new ArrayList<>();
    ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr = new ArrayList<>();
    ArrayList<EmployeeNotificationModel> employeeNotificationModel_arr = new ArrayList<>();
    /**
     * Remembers where to go after a successful login; empty means nothing is pending, and only
     * "InsuranceActivity.class" is acted on.
     */
    String Login_from_tag = "";

    NotificationPresenter notificationPresenter;
    /**
     * Null until the first toggle; afterwards it holds the last dialog created, showing or
     * dismissed.
     */
    ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //font declaration
        Typeface robot_reg = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface robot_med = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface robot_light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface robot_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface robot_black = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");

        txt_heading.setTypeface(robot_reg);


        setSupportActionBar(toolbar_notifications);
        // Both titles are blanked so the toolbar draws no title text of its own.
        getSupportActionBar().setTitle("");
        toolbar_notifications.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_notifications.setNavigationIcon(R.drawable.ic_white_left_arrow);
        // The navigation arrow calls onBackPressed, so it acts exactly like the system back
        // button.
        toolbar_notifications.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(NotificationActivity.this);
        rv_allNotification.setLayoutManager(layoutManager);
         // Keeps up to 20 off-screen item views ready for reuse without rebinding them.
         rv_allNotification.setItemViewCacheSize(20);
       rv_allNotification.setDrawingCacheEnabled(true);

        // The dialog is shown before the request so that the single toggle in whichever result
        // callback runs dismisses it again.
        notificationPresenter = new NotificationPresenterImple(this);
        showProgressLoading();
        notificationPresenter.RquestNotificationApi(this);
    }

    /**
     * Toggles the loading dialog instead of only showing it: with no dialog, or one that is no
     * longer showing, it shows a new spinner; with one showing, it dismisses it. Trace: onCreate
     * with null shows dialog A; a result callback finds A showing and dismisses it; a further call
     * finds A dismissed and shows a new dialog B. The background thread only posts the work, so
     * every dialog operation runs on the UI thread.
     */
    public void showProgressLoading() {

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    NotificationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog = ProgressDialog.show(NotificationActivity.this, "", "Loading.....");
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                }
                            } else {
                                progressDialog = ProgressDialog.show(NotificationActivity.this, "", "Loading.....");
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        thread.start();
    }


    /**
     * Result callback for the employee-capable payload; its showProgressLoading call closes the
     * dialog opened in onCreate.
     */
    @Override
    public void loadNotificationLists(String tabname, NotificationModelData data) {
        Log.e("EX", "1");
        showProgressLoading();
        // clear() empties the list objects the fields held before, which earlier pages or the
        // adapter may still reference, and only then are the fields pointed at the new lists.
        allNotificationModel_arr.clear();
        employeeNotificationModel_arr.clear();
        newcarNotificationModel_arr.clear();
        usedcarNotificationModel_arr.clear();

        allNotificationModel_arr = data.getAllNotificationModel_arr();
        newcarNotificationModel_arr = data.getNewcarNotificationModel_arr();
        usedcarNotificationModel_arr = data.getUsedcarNotificationModel_arr();
        // The employee list is taken only when the IS_EMPLOYEE preference is true; otherwise it
        // stays as the just-cleared empty list, so the Hr page would show nothing.
        if (new SharedPreferenceHelper(NotificationActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false)) {
            //Employee Notification types
            employeeNotificationModel_arr = data.getEmployeeNotificationModel_arr();
        }
        // With an empty all list no adapter is set, so the RecyclerView keeps whatever adapter it
        // had before, possibly showing the previous results.
        if (allNotificationModel_arr.size() > 0) {
            allNotificationAdapter = new AllNotificationAdapter(NotificationActivity.this, allNotificationModel_arr);
            rv_allNotification.setAdapter(allNotificationAdapter);
        }

    }

    /**
     * Same flow as loadNotificationLists but for a payload without employee data; the employee
     * list is left cleared.
     */
    @Override
    public void loadNotificationListsNoEmp(String tabname, NotificationModelDataNoEmp dataNoEmp) {
        Log.e("EX", "2");
        showProgressLoading();
        allNotificationModel_arr.clear();
        employeeNotificationModel_arr.clear();
        newcarNotificationModel_arr.clear();
        usedcarNotificationModel_arr.clear();

        allNotificationModel_arr = dataNoEmp.getAllNotificationModel_arr();
        newcarNotificationModel_arr = dataNoEmp.getNewcarNotificationModel_arr();
        usedcarNotificationModel_arr = dataNoEmp.getUsedcarNotificationModel_arr();
        if (allNotificationModel_arr.size() > 0) {
            allNotificationAdapter = new AllNotificationAdapter(NotificationActivity.this, allNotificationModel_arr);
            rv_allNotification.setAdapter(allNotificationAdapter);
        }

    }

    /**
     * Errors show a snackbar and toggle the loading dialog, the second call of the pair from onCreate.
     */
    @Override
    public void onFailiture(String error) {
        showProgressLoading();
        Uipopuphelper.showSnackbar(error, NotificationActivity.this);
    }

    /**
     * Same flow for the not-logged-in payload; the employee list is left cleared.
     */
    @Override
    public void loadNotificationListsNotLogged(String tabname, NotificationModelDataNotLogged loggedData) {
        Log.e("EX", "3");
        showProgressLoading();
        allNotificationModel_arr.clear();
        employeeNotificationModel_arr.clear();
        newcarNotificationModel_arr.clear();
        usedcarNotificationModel_arr.clear();

        allNotificationModel_arr = loggedData.getAllNotificationModel_arr();
        newcarNotificationModel_arr = loggedData.getNewcarNotificationModel_arr();
        usedcarNotificationModel_arr = loggedData.getUsedcarNotificationModel_arr();
        if (allNotificationModel_arr.size() > 0) {
            allNotificationAdapter = new AllNotificationAdapter(NotificationActivity.this, allNotificationModel_arr);
            rv_allNotification.setAdapter(allNotificationAdapter);
            
        }

    }

    @Override
    public void loadTabsAndviews() {
        setUpViewPager();
    }

    /**
     * Rebuilds the tabs and pager from scratch, so calling it more than once does not stack
     * duplicate tabs from earlier calls.
     */
    private void setUpViewPager() {
        if (tabLayout_notification.getTabCount() > 0) {
            tabLayout_notification.removeAllTabs();
            viewPager_notification.removeAllViews();
            tab_titles.clear();
        }

        //to set unread notification count
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(NotificationActivity.this);
        // Opening the tabs counts as reading everything, so the stored unread count is reset to 0.
        sharedPreferenceHelper.putInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION, 0);

        // Tabs added here are replaced once setupWithViewPager runs, because it repopulates the
        // TabLayout from the adapter's page count and page titles.
        for (int i = 0; i < AppLiterals.NotificationTabData.title.length; i++) {
            tab_titles.add(AppLiterals.NotificationTabData.title[i]);
            tabLayout_notification.addTab(tabLayout_notification.newTab().setText(AppLiterals.NotificationTabData.title[i]));
        }
        // The fragments passed to addFragment only set the page count, 3 or 4; the pages actually
        // shown are built by getItem.
        NotificationTabAdapter adapter = new NotificationTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new AllNotification(), "All");
        adapter.addFragment(new NewCarsNotification(), "New Cars");
        adapter.addFragment(new UserCarsNotification(), "Used Cars");
        // The Hr page is added only for employees, giving position 3, which is the only way
        // getItem reaches its HrNotification case.
        if (new SharedPreferenceHelper(NotificationActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false)) {
            adapter.addFragment(new HrNotification(), "Hr");
            tabLayout_notification.addTab(tabLayout_notification.newTab().setText("Hr"));
            tab_titles.add("Hr");
        }
        viewPager_notification.setAdapter(adapter);
        // A limit of 4 on each side is larger than the 3 or 4 pages there can be, so once created
        // no page is destroyed while swiping.
        viewPager_notification.setOffscreenPageLimit(4);
        tabLayout_notification.setupWithViewPager(viewPager_notification);
        tabLayout_notification.addOnTabSelectedListener(this);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Pager adapter whose page count comes from addFragment calls but whose pages and titles come
     * from the enclosing activity's lists and tab_titles.
     */
    public class NotificationTabAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments_arrayList = new ArrayList<>();
        List<String> title = new ArrayList<>();

        public NotificationTabAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a fresh fragment from the activity's current list for that position: 0 all, 1 new
         * cars, 2 used cars, 3 employee; any other position yields null.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            switch (position) {
                case 0:
                    fragment = new AllNotification(allNotificationModel_arr,NotificationActivity.this);
                    break;
                case 1:
                    fragment = new NewCarsNotification(newcarNotificationModel_arr,NotificationActivity.this);
                    break;
                case 2:
                    fragment = new UserCarsNotification(usedcarNotificationModel_arr, NotificationActivity.this);
                    break;
                case 3:
                    fragment = new HrNotification(employeeNotificationModel_arr,NotificationActivity.this);
                    break;
            }

            return fragment;
        }

        /**
         * Equals the number of addFragment calls, 3 or 4 as set up in setUpViewPager.
         */
        @Override
        public int getCount() {
            return fragments_arrayList.size();
        }

        /**
         * Reads the activity's tab_titles rather than this adapter's own title list, so position
         * must stay below the size of tab_titles.
         */
        @Nullable
        @Override

        public CharSequence getPageTitle(int position) {
            return tab_titles.get(position);
        }

        /**
         * Records a page and its title; the stored fragment instance itself is never returned by
         * getItem.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments_arrayList.add(fragment);

            this.title.add(title);
        }
    }

    private NotificationTabAdapter notificationsTabAdapter;

    /**
     * Maps a notification type string to the screen it opens; "hrms", "hrmsoffer" and any unlisted
     * type do nothing. Several types share a destination, for example both new car types open
     * NewCarsActivity.
     */
    @Override
    public void itemclicklistener(String notificationtype) {

        switch (notificationtype) {
            case "newcarnotification":
                startActivity(new Intent(NotificationActivity.this, NewCarsActivity.class));

                break;
            case "newcaroffer":
                startActivity(new Intent(NotificationActivity.this, NewCarsActivity.class));

                break;
            case "usedcarnotification":
                startActivity(new Intent(NotificationActivity.this, UsedCarsActivity.class));

                break;
            case "servicecommonnotification":
                // Every service type passes "fordialogue" with "0" to ServiceMainActivity.
                startActivity(new Intent(NotificationActivity.this, ServiceMainActivity.class).putExtra("fordialogue","0"));

                break;
            case "serviceoffer":
                startActivity(new Intent(NotificationActivity.this, ServiceMainActivity.class).putExtra("fordialogue","0"));

                break;
            case "insurancenotification":
                // Insurance needs a logged-in user; without the IS_LOGGED_IN preference a login
                // dialog is shown instead, built with the Firebase device token and this activity
                // as its listener.
                boolean isLoggedIn = new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                if (isLoggedIn) {
                    startActivity(new Intent(NotificationActivity.this, InsuranceActivity.class));
                } else {


                    String deviceToken = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog loginRequestDialog = new LoginRequestDialog(deviceToken,this);
                    loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());
                    // Set after showing the dialog so that changeusername, called after login,
                    // knows to continue to InsuranceActivity.
                    Login_from_tag = "InsuranceActivity.class";
                }
                break;
            case "insuranceoffer":
                boolean isLoggedInInsurance = new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                if (isLoggedInInsurance) {
                    startActivity(new Intent(NotificationActivity.this, InsuranceActivity.class));
                } else {
                    String token = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog loginRequestDialog = new LoginRequestDialog(token,this);
                    loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());
                    Login_from_tag = "InsuranceActivity.class";
                }
                break;
            case "usedcaroffer":
                startActivity(new Intent(NotificationActivity.this, UsedCarsActivity.class));

                break;
            case "accessoriesnotification":
                startActivity(new Intent(NotificationActivity.this, AccessoriesActivity.class));

                break;
            case "accessoriesoffer":
                startActivity(new Intent(NotificationActivity.this, AccessoriesActivity.class));

                break;
            // HR types have no destination, so tapping them leaves the user on this screen.
            case "hrms":

                break;
            case "lifestyleoffer":
                startActivity(new Intent(NotificationActivity.this, LifeStyleActivity.class));

                break;
            case "lifestylenotification":
                startActivity(new Intent(NotificationActivity.this, LifeStyleActivity.class));

                break;
            case "hrmsoffer":

                break;
            case "drivingschooloffer":
                startActivity(new Intent(NotificationActivity.this, DrivingSchool.class));

                break;
            case "drivingschoolnotification":
                startActivity(new Intent(NotificationActivity.this, DrivingSchool.class));

                break;
            case "referralcommonnotification":
                startActivity(new Intent(NotificationActivity.this, ReferNewActivity.class));

                break;
            case "referraloffer":
                startActivity(new Intent(NotificationActivity.this, ReferNewActivity.class));

                break;
            case "referralnotification":
                startActivity(new Intent(NotificationActivity.this, ReferNewActivity.class));

                break;
            case "servicenotification":
                startActivity(new Intent(NotificationActivity.this, ServiceMainActivity.class).putExtra("fordialogue","0"));

                break;
            case "referral_sheet":
                startActivity(new Intent(NotificationActivity.this, ReferNewActivity.class));

                break;

        }

    }



    /**
     * Login dialog callback: opens InsuranceActivity only if an insurance tap started the login,
     * and clears the tag first so a later login does not reopen it.
     */
    @Override
    public void changeusername() {
        if (Login_from_tag.equalsIgnoreCase("InsuranceActivity.class")) {
            Login_from_tag = "";
            startActivity(new Intent(NotificationActivity.this, InsuranceActivity.class));
        }
    }
}
