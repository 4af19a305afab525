/*
 * Callback for a click on a list item; it passes the item's string value and its position.
 */
package com.lanvevik.popular.ui.uimodules.accessories;

public interface OnClickSimple {

    void onclick(String item, int position);

}
