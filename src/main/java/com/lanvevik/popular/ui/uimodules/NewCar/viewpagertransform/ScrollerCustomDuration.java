/*
 * Scroller whose startScroll scales each requested scroll duration by a settable factor. The
 * factor defaults to 1, so it behaves like the base class until setScrollDurationFactor is called.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.viewpagertransform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {
    private double mScrollFactor=1;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }


    @SuppressLint("NewApi")
    public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double scrollFactor) {
        mScrollFactor = scrollFactor;
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {



        // The scaled duration is truncated to int: a 250 ms request with factor 2.5 runs 625 ms,
        // while 250 with factor 0.001 becomes 0.
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }

}
