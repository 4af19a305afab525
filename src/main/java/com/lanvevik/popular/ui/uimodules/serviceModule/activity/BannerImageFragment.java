/*
 * newInstance stores the URL in the argument bundle, which outlives a recreated fragment, and
 * onCreateView reads it back after binding the view to load the image.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

import popular.imagehelper.GlideImageBuilder;

/**
 * One page of the service banner pager: shows the banner image whose URL comes in the arguments;
 * create it through newInstance so the argument is set.
 */
public class BannerImageFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreateView.
     */
    private static final String BANNER_URL = "banner_url";

    @BindView(R.id.ps_iv_banner)
    ImageView ps_iv_banner;

    public static BannerImageFragment newInstance(String url) {
        BannerImageFragment fragment = new BannerImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BANNER_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_image, container, false);
        // Binding must come first: ps_iv_banner stays null until ButterKnife fills it from the
        // inflated view.
        ButterKnife.bind(this, view);
        // getArguments() is only non-null when the fragment was built through newInstance.
        new GlideImageBuilder(getActivity(), getArguments().getString(BANNER_URL), ps_iv_banner).loadImagefromurl();
        return view;
    }
}
