/*
 * Callbacks the presenter uses to drive the license capture screen: permission requests, saved
 * image paths and opening the gallery.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.Licensecapture;

import java.util.List;

public interface LicenseView {

    public void showUserpermissions(List<String> request_code);

    public void getLicenseImagepath(String pathImg);

    public void showPermissionPickimage(String permission);

    public void showgallery();
}
