package com.lanvevik.popular.ui.uimodules.HomeNew;

/**
 * One tile of the home grid: its icon and its name.
 */
public class CategoryGridPOJO {
    /**
     * A drawable resource id, passed straight to setImageResource.
     */
    private final int image;
    private final String name;

    public CategoryGridPOJO(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
