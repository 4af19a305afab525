/*
 * Listens to its ViewPager's scrolling and, on each scroll step, sets the elevation of the two
 * cards involved, and their scale while scaling is on, by reading those cards from the CardAdapter
 * by position. The constructor registers the listener itself, so creating the object is enough to
 * wire it up. lastOffset carries the offset from one call to the next so the scroll direction can
 * be told. transformPage is empty, so the whole effect comes from the scroll callbacks.
 */
package com.lanvevik.popular.ui.uimodules.NewCar;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Raises and, when scaling is on, enlarges the card of the page being scrolled to, and lowers the
 * one being left, so the centred variant card stands out from its neighbours.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private final ViewPager viewPager;
    private final CardAdapter adapter;
    private float lastOffset;
    /**
     * False by default; the scroll callbacks change the scale only while it is true.
     */
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Turns the 10% enlargement of the current card on or off, resetting the current card.
     */
    public void enableScaling(boolean enable) {
        // Only a change of state animates the current card; calling with the value already set
        // just stores it again.
        if (scalingEnabled && !enable) {
            CardView currentCard = adapter.getCardViewAt(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1);
                currentCard.animate().scaleX(1);
            }
        } else if (!scalingEnabled && enable) {
            CardView currentCard = adapter.getCardViewAt(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1.1f);
                currentCard.animate().scaleX(1.1f);
            }
        }
        scalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrentPosition;
        int nextPosition;
        float baseElevation = adapter.getBaseElevation();
        float realOffset;
        // A smaller offset than on the last call means the drag is toward the previous page; the
        // first call compares with 0, so it counts as going right.
        boolean goingLeft = lastOffset > positionOffset;

        // Scrolling left, the page being left is position + 1 and the offset runs from 1 to 0.
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        // On the last page position + 1 has no card, so the step is skipped.
        if (nextPosition > adapter.getCount() - 1 || realCurrentPosition > adapter.getCount() - 1) {
            return;
        }

        CardView currentCard = adapter.getCardViewAt(realCurrentPosition);
        if (currentCard != null) {
            if (scalingEnabled) {
                // The card being left shrinks from 1.1 at offset 0 to 1.0 at offset 1; for
                // example, offset 0.25 gives 1 + 0.1 × 0.75 = 1.075.
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }
            // Elevation falls from base × MAX_ELEVATION_FACTOR at offset 0 to the base value at
            // offset 1; with base 4 and offset 0.5 it is 4 + 4 × (factor − 1) × 0.5.
            currentCard.setCardElevation(baseElevation + baseElevation
                    * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (1 - realOffset));
        }

        CardView nextCard = adapter.getCardViewAt(nextPosition);
        if (nextCard != null) {
            if (scalingEnabled) {
                // This is the mirror of the card being left, so the two scales always add up to
                // 2.1, e.g. 1.025 with 1.075.
                nextCard.setScaleX((float) (1 + 0.1 * realOffset));
                nextCard.setScaleY((float) (1 + 0.1 * realOffset));
            }
            nextCard.setCardElevation(baseElevation + baseElevation
                    * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * realOffset);
        }

        // Stored only after both cards are updated, so the next call compares against this step's
        // offset.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
