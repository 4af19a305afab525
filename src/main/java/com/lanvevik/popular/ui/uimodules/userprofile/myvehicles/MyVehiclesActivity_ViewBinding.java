/*
 * Binds MyVehiclesActivity's layout views to its fields and wires five click listeners to its
 * handlers, then undoes all of it in unbind. The constructor looks up each view by id under the
 * given root and fails if a required view is missing or has the wrong type. The clickable views
 * are also kept in fields so unbind can detach their listeners. Both back views call gotoback,
 * button_add and txt_add both call clicktoMyvehicles, and fab_add calls add_Myvehicle. The
 * listeners are DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.R;

public class MyVehiclesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind is detected.
     */
    private MyVehiclesActivity target;
    /**
     * Keeps the views that carry click listeners so unbind can clear them: fab_add here,
     * imgbtn_back in view7f0a02d7, lin_back in view7f0a0342, txt_add in view7f0a05d8 and
     * button_add in view7f0a00b9.
     */
    private View view7f0a01b4;
    private View view7f0a02d7;
    private View view7f0a0342;
    private View view7f0a05d8;
    private View view7f0a00b9;

    @UiThread
    public MyVehiclesActivity_ViewBinding(MyVehiclesActivity myVehiclesActivity) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or the required lookups fail.
        this(myVehiclesActivity, myVehiclesActivity.getWindow().getDecorView());
    }

    @UiThread
    public MyVehiclesActivity_ViewBinding(final MyVehiclesActivity myVehiclesActivity, View view) {
        this.target = myVehiclesActivity;
        myVehiclesActivity.card_main = Utils.findRequiredViewAsType(view, R.id.card_main, "field 'card_main'", CardView.class);
        myVehiclesActivity.recycler_vehiclelist = Utils.findRequiredViewAsType(view, R.id.recycler_vehiclelist, "field 'recycler_vehiclelist'", RecyclerView.class);
        myVehiclesActivity.frame = Utils.findRequiredViewAsType(view, R.id.frame, "field 'frame'", FrameLayout.class);
        // The untyped lookup followed by castView keeps a plain View reference for the listener
        // field while the activity field gets the typed view.
        View fabAddView = Utils.findRequiredView(view, R.id.fab_add, "field 'fab_add' and method 'add_Myvehicle'");
        myVehiclesActivity.fab_add = Utils.castView(fabAddView, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
        this.view7f0a01b4 = fabAddView;
        fabAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myVehiclesActivity.add_Myvehicle();
            }
        });
        View imgbtnBackView = Utils.findRequiredView(view, R.id.imgbtn_back, "field 'imgbtn_back' and method 'gotoback'");
        myVehiclesActivity.imgbtn_back = Utils.castView(imgbtnBackView, R.id.imgbtn_back, "field 'imgbtn_back'", ImageView.class);
        this.view7f0a02d7 = imgbtnBackView;
        imgbtnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myVehiclesActivity.gotoback();
            }
        });
        myVehiclesActivity.textView_msg = Utils.findRequiredViewAsType(view, R.id.textView_msg, "field 'textView_msg'", TextView.class);
        myVehiclesActivity.txt_title = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txt_title'", TextView.class);
        View linBackView = Utils.findRequiredView(view, R.id.lin_back, "field 'lin_back' and method 'gotoback'");
        myVehiclesActivity.lin_back = Utils.castView(linBackView, R.id.lin_back, "field 'lin_back'", LinearLayout.class);
        this.view7f0a0342 = linBackView;
        linBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myVehiclesActivity.gotoback();
            }
        });
        myVehiclesActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // button_add and txt_add are kept only in this binding, not in activity fields, since they
        // serve only as click targets.
        View buttonAddView = Utils.findRequiredView(view, R.id.button_add, "method 'clicktoMyvehicles'");
        this.view7f0a00b9 = buttonAddView;
        buttonAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myVehiclesActivity.clicktoMyvehicles();
            }
        });
        View txtAddView = Utils.findRequiredView(view, R.id.txt_add, "method 'clicktoMyvehicles'");
        this.view7f0a05d8 = txtAddView;
        txtAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myVehiclesActivity.clicktoMyvehicles();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVehiclesActivity myVehiclesActivity = this.target;
        // A second call throws IllegalStateException because the first one set target to null.
        if (myVehiclesActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myVehiclesActivity.card_main = null;
        myVehiclesActivity.recycler_vehiclelist = null;
        myVehiclesActivity.frame = null;
        myVehiclesActivity.fab_add = null;
        myVehiclesActivity.imgbtn_back = null;
        myVehiclesActivity.textView_msg = null;
        myVehiclesActivity.txt_title = null;
        myVehiclesActivity.lin_back = null;
        myVehiclesActivity.progressBar = null;
        // Removing the listeners drops the anonymous listeners' hold on the activity before the
        // view references are cleared.
        this.view7f0a01b4.setOnClickListener(null);
        this.view7f0a01b4 = null;
        this.view7f0a02d7.setOnClickListener(null);
        this.view7f0a02d7 = null;
        this.view7f0a0342.setOnClickListener(null);
        this.view7f0a0342 = null;
        this.view7f0a00b9.setOnClickListener(null);
        this.view7f0a00b9 = null;
        this.view7f0a05d8.setOnClickListener(null);
        this.view7f0a05d8 = null;
    }
}
