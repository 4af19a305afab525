/*
 * Shows interior car photos, each loaded from Retrofit_Helper.image_base_url plus the entry's path
 * through GlideImageBuilder, and keeps the sizes set by gallery_img_interior_item. Tapping a photo
 * opens a full-screen dialog whose pager, backed by FullScreenImageAdapter over the same list,
 * starts at the tapped photo and keeps an "n of total" counter in step while paging. GetImgPath
 * offers the same load as an AsyncTask that posts the work to the UI thread.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.lanvevik.popular.ExternalClasses.ExtendedViewPager;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Image;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class NewCarGalleryImgInteriorAdapter extends RecyclerView.Adapter<NewCarGalleryImgInteriorAdapter.ItemRowHolder> {
    Context context;
    List<Newcar_Image> urls;

    public NewCarGalleryImgInteriorAdapter(Context context, List<Newcar_Image> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against parent with attach set to false keeps the layout's own size attributes
        // and leaves adding the row to the RecyclerView.
        View view = inflater.inflate(R.layout.gallery_img_interior_item, parent,false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        // Each bind starts a load for the current position, so a recycled holder is pointed at its
        // new path.
        new GlideImageBuilder(context, Retrofit_Helper.image_base_url+urls.get(position).getPath(),holder.img_carimg).loadImagefromurl();


    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_carimg)ImageView img_carimg;

        public ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        @OnClick(R.id.img_carimg)public void imagezoom(){
            // The position is read at tap time and may be NO_POSITION (-1) while a change is
            // pending, which would open the counter at "0 of n".
            imageSliderDialog(getAdapterPosition());
        }

        private void imageSliderDialog(int position) {
            final Dialog dialog = new Dialog(context, R.style.DialogTheme);
            dialog.setContentView(R.layout.photo_dialog);

            // photo_dialog must provide view_pager as an ExtendedViewPager, plus img_back and
            // txt_num; if any id is absent, the lookup returns null and the calls below throw.
            final ExtendedViewPager pager = (ExtendedViewPager) dialog.findViewById(R.id.view_pager);
            ImageView backButton = (ImageView) dialog.findViewById(R.id.img_back);
            TextView txt_num = (TextView) dialog.findViewById(R.id.txt_num);


            pager.setAdapter(new FullScreenImageAdapter(context,urls));
            // The counter is 1-based: tapping index 0 in a list of 6 shows "1 of 6".
            txt_num.setText((position+1)+" of "+ urls.size());
            pager.setCurrentItem(position);

            dialog.show();

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // i is the leftmost visible page, so dragging back from index 3 shows "3 of n"
                    // as soon as page 2 enters view.
                    txt_num.setText((i+1)+" of "+ urls.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageSelected(int i) {

                }
            });
        }
    }





    /**
     * Pairs a target ImageView with a list position as the one argument GetImgPath reads.
     */
    private static class MyAsyncParams
    {
        public ImageView imageView;
        public int position;

        MyAsyncParams(ImageView imageView, int position)
        {
            this.imageView = imageView;
            this.position = position;
        }
    }

    public class GetImgPath extends AsyncTask<MyAsyncParams,String,String>{
        String resp;

        @Override
        protected String doInBackground(MyAsyncParams... myAsyncParams) {
            final ImageView imageView = myAsyncParams[0].imageView;
            final int poition = myAsyncParams[0].position;
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new GlideImageBuilder(context, Retrofit_Helper.image_base_url+urls.get(poition).getPath(),imageView).loadImagefromurl();
                }
            });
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
