/*
 * Connects ReferNewActivity to its layout. The constructor looks up each required view, stores
 * eight of them in the activity's fields, and gives eleven views click listeners that call the
 * activity's handler methods. Five of those views all lead to goToMyearnings. Each clickable view
 * is also kept in a private field here so unbind can remove its listener. unbind then clears the
 * activity's fields and these references, and it may run only once.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ReferNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which checks for null to detect a second call.
   */
  private ReferNewActivity target;

  /**
   * This and the other view fields exist only so unbind can detach their listeners.
   */
  private View txtTotAmtView;

  private View linTotRefView;

  private View imgDotmenuView;

  private View imgBackView;

  private View linActiveReferView;

  private View linCompleteReferView;

  private View consMainernView;

  private View consEarnView;

  private View imgCupView;

  private View consCupView;

  private View consLeaderboardView;

  @UiThread
  public ReferNewActivity_ViewBinding(ReferNewActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferNewActivity_ViewBinding(final ReferNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this text, when the id is not in the
    // layout. castView throws when the view is of a different type.
    view = Utils.findRequiredView(source, R.id.txt_tot_amt, "field 'txt_tot_amt' and method 'goToMyearnings'");
    target.txt_tot_amt = Utils.castView(view, R.id.txt_tot_amt, "field 'txt_tot_amt'", TextView.class);
    txtTotAmtView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyearnings();
      }
    });
    // These display-only views are assigned without any click listener.
    target.txt_totref = Utils.findRequiredViewAsType(source, R.id.txt_totref, "field 'txt_totref'", TextView.class);
    target.txt_activeref = Utils.findRequiredViewAsType(source, R.id.txt_activeref, "field 'txt_activeref'", TextView.class);
    target.txt_convert_ref = Utils.findRequiredViewAsType(source, R.id.txt_convert_ref, "field 'txt_convert_ref'", TextView.class);
    target.txt_rank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txt_rank'", TextView.class);
    target.recycler_letme_earn = Utils.findRequiredViewAsType(source, R.id.recycler_letme_earn, "field 'recycler_letme_earn'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_tot_ref, "field 'lin_tot_ref' and method 'goToToalRefer'");
    target.lin_tot_ref = Utils.castView(view, R.id.lin_tot_ref, "field 'lin_tot_ref'", LinearLayout.class);
    linTotRefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToToalRefer();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dotmenu, "field 'img_dotmenu' and method 'showMenu'");
    target.img_dotmenu = Utils.castView(view, R.id.img_dotmenu, "field 'img_dotmenu'", ImageView.class);
    imgDotmenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    // img_back gets no activity field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_active_ref, "method 'goToActiveRefer'");
    linActiveReferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToActiveRefer();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_complete_refer, "method 'goToCompleteRefer'");
    linCompleteReferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCompleteRefer();
      }
    });
    // cons_mainern, cons_earn, img_cup and cons_cup, like txt_tot_amt, all call the same method.
    view = Utils.findRequiredView(source, R.id.cons_mainern, "method 'goToMyearnings'");
    consMainernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyearnings();
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_earn, "method 'goToMyearnings'");
    consEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyearnings();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cup, "method 'goToMyearnings'");
    imgCupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyearnings();
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_cup, "method 'goToMyearnings'");
    consCupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyearnings();
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_leaderboard, "method 'goToleaderboard'");
    consLeaderboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToleaderboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferNewActivity target = this.target;
    // A second call fails here. The target is nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_tot_amt = null;
    target.txt_totref = null;
    target.txt_activeref = null;
    target.txt_convert_ref = null;
    target.txt_rank = null;
    target.recycler_letme_earn = null;
    target.lin_tot_ref = null;
    target.img_dotmenu = null;

    // Removing each listener drops the anonymous class and its captured reference to the activity.
    txtTotAmtView.setOnClickListener(null);
    txtTotAmtView = null;
    linTotRefView.setOnClickListener(null);
    linTotRefView = null;
    imgDotmenuView.setOnClickListener(null);
    imgDotmenuView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linActiveReferView.setOnClickListener(null);
    linActiveReferView = null;
    linCompleteReferView.setOnClickListener(null);
    linCompleteReferView = null;
    consMainernView.setOnClickListener(null);
    consMainernView = null;
    consEarnView.setOnClickListener(null);
    consEarnView = null;
    imgCupView.setOnClickListener(null);
    imgCupView = null;
    consCupView.setOnClickListener(null);
    consCupView = null;
    consLeaderboardView.setOnClickListener(null);
    consLeaderboardView = null;
  }
}
