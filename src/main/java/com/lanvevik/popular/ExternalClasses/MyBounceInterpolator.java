package com.lanvevik.popular.ExternalClasses;

import android.view.animation.Interpolator;

/**
 * Interpolator that overshoots and settles like a bounce: a cosine wave of the given frequency
 * whose swing dies away at a rate set by the amplitude.
 */
public class MyBounceInterpolator implements Interpolator {

    /**
     * Both defaults are replaced by the only constructor.
     */
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At time 0 this is 0, since -1·e^0·cos 0 + 1 = 0; with amplitude 0.2, by time 1 the swing
        // is at most e^-5, about 0.007.
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
