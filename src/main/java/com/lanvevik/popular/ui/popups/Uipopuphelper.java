package com.lanvevik.popular.ui.popups;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.lanvevik.popular.services.OnDialogEventlistener;

/**
 * Shared popups: a short snackbar message and a two-button confirmation alert.
 */
public class Uipopuphelper {

    /**
     * Shows the message in a snackbar on the activity's content view. A context that is not an
     * Activity, or an Activity without a content view, gets a Toast instead.
     */
    public static void showSnackbar(String message, Context context) {
        // A context that is not an Activity has no content view to find, so view stays null and
        // the Toast path runs.
        View view = null;
        if (context instanceof Activity) {
            view = ((Activity) context).findViewById(android.R.id.content);
        }
        // The content view can still be null, and a Snackbar needs a view to attach to, so the
        // Toast path covers that case.
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation. Both buttons close the dialog and then call the matching listener
     * method.
     */
    public static void showAlert(String message, Context context, final OnDialogEventlistener onDialogEventlistener) {
        // The appcompat AlertDialog needs a context with an AppCompat theme, normally an Activity.
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context);
        mAlertDialog.setTitle("Popular");
        mAlertDialog.setMessage(message);
        // Back press and outside touches do not close it, so the user can leave only through a
        // button, and that reaches a listener method.
        mAlertDialog.setCancelable(false);

        mAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is used only here, after the dialog is shown and a button is
                // pressed, so a null listener goes unnoticed until that press.
                dialog.dismiss();
                onDialogEventlistener.onPositivebuttonClicked();
            }
        });

        mAlertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onDialogEventlistener.onNegativebuttonClicked();
            }
        });

        mAlertDialog.show();
    }
}
