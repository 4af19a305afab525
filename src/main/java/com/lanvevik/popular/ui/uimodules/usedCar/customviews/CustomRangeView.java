package com.lanvevik.popular.ui.uimodules.usedCar.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Vertical range bar of the filter and smart search screens. Those screens implement
 * OnRangeBarChangeListener to take the chosen range.
 */
public class CustomRangeView extends View {

    /**
     * Layout inflation uses the (Context, AttributeSet) constructor; the others serve creation
     * from code and with a style.
     */
    public CustomRangeView(Context context) {
        super(context);
    }

    public CustomRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the range as whole numbers; fromUser is true only for changes made by dragging.
     */
    public interface OnRangeBarChangeListener {

        void onRangeBarChange(int min, int max, boolean fromUser);
    }
}
