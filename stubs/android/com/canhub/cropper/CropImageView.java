// Stand-in for com.canhub.cropper (not served by any registry): only the members this app calls.
package com.canhub.cropper;

/** Holds the crop options this app names; the stand-in crop screen has no interactive view. */
public final class CropImageView {

    /** When to show crop guidelines. Purely visual, so the stand-in accepts it and draws none. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private CropImageView() {
    }
}
