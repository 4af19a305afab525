/*
 * Shows a list of image URLs as thumbnails and reports taps by position. Each row loads its URL
 * with Glide, cached on disk, and the holder's click listener passes the row's adapter position to
 * the caller's callback, which decides what the tap does.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.R;

import java.util.List;

public class SellCarpartsAdapter extends RecyclerView.Adapter<SellCarpartsAdapter.Sellcarpartsholder>{
    Context context;
    /**
     * Kept by reference, not copied; getItemCount reads its current size.
     */
    List<String> url;
    Onclickimageservice onclickimageservice;

    public SellCarpartsAdapter(Context context, List<String> url, Onclickimageservice onclickimageservice) {
        this.context = context;
        this.url = url;
        this.onclickimageservice = onclickimageservice;
    }

    public class Sellcarpartsholder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_sellcarimg)
        ImageView img_sellcarimg;

        public Sellcarpartsholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            img_sellcarimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no
                    // current position, and that value goes to the callback unchanged.
                    onclickimageservice.clickimage(getAdapterPosition());
                }
            });
        }

    }

    @Override
    public SellCarpartsAdapter.Sellcarpartsholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_carimg, parent, false);
        SellCarpartsAdapter.Sellcarpartsholder vh = new SellCarpartsAdapter.Sellcarpartsholder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(SellCarpartsAdapter.Sellcarpartsholder holder, int position) {
        // The placeholder shows while Glide loads; dontAnimate skips the fade when the image
        // arrives.
        Glide.with(context).load(url.get(position)).placeholder(R.drawable.placeholder).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(holder.img_sellcarimg);
    }

    @Override
    public int getItemCount() {
        return url.size();
    }

    /**
     * Receives the tapped row's index into url.
     */
    public interface Onclickimageservice{
        public void clickimage(int position);
    }
}
