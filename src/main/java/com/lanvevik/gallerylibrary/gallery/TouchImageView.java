package com.lanvevik.gallerylibrary.gallery;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gallery library's name for the app's zoomable image view.
 */
public class TouchImageView extends com.lanvevik.popular.ExternalClasses.TouchImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this (Context, AttributeSet) constructor, so it must stay for XML
     * use.
     */
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
