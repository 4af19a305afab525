/*
 * Pairs an image path with a selection flag; the thumbnail adapter draws the selector line for any
 * value other than 0.
 */
package com.lanvevik.gallerylibrary.gallery;

public class Galleryimage {

    int selected = 0;
    String imagepath = "";

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }
}
