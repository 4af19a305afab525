/*
 * RecyclerView holder whose item view contains a nested RecyclerView. ButterKnife.bind in the
 * constructor fills rec_feature before any getter can be called.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class NewCarDetFeatureHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.rec_feature)
    RecyclerView rec_feature;

    public NewCarDetFeatureHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public RecyclerView getRec_feature() {
        return rec_feature;
    }

    /**
     * Replaces only the holder's reference, not the view in the layout.
     */
    public void setRec_feature(RecyclerView rec_feature) {
        this.rec_feature = rec_feature;
    }
}
