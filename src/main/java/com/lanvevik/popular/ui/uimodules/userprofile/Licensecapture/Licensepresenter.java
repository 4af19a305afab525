/*
 * Actions the capture screen requests: permission checks, saving captured bytes and starting a
 * gallery pick.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.Licensecapture;

public interface Licensepresenter {

    public void initPermissions();

    public void writeImage(byte[] data);

    public  void initpermissionPickimage(String permission);

    public void gotoGallery();
}
