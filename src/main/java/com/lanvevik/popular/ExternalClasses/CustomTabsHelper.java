package com.lanvevik.popular.ExternalClasses;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Picks the browser package to open Custom Tabs with.
 */
public class CustomTabsHelper {

    /**
     * Package of a browser that supports Custom Tabs, the default browser first when it does, or
     * null when none is installed.
     */
    public static String getPackageNameToUse(Context context) {
        // A null package list makes the library consider every installed browser; callers must
        // handle a null result.
        return CustomTabsClient.getPackageName(context, null);
    }
}
