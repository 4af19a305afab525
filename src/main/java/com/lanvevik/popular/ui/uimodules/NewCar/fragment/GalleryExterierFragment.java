/*
 * Shows a car's exterior images in a two-column grid, or a text view in their place when the list
 * is empty. onCreateView inflates the layout, binds the list and text views, reads the image list
 * from the fragment arguments and fills the grid, and only then builds the presenter with the
 * activity and this fragment and asks it to LoadWebDatas.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarGalleryImgExteriorAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryExteriorPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.PresenterImple.GalleryExteriorPresenterImple;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views.GalleryExteriorView;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Image;

import java.util.List;

public class GalleryExterierFragment extends Fragment implements GalleryExteriorView {
    View view;
    GalleryExteriorPresenter galleryExteriorPresenter;
    List<Newcar_Image> image_arr;

    @BindView(R.id.rec_exterior)
    RecyclerView rec_exterior;

    @BindView(R.id.noimage)
    TextView noimage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_gallery_exterier, container, false);
        // Binding must come before getBundleDatas, since showCarExterier writes to rec_exterior
        // and noimage, which stay null until ButterKnife fills them.
        ButterKnife.bind(this,view);
        getBundleDatas();
        galleryExteriorPresenter=new GalleryExteriorPresenterImple(getActivity(),this);
        galleryExteriorPresenter.LoadWebDatas();
        return view;
    }
    private void getBundleDatas(){
        if(getArguments()!=null){
          // The list must have been put in the arguments as a Serializable under the key "image";
          // the cast to List<Newcar_Image> is unchecked.
          image_arr= (List<Newcar_Image>) getArguments().getSerializable("image");
          showCarExterier();
        }
    }
    private void showCarExterier(){
      if(image_arr.size()>0) {
          NewCarGalleryImgExteriorAdapter newCarGalleryImgExteriorAdapter = new NewCarGalleryImgExteriorAdapter(getActivity(), image_arr);
          // Two spans per row, so seven images take four rows, the last one half full.
          rec_exterior.setLayoutManager(new GridLayoutManager(getActivity(), 2));
          rec_exterior.setAdapter(newCarGalleryImgExteriorAdapter);
      }else{
          // With zero images the grid is taken out of layout with GONE and the message is shown
          // instead.
          noimage.setVisibility(View.VISIBLE);
          rec_exterior.setVisibility(View.GONE);
      }
    }

    @Override
    public void showCarExterier(List<String> images) {

    }
}
