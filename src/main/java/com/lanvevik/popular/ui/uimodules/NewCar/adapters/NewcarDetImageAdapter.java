/*
 * Shows up to three of a car's images as a preview strip and opens NewcarGallery on tap.
 * getItemCount caps the rows at three. onBindViewHolder loads each image from
 * Retrofit_Helper.image_base_url plus its path, shows the frame_more overlay only on the third
 * row, and writes the number of images beyond the first two into txt_more. Any tap sends the full
 * image and video lists to the gallery.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewcarGallery;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCar_Video;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Image;

import java.io.Serializable;
import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class NewcarDetImageAdapter extends RecyclerView.Adapter<NewcarDetImageAdapter.ItemRowHolder> {

    Context context;
    List<Newcar_Image> image_arr;
    List<NewCar_Video> video_arr;

    public NewcarDetImageAdapter(Context context, List<NewCar_Video> video_arr, List<Newcar_Image> image_arr) {
        this.context = context;
        this.video_arr = video_arr;
        this.image_arr = image_arr;

    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item root's layout attributes are not measured against the
        // RecyclerView, and the row gets RecyclerView's default layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.newcar_details_gallery_image_item, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        // Index 2 exists only when there are at least three images, so with fewer images the
        // overlay never shows.
        if (position == 2) {
            holder.frame_more.setVisibility(View.VISIBLE);
        } else {
            holder.frame_more.setVisibility(View.GONE);
        }
        if (image_arr.size() > 2) {
            // For example, 7 images gives "5 more": the two plain rows are excluded, and the third
            // image, which sits under the overlay, is counted.
            String size = String.valueOf(image_arr.size() - 2);

            holder.txt_more.setText(size + " more");
        }


        // position is always below getItemCount, which never exceeds the image count, so this get
        // stays in range.
        GlideImageBuilder imageBuilder = new GlideImageBuilder(context, Retrofit_Helper.image_base_url + image_arr.get(position).getPath(), holder.img_carimg);
        imageBuilder.loadImagefromurl();
    }


    @Override
    public int getItemCount() {
        // For example, 5 images gives 3 rows, 2 images gives 2 rows, and an empty list gives none.
        if (image_arr.size() > 2)
            return 3;
        else return image_arr.size();
    }


    public class ItemRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_carimg)
        ImageView img_carimg;
        @BindView(R.id.txt_more)
        TextView txt_more;
        @BindView(R.id.frame_more)
        FrameLayout frame_more;

        public ItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @OnClick({R.id.frame_more, R.id.img_carimg, R.id.txt_more})
        public void GoToGallery() {
            Intent intent = new Intent(context, NewcarGallery.class);
            // tag is always 0, whichever of the three views was tapped.
            intent.putExtra("tag", 0);
            // Both casts succeed only if the lists are Serializable at runtime; otherwise they
            // throw ClassCastException.
            intent.putExtra("video", (Serializable) video_arr);
            intent.putExtra("image", (Serializable) image_arr);
            context.startActivity(intent);
        }
    }

}
