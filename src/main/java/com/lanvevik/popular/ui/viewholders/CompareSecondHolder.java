/*
 * RecyclerView holder for a row that contains a nested RecyclerView. The constructor binds it
 * through ButterKnife, so the field is set by the time construction returns.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class CompareSecondHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.rec_comparefetures)
    RecyclerView rec_comparefetures;

    public CompareSecondHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public RecyclerView getRec_comparefetures() {
        return rec_comparefetures;
    }

    /**
     * Swaps only the stored reference; the view inside itemView stays where it is.
     */
    public void setRec_comparefetures(RecyclerView rec_comparefetures) {
        this.rec_comparefetures = rec_comparefetures;
    }
}
