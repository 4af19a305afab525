// Stand-in for the card payment gateway SDK's helpers (com.talnora.in.utility.Utility).
package com.talnora.in.utility;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Properties;

/** The gateway SDK's progress dialog, merchant details and gateway settings. */
public class Utility {

    /** The gateway's addresses, read from this assets file. */
    private static final String PROPERTIES_FILE = "ipg.properties";

    public static Dialog getProgressDialog(WeakReference<Context> context) {
        Dialog dialog = new Dialog(context.get());
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context.get()));
        return dialog;
    }

    /** The merchant detail (key, merchant id) stored in the app's manifest meta-data under this name. */
    public static String getMerchantDetails(String name, Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = info.metaData;
        return metaData == null ? null : metaData.getString(name);
    }

    /** A gateway setting (e.g. its cancel address) from the SDK's properties file. */
    public static String getProperty(String name, Context context) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(PROPERTIES_FILE)) {
            properties.load(in);
        }
        return properties.getProperty(name);
    }
}
