/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.lanvevik.popular.DataManager.Models;

public class NewCarImageData {
}
