/*
 * Declares an empty class with no fields or methods.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels;

public class SortSlectedData {
}
