// Stand-in for com.darsh.multipleimageselect (not served by any registry): only the members this app calls.
package com.darsh.multipleimageselect.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

/**
 * Lists the device's images from MediaStore (newest first) and lets the user tick up to the
 * "limit" extra (default 10). With a limit of 1 a tap returns at once; otherwise "Done" returns.
 * The result intent carries the picks as a Parcelable ArrayList of Image under "images".
 * Without permission or images the list is empty; backing out gives RESULT_CANCELED.
 */
public class AlbumSelectActivity extends Activity {

    public static final String INTENT_EXTRA_LIMIT = "limit";
    public static final String INTENT_EXTRA_IMAGES = "images";

    private final ArrayList<Image> images = new ArrayList<>();
    private ListView list;
    private int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = Math.max(1, getIntent().getIntExtra(INTENT_EXTRA_LIMIT, 10));
        loadImages();

        ArrayList<String> names = new ArrayList<>();
        for (Image image : images) {
            names.add(image.name != null ? image.name : image.path);
        }

        // The library's picker first shows a grid of albums and then the images of the album
        // chosen; this stub instead shows one flat list of every image, labelled by display name
        // or path.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        if (limit == 1) {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<Image> picked = new ArrayList<>();
                    picked.add(images.get(position));
                    finishWith(picked);
                }
            });
        } else {
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (list.isItemChecked(position) && checked().size() > limit) {
                        list.setItemChecked(position, false);
                        Toast.makeText(AlbumSelectActivity.this,
                                "You can select up to " + limit + " images", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            Button done = new Button(this);
            done.setText("Done");
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Image> picked = checked();
                    if (picked.isEmpty()) {
                        setResult(RESULT_CANCELED);
                        finish();
                    } else {
                        finishWith(picked);
                    }
                }
            });
            root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    private ArrayList<Image> checked() {
        ArrayList<Image> picked = new ArrayList<>();
        SparseBooleanArray states = list.getCheckedItemPositions();
        for (int i = 0; states != null && i < states.size(); i++) {
            if (states.valueAt(i)) {
                picked.add(images.get(states.keyAt(i)));
            }
        }
        return picked;
    }

    private void finishWith(ArrayList<Image> picked) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(INTENT_EXTRA_IMAGES, picked);
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(2);
                if (path != null) {
                    images.add(new Image(cursor.getLong(0), cursor.getString(1), path));
                }
            }
        } catch (SecurityException e) {
            // No storage permission: the list stays empty.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
