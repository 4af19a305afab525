/*
 * Runs a home dashboard screen. onCreate binds the views with ButterKnife, creates a
 * Homepresenterimpl with this activity as its view and asks it to initialise the dashboard.
 * setupDashboard sets up the toolbar and then asks the presenter for the user, the contact and the
 * offers, while the HomeView callbacks fill the name, contact number, offer flipper and used-car
 * count. The package-private navigation methods start the module screens. Insurance, referrals and
 * the profile first check a logged-in flag in shared preferences and otherwise open a login dialog
 * whose listener carries out the next step. Presenter failures reach the user as a snackbar.
 */
package com.lanvevik.popular.ui.uimodules.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.HomePage.OffersData;
import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.Assist.activity.Assist;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.activity.DrivingSchool;
import com.lanvevik.popular.ui.uimodules.FindUs.activity.FindusActivity;
import com.lanvevik.popular.ui.uimodules.Insurance.activity.InsuranceActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyle.LifeStyleActivity;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarsActivity;
import com.lanvevik.popular.ui.uimodules.Offers.activities.OffersActivity;
import com.lanvevik.popular.ui.uimodules.accessories.activity.AccessoriesActivity;
import com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivity;
import com.lanvevik.popular.ui.uimodules.serviceModule.activity.ServiceMainActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.popular.ui.uimodules.userprofile.UserprofileActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The older home screen (HomeNewActivity replaced it; nothing starts it): module cards, an offers
 * flipper, the user's name and the customer-care number, driven by Homepresenterimpl.
 */
