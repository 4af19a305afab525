/*
 * Shows one image from a local file path, filled into the img view of the image-slider layout.
 * getInstance stores the path in the fragment's arguments, and onCreateView reads it back under
 * the same key and hands it to Picasso, so the fragment must be created through getInstance for
 * the path to exist.
 */
package com.lanvevik.gallerylibrary.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvevik.gallerylibrary.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class FullscreenimageFragment extends Fragment {

    View view;
    ImageView img;

    public static FullscreenimageFragment getInstance(String imgpath) {
        FullscreenimageFragment fullscreenimageFragment = new FullscreenimageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PhotogalleryConstants.Photogallery_Viewpager_Constant, imgpath);
        fullscreenimageFragment.setArguments(bundle);
        return fullscreenimageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_imageslider, container, false);

        img = view.findViewById(R.id.img);

        String imagepath = getArguments().getString(PhotogalleryConstants.Photogallery_Viewpager_Constant);

        // Picasso loads the file off the main thread and shows the placeholder drawable until the
        // bitmap is ready.
        Picasso.with(getActivity()).load(new File(imagepath)).
                placeholder(R.drawable.placeholder).
                into(img);
        return view;
    }
}
