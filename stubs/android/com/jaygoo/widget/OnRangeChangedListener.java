// Stand-in for com.jaygoo.widget:RangeSeekBar (not served by any registry): only the members this app calls.
package com.jaygoo.widget;

/** Told when the range moves (isFromUser false when set in code) and when a drag starts or ends. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
