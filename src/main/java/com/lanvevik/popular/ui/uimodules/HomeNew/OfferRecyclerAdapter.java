/*
 * Shows Offer items in a RecyclerView. Each cell gets the offer's title and description as text,
 * and its image loaded by Glide with a placeholder. The adapter holds the caller's list directly
 * and has no click handling.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvevik.popular.R;
import com.lanvevik.popular.databinding.LayoutOfferItemBinding;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.Offer;

import java.util.ArrayList;

/**
 * The dashboard's offers: picture, title and description of each.
 */
public class OfferRecyclerAdapter extends RecyclerView.Adapter<OfferRecyclerAdapter.OfferViewHolder> {
    /**
     * Used to inflate cells and to scope Glide's image loads.
     */
    private final Context context;
    private final ArrayList<Offer> offers;

    public OfferRecyclerAdapter(Context context, ArrayList<Offer> offers) {
        this.context = context;
        this.offers = offers;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferViewHolder(LayoutOfferItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        Offer offer = offers.get(position);
        // Title and description are shown exactly as received, with no formatting resource.
        holder.binding.offerTitle.setText(offer.getTitle());
        holder.binding.offerDescription.setText(offer.getDescription());
        // The placeholder stays until the image loads. Loading into a recycled view replaces that
        // view's earlier request.
        Glide.with(context).load(offer.getImage()).placeholder(R.drawable.placeholder).into(holder.binding.offerImage);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * Static, because no listener needs the adapter's list or context.
     */
    static class OfferViewHolder extends RecyclerView.ViewHolder {
        final LayoutOfferItemBinding binding;

        OfferViewHolder(LayoutOfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
