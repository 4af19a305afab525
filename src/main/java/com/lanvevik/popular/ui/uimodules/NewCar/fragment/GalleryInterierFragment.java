/*
 * Shows a car's interior images in a two-column grid with spacing around each cell, or a text view
 * in place of an empty list. onCreateView inflates and binds the views, reads the image list from
 * the arguments, fills the grid, and then builds the presenter with the activity and this fragment
 * and asks it to LoadWebDatas. The nested SpacesItemDecoration supplies the offsets the grid draws
 * around each cell.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment;

import android.graphics.Rect;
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
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarGalleryImgInteriorAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryInteriorPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.PresenterImple.GalleryInteriorPresenterImple;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views.GalleryInteriorView;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Image;

import java.util.List;

public class GalleryInterierFragment extends Fragment implements GalleryInteriorView {
    View view;
    GalleryInteriorPresenter galleryInteriorPresenter;
    List<Newcar_Image> image_arr;

    @BindView(R.id.rec_interior)
    RecyclerView rec_interior;

    @BindView(R.id.noimage)
    TextView noimage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_gallery_interier, container, false);
        // Binding precedes getBundleDatas because showCarInterior touches rec_interior and
        // noimage, which are null until bound.
        ButterKnife.bind(this,view);
        getBundleDatas();
        galleryInteriorPresenter=new GalleryInteriorPresenterImple(getActivity(),this);
        galleryInteriorPresenter.LoadWebDatas();
        return view;
    }
    private void getBundleDatas(){
        if(getArguments()!=null){
            // Reads the list stored as a Serializable under "image"; the cast is unchecked, so its
            // elements must be Newcar_Image.
            image_arr= (List<Newcar_Image>) getArguments().getSerializable("image");
            showCarInterior();
        }
    }
    @Override
    public void showCarInterior(List<String> images) {

    }

    public void showCarInterior(){
        if(image_arr.size()>0) {
            NewCarGalleryImgInteriorAdapter newCarGalleryImgInteriorAdapter = new NewCarGalleryImgInteriorAdapter(getActivity(), image_arr);
            rec_interior.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rec_interior.setAdapter(newCarGalleryImgInteriorAdapter);
            // The view is freshly inflated on each onCreateView, so one decoration is attached per
            // view; the 10 is in pixels.
            rec_interior.addItemDecoration(new SpacesItemDecoration(10));
        }else {
            noimage.setVisibility(View.VISIBLE);
            rec_interior.setVisibility(View.GONE);
        }
    }

    /**
     * Gives each cell left, right and bottom offsets of space pixels; with space 10, neighbouring
     * cells in a row sit 10 + 10 = 20 apart and 10 from the outer edges.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space=space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Top margin only for the first item
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                // Later items get no top offset, so rows are separated only by the 10-pixel bottom
                // offset of the row above.
                outRect.top = 0;
            }
        }
    }
}
