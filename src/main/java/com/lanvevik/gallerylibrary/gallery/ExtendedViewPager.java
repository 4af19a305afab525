package com.lanvevik.gallerylibrary.gallery;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gallery library's name for the app's pager that lets a zoomed TouchImageView pan first.
 */
public class ExtendedViewPager extends com.lanvevik.popular.ExternalClasses.ExtendedViewPager {

    /**
     * Only forwards to the superclass.
     */
    public ExtendedViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this (Context, AttributeSet) form, so it must stay for the view to be
     * declared in XML.
     */
    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
