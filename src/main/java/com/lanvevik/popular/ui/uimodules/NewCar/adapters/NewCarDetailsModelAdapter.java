/*
 * Fills a list with rows of the model item layout, and binding sets nothing, so each row shows the
 * layout exactly as inflated.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import java.util.ArrayList;

public class NewCarDetailsModelAdapter extends RecyclerView.Adapter<NewCarDetailsModelAdapter.ItemRowHolder> {
    Context context;
    ArrayList<String> color_arr;
    String value;

    /**
     * Only the list is stored; context and value stay null.
     */
    public NewCarDetailsModelAdapter(ArrayList<String> color_arr) {
        this.color_arr = color_arr;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A null parent means the root's layout_* attributes are not applied by the inflater.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.newcar_details_model_item, null);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and does not follow color_arr's size, so five rows appear
        // even when the list is empty.
        return 5;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        public ItemRowHolder(View itemView) {
            super(itemView);


        }
    }
}
