/*
 * Holds the views of a gallery row with two sections, images and videos, each having a title text,
 * a nested RecyclerView and a separate text view under the noimages or novideos id. ButterKnife
 * fills all six fields from itemView in the constructor. The getters hand them to whoever binds
 * the data, and the setters only replace the stored reference.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class NewCarGalleryHolder  extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_imges)
    TextView txt_imges;
    @BindView(R.id.recyle_images)
    RecyclerView recyle_images;
    @BindView(R.id.txt_videos)
    TextView txt_videos;
    @BindView(R.id.recyle_videos)
    RecyclerView recyle_videos;
    /**
     * noimages and novideos sit beside the two lists; nothing in this holder changes visibility,
     * so choosing whether a list or its empty text shows is up to the binding code.
     */
    @BindView(R.id.noimages)
    TextView noimages;
    @BindView(R.id.novideos)
    TextView novideos;

    public TextView getNoimages() {
        return noimages;
    }

    public void setNoimages(TextView noimages) {
        this.noimages = noimages;
    }

    public TextView getNovideos() {
        return novideos;
    }

    public void setNovideos(TextView novideos) {
        this.novideos = novideos;
    }

    /**
     * ButterKnife.bind runs NewCarGalleryHolder_ViewBinding on itemView, so all six fields are set
     * before the constructor returns.
     */
    public NewCarGalleryHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    public TextView getTxt_imges() {
        return txt_imges;
    }

    public void setTxt_imges(TextView txt_imges) {
        this.txt_imges = txt_imges;
    }

    public RecyclerView getRecyle_images() {
        return recyle_images;
    }

    public void setRecyle_images(RecyclerView recyle_images) {
        this.recyle_images = recyle_images;
    }

    public TextView getTxt_videos() {
        return txt_videos;
    }

    public void setTxt_videos(TextView txt_videos) {
        this.txt_videos = txt_videos;
    }

    public RecyclerView getRecyle_videos() {
        return recyle_videos;
    }

    public void setRecyle_videos(RecyclerView recyle_videos) {
        this.recyle_videos = recyle_videos;
    }

}
