/*
 * Connects the user-profile activity to its layout through Butter Knife. The constructor looks up
 * each required view by id and stores the typed reference in the activity's fields. It also
 * attaches click listeners, and one email text watcher, that call the activity's handler methods.
 * Views that carry a listener are also kept in this binder's own fields so that unbind can detach
 * exactly those listeners later. Construction must happen on the UI thread once the activity's
 * layout is in place, and unbind may run only once, after which every view field it set on the
 * activity is null.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.BoldEdittext;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

public class UserprofileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also serves as the "already unbound" marker
   * checked on a second call.
   */
  private UserprofileActivity target;

  /**
   * Each of these View fields holds a view that got a listener, so unbind can clear that listener;
   * views bound only as activity fields without a handler are not kept here.
   */
  private View imgbtnBackView;

  private View linBackView;

  private View imgbtnAddlicenseView;

  private View editUsernameView;

  private View uploadUsernameView;

  private View textViewAddlicenseTitleView;

  private View textViewViewTitleView;

  private View imageViewProfileView;

  private View imgEdtEmailView;

  private View edtEmailView;

  /**
   * Kept because removeTextChangedListener needs the very same watcher instance that was added.
   */
  private TextWatcher edtEmailTextWatcher;

  private View imgUpdateEmailView;

  private View linSignOutView;

  private View imgSignOutView;

  private View txtSignOutView;

  private View textViewMyvehiclesTitleView;

  private View textViewMyorderTitleView;

  private View txtSendfeedbackView;

  private View cardMyvehiclesView;

  private View imgbtnMyvehiclesView;

  private View cardOrderView;

  private View imgbtnMyorderView;

  private View cardViewAddlicenseView;

  /**
   * Convenience form for an activity: searches the whole window's decor view, so any view in the
   * activity's content can be found.
   */
  @UiThread
  public UserprofileActivity_ViewBinding(UserprofileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source, so the layout passed in must contain every
   * id below; a missing or wrongly typed view fails here rather than later with a null field.
   */
  @UiThread
  public UserprofileActivity_ViewBinding(final UserprofileActivity target, View source) {
    this.target = target;

    View view;
    // The description text is only used to build the error message when the view is missing or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.imgbtn_back, "field 'imgbtn_back' and method 'backpressed'");
    target.imgbtn_back = Utils.castView(view, R.id.imgbtn_back, "field 'imgbtn_back'", ImageButton.class);
    imgbtnBackView = view;
    // The debouncing listener ignores further clicks that arrive until the current click has been
    // handled, so a double tap does not call backpressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpressed();
      }
    });
    // The back image and its surrounding row both lead to backpressed, so a tap on either does the
    // same thing.
    view = Utils.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'backpressed'");
    target.lin_back = Utils.castView(view, R.id.lin_back, "field 'lin_back'", LinearLayout.class);
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpressed();
      }
    });
    // addLicense is reachable from four views: this image, the two title texts below and the card
    // bound near the end.
    view = Utils.findRequiredView(source, R.id.imgbtn_addlicense, "field 'imgbtn_addlicense' and method 'addLicense'");
    target.imgbtn_addlicense = Utils.castView(view, R.id.imgbtn_addlicense, "field 'imgbtn_addlicense'", ImageView.class);
    imgbtnAddlicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLicense();
      }
    });
    // The edit icon and the upload icon are separate steps: setEditUsername on one, updateUsername
    // on the other.
    view = Utils.findRequiredView(source, R.id.editUsername, "field 'editUsername' and method 'setEditUsername'");
    target.editUsername = Utils.castView(view, R.id.editUsername, "field 'editUsername'", ImageView.class);
    editUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEditUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadUsername, "field 'uploadUsername' and method 'updateUsername'");
    target.uploadUsername = Utils.castView(view, R.id.uploadUsername, "field 'uploadUsername'", ImageView.class);
    uploadUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_addlicense_title, "field 'textView_addlicense_title' and method 'addLicense'");
    target.textView_addlicense_title = Utils.castView(view, R.id.textView_addlicense_title, "field 'textView_addlicense_title'", Boldtextview.class);
    textViewAddlicenseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLicense();
      }
    });
    // Despite its different id, this title also opens addLicense rather than a separate handler.
    view = Utils.findRequiredView(source, R.id.textView_View_title, "field 'textView_View_title' and method 'addLicense'");
    target.textView_View_title = Utils.castView(view, R.id.textView_View_title, "field 'textView_View_title'", Boldtextview.class);
    textViewViewTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLicense();
      }
    });
    // Tapping the profile picture calls uploadProfileImage; the camera button bound next gets no
    // listener here, only a field.
    view = Utils.findRequiredView(source, R.id.imageView_profile, "field 'imageView_profile' and method 'uploadProfileImage'");
    target.imageView_profile = Utils.castView(view, R.id.imageView_profile, "field 'imageView_profile'", ImageView.class);
    imageViewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadProfileImage();
      }
    });
    // Binds and casts in one step for views that need a reference but no handler.
    target.fab_takephoto = Utils.findRequiredViewAsType(source, R.id.fab_takephoto, "field 'fab_takephoto'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.img_edt_email, "field 'img_edt_email' and method 'editEmail'");
    target.img_edt_email = Utils.castView(view, R.id.img_edt_email, "field 'img_edt_email'", ImageButton.class);
    imgEdtEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmail();
      }
    });
    // The email field gets a text watcher instead of a click listener.
    view = Utils.findRequiredView(source, R.id.edt_email, "field 'edt_email' and method 'UpdateEmailId'");
    target.edt_email = Utils.castView(view, R.id.edt_email, "field 'edt_email'", BoldEdittext.class);
    edtEmailView = view;
    // onTextChanged fires on every edit, including text set from code with setText, so
    // UpdateEmailId runs once per change, not once when typing ends.
    edtEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.UpdateEmailId();
      }

      // The other two watcher callbacks are left empty; only onTextChanged triggers the activity.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtEmailTextWatcher);
    // Display fields and the mobile field are bound without handlers.
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", BoldEdittext.class);
    // Email editing is split like the username: img_edt_email calls editEmail, this button calls
    // upload_emailId.
    view = Utils.findRequiredView(source, R.id.img_update_email, "field 'img_update_email' and method 'upload_emailId'");
    target.img_update_email = Utils.castView(view, R.id.img_update_email, "field 'img_update_email'", ImageButton.class);
    imgUpdateEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_emailId();
      }
    });
    target.edt_email_txt = Utils.findRequiredViewAsType(source, R.id.edt_email_txt, "field 'edt_email_txt'", TextView.class);
    // Sign-out is wired to three views (row, icon, text), all calling signOut.
    view = Utils.findRequiredView(source, R.id.lin_signOut, "field 'lin_signOut' and method 'signOut'");
    target.lin_signOut = Utils.castView(view, R.id.lin_signOut, "field 'lin_signOut'", LinearLayout.class);
    linSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_signOut, "field 'img_signOut' and method 'signOut'");
    target.img_signOut = Utils.castView(view, R.id.img_signOut, "field 'img_signOut'", ImageView.class);
    imgSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_signOut, "field 'txt_signOut' and method 'signOut'");
    target.txt_signOut = Utils.castView(view, R.id.txt_signOut, "field 'txt_signOut'", TextView.class);
    txtSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    target.txt_userprofile = Utils.findRequiredViewAsType(source, R.id.txt_userprofile, "field 'txt_userprofile'", TextView.class);
    target.textView_emailtitle = Utils.findRequiredViewAsType(source, R.id.textView_emailtitle, "field 'textView_emailtitle'", TextView.class);
    target.textView_mobiletitle = Utils.findRequiredViewAsType(source, R.id.textView_mobiletitle, "field 'textView_mobiletitle'", TextView.class);
    // showMyvehicles is reachable from this title, card_myvehicles and imgbtn_myvehicles;
    // showMyOrders likewise from three views.
    view = Utils.findRequiredView(source, R.id.textView_myvehicles_title, "field 'textView_myvehicles_title' and method 'showMyvehicles'");
    target.textView_myvehicles_title = Utils.castView(view, R.id.textView_myvehicles_title, "field 'textView_myvehicles_title'", Boldtextview.class);
    textViewMyvehiclesTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyvehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_myorder_title, "field 'textView_myorder_title' and method 'showMyOrders'");
    target.textView_myorder_title = Utils.castView(view, R.id.textView_myorder_title, "field 'textView_myorder_title'", Boldtextview.class);
    textViewMyorderTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyOrders();
      }
    });
    // Progress bars are bound only as fields, so the activity can hand them on to the update
    // calls.
    target.progress_email = Utils.findRequiredViewAsType(source, R.id.progress_email, "field 'progress_email'", ProgressBar.class);
    target.progress_prof_img = Utils.findRequiredViewAsType(source, R.id.progress_prof_img, "field 'progress_prof_img'", ProgressBar.class);
    target.progress_username = Utils.findRequiredViewAsType(source, R.id.progress_username, "field 'progress_username'", ProgressBar.class);
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", EditText.class);
    // From here on, views get a handler but are not stored on the activity, so the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.txt_sendfeedback, "method 'sendFeedback'");
    txtSendfeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_myvehicles, "method 'showMyvehicles'");
    cardMyvehiclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyvehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_myvehicles, "method 'showMyvehicles'");
    imgbtnMyvehiclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyvehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_order, "method 'showMyOrders'");
    cardOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_myorder, "method 'showMyOrders'");
    imgbtnMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyOrders();
      }
    });
    // Last of the four addLicense entry points.
    view = Utils.findRequiredView(source, R.id.cardView_addlicense, "method 'addLicense'");
    cardViewAddlicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLicense();
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields, then detaches every listener and
   * the watcher so the views stop calling into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserprofileActivity target = this.target;
    // A second unbind finds target already null and throws rather than failing on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 27 activity fields assigned in the constructor is cleared here.
    target.imgbtn_back = null;
    target.lin_back = null;
    target.imgbtn_addlicense = null;
    target.editUsername = null;
    target.uploadUsername = null;
    target.textView_addlicense_title = null;
    target.textView_View_title = null;
    target.imageView_profile = null;
    target.fab_takephoto = null;
    target.img_edt_email = null;
    target.edt_email = null;
    target.txt_user_name = null;
    target.edt_mobile = null;
    target.img_update_email = null;
    target.edt_email_txt = null;
    target.lin_signOut = null;
    target.img_signOut = null;
    target.txt_signOut = null;
    target.txt_userprofile = null;
    target.textView_emailtitle = null;
    target.textView_mobiletitle = null;
    target.textView_myvehicles_title = null;
    target.textView_myorder_title = null;
    target.progress_email = null;
    target.progress_prof_img = null;
    target.progress_username = null;
    target.editTextUsername = null;

    // Each listener is set to null before the stored view reference is dropped, because afterwards
    // there is no way left to reach the view.
    imgbtnBackView.setOnClickListener(null);
    imgbtnBackView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    imgbtnAddlicenseView.setOnClickListener(null);
    imgbtnAddlicenseView = null;
    editUsernameView.setOnClickListener(null);
    editUsernameView = null;
    uploadUsernameView.setOnClickListener(null);
    uploadUsernameView = null;
    textViewAddlicenseTitleView.setOnClickListener(null);
    textViewAddlicenseTitleView = null;
    textViewViewTitleView.setOnClickListener(null);
    textViewViewTitleView = null;
    imageViewProfileView.setOnClickListener(null);
    imageViewProfileView = null;
    imgEdtEmailView.setOnClickListener(null);
    imgEdtEmailView = null;
    ((TextView) edtEmailView).removeTextChangedListener(edtEmailTextWatcher);
    // The watcher reference is cleared only after the line above has removed it from the field.
    edtEmailTextWatcher = null;
    edtEmailView = null;
    imgUpdateEmailView.setOnClickListener(null);
    imgUpdateEmailView = null;
    linSignOutView.setOnClickListener(null);
    linSignOutView = null;
    imgSignOutView.setOnClickListener(null);
    imgSignOutView = null;
    txtSignOutView.setOnClickListener(null);
    txtSignOutView = null;
    textViewMyvehiclesTitleView.setOnClickListener(null);
    textViewMyvehiclesTitleView = null;
    textViewMyorderTitleView.setOnClickListener(null);
    textViewMyorderTitleView = null;
    txtSendfeedbackView.setOnClickListener(null);
    txtSendfeedbackView = null;
    cardMyvehiclesView.setOnClickListener(null);
    cardMyvehiclesView = null;
    imgbtnMyvehiclesView.setOnClickListener(null);
    imgbtnMyvehiclesView = null;
    cardOrderView.setOnClickListener(null);
    cardOrderView = null;
    imgbtnMyorderView.setOnClickListener(null);
    imgbtnMyorderView = null;
    cardViewAddlicenseView.setOnClickListener(null);
    cardViewAddlicenseView = null;
  }
}
