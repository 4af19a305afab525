/*
 * Opens a full-screen dialog that shows a list of image paths twice: as swipeable pages, and as a
 * horizontal strip of thumbnails with a counter text such as "3 of 5". The pager and the strip
 * share one list of Galleryimage entries whose selected flag marks the current image. Each side
 * resets every flag, marks its own position and refreshes the other, so a tap on a thumbnail moves
 * the pager and a swipe moves the strip.
 */
package com.lanvevik.gallerylibrary.gallery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvevik.gallerylibrary.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryDialog {

    Context context;
    PhotoGallery photoGallery;
    List<Galleryimage> galleryimages = new ArrayList<>();
    RecyclerView rec_gallery;
    RecyclerPhotogalleryAdapter recyclerPhotogalleryAdapter;

    public GalleryDialog(Context context, PhotoGallery photoGallery) {
        this.context = context;
        this.photoGallery = photoGallery;
    }

    public void showDialog() {
        final Dialog bottomSheetDialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // feature requests once content has been added.
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.layout_gallery);
        rec_gallery = bottomSheetDialog.findViewById(R.id.rec_gallery);
        final ExtendedViewPager viewpager = bottomSheetDialog.findViewById(R.id.viewpager);
        ImageButton imgbtn_back = bottomSheetDialog.findViewById(R.id.imgbtn_back);
        final TextView txt_numbers = bottomSheetDialog.findViewById(R.id.txt_numbers);

        viewpager.setAdapter(new PhotopagerAdapter(photoGallery.getImgpath(), context));

        // Builds one entry per path in the same order as the pager pages, so index i in both
        // refers to the same image. Only the first entry starts selected, matching the pager's
        // initial page 0.
        for (int i = 0; i < photoGallery.getImgpath().size(); i++) {
            Galleryimage galleryimage = new Galleryimage();
            if (i == 0) {
                galleryimage.setSelected(1);
            } else {
                galleryimage.setSelected(0);
            }
            galleryimage.setImagepath(photoGallery.getImgpath().get(i));
            galleryimages.add(galleryimage);
        }
        // A fresh pager is on item 0, so this reads "1 of N"; for five images it shows "1 of 5".
        txt_numbers.setText((viewpager.getCurrentItem() + 1) + " of " + photoGallery.getImgpath().size());
        recyclerPhotogalleryAdapter = new RecyclerPhotogalleryAdapter(context, galleryimages, new ItemClicklistener() {
            @Override
            public void getposition(int position) {
                for (Galleryimage galleryimage : galleryimages) {
                    galleryimage.setSelected(0);
                }
                galleryimages.get(position).setSelected(1);
                recyclerPhotogalleryAdapter.notifyDataSetChanged();
                txt_numbers.setText((position + 1) + " of " + photoGallery.getImgpath().size());
                // Changing the page also fires onPageSelected below when the position differs,
                // which repeats the flag update and scrolls the strip to the same index.
                viewpager.setCurrentItem(position);
            }
        });
        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                txt_numbers.setText((position + 1) + " of " + photoGallery.getImgpath().size());
                for (Galleryimage galleryimage1 : galleryimages) {
                    galleryimage1.setSelected(0);
                }
                galleryimages.get(position).setSelected(1);
                if (recyclerPhotogalleryAdapter != null) {
                    recyclerPhotogalleryAdapter.notifyDataSetChanged();
                }
                // Keeps the selected thumbnail on screen after a swipe.
                rec_gallery.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rec_gallery.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rec_gallery.setAdapter(recyclerPhotogalleryAdapter);
        // The window animation and background are set on the dialog's window before show, so the
        // opening animation uses the DialogTheme style.
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        bottomSheetDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.background)));

        bottomSheetDialog.show();

    }
}