public class HomeActivity extends AppCompatActivity implements HomeView, UserNameListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewflipper)
    ViewFlipper viewflipper;
    @BindView(R.id.floatingActionButton_call)
    FloatingActionButton floatingActionButton_call;
    @BindView(R.id.textView_contact)
    Boldtextview textView_contact;
    @BindView(R.id.card_usedcars)
    CardView card_usedcars;
    @BindView(R.id.card_driving_school)
    CardView card_driving_school;
    @BindView(R.id.card_find_us)
    CardView card_find_us;
    @BindView(R.id.card_new_cars)
    CardView card_new_cars;
    @BindView(R.id.card_assist)
    CardView card_assist;
    @BindView(R.id.card_insurance)
    CardView card_insurance;
    @BindView(R.id.card_lifestyle)
    CardView card_lifestyle;
    @BindView(R.id.tv_new_cars)
    TextView tv_new_cars;
    @BindView(R.id.tv_used_cars)
    TextView tv_used_cars;
    @BindView(R.id.tv_accessories)
    TextView tv_accessories;
    @BindView(R.id.tv_services)
    TextView tv_services;
    @BindView(R.id.tv_referals)
    TextView tv_referals;
    @BindView(R.id.tv_find_us)
    TextView tv_find_us;
    @BindView(R.id.tv_driving_school)
    TextView tv_driving_school;
    @BindView(R.id.tv_assist)
    TextView tv_assist;
    @BindView(R.id.tv_insurance)
    TextView tv_insurance;
    @BindView(R.id.tv_lifeStyle)
    TextView tv_lifeStyle;
    @BindView(R.id.txt_username)
    TextView txt_username;
    @BindView(R.id.rel_service)
    RelativeLayout rel_service;
    @BindView(R.id.LO_Accessories)
    RelativeLayout LO_Accessories;
    @BindView(R.id.img_profilePic)
    CircleImageView img_profilePic;
    /**
     * Read from resources when the views are bound; both the dialer intent and the contact text
     * use it.
     */
    @BindString(R.string.customer_care_number)
    String contact_ph;

    /**
     * Created in onCreate right after binding, so every method that calls the presenter relies on
     * onCreate having run first.
     */
    HomePresenter homePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come before the presenter is created, since its callbacks write to these
        // view fields, which are null until bound.
        ButterKnife.bind(this);
        homePresenter = new Homepresenterimpl(this);
        homePresenter.initDashboard();
    }

    @Override
    public void setupDashboard() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above; the empty
        // title leaves the toolbar without text.
        getSupportActionBar().setTitle("");
        homePresenter.initUser();
        homePresenter.showContact();
        homePresenter.initOffers(this);
    }

    @Override
    public void loadUserName() {
        // Falls back to Guest when no name has been stored, for example before the first login.
        txt_username.setText(new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_NAME, "Guest"));
    }

    @Override
    public void onFailureCallback(String message) {
        Uipopuphelper.showSnackbar(message, this);
    }

    @Override
    public void showOffers(ArrayList<OffersData> offersDataArrayList, String responseMessage) {
        // Clearing first stops pages from an earlier call piling up when the offers are shown
        // again.
        viewflipper.removeAllViews();
        for (OffersData offer : offersDataArrayList) {
            // Inflating with the flipper as parent but attachToRoot set to false gives the page
            // the flipper's layout params, and addView below attaches it exactly once.
            View page = LayoutInflater.from(this).inflate(R.layout.home_offer_page, viewflipper, false);
            ((TextView) page.findViewById(R.id.txt_offer_title)).setText(offer.getTitle());
            // The offer's image is appended to the helper's image base URL. The placeholder shows
            // until the load finishes, and Glide.with(this) ties the load to this activity's
            // lifecycle.
            Glide.with(this).load(Retrofit_Helper.image_base_url + offer.getImage())
                    .placeholder(R.drawable.placeholder).into((ImageView) page.findViewById(R.id.img_offer));
            viewflipper.addView(page);
        }
        // With an empty list the flipper has no children, so flipping shows nothing.
        viewflipper.startFlipping();
    }

    @Override
    public void showDialer() {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // tap to place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact_ph)));
    }

    @Override
    public void showContactAlternate() {
        // Shows the number as text instead of opening the dialer.
        textView_contact.setText(contact_ph);
    }

    @Override
    public void gotoUserprofile(String message, ProfileData profileData) {
        // The received profile and message are not passed on; the profile screen opens with no
        // extras.
        startActivity(new Intent(this, UserprofileActivity.class));
    }

    @Override
    public void getUsedCars(UsedCarDataModel usedCarDataModel) {
        // The count from the nested used-car model fills the format argument of the
        // home_used_cars_count string.
        tv_used_cars.setText(getString(R.string.home_used_cars_count, usedCarDataModel.getUsedCarModel().getUsedcarcount()));
    }

    /** A login started from the profile picture shows the signed-in name. */
    @Override
    public void changeusername() {
        loadUserName();
    }

    private boolean isLoggedIn() {
        // Defaults to false, so a missing preference counts as logged out.
        return new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
    }

    private void askLogin(UserNameListener listener) {
        // The dialog gets the current Firebase instance token and the listener it calls back. That
        // is why each caller passes in the step to run once the user has logged in.
        LoginRequestDialog dialog = new LoginRequestDialog(FirebaseInstanceId.getInstance().getToken(), listener);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    void callOffersActivity() {
        startActivity(new Intent(this, OffersActivity.class));
    }

    void initDialer() {
        // The presenter chooses what happens; showDialer and showContactAlternate are the view
        // callbacks it has for this.
        homePresenter.loadDialer();
    }

    void gotoUserCars() {
        startActivity(new Intent(this, UsedCarsActivity.class));
    }

    void getoDrivingSchool() {
        startActivity(new Intent(this, DrivingSchool.class));
    }

    void gotoFindUs() {
        startActivity(new Intent(this, FindusActivity.class));
    }

    void gotoNewCars() {
        startActivity(new Intent(this, NewCarsActivity.class));
    }

    void gotoAssist() {
        startActivity(new Intent(this, Assist.class));
    }

    void gotoInsurance() {
        // A logged-in user goes straight to insurance; anyone else sees the login dialog, whose
        // callback opens the same screen.
        if (isLoggedIn())
            startActivity(new Intent(this, InsuranceActivity.class));
        else
            askLogin(() -> startActivity(new Intent(this, InsuranceActivity.class)));
    }

    void goLifeStyle() {
        startActivity(new Intent(this, LifeStyleActivity.class));
    }

    void gotoaccessories() {
        startActivity(new Intent(this, AccessoriesActivity.class));
    }

    void CallServiceActivity() {
        // The extra fordialogue is put as the String "0", not an int, so it has to be read with
        // getStringExtra.
        startActivity(new Intent(this, ServiceMainActivity.class).putExtra("fordialogue", "0"));
    }

    void ProfileClick() {
        // If logged in, the presenter gets the stored user id, or 0 if none was stored. Otherwise
        // the activity itself is the login listener, so a login runs changeusername and refreshes
        // the name instead of opening the profile.
        if (isLoggedIn())
            homePresenter.requestUserprofile(this, new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0));
        else
            askLogin(this);
    }

    void goReferals() {
        // Same login gate as insurance, here for the referral screen.
        if (isLoggedIn())
            startActivity(new Intent(this, ReferNewActivity.class));
        else
            askLogin(() -> startActivity(new Intent(this, ReferNewActivity.class)));
    }
}
