package com.lanvevik.popular.ui.uimodules.splash;

import com.lanvevik.popular.annotations.Metthodeinfo;

/**
 *
 * <h1>Splash Screen View</h1>
 * <p>This view contains all obstruction for the caller function and the caller function
 * which is used to interact and communicate with respective presenter
 * </p>
 */

public interface Splashview {
 /**
  * This Methode will call the callBack methode for calling activity/fragment
  *
  * @param millis - setting delay time
  */
 @Metthodeinfo(
               author = "Alex Morgan",
               comments = "Call back methode for loading home screen"
 )

 public void gotoHomeScreen(int millis);

}
