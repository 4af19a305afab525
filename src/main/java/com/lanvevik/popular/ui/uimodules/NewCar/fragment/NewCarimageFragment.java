/*
 * Shows one car image, loaded from a URL by GlideImageBuilder into the bound ImageView.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment;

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

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;

import popular.imagehelper.GlideImageBuilder;

public class NewCarimageFragment extends Fragment {
    View view;

    @BindView(R.id.img)
    ImageView img;

    /**
     * The URL goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so build instances through this method.
     */
    public static NewCarimageFragment getInstance(String img_url){
        NewCarimageFragment fragment=new NewCarimageFragment();
        Bundle bundle=new Bundle();
        bundle.putString(AppLiterals.SerializableKeys.CAR_IMAGE,img_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_new_carimage, container, false);
        ButterKnife.bind(this,view);
       // Reads the URL back with the same CAR_IMAGE key getInstance wrote; arguments must be set
       // before the view is created.
       String imge_url= getArguments().getString(AppLiterals.SerializableKeys.CAR_IMAGE);
        GlideImageBuilder glideImageBuilder=new GlideImageBuilder(getActivity(),imge_url,img);
        // Binding above must already have run, since the builder was handed img, which is null
        // until then.
        glideImageBuilder.loadImagefromurl();
        return view;
    }
}
