/*
 * Shows a list of strings in a dialog with a search box, a title and a close label.
 * showSpinerDialog builds a fresh dialog on each call; typing filters a working copy of the list
 * while a parallel list of indices remembers where each shown row sits in the full list, so a tap
 * reports the item and its original index to the listener set by bindOnSpinerListener. Dismissal
 * by any route, whether a row tap, the close label or back, restores the opening field's clickable
 * and focusable state.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.CustomClasses;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvevik.popular.R;

import java.util.ArrayList;
import java.util.Locale;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;

/**
 * A searchable pick list like the library SpinnerDialog, tied to the field that opens it: the
 * caller makes that field unclickable while the list shows, and closing the list makes it
 * clickable and focusable again. A pick reports the item and its index in the full list.
 */
public class CustomSpinnerDialog {

    Activity context;
    ArrayList<String> items;
    String dialogTitle;
    String closeTitle;
    int style;
    TextView field;
    OnSpinerItemClick onSpinerItemClick;

    public CustomSpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle, String closeTitle, TextView field) {
        this(activity, items, dialogTitle, 0, closeTitle, field);
    }

    /**
     * A style of 0 leaves the dialog's default window animation; any other value is used as the
     * window animation resource.
     */
    public CustomSpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle, int style, String closeTitle, TextView field) {
        this.context = activity;
        this.items = items;
        this.dialogTitle = dialogTitle;
        this.style = style;
        this.closeTitle = closeTitle;
        this.field = field;
    }

    /**
     * Must be called before the user taps a row, since the row click calls this listener directly.
     */
    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        View view = context.getLayoutInflater().inflate(R.layout.custom_spinner_dialog, null);
        TextView title = view.findViewById(R.id.spinerTitle);
        TextView close = view.findViewById(R.id.close);
        EditText searchBox = view.findViewById(R.id.searchBox);
        ListView list = view.findViewById(R.id.list);
        title.setText(dialogTitle);
        close.setText(closeTitle);
        // shown is the list the adapter displays and is changed in place below; positions[i] is
        // the index in items of shown row i, starting as 0 to n-1.
        final ArrayList<String> shown = new ArrayList<>(items);
        final ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++)
            positions.add(i);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);

        final AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        if (style != 0)
            alertDialog.getWindow().getAttributes().windowAnimations = style;
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // Maps the tapped row back to the full list: with items Alto, Baleno, Swift and
                // the query "sw", shown is [Swift] and positions is [2], so tapping row 0 reports
                // "Swift" with index 2.
                int original = positions.get(position);
                alertDialog.dismiss();
                onSpinerItemClick.onClick(items.get(original), original);
            }
        });
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // case-insensitive substring match, keeping each shown item's place in the full list
                String query = s.toString().toLowerCase(Locale.getDefault());
                // The adapter keeps a reference to shown, so it is cleared and refilled rather
                // than replaced, then notifyDataSetChanged redraws it; an empty query matches
                // every item and brings back the full list.
                shown.clear();
                positions.clear();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).toLowerCase(Locale.getDefault()).contains(query)) {
                        shown.add(items.get(i));
                        positions.add(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                field.setClickable(true);
                field.setFocusable(true);
            }
        });
        alertDialog.show();
    }
}
