/*
 * Every constructor calls init, so the view gets the font whether it comes from XML or code.
 */
package com.lanvevik.popular.ui.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText drawn in the app's bold font, fonts/Roboto-Bold.ttf from the assets folder.
 */
public class BoldEdittext extends AppCompatEditText {

    public BoldEdittext(Context context) {
        super(context);
        init();
    }

    public BoldEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoldEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creates a new Typeface from the asset file for each view instance. The font path must exist
     * under assets.
     */
    private void init() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Bold.ttf"));
    }
}
