package com.lanvevik.popular.DataManager.Models.AccessoriesPage;

/**
 * An entry of the "variants" list that comes with the accessories car models; the app reads
 * nothing from it.
 */
public class AccessoriesVariant {
}
