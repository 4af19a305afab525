/*
 * Shows a car's videos in a two-column grid, or a text view in their place when none are given.
 * onCreateView inflates and binds the views, reads the video list from the arguments and fills the
 * grid, then builds the presenter with the activity and this fragment and asks it to LoadWebDatas.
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
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarGalleryVideoAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryVideosPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.PresenterImple.GalleryVideoPresenterImple;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views.GalleryVideosView;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCar_Video;

import java.util.List;

public class GalleryVideosFragment extends Fragment implements GalleryVideosView {
    View view;
    GalleryVideosPresenter galleryVideosPresenter;
    List<NewCar_Video> video_arr;

    @BindView(R.id.recy_videos)
    RecyclerView recy_videos;

    @BindView(R.id.noimage)
    TextView noimage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_gallery_videos, container, false);
        // Must run before getBundleDatas, which writes to recy_videos and noimage.
        ButterKnife.bind(this,view);
        getBundleDatas();
        galleryVideosPresenter=new GalleryVideoPresenterImple(getActivity(),this);
        galleryVideosPresenter.LoadWebDatas();
        return view;
    }
    private void getBundleDatas(){
        if(getArguments()!=null){
            // The list is read from the Serializable stored under "video", not "image" as in the
            // two image galleries.
            video_arr= (List<NewCar_Video>) getArguments().getSerializable("video");
            showCarVideo();
        }
    }
    private void showCarVideo(){
        if(video_arr.size()>0) {
            // Any exception while building the adapter or setting up the grid is only printed; the
            // grid then stays without an adapter and noimage stays hidden.
            try {
                NewCarGalleryVideoAdapter newCarGalleryVideoAdapter = new NewCarGalleryVideoAdapter(getActivity(), video_arr);
                recy_videos.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recy_videos.setAdapter(newCarGalleryVideoAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // An empty list hides the grid with GONE and shows the message.
            noimage.setVisibility(View.VISIBLE);
            recy_videos.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCarVedeo(List<String> videos) {

    }
}
