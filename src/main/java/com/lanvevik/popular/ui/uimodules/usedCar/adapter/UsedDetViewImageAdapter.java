/*
 * Shows a list of image URLs as thumbnails in a RecyclerView and reports which one the user taps.
 * Each bind loads the URL with Glide into the row's ImageView and attaches a click handler. The
 * handler passes the URL and its index to the OnselectedImageListener given to the constructor. A
 * null listener is allowed, and taps are then ignored.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class UsedDetViewImageAdapter extends RecyclerView.Adapter<UsedDetViewImageAdapter.ItemViewHolder> {

    Context context;
    ArrayList<String> img_arr;
    public interface OnselectedImageListener{
        void onimageSelected(String url,int position);
    }
    OnselectedImageListener onselectedImageListener;
    public UsedDetViewImageAdapter(Context applicationContext, ArrayList<String> img_arr, OnselectedImageListener onselectedImageListener) {
            this.context=applicationContext;
            this.img_arr=img_arr;
            this.onselectedImageListener=onselectedImageListener;
    }

    @NonNull
    @Override
    public UsedDetViewImageAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.usedcar_viewimg_item, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UsedDetViewImageAdapter.ItemViewHolder holder, final int position) {
        // Shows the placeholder drawable until the image arrives, turns off the fade-in, and
        // caches both the original and the resized image on disk.
        Glide.with(context)
                .load(img_arr.get(position))

                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img_items);



        // A new handler is set on every bind. It keeps the position from this bind and reports
        // that index with its URL.
        holder.img_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onselectedImageListener!=null){
                    onselectedImageListener.onimageSelected(img_arr.get(position),position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return img_arr.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img_items;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, not on every bind.
            img_items=(ImageView)itemView.findViewById(R.id.img_items);
        }
    }
}
