package com.lanvevik.popular.ui.uimodules.NewCar;

import android.view.View;
import android.widget.ImageView;

/**
 * Callback for a click, carrying its position, a vin string, the view and an image.
 */
public interface OnClickPosition {
    void position(int position, String vin, View view, ImageView imageView);
}
