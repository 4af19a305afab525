/*
 * Supplies the exterior gallery with a fixed list of image URL strings and fetches nothing. When a
 * presenter calls getimgExteriorData, the array is copied into a new list and passed straight to
 * that presenter's setAdapter. This happens synchronously, so the view has the list before the
 * call returns.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.IntractorImple;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor.GalleryExteriorInteractor;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryExteriorPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryExteriorInteractorImple implements GalleryExteriorInteractor{


    @Override
    public void getimgExteriorData(GalleryExteriorPresenter galleryImage) {
        // There are eight entries, and the last four repeat the first four in the same order, so
        // each picture appears twice in the gallery.
        String images[]={"https://media.zigcdn.com/media/model/2016/Feb/marutisuzuki_alto800_600x300.jpg",
                "https://auto.ndtvimg.com/car-images/colors/maruti-suzuki/alto-k10/maruti-suzuki-alto-k10-cerulean-blue.png?v=1",
                "http://cdn2.carbuyer.co.uk/sites/carbuyer_d7/files/jato_uploaded/suzuki-alto-micro-car-2009-front-quarter-main.jpg",
                "https://auto.ndtvimg.com/car-images/big/maruti-suzuki/ertiga/maruti-suzuki-ertiga.jpg?v=23","https://media.zigcdn.com/media/model/2016/Feb/marutisuzuki_alto800_600x300.jpg",
                "https://auto.ndtvimg.com/car-images/colors/maruti-suzuki/alto-k10/maruti-suzuki-alto-k10-cerulean-blue.png?v=1",
                "http://cdn2.carbuyer.co.uk/sites/carbuyer_d7/files/jato_uploaded/suzuki-alto-micro-car-2009-front-quarter-main.jpg",
                "https://auto.ndtvimg.com/car-images/big/maruti-suzuki/ertiga/maruti-suzuki-ertiga.jpg?v=23"};
        // A new ArrayList is built on every call, so a receiver that edits the list never changes
        // the array or a list handed out earlier.
        List<String> stringList=new ArrayList<>();
        for(String images1:images){
            stringList.add(images1);

        }
        // A null presenter throws a NullPointerException here, after the list has been built.
        galleryImage.setAdapter(stringList);
    }
}
