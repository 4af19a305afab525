/*
 * Shows gallery thumbnails, one per Galleryimage, each loaded with Glide from its image path with
 * an HTTP Basic Authorization header attached. A row whose selected flag is non-zero gets the
 * selector-line background, and other rows get a transparent one. Tapping a row reports its
 * adapter position to the ItemClicklistener passed in. This adapter never changes the selected
 * flags itself.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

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
import com.lanvevik.gallerylibrary.gallery.Galleryimage;
import com.lanvevik.gallerylibrary.gallery.ItemClicklistener;
import com.lanvevik.popular.R;

import java.util.List;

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
    public RecyclerPhotogalleryAdapter.Photogalleryholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imgpath, parent, false);
        return new Photogalleryholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerPhotogalleryAdapter.Photogalleryholder photogalleryholder, int i) {
        // The header value is "Basic " followed by the Base64 of the credentials bytes. NO_WRAP
        // keeps the encoding on one line, because a line break inside a header value would break
        // the header.
        String credentials = "USERNAME:PASSWORD";
        String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", basicAuth)
                .build();

        // Wrapping the URL in GlideUrl makes Glide send the headers with the request. The
        // placeholder shows while loading and also on failure, and DiskCacheStrategy.ALL caches
        // both the source and the decoded image.
        Glide.with(context).load(new GlideUrl(path.get(i).getImagepath(), headers)).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photogalleryholder.img_photo);

        // Both branches set the background, so a recycled row never keeps the previous item's
        // highlight.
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

    public class Photogalleryholder extends RecyclerView.ViewHolder {


        ImageView img_photo;
        CardView card;
        LinearLayout layout_selector_line;

        public Photogalleryholder(@NonNull View itemView) {
            super(itemView);
            img_photo = itemView.findViewById(R.id.img_photo);
            layout_selector_line = itemView.findViewById(R.id.layout_selector_line);
            card = itemView.findViewById(R.id.card);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reflects the row's current
                    // place rather than the position it had when bound.
                    itemClicklistener.getposition(getAdapterPosition());

                }
            });


        }
    }
}
