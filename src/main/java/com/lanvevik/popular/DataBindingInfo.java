/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.lanvevik.popular;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
