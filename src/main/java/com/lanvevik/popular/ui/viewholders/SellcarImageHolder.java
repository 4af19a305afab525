/*
 * Holds the two views of a sell-car image row, a large ImageView and a nested RecyclerView of
 * images, which ButterKnife binds from itemView in the constructor and which getters and setters
 * expose.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class SellcarImageHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_large)
    ImageView img_large;
    /**
     * Needs an adapter and a layout manager before it shows anything.
     */
    @BindView(R.id.rec_sellcarimgs)
    RecyclerView rec_sellcarimgs;

    public SellcarImageHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getImg_large() {
        return img_large;
    }

    public void setImg_large(ImageView img_large) {
        this.img_large = img_large;
    }

    public RecyclerView getRec_sellcarimgs() {
        return rec_sellcarimgs;
    }

    public void setRec_sellcarimgs(RecyclerView rec_sellcarimgs) {
        this.rec_sellcarimgs = rec_sellcarimgs;
    }
}
