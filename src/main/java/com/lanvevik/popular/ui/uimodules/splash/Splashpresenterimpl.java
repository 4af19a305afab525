package com.lanvevik.popular.ui.uimodules.splash;

import androidx.annotation.NonNull;

import com.lanvevik.popular.annotations.ConstructorInfo;

/**
 *
 * <h1>Splash Screen Presenter Implementation </h1>
 * <p>This Presenters Implement all methods for Controlling the display and its behaviour</p>
 */
public class Splashpresenterimpl implements Splashpresenter {

 /**
  * The view that receives navigation calls; set once in the constructor.
  */
 private final Splashview splashview;

 @ConstructorInfo(
                  author = "Alex",
                  comments = "Constructor define"
 )

 public Splashpresenterimpl(@NonNull Splashview splashview) {
  this.splashview = splashview;
 }

 @Override
 public void init(int millis) {
  splashview.gotoHomeScreen(millis);
 }
}
