/*
 * Tracks one gallery image by path with an int selection marker; both start at defaults, 0 and an
 * empty string, rather than null.
 */
package com.lanvevik.popular.DataManager.Models;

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
