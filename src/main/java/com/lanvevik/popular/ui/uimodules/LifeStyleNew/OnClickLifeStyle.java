/*
 * Single-method callback that hands one int to its implementer through Onclick.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew;

public interface OnClickLifeStyle {
    void Onclick(int i);
}
