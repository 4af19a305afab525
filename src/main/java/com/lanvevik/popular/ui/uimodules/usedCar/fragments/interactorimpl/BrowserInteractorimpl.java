/*
 * Supplies the browse screen with fixed sample data instead of server responses: slider image URLs
 * and a list of used cars built in place. Both methods run synchronously, with no network call,
 * and hand their result straight to the presenter before returning.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactorimpl;

import com.lanvevik.popular.DataManager.Models.UsedCar;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.BrowserInteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.Browserpresenter;

import java.util.ArrayList;
import java.util.List;

public class BrowserInteractorimpl implements BrowserInteractor {

    @Override
    public void getSliderimagesfromserver(Browserpresenter presenter) {
        String img_url[] = {"http://i.ndtvimg.com/i/2014-10/suzuki-vitara-1_625x300_61413382197.jpg", "http://media.zigcdn.com/media/model/2017/Jan/ignis-front_600x300.jpg", "http://auto.ndtvimg.com/car-images/big/maruti-suzuki/alto-800/maruti-suzuki-alto-800.webp?v=23", "http://media.zigcdn.com/media/model/2018/Jan/maruti-swift-right_600x300.jpg"};

        // Copies the four URLs into a mutable list in array order, so the presenter receives them
        // in the order written.
        List<String> imgs = new ArrayList<>();
        for (String url:img_url) {
            imgs.add(url);
        }
        presenter.loadSliderimages(imgs);

    }

    @Override
    public void getUsedCarsFromServer(Browserpresenter presenter) {
        String img_url[] = {"http://media.zigcdn.com/media/model/2017/Jan/ignis-front_600x300.jpg", "http://i.ndtvimg.com/i/2014-10/suzuki-vitara-1_625x300_61413382197.jpg", "http://auto.ndtvimg.com/car-images/big/maruti-suzuki/alto-800/maruti-suzuki-alto-800.webp?v=23", "http://media.zigcdn.com/media/model/2018/Jan/maruti-swift-right_600x300.jpg","http://media.zigcdn.com/media/model/2017/Jan/ignis-front_600x300.jpg", "http://i.ndtvimg.com/i/2014-10/suzuki-vitara-1_625x300_61413382197.jpg"};
        // title is indexed by the position in img_url, so both arrays must stay the same length; a
        // shorter title array throws ArrayIndexOutOfBoundsException.
        String[] title = {"Maruti Suzuki Ignis", "Vitara", "Maruti Suzuki Alto", "Maruti Swift", "Maruti Suzuki Ignis", "Vitara"};


        List<UsedCar> usedCars = new ArrayList<>();
        // Only image and title vary per car; every entry gets the same certification flag,
        // location, photo count, price, year, distance and fuel type.
        for (int i = 0; i < img_url.length; i++) {
            UsedCar usedCar = new UsedCar();
            usedCar.setImgurl(img_url[i]);
            usedCar.setIscertified(true);
            usedCar.setLocation("Kochi");
            usedCar.setNumphotos(2);
            usedCar.setTitle(title[i]);
            usedCar.setRupees("33000");
            usedCar.setYear("2010");
            usedCar.setDistance_traveled("3300");
            usedCar.setFuel_type("Petrol");
            usedCars.add(usedCar);
        }


        presenter.loadUsedCarlist(usedCars);
    }
}
