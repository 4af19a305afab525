package com.lanvevik.popular.ui.uimodules.serviceModule.CustomClasses;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;

/**
 * The platform wheel picker with the styling calls the service dialogs make: a colour for the
 * selected value, a colour for the others, a divider colour and a typeface. Value changes are
 * reported with this picker as the source.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /** Called when the picked value changes, with the old and the new value. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private int selectedTextColor;
    /**
     * A separate flag is kept because 0 is a valid colour and cannot mean "not set".
     */
    private boolean hasSelectedTextColor;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        // The platform listener is wrapped so callers get this subclass as the picker, with no
        // cast.
        super.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPicker.this, oldVal, newVal);
            }
        });
    }

    /** Colour of the value in the middle of the wheel. */
    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        hasSelectedTextColor = true;
        EditText input = input();
        if (input != null)
            input.setTextColor(color);
    }

    /** Colour of the values above and below the selected one. */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // The platform call may recolour the middle value as well, so the selected colour is set
        // again after it.
        if (hasSelectedTextColor)
            setSelectedTextColor(selectedTextColor);
    }

    /** Colour of the two lines around the selected value. */
    public void setDividerColor(int color) {
        try {
            // This reads a private platform field by reflection. If the field is absent or access
            // is refused, the divider stays as it was.
            Field divider = android.widget.NumberPicker.class.getDeclaredField("mSelectionDivider");
            divider.setAccessible(true);
            divider.set(this, new ColorDrawable(color));
            invalidate();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the platform keeps its own divider
        }
    }

    public void setTypeface(Typeface typeface) {
        EditText input = input();
        if (input != null)
            input.setTypeface(typeface);
        try {
            Field paint = android.widget.NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
            paint.setAccessible(true);
            ((android.graphics.Paint) paint.get(this)).setTypeface(typeface);
            invalidate();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the wheel keeps the platform typeface
        }
    }

    /**
     * Returns the first EditText child, which holds the middle value, or null when there is none.
     */
    private EditText input() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText)
                return (EditText) child;
        }
        return null;
    }
}
