/*
 * Shows a short Snackbar on the activity's content view. The context must be an Activity, or the
 * cast throws.
 */
package com.belneno.logindialoglibrary;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

public class UiHelper {

    //snackbar
    public static void showSnackbar(String messasge, Context context) {
        Snackbar.make(((Activity) context).findViewById(android.R.id.content), messasge, Snackbar.LENGTH_SHORT).show();
    }


}
