/*
 * Wires the service-booking screen's views into BookYourServiceActivity fields and routes clicks
 * on the model and variant controls to the activity's handlers. The constructor looks up every
 * view in the given root and keeps the four clickable ones in its own fields. unbind, which may
 * run only once, nulls the activity's fields and removes those four listeners so the views no
 * longer call back into the activity.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class BookYourServiceActivity_ViewBinding implements Unbinder {
    private BookYourServiceActivity target;

    /**
     * These hold the clickable views ED_Model, ED_Variant, imageView8 and img_variant, in that
     * order, so unbind can detach their listeners after the activity fields are cleared.
     */
    private View view2f9a;
    private View viewf429;
    private View view2f9b;
    private View viewf42a;

    @UiThread
    public BookYourServiceActivity_ViewBinding(BookYourServiceActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the
        // activity's content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookYourServiceActivity_ViewBinding(final BookYourServiceActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_book_service_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_service_toolbarTitle, "field 'tv_book_service_toolbarTitle'", TextView.class);
        target.editText_Registetr_number = Utils.findRequiredViewAsType(source, R.id.editText_Registetr_number, "field 'editText_Registetr_number'", EditText.class);
        // findRequiredView followed by castView keeps the raw View for attaching a listener;
        // either call throws if the id is missing or the type does not match.
        view = Utils.findRequiredView(source, R.id.ED_Model, "field 'ED_Model' and method 'onclickk'");
        target.ED_Model = Utils.castView(view, R.id.ED_Model, "field 'ED_Model'", TextView.class);
        view2f9a = view;
        // The debouncing listener ignores a repeat click that arrives before its posted re-enable
        // runs, so a quick double tap calls onclickk once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickk();
            }
        });
        view = Utils.findRequiredView(source, R.id.ED_Variant, "field 'ED_Variant' and method 'variantOnclick'");
        target.ED_Variant = Utils.castView(view, R.id.ED_Variant, "field 'ED_Variant'", TextView.class);
        viewf429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.variantOnclick();
            }
        });
        // The arrow image beside the model field shares the onclickk handler, so tapping the field
        // or the arrow has the same effect.
        view = Utils.findRequiredView(source, R.id.imageView8, "field 'img_modelArrow' and method 'onclickk'");
        target.img_modelArrow = Utils.castView(view, R.id.imageView8, "field 'img_modelArrow'", ImageView.class);
        view2f9b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickk();
            }
        });
        // Likewise, the variant arrow shares variantOnclick with ED_Variant.
        view = Utils.findRequiredView(source, R.id.img_variant, "field 'img_variantArrow' and method 'variantOnclick'");
        target.img_variantArrow = Utils.castView(view, R.id.img_variant, "field 'img_variantArrow'", ImageView.class);
        viewf42a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.variantOnclick();
            }
        });
        // The remaining views are bound by type only and get no listener here.
        target.iv_toolbar_backarrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_backarrow, "field 'iv_toolbar_backarrow'", ImageView.class);
        target.no_vehicle = Utils.findRequiredViewAsType(source, R.id.no_vehicle, "field 'no_vehicle'", TextView.class);
        target.BTN_BookService = Utils.findRequiredViewAsType(source, R.id.BTN_BookService, "field 'BTN_BookService'", Button.class);
        target.toolbar_Book_Your_services = Utils.findRequiredViewAsType(source, R.id.toolbar_Book_Your_services, "field 'toolbar_Book_Your_services'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookYourServiceActivity target = this.target;
        // Fails on a second call because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tv_book_service_toolbarTitle = null;
        target.editText_Registetr_number = null;
        target.ED_Model = null;
        target.ED_Variant = null;
        target.img_modelArrow = null;
        target.img_variantArrow = null;
        target.iv_toolbar_backarrow = null;
        target.no_vehicle = null;
        target.BTN_BookService = null;
        target.toolbar_Book_Your_services = null;

        // Each stored view is non-null here, because a constructed binding has set all four of
        // them.
        view2f9a.setOnClickListener(null);
        view2f9a = null;
        viewf429.setOnClickListener(null);
        viewf429 = null;
        view2f9b.setOnClickListener(null);
        view2f9b = null;
        viewf42a.setOnClickListener(null);
        viewf42a = null;
    }
}
