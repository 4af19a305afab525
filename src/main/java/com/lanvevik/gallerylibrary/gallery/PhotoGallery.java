package com.lanvevik.gallerylibrary.gallery;

import java.util.List;

/**
 * The photos a GalleryDialog shows: their image URLs, in pager order.
 */
public class PhotoGallery {

    List<String> imgpath;

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show here.
     */
    public PhotoGallery(List<String> imgpath) {
        this.imgpath = imgpath;
    }

    public List<String> getImgpath() {
        return imgpath;
    }
}
