package com.lanvevik.popular;

/**
 * Generated data binding variable IDs.
 */
public class BR {
  /**
   * Id 0 is reserved for the "_all" variable, which InnerBrLookup maps back to its name.
   */
  public static final int _all = 0;

}
