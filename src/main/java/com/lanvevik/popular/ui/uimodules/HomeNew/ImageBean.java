package com.lanvevik.popular.ui.uimodules.HomeNew;

/**
 * An image of the home screen's banner list; the screen keeps the list but fills it nowhere.
 */
public class ImageBean {
}
