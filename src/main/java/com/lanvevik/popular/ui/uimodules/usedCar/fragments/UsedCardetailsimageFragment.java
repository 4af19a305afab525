/*
 * Shows one car image as a page in an image slider, loaded with Glide from the URL passed to
 * getInstance. Tapping the image opens a full-screen dialog with a ViewPager over the whole image
 * list and a horizontal thumbnail strip. The two stay in step: pager scrolling updates an "n of
 * total" counter and scrolls the strip, and tapping a thumbnail moves the pager. getInstance must
 * be used to create the fragment, because onCreateView reads both values from its arguments.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.ExternalClasses.ExtendedViewPager;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.FullScreenuseddetAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.UsedDetViewImageAdapter;

import java.util.ArrayList;

public class UsedCardetailsimageFragment extends Fragment {

    View view;
    @BindView(R.id.img)
    ImageView img;
    String img_url;

    UsedDetViewImageAdapter adapter;
    RelativeLayout.LayoutParams params;
    ExtendedViewPager viewPager;
    FullScreenuseddetAdapter viewpager_adapter;
    Dialog dialog;
    RelativeLayout rel;
    TextView txt_num;
    ArrayList<String> carImg_arr;
    ImageView img_zm;

    /**
     * Puts the URL and the full list in the arguments Bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static UsedCardetailsimageFragment getInstance(String url,ArrayList<String> arr) {
        UsedCardetailsimageFragment slider = new UsedCardetailsimageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppLiterals.SerializableKeys.CAR_IMAGE, url);
        bundle.putStringArrayList("img_arr",arr);
        slider.setArguments(bundle);
        return slider;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_imageslider, container, false);
        ButterKnife.bind(this, view);
        // getArguments is only filled when the fragment is built through getInstance.
        String image_url = getArguments().getString(AppLiterals.SerializableKeys.CAR_IMAGE);
        carImg_arr = getArguments().getStringArrayList("img_arr");

        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // DiskCacheStrategy.ALL keeps the source and resized images on disk, and dontAnimate skips
        // the fade-in over the placeholder.
        Glide.with(getActivity())
                .load(image_url)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);

        return view;
    }

    /**
     * Wired through the view binding below, so it fires only for the bound img view.
     */
    @OnClick(R.id.img)
    public void imagclick() {
        imageSliderDialog(carImg_arr);
    }

    /**
     * A new dialog, pager and adapters are built on every tap.
     */
    private void imageSliderDialog(ArrayList<String> img) {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(R.layout.view_usedcardetails_imgs);
        RecyclerView rec_img = dialog.findViewById(R.id.recycler_photos);
        ImageView img_back = dialog.findViewById(R.id.img_back);
        RelativeLayout rel_back = dialog.findViewById(R.id.rel_back);
        FrameLayout frame = dialog.findViewById(R.id.frame);
        txt_num = dialog.findViewById(R.id.txt_num);

        viewPager = dialog.findViewById(R.id.view_pager);

        viewpager_adapter = new FullScreenuseddetAdapter(getContext(), img);
        viewPager.setAdapter(viewpager_adapter);

        // Shows just "1" until the pager reports a scroll, which then writes the full "n of total"
        // form.
        txt_num.setText(1 + "");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during a swipe, with position as the leftmost visible page, so
                // the counter changes while dragging. For example, on the third of five images it
                // shows "3 of 5".
                txt_num.setText((position + 1) + " of " + img.size());
                Log.e("on scrolled position: ",""+position);
                rec_img.scrollToPosition(position);

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("selected position: ",""+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("state: ",""+state);
            }
        });
        // The strip and the pager get the same list here, because imagclick passes carImg_arr, so
        // thumbnail positions match page positions.
        adapter = new UsedDetViewImageAdapter(getActivity(), carImg_arr, new UsedDetViewImageAdapter.OnselectedImageListener() {
            @Override
            public void onimageSelected(String url, int position) {
                txt_num.setText((position + 1) + " of " + img.size());
                // Moving the pager also fires onPageScrolled, which scrolls the strip to the
                // chosen thumbnail.
                viewPager.setCurrentItem(position);
            }
        });
        rec_img.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rec_img.setAdapter(adapter);
        dialog.show();
        // The back image and the back area both just dismiss the dialog.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
