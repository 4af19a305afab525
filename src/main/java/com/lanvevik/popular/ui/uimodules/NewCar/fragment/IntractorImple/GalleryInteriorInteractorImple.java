/*
 * Supplies the interior gallery with a hard-coded array of URL strings and does no network or disk
 * access. getimgInteriorData copies the array into a new list and hands it to the given
 * presenter's setAdapter within the same call. The presenter, and through it the view, is updated
 * before this method returns.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.IntractorImple;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor.GalleryInteriorInteractor;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryInteriorPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryInteriorInteractorImple implements GalleryInteriorInteractor {



    @Override
    public void getimgInteriorData(GalleryInteriorPresenter galleryInteriorPresenter) {
        // There are eight strings, and entries five to eight repeat one to four, so the list the
        // view receives holds duplicates.
        String images[]={"https://media.zigcdn.com/media/model/2016/Feb/marutisuzuki_alto800_600x300.jpg",
                "https://auto.ndtvimg.com/car-images/colors/maruti-suzuki/alto-k10/maruti-suzuki-alto-k10-cerulean-blue.png?v=1",
                "http://cdn2.carbuyer.co.uk/sites/carbuyer_d7/files/jato_uploaded/suzuki-alto-micro-car-2009-front-quarter-main.jpg",
                "https://auto.ndtvimg.com/car-images/big/maruti-suzuki/ertiga/maruti-suzuki-ertiga.jpg?v=23","https://media.zigcdn.com/media/model/2016/Feb/marutisuzuki_alto800_600x300.jpg",
                "https://auto.ndtvimg.com/car-images/colors/maruti-suzuki/alto-k10/maruti-suzuki-alto-k10-cerulean-blue.png?v=1",
                "http://cdn2.carbuyer.co.uk/sites/carbuyer_d7/files/jato_uploaded/suzuki-alto-micro-car-2009-front-quarter-main.jpg",
                "https://auto.ndtvimg.com/car-images/big/maruti-suzuki/ertiga/maruti-suzuki-ertiga.jpg?v=23"};
        // The copy is made fresh on each call, so the presenter or view may modify its list
        // without affecting later calls.
        List<String> stringList=new ArrayList<>();
        for(String images1:images){
            stringList.add(images1);

        }
        // The result is delivered by callback instead of a return value, and a null presenter
        // fails here with a NullPointerException.
        galleryInteriorPresenter.setAdapter(stringList);
    }
}
