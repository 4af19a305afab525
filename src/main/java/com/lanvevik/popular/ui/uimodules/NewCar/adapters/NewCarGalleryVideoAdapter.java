/*
 * Shows a list of NewCar_Video entries as thumbnails in a RecyclerView. onBindViewHolder splits
 * each path at '=' and, when exactly two pieces result, loads the YouTube still image for the
 * second piece through GlideImageBuilder. Tapping a thumbnail starts NewCarVideoplayer with that
 * row's raw path. The static frame-grab helper and the GetImgPath task take another route: they
 * pull a frame from a server-hosted video file and scale it to 240 by 240. The adapter's bitmap
 * field is state shared between that task's background work and its UI-thread callback.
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
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarVideoplayer;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCar_Video;

import java.util.HashMap;
import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class NewCarGalleryVideoAdapter extends RecyclerView.Adapter<NewCarGalleryVideoAdapter.ItemRowHolder> {
    List<NewCar_Video> urls;
    Context context;
    /**
     * GetImgPath writes this on its worker thread, then replaces it on the UI thread with the
     * scaled copy.
     */
    Bitmap bitmap;


    public NewCarGalleryVideoAdapter(Context context, List<NewCar_Video> urls) {
        this.context = context;
        this.urls = urls;


    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_vedio_item, parent, false);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {

        // The video path is a YouTube link; the part after '=' is the video id
        String split_arr[] = urls.get(position).getPath().split("=");


        if (split_arr.length > 0) {

            // String.split drops trailing empty pieces. For example, "watch?v=abc" gives two
            // pieces and loads the image for abc. "abc=" gives one piece, and a path with two '='
            // gives three, so in both cases the image view is left unchanged.
            if (split_arr.length == 2) {

                // The id goes into the still-image URL as it is, without encoding.
                String str_url = "https://img.youtube.com/vi/" + split_arr[1] + "/0.jpg";

                GlideImageBuilder imageBuilder = new GlideImageBuilder(context, str_url, holder.img_thum_img);
                imageBuilder.loadImagefromurl();


            }


        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so changes to the shared list must be
        // followed by a notify call.
        return urls.size();
    }


    public class ItemRowHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_thum_img)
        ImageView img_thum_img;

        public ItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @OnClick({R.id.img_thum_img})
        public void Viewvideo() {

            Intent i = new Intent(context, NewCarVideoplayer.class);
            // The position is read at tap time rather than captured at bind time, so the extra
            // matches the row now shown.
            i.putExtra("video_path", urls.get(getAdapterPosition()).getPath());
            context.startActivity(i);

        }

    }

    /**
     * Opens the video at videoPath, takes the frame nearest the start, and releases the retriever
     * in finally on both success and failure. Any exception is logged and rethrown as a Throwable
     * whose message ends with the cause's message. getFrameAtTime can return null, and that null
     * is returned to the caller.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath)
            throws Throwable {
        Bitmap b = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // From SDK 14 the overload with a header map is used, which accepts network sources
            // such as http URLs.
            if (Build.VERSION.SDK_INT >= 14)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            // The time is in microseconds, so 1 means the very start. OPTION_CLOSEST picks the
            // frame nearest that time rather than only a sync frame.
            b = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);

        } catch (Exception e) {
            e.printStackTrace();

            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String videoPath)"
                            + e.getMessage());

        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return b;
    }

    /**
     * Bundles the target view and the list index so that one AsyncTask parameter carries both.
     */
    private static class MyAsyncParams {
        public ImageView imageView;
        public int position;

        MyAsyncParams(ImageView imageView, int position) {
            this.imageView = imageView;
            this.position = position;


        }

    }

    /**
     * Grabs the frame for params[0].position on a worker thread, then posts a Runnable to the UI
     * thread that scales the frame and sets it on params[0].imageView. Only the first parameter is
     * read, and the result string is always empty. context must be an Activity, or the cast inside
     * throws.
     */
    public class GetImgPath extends AsyncTask<MyAsyncParams, String, String> {

        String resp;

        @Override
        protected String doInBackground(MyAsyncParams... params) {

            final ImageView imageView = params[0].imageView;
            int position = params[0].position;
            try {
                bitmap = retriveVideoFrameFromVideo("http://media-host.example/backend/storage/app/" + urls.get(position).getPath());

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        if (bitmap != null) {

                            // Forces 240 by 240 whatever the source aspect ratio, with filtering
                            // off.
                            bitmap = Bitmap.createScaledBitmap(bitmap, 240, 240, false);
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });


            } catch (Throwable e) {
                // Frame failures are only logged, and the image view keeps its current content.
                e.printStackTrace();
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
}
