/*
 * Pairs a decoded Bitmap with an int id in a mutable holder. The fields are package-private, so
 * code in this package can reach them without the setters.
 */
package com.lanvevik.popular.DataManager.Models.InsurancePage;

import android.graphics.Bitmap;

public class InsuranceImages {

    Bitmap img_bitmap;
    int img_id;

    public Bitmap getImg_bitmap() {
        return img_bitmap;
    }

    public void setImg_bitmap(Bitmap img_bitmap) {
        this.img_bitmap = img_bitmap;
    }

    public int getImg_id() {
        return img_id;
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }
}
