/*
 * Callback reporting a chosen size or quantity for the item at a position.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks;

public interface SelecetSizeQntyCallback {

    public void selecetedSize(int position,int selectedsize);

    public void selecetedQnty(int position,int selectedqty);

}
