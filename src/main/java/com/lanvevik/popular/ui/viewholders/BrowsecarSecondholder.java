/*
 * Holds the views of a second kind of vehicle-detail row: contact, send-enquiry and test-drive
 * icons with labels, plus a nested ShimmerRecyclerView for a feature list. The constructor binds
 * them through ButterKnife, and the three test-drive views are wired by the generated binding to
 * one shared click method.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.shimmerRecyclerview.ShimmerRecyclerView;

public class BrowsecarSecondholder extends RecyclerView.ViewHolder {

    /**
     * Non-private so BrowsecarSecondholder_ViewBinding can assign them; each must exist in the row
     * layout under the listed id.
     */
    @BindView(R.id.img_contact)
    ImageView img_contact;

    @BindView(R.id.txt_contact)
    TextView txt_contact;

    @BindView(R.id.img_sendenquiry)
    ImageView img_sendenquiry;

    @BindView(R.id.txt_sendenquiry)
    TextView txt_sendenquiry;

    @BindView(R.id.card_testdrive)
    CardView card_testdrive;

    @BindView(R.id.img_testdrive)
    ImageView img_testdrive;

    @BindView(R.id.txt_testdrive)
    TextView txt_testdrive;

    @BindView(R.id.rec_overviewfeature)
    ShimmerRecyclerView rec_overviewfeature;


    public BrowsecarSecondholder(View itemView) {
        super(itemView);
        // Binding happens once per holder here, so every field is non-null by the time an adapter
        // uses the holder.
        ButterKnife.bind(this,itemView);
    }

    public ImageView getImg_contact() {
        return img_contact;
    }

    public void setImg_contact(ImageView img_contact) {
        this.img_contact = img_contact;
    }

    public TextView getTxt_contact() {
        return txt_contact;
    }

    public void setTxt_contact(TextView txt_contact) {
        this.txt_contact = txt_contact;
    }

    public ImageView getImg_sendenquiry() {
        return img_sendenquiry;
    }

    public void setImg_sendenquiry(ImageView img_sendenquiry) {
        this.img_sendenquiry = img_sendenquiry;
    }

    public TextView getTxt_sendenquiry() {
        return txt_sendenquiry;
    }

    public void setTxt_sendenquiry(TextView txt_sendenquiry) {
        this.txt_sendenquiry = txt_sendenquiry;
    }

    /**
     * The list is returned typed as the base RecyclerView, so callers need a cast to use members
     * declared only on ShimmerRecyclerView.
     */
    public RecyclerView getRec_overviewfeature() {
        return rec_overviewfeature;
    }

    public void setRec_overviewfeature(ShimmerRecyclerView rec_overviewfeature) {
        this.rec_overviewfeature = rec_overviewfeature;
    }

    public CardView getCard_testdrive() {
        return card_testdrive;
    }

    public void setCard_testdrive(CardView card_testdrive) {
        this.card_testdrive = card_testdrive;
    }

    public ImageView getImg_testdrive() {
        return img_testdrive;
    }

    public void setImg_testdrive(ImageView img_testdrive) {
        this.img_testdrive = img_testdrive;
    }

    public TextView getTxt_testdrive() {
        return txt_testdrive;
    }

    public void setTxt_testdrive(TextView txt_testdrive) {
        this.txt_testdrive = txt_testdrive;
    }


    @OnClick({R.id.card_testdrive, R.id.img_testdrive, R.id.txt_testdrive})
    public void setTestDrive() {

    }
}
