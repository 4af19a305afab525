/*
 * A CoordinatorLayout behavior for CardView children whose overrides only call the base class, so
 * dependency checks and child layout stay the default ones.
 */
package com.lanvevik.popular.ui.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomlayoutBehaviour extends CoordinatorLayout.Behavior<CardView> {
    public CustomlayoutBehaviour() {
        super();
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is named in a layout's XML.
     */
    public CustomlayoutBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CardView child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, CardView child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
