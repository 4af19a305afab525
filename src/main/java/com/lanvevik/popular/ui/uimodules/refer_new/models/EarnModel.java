/*
 * Pairs a title string with an is_focus flag. The constructor sets both and the setters change
 * them. The class has no Parcel or Gson support.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.models;

public class EarnModel {
   boolean is_focus;
   String title;

    public EarnModel(boolean is_focus, String title) {
        this.is_focus = is_focus;
        this.title = title;
    }

    public boolean isIs_focus() {
        return is_focus;
    }

    public void setIs_focus(boolean is_focus) {
        this.is_focus = is_focus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
