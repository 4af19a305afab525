/*
 * Holds the views of a sell-car details row: two exchange texts, a check image, a checkbox and a
 * nested RecyclerView for the list of detail descriptions. The constructor binds all five through
 * ButterKnife, so they are usable from construction on. Getters hand them to the binding code, and
 * setters replace only the holder's reference, not the view in the layout.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class SellcarDetailsHolder  extends RecyclerView.ViewHolder {
    @BindView(R.id.textView_exchange_ornot)
    TextView textView_exchange_ornot;
    @BindView(R.id.textView_exchange_title)
    TextView textView_exchange_title;
    @BindView(R.id.img_check)
    ImageView img_check;
    /**
     * Shows nothing until an adapter and a layout manager are attached through
     * getRec_cardetaildescription.
     */
    @BindView(R.id.rec_cardetaildescription)
    RecyclerView rec_cardetaildescription;
    /**
     * Because holders are reused for other rows, a checked state or listener set on this CheckBox
     * stays until the binding code resets it.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    public SellcarDetailsHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTextView_exchange_ornot() {
        return textView_exchange_ornot;
    }

    public void setTextView_exchange_ornot(TextView textView_exchange_ornot) {
        this.textView_exchange_ornot = textView_exchange_ornot;
    }

    public ImageView getImg_check() {
        return img_check;
    }

    public void setImg_check(ImageView img_check) {
        this.img_check = img_check;
    }

    public TextView getTextView_exchange_title() {
        return textView_exchange_title;
    }

    public void setTextView_exchange_title(TextView textView_exchange_title) {
        this.textView_exchange_title = textView_exchange_title;
    }

    public RecyclerView getRec_cardetaildescription() {
        return rec_cardetaildescription;
    }

    public void setRec_cardetaildescription(RecyclerView rec_cardetaildescription) {
        this.rec_cardetaildescription = rec_cardetaildescription;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
