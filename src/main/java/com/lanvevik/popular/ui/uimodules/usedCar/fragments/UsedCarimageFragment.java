/*
 * Shows one car image as a slider page, loaded with Glide from the URL stored by getInstance, with
 * a placeholder while it loads and full disk caching. Unlike the details image page, it binds no
 * click and opens no dialog. It must be created through getInstance, since onCreateView reads the
 * URL from the arguments.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;

public class UsedCarimageFragment extends Fragment {

    View view;
    @BindView(R.id.img)
    ImageView img;

    /**
     * The URL goes into the arguments Bundle so it survives the fragment being recreated.
     */
    public static UsedCarimageFragment getInstance(String url) {
        UsedCarimageFragment slider = new UsedCarimageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppLiterals.SerializableKeys.CAR_IMAGE, url);
        slider.setArguments(bundle);
        return slider;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_imageslider, container, false);
        ButterKnife.bind(this, view);
        String image_url = getArguments().getString(AppLiterals.SerializableKeys.CAR_IMAGE);

        // Because the load uses the application context, Glide ties the request to the
        // application's lifecycle instead of this fragment's.
        Glide.with(getActivity().getApplicationContext())
                .load(image_url)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);

        return view;
    }
}
