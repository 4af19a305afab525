/*
 * Fills a RecyclerView with CategoryGridPOJO tiles, each holding a drawable resource id and a
 * name. A tap on a tile's card is passed to the hosting context's onGridsClicked with the tile's
 * position. Cells are inflated from the parent's context, and the constructor's Context is used
 * only as the callback.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.databinding.CategoryGridLayoutBinding;

import java.util.ArrayList;

/**
 * The home grid's tiles; a tap reports the tile's position to the screen, which must implement
 * HomePageCallBack.
 */
public class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.GridViewHolder> {
    /**
     * Read on each bind, so a change to this list shows only after the owner notifies the adapter.
     */
    private final ArrayList<CategoryGridPOJO> categories;
    private final HomePageCallBack callBack;

    public CategoryGridAdapter(Context context, ArrayList<CategoryGridPOJO> categories) {
        this.categories = categories;
        // Cast once, here: a context that does not implement HomePageCallBack throws
        // ClassCastException as soon as the adapter is built.
        this.callBack = (HomePageCallBack) context;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(CategoryGridLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // The image is a resource id, so it is set directly rather than loaded like the URL images
        // of the other dashboard lists.
        holder.binding.imageView23.setImageResource(categories.get(position).getImage());
        holder.binding.textView45.setText(categories.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        final CategoryGridLayoutBinding binding;

        GridViewHolder(CategoryGridLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder rather than on each bind. The position is read when the click
            // happens, so it matches whatever tile the holder shows at that moment.
            binding.cardView7.setOnClickListener(view -> callBack.onGridsClicked(getAdapterPosition()));
        }
    }
}
