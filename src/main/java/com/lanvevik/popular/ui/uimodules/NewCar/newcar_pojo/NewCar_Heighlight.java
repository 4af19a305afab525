package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import java.io.Serializable;

/**
 * An entry of a variant's "highlight" list. The screens show the highlights from the separate
 * highlight_0 to highlight_3 fields instead, so nothing is read from it.
 */
public class NewCar_Heighlight implements Serializable {
}
