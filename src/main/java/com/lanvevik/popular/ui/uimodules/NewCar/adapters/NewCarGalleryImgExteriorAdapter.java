/*
 * Shows exterior car photos, loading each one from Retrofit_Helper.image_base_url plus the entry's
 * path through GlideImageBuilder. Binding sizes each image to half the usable screen width at a
 * 2.4 : 1 ratio and sets the card to a fixed height. Tapping an image opens a full-screen dialog
 * whose pager, backed by FullScreenImageAdapter over the same list, starts at the tapped photo and
 * shows an "n of total" counter. GetImgPath performs the same image load as an AsyncTask that
 * hands the work back to the UI thread.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

public class NewCarGalleryImgExteriorAdapter extends RecyclerView.Adapter<NewCarGalleryImgExteriorAdapter.ItemRowHolder> {
    Context context;
    List<Newcar_Image> urls;

    public NewCarGalleryImgExteriorAdapter(Context context, List<Newcar_Image> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.gallery_img_exterier_item, parent,false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        // The cast requires the card to sit in a RelativeLayout parent; this params object is
        // edited in place further down.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.card.getLayoutParams();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        context.getResources();
        int padding= (int) context.getResources().getDimension(R.dimen.dimen_10dp);
        float card_height = context.getResources().getDimension(R.dimen.dimen_130dp);
        // Example: a widthPixels of 1080 and a padding that resolves to 30 px give (1080 - 30) / 2
        // = 525 px wide and 525 / 2.4 = 218.75, truncated to 218 px high.
        float screenWidth = (outMetrics.widthPixels - padding) / 2.0F;
        double screenHeight = (screenWidth / 2.4);

        double layoutHeight = card_height;

        double actual_height = screenHeight;
        FrameLayout.LayoutParams newLayoutParams = (FrameLayout.LayoutParams) holder.img_carimg.getLayoutParams();
        newLayoutParams.width = (int) screenWidth;
        newLayoutParams.height = (int) actual_height;
        newLayoutParams.setMargins(0,(int) context.getResources().getDimension(R.dimen.dimen_16dp),0,0);

        // extra is card_height minus the image height, so updatedHeight comes back to card_height
        // (up to floating-point rounding); the card keeps the dimen_130dp height whatever the
        // image height, with the image placed 16dp below its top.
        double extra = layoutHeight - actual_height;

        double updatedHeight = actual_height + extra;
        params.width = (int) screenWidth;
        params.height = (int) updatedHeight;


        // Each bind starts a load for the current position's path, so a recycled holder is pointed
        // at its new image.
        new GlideImageBuilder(context, Retrofit_Helper.image_base_url+urls.get(position).getPath(),holder.img_carimg).loadImagefromurl();
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_carimg)ImageView img_carimg;
        @BindView(R.id.card)CardView card;

        public ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        @OnClick(R.id.img_carimg)public void imagezoom(){
            // The position is read at tap time and can be NO_POSITION (-1) while a change is
            // pending; the counter would then open as "0 of n".
            imageSliderDialog(getAdapterPosition());
        }

        private void imageSliderDialog(int position) {
            final Dialog dialog = new Dialog(context, R.style.DialogTheme);
            dialog.setContentView(R.layout.photo_dialog);

            // Relies on photo_dialog containing view_pager as an ExtendedViewPager, plus img_back
            // and txt_num; if any of these ids is absent, the lookup returns null and the calls
            // below throw.
            final ExtendedViewPager pager = (ExtendedViewPager) dialog.findViewById(R.id.view_pager);
            ImageView backButton = (ImageView) dialog.findViewById(R.id.img_back);
            TextView txt_num = (TextView) dialog.findViewById(R.id.txt_num);


            pager.setAdapter(new FullScreenImageAdapter(context,urls));
            txt_num.setText((position+1)+" of "+ urls.size());
            // Called after setAdapter, because a pager with no adapter has no item to select.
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
                    // i is the index of the leftmost visible page, so the label changes mid-drag;
                    // for example, dragging back from index 2 shows "2 of n" as soon as page 1
                    // enters view.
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
     * Pairs a target ImageView with a list position as the single argument GetImgPath reads.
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
