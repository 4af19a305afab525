/*
 * Holds a single nested RecyclerView for browsing cars, which ButterKnife binds from itemView when
 * the holder is constructed.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class UsedCarHolder extends RecyclerView.ViewHolder {
    /**
     * Stays empty until the binding code gives it an adapter and a layout manager.
     */
    @BindView(R.id.rec_browsercar)
    RecyclerView rec_browsercar;

    public UsedCarHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public RecyclerView getRec_browsercar() {
        return rec_browsercar;
    }

    public void setRec_browsercar(RecyclerView rec_browsercar) {
        this.rec_browsercar = rec_browsercar;
    }
}
