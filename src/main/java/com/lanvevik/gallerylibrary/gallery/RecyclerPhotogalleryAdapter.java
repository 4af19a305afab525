package com.lanvevik.gallerylibrary.gallery;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvevik.gallerylibrary.R;

import java.util.List;

/**
 * Binds the thumbnail strip. Each row loads its image URL through Glide with a Basic Authorization
 * header, and shows the selector line only for the entry whose selected flag is nonzero. The
 * adapter keeps the caller's list rather than a copy, so flag changes made elsewhere appear after
 * notifyDataSetChanged. A tap on a row reports its adapter position to the ItemClicklistener.
 */
public class RecyclerPhotogalleryAdapter extends RecyclerView.Adapter<RecyclerPhotogalleryAdapter.Photogalleryholder> {

    Context context;
    List<Galleryimage> path;
    ItemClicklistener itemClicklistener;

    public RecyclerPhotogalleryAdapter(Context context, List<Galleryimage> path, ItemClicklistener itemClicklistener) {
        this.context = context;
        this.path = path;
        this.itemClicklistener = itemClicklistener;
    }

    @NonNull
    @Override
    public Photogalleryholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imgpath, parent, false);
        return new Photogalleryholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Photogalleryholder photogalleryholder, int i) {
        String url = path.get(i).getImagepath();

        String userCredentials = "<username>:<password>";
        String basicAuth = "Basic " + Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP);
        LazyHeaders lazyHeaders = new LazyHeaders.Builder().addHeader("Authorization", basicAuth).build();


        // Glide is given this holder's ImageView, so it replaces any earlier request on the
        // recycled view with this one.
        Glide.with(context).load(new GlideUrl(url, lazyHeaders)).placeholder(R.drawable.placeholder).
                error(R.drawable.placeholder).
                dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).
                into(photogalleryholder.img_photo);

        // Rows are recycled, so both branches set the background; without the transparent branch a
        // reused row could keep the line from an earlier selected image.
        if (path.get(i).getSelected() == 0) {
            photogalleryholder.layout_selector_line.setBackgroundColor(Color.TRANSPARENT);
        } else {
            photogalleryholder.layout_selector_line.setBackgroundResource(R.drawable.drawable_selector_line);
        }
    }

    @Override
    public int getItemCount() {
        return path.size();
    }

    /**
     * An inner, non-static class so that the click handler can reach the adapter's
     * itemClicklistener.
     */
    public class Photogalleryholder extends RecyclerView.ViewHolder {

        ImageView img_photo;
        LinearLayout layout_selector_line;
        CardView card;

        public Photogalleryholder(@NonNull View itemView) {
            super(itemView);
            img_photo = itemView.findViewById(R.id.img_photo);
            layout_selector_line = itemView.findViewById(R.id.layout_selector_line);
            card = itemView.findViewById(R.id.card);
            // The listener is attached once per holder and asks for the position at click time, so
            // it stays right after the row is rebound to another index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClicklistener.getposition(getAdapterPosition());
                }
            });

        }
    }
}
