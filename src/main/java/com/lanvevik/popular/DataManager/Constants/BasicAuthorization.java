package com.lanvevik.popular.DataManager.Constants;

/**
 * The app's name for the Glide Basic Authorization header factory of popular.imagehelper.
 */
public class BasicAuthorization extends popular.imagehelper.BasicAuthorization {

    /**
     * Only forwards both credentials to the library class; it adds no behaviour of its own.
     */
    public BasicAuthorization(String username, String password) {
        super(username, password);
    }
}
