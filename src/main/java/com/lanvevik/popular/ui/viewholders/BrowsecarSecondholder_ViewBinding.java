/*
 * Connects BrowsecarSecondholder's fields to one row's views and routes clicks on three test-drive
 * views to its setTestDrive method. The constructor finds and casts each view and attaches a
 * ButterKnife debouncing click listener to the three clickable ones. unbind clears the fields,
 * removes those listeners, and can succeed only once.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.shimmerRecyclerview.ShimmerRecyclerView;

public class BrowsecarSecondholder_ViewBinding implements Unbinder {
  private BrowsecarSecondholder target;

  /**
   * These three references are kept separately from the holder's fields, so unbind can still
   * remove the listeners after the holder's fields have been set to null.
   */
  private View cardTestdriveView;

  private View imgTestdriveView;

  private View txtTestdriveView;

  @UiThread
  public BrowsecarSecondholder_ViewBinding(final BrowsecarSecondholder target, View source) {
    this.target = target;

    View view;
    target.rec_overviewfeature = Utils.findRequiredViewAsType(source, R.id.rec_overviewfeature, "field 'rec_overviewfeature'", ShimmerRecyclerView.class);
    // The description names both the field and the click method, so a missing view's error message
    // shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.card_testdrive, "field 'card_testdrive' and method 'setTestDrive'");
    target.card_testdrive = Utils.castView(view, R.id.card_testdrive, "field 'card_testdrive'", CardView.class);
    cardTestdriveView = view;
    // DebouncingOnClickListener forwards a click to doClick while suppressing a rapid repeat, so a
    // quick double tap on this card triggers setTestDrive at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setTestDrive();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_testdrive, "field 'img_testdrive' and method 'setTestDrive'");
    target.img_testdrive = Utils.castView(view, R.id.img_testdrive, "field 'img_testdrive'", ImageView.class);
    imgTestdriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setTestDrive();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_testdrive, "field 'txt_testdrive' and method 'setTestDrive'");
    target.txt_testdrive = Utils.castView(view, R.id.txt_testdrive, "field 'txt_testdrive'", TextView.class);
    txtTestdriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setTestDrive();
      }
    });
    // The remaining views are only stored; no click handling is attached to them.
    target.img_contact = Utils.findRequiredViewAsType(source, R.id.img_contact, "field 'img_contact'", ImageView.class);
    target.txt_contact = Utils.findRequiredViewAsType(source, R.id.txt_contact, "field 'txt_contact'", TextView.class);
    target.img_sendenquiry = Utils.findRequiredViewAsType(source, R.id.img_sendenquiry, "field 'img_sendenquiry'", ImageView.class);
    target.txt_sendenquiry = Utils.findRequiredViewAsType(source, R.id.txt_sendenquiry, "field 'txt_sendenquiry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsecarSecondholder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_overviewfeature = null;
    target.card_testdrive = null;
    target.img_testdrive = null;
    target.txt_testdrive = null;
    target.img_contact = null;
    target.txt_contact = null;
    target.img_sendenquiry = null;
    target.txt_sendenquiry = null;

    // Removing each listener drops the captured holder from the view; the saved view reference is
    // then cleared as well.
    cardTestdriveView.setOnClickListener(null);
    cardTestdriveView = null;
    imgTestdriveView.setOnClickListener(null);
    imgTestdriveView = null;
    txtTestdriveView.setOnClickListener(null);
    txtTestdriveView = null;
  }
}
