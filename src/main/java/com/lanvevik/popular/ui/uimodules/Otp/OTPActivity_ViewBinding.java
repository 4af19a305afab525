/*
 * Wires the OTP screen's views to an OTPActivity. It looks up four code-entry fields, a back
 * button, a resend label and a description label by id, stores them in the activity's fields, and
 * routes clicks and text edits to activity methods. Lookups fail for absent ids, so the activity's
 * layout must already be set. Listeners and watchers are also kept in this object's fields, so
 * unbind can detach exactly those instances and drop every reference to the activity.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  /**
   * Each code field's view and watcher are held as a pair, because removeTextChangedListener only
   * detaches the same watcher instance that was added.
   */
  private View edtCode1View;
  private TextWatcher edtCode1TextWatcher;
  private View edtCode2View;
  private TextWatcher edtCode2TextWatcher;
  private View edtCode3View;
  private TextWatcher edtCode3TextWatcher;
  private View edtCode4View;
  private TextWatcher edtCode4TextWatcher;
  private View imageButtonBackView;
  private View txtResendView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout; calling this before the content view is set makes the required lookups throw.
   */
  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    // One local holds each looked-up view in turn, and its value is copied into a field before the
    // next lookup overwrites it.
    View view;
    // The description string is used only in the exception message when the id is missing from
    // source; the cast that follows checks that the view is an AppCompatEditText.
    view = Utils.findRequiredView(source, R.id.edt_code1, "field 'edt_code1', method 'requestFocus', and method 'onFirstcodeexist'");
    target.edt_code1 = Utils.castView(view, R.id.edt_code1, "field 'edt_code1'", AppCompatEditText.class);
    edtCode1View = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has run a message posted by the first click, so a rapid double tap calls
    // requestFocus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestFocus();
      }
    });
    // Only onTextChanged forwards. It fires on every change, including deletions that empty the
    // field, so onFirstcodeexist runs for those too.
    edtCode1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onFirstcodeexist();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCode1TextWatcher);
    // The second to fourth code fields repeat the same pattern with their own focus and text
    // handlers; no handler runs during binding, only after user input.
    view = Utils.findRequiredView(source, R.id.edt_code2, "field 'edt_code2', method 'requestFocus2', and method 'onSecondcodeexist'");
    target.edt_code2 = Utils.castView(view, R.id.edt_code2, "field 'edt_code2'", AppCompatEditText.class);
    edtCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestFocus2();
      }
    });
    edtCode2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSecondcodeexist();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCode2TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_code3, "field 'edt_code3', method 'requestFocus3', and method 'onThirdcodeexist'");
    target.edt_code3 = Utils.castView(view, R.id.edt_code3, "field 'edt_code3'", AppCompatEditText.class);
    edtCode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestFocus3();
      }
    });
    edtCode3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onThirdcodeexist();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCode3TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_code4, "field 'edt_code4', method 'requestFocus4', and method 'onFourthcodeexist'");
    target.edt_code4 = Utils.castView(view, R.id.edt_code4, "field 'edt_code4'", AppCompatEditText.class);
    edtCode4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestFocus4();
      }
    });
    edtCode4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onFourthcodeexist();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCode4TextWatcher);
    // The back button and resend label get click handling only and no text watcher.
    view = Utils.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back' and method 'gotoBackpage'");
    target.imageButton_back = Utils.castView(view, R.id.imageButton_back, "field 'imageButton_back'", ImageButton.class);
    imageButtonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoBackpage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resend, "field 'txt_resend' and method 'ResenOtp'");
    target.txt_resend = Utils.castView(view, R.id.txt_resend, "field 'txt_resend'", TextView.class);
    txtResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ResenOtp();
      }
    });
    // The description label is only looked up and assigned, with no listener, so unbind keeps no
    // view field for it.
    target.txt_discription = Utils.findRequiredViewAsType(source, R.id.txt_discription, "field 'txt_discription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // touching cleared views.
    OTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_code1 = null;
    target.edt_code2 = null;
    target.edt_code3 = null;
    target.edt_code4 = null;
    target.imageButton_back = null;
    target.txt_resend = null;
    target.txt_discription = null;

    // Each listener is detached before its view reference is dropped, because this field is the
    // only handle to the view left in this object.
    edtCode1View.setOnClickListener(null);
    ((TextView)edtCode1View).removeTextChangedListener(edtCode1TextWatcher);
    edtCode1TextWatcher = null;
    edtCode1View = null;
    edtCode2View.setOnClickListener(null);
    ((TextView)edtCode2View).removeTextChangedListener(edtCode2TextWatcher);
    edtCode2TextWatcher = null;
    edtCode2View = null;
    edtCode3View.setOnClickListener(null);
    ((TextView)edtCode3View).removeTextChangedListener(edtCode3TextWatcher);
    edtCode3TextWatcher = null;
    edtCode3View = null;
    edtCode4View.setOnClickListener(null);
    ((TextView)edtCode4View).removeTextChangedListener(edtCode4TextWatcher);
    edtCode4TextWatcher = null;
    edtCode4View = null;
    imageButtonBackView.setOnClickListener(null);
    imageButtonBackView = null;
    txtResendView.setOnClickListener(null);
    txtResendView = null;
  }
}
