/*
 * Fills BuildMyNetwork's six @BindView fields from the inflated view tree and clears them again in
 * unbind. ButterKnife.bind in the activity reaches this class through the one-argument
 * constructor, which searches the window's decor view.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class BuildMyNetwork_ViewBinding implements Unbinder {
    private BuildMyNetwork target;

    @UiThread
    public BuildMyNetwork_ViewBinding(BuildMyNetwork target) {
        // Searches the decor view, so the views are found only after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuildMyNetwork_ViewBinding(BuildMyNetwork target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has a different type.
        target.recycler_contacts = Utils.findRequiredViewAsType(source, R.id.recycler_contacts, "field 'recycler_contacts'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.txt_build = Utils.findRequiredViewAsType(source, R.id.txt_build, "field 'txt_build'", TextView.class);
        target.chkSelectAll = Utils.findRequiredViewAsType(source, R.id.chkSelectAll, "field 'chkSelectAll'", CheckBox.class);
        target.butSubmit = Utils.findRequiredViewAsType(source, R.id.butSubmit, "field 'butSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildMyNetwork target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before the fields are cleared, so a later unbind sees null and
        // fails.
        this.target = null;

        target.recycler_contacts = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.txt_build = null;
        target.chkSelectAll = null;
        target.butSubmit = null;
    }
}
