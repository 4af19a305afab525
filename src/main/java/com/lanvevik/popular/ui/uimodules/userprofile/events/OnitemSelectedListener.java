package com.lanvevik.popular.ui.uimodules.userprofile.events;

/**
 * Told which drop-down row of a ModelAdapter was tapped.
 */
public interface OnitemSelectedListener {
    /**
     * position indexes the names list the ModelAdapter was given.
     */
    void getSelectedPosition(int position);
}
