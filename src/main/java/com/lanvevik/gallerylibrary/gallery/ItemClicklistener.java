/*
 * Callback that receives the adapter position of a tapped thumbnail.
 */
package com.lanvevik.gallerylibrary.gallery;

public interface ItemClicklistener {

    public void getposition(int position);
}
