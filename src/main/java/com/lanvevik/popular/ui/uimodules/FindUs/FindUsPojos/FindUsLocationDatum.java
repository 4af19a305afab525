package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

/**
 * One entry of the find-us location answer; no screen reads its fields.
 */
public class FindUsLocationDatum {
}
