/*
 * Connects HomeActivity's view fields to views in its layout and routes taps to its methods. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * activity. For clickable views it also keeps a private reference and attaches a debouncing click
 * listener that calls an activity method. It then copies the customer care number string into the
 * activity. unbind reverses all of this exactly once: it nulls the activity's fields and removes
 * every listener, and any later call throws IllegalStateException.
 */
package com.lanvevik.popular.ui.uimodules.Home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the binding state for one HomeActivity, from construction until unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null means unbind has already run.
   */
  private HomeActivity target;

  /**
   * This and the following View fields exist only so that unbind can remove the click listeners
   * attached in the constructor.
   */
  private View viewflipperView;

  private View floatingActionButtonCallView;

  private View cardUsedcarsView;

  private View cardDrivingSchoolView;

  private View cardFindUsView;

  private View cardNewCarsView;

  private View cardAssistView;

  private View cardInsuranceView;

  private View cardLifestyleView;

  private View tvAccessoriesView;

  private View relServiceView;

  private View loAccessoriesView;

  private View imgProfilePicView;

  /**
   * card_referals has no field in the activity, so this reference is the only handle used to
   * detach its listener.
   */
  private View cardReferalsView;

  /**
   * Searches the whole window decor view, so the activity's content must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // A temporary reused for every clickable view, so each click block must copy it into its own
    // field before the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.viewflipper, "field 'viewflipper' and method 'callOffersActivity'");
    // castView checks that the found view is a ViewFlipper before assigning it, so a layout that
    // uses another widget type for this id fails here.
    target.viewflipper = Utils.castView(view, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    viewflipperView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not start the
    // offers screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callOffersActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.floatingActionButton_call, "field 'floatingActionButton_call' and method 'initDialer'");
    target.floatingActionButton_call = Utils.castView(view, R.id.floatingActionButton_call, "field 'floatingActionButton_call'", FloatingActionButton.class);
    floatingActionButtonCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initDialer();
      }
    });
    // textView_contact is bound as a field only; it has no click handler.
    target.textView_contact = Utils.findRequiredViewAsType(source, R.id.textView_contact, "field 'textView_contact'", Boldtextview.class);
    view = Utils.findRequiredView(source, R.id.card_usedcars, "field 'card_usedcars' and method 'gotoUserCars'");
    target.card_usedcars = Utils.castView(view, R.id.card_usedcars, "field 'card_usedcars'", CardView.class);
    cardUsedcarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoUserCars();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_driving_school, "field 'card_driving_school' and method 'getoDrivingSchool'");
    target.card_driving_school = Utils.castView(view, R.id.card_driving_school, "field 'card_driving_school'", CardView.class);
    cardDrivingSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getoDrivingSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_find_us, "field 'card_find_us' and method 'gotoFindUs'");
    target.card_find_us = Utils.castView(view, R.id.card_find_us, "field 'card_find_us'", CardView.class);
    cardFindUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFindUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_new_cars, "field 'card_new_cars' and method 'gotoNewCars'");
    target.card_new_cars = Utils.castView(view, R.id.card_new_cars, "field 'card_new_cars'", CardView.class);
    cardNewCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNewCars();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_assist, "field 'card_assist' and method 'gotoAssist'");
    target.card_assist = Utils.castView(view, R.id.card_assist, "field 'card_assist'", CardView.class);
    cardAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAssist();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_insurance, "field 'card_insurance' and method 'gotoInsurance'");
    target.card_insurance = Utils.castView(view, R.id.card_insurance, "field 'card_insurance'", CardView.class);
    cardInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInsurance();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_lifestyle, "field 'card_lifestyle' and method 'goLifeStyle'");
    target.card_lifestyle = Utils.castView(view, R.id.card_lifestyle, "field 'card_lifestyle'", CardView.class);
    cardLifestyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLifeStyle();
      }
    });
    target.tv_new_cars = Utils.findRequiredViewAsType(source, R.id.tv_new_cars, "field 'tv_new_cars'", TextView.class);
    target.tv_used_cars = Utils.findRequiredViewAsType(source, R.id.tv_used_cars, "field 'tv_used_cars'", TextView.class);
    // tv_accessories and LO_Accessories (bound further down) both call gotoaccessories, so tapping
    // either one opens the same screen.
    view = Utils.findRequiredView(source, R.id.tv_accessories, "field 'tv_accessories' and method 'gotoaccessories'");
    target.tv_accessories = Utils.castView(view, R.id.tv_accessories, "field 'tv_accessories'", TextView.class);
    tvAccessoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoaccessories();
      }
    });
    target.tv_services = Utils.findRequiredViewAsType(source, R.id.tv_services, "field 'tv_services'", TextView.class);
    target.tv_referals = Utils.findRequiredViewAsType(source, R.id.tv_referals, "field 'tv_referals'", TextView.class);
    target.tv_find_us = Utils.findRequiredViewAsType(source, R.id.tv_find_us, "field 'tv_find_us'", TextView.class);
    target.tv_driving_school = Utils.findRequiredViewAsType(source, R.id.tv_driving_school, "field 'tv_driving_school'", TextView.class);
    target.tv_assist = Utils.findRequiredViewAsType(source, R.id.tv_assist, "field 'tv_assist'", TextView.class);
    target.tv_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    target.tv_lifeStyle = Utils.findRequiredViewAsType(source, R.id.tv_lifeStyle, "field 'tv_lifeStyle'", TextView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    // rel_service is a RelativeLayout, yet it is wired like the cards: the whole area is clickable
    // and calls CallServiceActivity.
    view = Utils.findRequiredView(source, R.id.rel_service, "field 'rel_service' and method 'CallServiceActivity'");
    target.rel_service = Utils.castView(view, R.id.rel_service, "field 'rel_service'", RelativeLayout.class);
    relServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CallServiceActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.LO_Accessories, "field 'LO_Accessories' and method 'gotoaccessories'");
    target.LO_Accessories = Utils.castView(view, R.id.LO_Accessories, "field 'LO_Accessories'", RelativeLayout.class);
    loAccessoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoaccessories();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_profilePic, "field 'img_profilePic' and method 'ProfileClick'");
    target.img_profilePic = Utils.castView(view, R.id.img_profilePic, "field 'img_profilePic'", CircleImageView.class);
    imgProfilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ProfileClick();
      }
    });
    // Only a method is bound here, with no cast and no activity field, so the view's type does not
    // matter.
    view = Utils.findRequiredView(source, R.id.card_referals, "method 'goReferals'");
    cardReferalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goReferals();
      }
    });

    // contact_ph is a resource string, not a view, so unbind leaves it in place.
    target.contact_ph = source.getContext().getResources().getString(R.string.customer_care_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding reads as released even while teardown is still
    // running.
    this.target = null;

    // Dropping these references means the activity no longer points at the views after teardown.
    target.toolbar = null;
    target.viewflipper = null;
    target.floatingActionButton_call = null;
    target.textView_contact = null;
    target.card_usedcars = null;
    target.card_driving_school = null;
    target.card_find_us = null;
    target.card_new_cars = null;
    target.card_assist = null;
    target.card_insurance = null;
    target.card_lifestyle = null;
    target.tv_new_cars = null;
    target.tv_used_cars = null;
    target.tv_accessories = null;
    target.tv_services = null;
    target.tv_referals = null;
    target.tv_find_us = null;
    target.tv_driving_school = null;
    target.tv_assist = null;
    target.tv_insurance = null;
    target.tv_lifeStyle = null;
    target.txt_username = null;
    target.rel_service = null;
    target.LO_Accessories = null;
    target.img_profilePic = null;

    // Each listener closure holds the activity, so removing the listeners stops any view that
    // outlives the binding from keeping the activity reachable.
    viewflipperView.setOnClickListener(null);
    viewflipperView = null;
    floatingActionButtonCallView.setOnClickListener(null);
    floatingActionButtonCallView = null;
    cardUsedcarsView.setOnClickListener(null);
    cardUsedcarsView = null;
    cardDrivingSchoolView.setOnClickListener(null);
    cardDrivingSchoolView = null;
    cardFindUsView.setOnClickListener(null);
    cardFindUsView = null;
    cardNewCarsView.setOnClickListener(null);
    cardNewCarsView = null;
    cardAssistView.setOnClickListener(null);
    cardAssistView = null;
    cardInsuranceView.setOnClickListener(null);
    cardInsuranceView = null;
    cardLifestyleView.setOnClickListener(null);
    cardLifestyleView = null;
    tvAccessoriesView.setOnClickListener(null);
    tvAccessoriesView = null;
    relServiceView.setOnClickListener(null);
    relServiceView = null;
    loAccessoriesView.setOnClickListener(null);
    loAccessoriesView = null;
    imgProfilePicView.setOnClickListener(null);
    imgProfilePicView = null;
    cardReferalsView.setOnClickListener(null);
    cardReferalsView = null;
  }
}
