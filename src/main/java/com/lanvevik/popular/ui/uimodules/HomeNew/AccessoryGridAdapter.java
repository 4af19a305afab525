/*
 * Shows TopAccessory items as RecyclerView cells. onCreateViewHolder inflates one
 * LayoutAccessorygridBinding per cell. onBindViewHolder fills that binding's name, price and image
 * from the item at the bound position. The adapter keeps the list reference it was given and reads
 * it on every bind and count, so edits to that list appear only after the owner notifies the
 * adapter.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvevik.popular.R;
import com.lanvevik.popular.databinding.LayoutAccessorygridBinding;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.TopAccessory;

import java.util.ArrayList;

/**
 * The dashboard's top accessories: picture, name and price of each.
 */
public class AccessoryGridAdapter extends RecyclerView.Adapter<AccessoryGridAdapter.AccessoryViewHolder> {
    /**
     * Used for three things: inflating cells, formatting the price string, and scoping Glide's
     * image requests.
     */
    private final Context context;
    private final ArrayList<TopAccessory> accessories;

    public AccessoryGridAdapter(Context context, ArrayList<TopAccessory> accessories) {
        this.context = context;
        this.accessories = accessories;
    }

    @NonNull
    @Override
    public AccessoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccessoryViewHolder(LayoutAccessorygridBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccessoryViewHolder holder, int position) {
        TopAccessory accessory = accessories.get(position);
        holder.binding.accessoryName.setText(accessory.getName());
        // The price stays a String and is passed as the format argument of the home_price
        // resource, so the currency text and layout come from resources.
        holder.binding.accessoryPrice.setText(context.getString(R.string.home_price, accessory.getPrice()));
        // Glide shows the placeholder until the image arrives. Loading into a recycled view
        // replaces that view's earlier request, so a reused cell does not end up with an old
        // image.
        Glide.with(context).load(accessory.getImage()).placeholder(R.drawable.placeholder).into(holder.binding.accessoryImage);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero cells and leaves the grid blank.
        return accessories.size();
    }

    /**
     * Static, because it needs nothing from the adapter. It keeps the binding so binding reaches
     * the views without looking them up again.
     */
    static class AccessoryViewHolder extends RecyclerView.ViewHolder {
        final LayoutAccessorygridBinding binding;

        AccessoryViewHolder(LayoutAccessorygridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
