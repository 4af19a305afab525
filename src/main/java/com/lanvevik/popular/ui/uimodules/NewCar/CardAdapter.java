/*
 * Lets a card pager report a base elevation, its card count and the CardView at each position.
 */
package com.lanvevik.popular.ui.uimodules.NewCar;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
