/*
 * Holds the string keys used to store values in Bundle arguments.
 */
package com.lanvevik.gallerylibrary.gallery;

public class PhotogalleryConstants {

    public static String PhotogalleryConstant = "PhotogalleryConstant";
    public static String Photogallery_Viewpager_Constant = "Photogallery_Viewpager_Constant";
}
