/*
 * Shows a car's videos as at most three cells, the first two as YouTube thumbnails with a play
 * icon and the third as a "N more" tile. Tapping any cell opens NewcarGallery with the full video
 * and image lists. A static helper grabs one frame from a remote video file. GetImgPath runs that
 * helper off the UI thread and posts a scaled copy of the frame into an ImageView through the
 * shared bitmap field.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import java.util.HashMap;
import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class NewcarDetVideoAdapter extends RecyclerView.Adapter<NewcarDetVideoAdapter.ItemRowHolder> {
    /**
     * These lists are handed whole to the gallery as Serializable extras.
     */
    List<NewCar_Video> video_arr;
    Context context;
    List<Newcar_Image> image_arr;

    public NewcarDetVideoAdapter(Context context, List<NewCar_Video> video_arr, List<Newcar_Image> image_arr) {
        this.context = context;
        this.video_arr = video_arr;
        this.image_arr = image_arr;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the item XML are
        // not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.newcar_details_gallery_video_item, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        // Index 2 is the "more" tile, and no thumbnail is loaded for it here. Both branches set
        // both visibilities because recycled holders keep whatever state they were last given.
        if (position == 2) {
            holder.frame_more.setVisibility(View.VISIBLE);
            holder.img_videoIcon.setVisibility(View.GONE);
        } else {
            holder.frame_more.setVisibility(View.GONE);
            holder.img_videoIcon.setVisibility(View.VISIBLE);
            // The video id follows the '=' in the stored YouTube link
            String old_url = video_arr.get(position).getPath();
            String[] url_arr = old_url.split("=");
            // Only a path with exactly one '=' yields a thumbnail: "watch?v=abc" splits into two
            // parts and uses "abc", while a path with no '=' or with two '=' leaves the image
            // untouched.
            if (url_arr.length > 0 && url_arr.length == 2) {
                // Builds the thumbnail address on YouTube's image host from the extracted id.
                String you_url = "https://img.youtube.com/vi/" + url_arr[1] + "/0.jpg";
                new GlideImageBuilder(context, you_url, holder.img_thum_img).loadImagefromurl();
            }
        }

        // The label is set on every cell but shows only inside frame_more. For example, 5 videos
        // give 3 cells, and the third cell reads "3 more" because the hidden third video is
        // counted too.
        if (video_arr.size() > 2) {
            int count = video_arr.size() - 2;
            holder.txt_more.setText(String.valueOf(count) + " more");
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at three cells. With 3 videos the third cell is already the tile, reading
        // "1 more". With 2 or fewer videos, index 2 never occurs, so no tile appears.
        if (video_arr.size() > 2)
            return 3;
        else {
            return video_arr.size();
        }
    }

    /**
     * Opens the video at videoPath with an empty header map on API 14 and above and returns the
     * frame nearest 1 microsecond. That frame may be null if none can be decoded. Any exception is
     * wrapped in a Throwable whose message includes the original message, and the retriever is
     * released in every case.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable
    {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try
        {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            if (Build.VERSION.SDK_INT >= 14)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            // The time is in microseconds, so this asks for the very start of the video.
            // OPTION_CLOSEST picks the nearest frame rather than only a sync frame.
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"+ e.getMessage());
        }
        finally
        {
            // The null check covers a failure in the MediaMetadataRetriever constructor, before
            // the variable was assigned.
            if (mediaMetadataRetriever != null)
            {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    /**
     * Non-static so that GoToGallery can reach the adapter's context and both lists.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_thum_img)
        ImageView img_thum_img;
        @BindView(R.id.img_videoIcon)
        ImageView img_videoIcon;
        @BindView(R.id.frame_more)
        FrameLayout frame_more;
        @BindView(R.id.txt_more)
        TextView txt_more;

        public ItemRowHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.img_thum_img, R.id.frame_more, R.id.txt_more, R.id.img_videoIcon})
        public void GoToGallery() {
            // Every cell sends the same extras, with tag 2 and the full lists, so the tapped
            // position does not affect what the gallery receives.
            Intent intent = new Intent(context, NewcarGallery.class);
            intent.putExtra("tag", 2);
            // The casts throw ClassCastException if the supplied List implementations are not
            // Serializable.
            intent.putExtra("video", (Serializable) video_arr);
            intent.putExtra("image", (Serializable) image_arr);
            context.startActivity(intent);
        }
    }

    /**
     * Written by GetImgPath on its background thread and then read and replaced on the UI thread.
     */
    Bitmap bitmap;

    /**
     * Only the first MyAsyncParams element is read. The frame comes from
     * Retrofit_Helper.image_base_url joined with that video's path. The result string is always
     * empty, and the pre- and post-execute hooks only call super.
     */
    public class GetImgPath extends AsyncTask<MyAsyncParams, String, String> {
        String resp;

        @Override
        protected String doInBackground(MyAsyncParams... myAsyncParams) {
            final ImageView imageView = myAsyncParams[0].imageView;
            final int position = myAsyncParams[0].position;
            try {
                bitmap = NewcarDetVideoAdapter.retriveVideoFrameFromVideo(Retrofit_Helper.image_base_url+video_arr.get(position).getPath());
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            // Forces 240x240 without filtering, so the source aspect ratio is not
                            // kept.
                            bitmap = Bitmap.createScaledBitmap(bitmap, 240, 240, false);
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            return "";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Carries the target view and the list index into GetImgPath.
     */
    private static class MyAsyncParams {
        public ImageView imageView;
        public int position;

        MyAsyncParams(ImageView imgView, int position) {
            this.imageView = imgView;
            this.position = position;
        }

    }
}
