/*
 * Holds an item view without binding any child views, and adds nothing beyond
 * RecyclerView.ViewHolder.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Comparethirdholder extends RecyclerView.ViewHolder{


    public Comparethirdholder(@NonNull View itemView) {
        super(itemView);
    }
}
