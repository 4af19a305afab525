/*
 * Checks the used-car comparison screen against a local backend. setUp resets the shared used-car
 * state, signs in user 7 and stores cars 3 and 10 as that user's compare list, and CompareActivity
 * shows that list when it is built. Tests read the header row and the expandable feature sections
 * from nested recycler lists. After a removal, the test checks both the backend's list and the
 * result Intent set when the user presses back.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.click;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.row;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.signIn;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.UsedCars;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;
import backend.routes.UsedCarRoutes;

/** The compare screen: two cars side by side, and one removed. */
@RunWith(RobolectricTestRunner.class)
public class CompareActivityTest {

    /**
     * A fresh backend for each test, started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        UsedCars.reset();
        signIn(Robolectric.buildActivity(Activity.class).get(), 7);
        // Key 7 is the user id signed in above. The ids are wrapped in an ArrayList so the list
        // can shrink when a car is removed.
        UsedCarRoutes.compare.put(7, new ArrayList<>(Arrays.asList(3, 10)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View root, int id) {
        // Gives the drawable resource id that the image was created from, so icons are compared by
        // resource and not by pixels.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTwoCarsSideBySideAndRemovesOne() {
        CompareActivity compare = Robolectric.buildActivity(CompareActivity.class).setup().get();
        RecyclerView rows = compare.findViewById(R.id.rec_compare);
        // The adapter is set only once the comparison has loaded.
        until(() -> rows.getAdapter() != null);
        View header = row(rows, 0);
        // Each name is the make, a newline, then the model and variant.
        assertEquals("Maruti Suzuki\nDzire VXI", text(header, R.id.txt_carname_one));
        assertEquals("Maruti Suzuki\nSwift ZXI", text(header, R.id.txt_carname_two));
        assertEquals(compare.getString(R.string.rs) + " 4.80 Lakh", text(header, R.id.txt_price1));

        RecyclerView sections = row(rows, 1).findViewById(R.id.rec_comparefetures);
        // Clicking a section title expands it. Its features list then holds one row per feature,
        // with the first car's value in txt_value and the second car's value in txt_value1.
        click(row(sections, 0).findViewById(R.id.txt_comparefeature));
        View bodyStyle = row(row(sections, 0).findViewById(R.id.rec_features), 0);
        assertEquals("Sedan", text(bodyStyle, R.id.txt_value));
        assertEquals("Hatchback", text(bodyStyle, R.id.txt_value1));

        // Removing car 3 from slot one moves car 10 into slot one and leaves slot two showing the
        // empty placeholder. The backend list for user 7 drops 3.
        click(header.findViewById(R.id.float_delete_one));
        until(() -> text(row(rows, 0), R.id.txt_carname_two).equals(" \nTap to Add"));
        assertEquals("Maruti Suzuki\nSwift ZXI", text(row(rows, 0), R.id.txt_carname_one));
        assertEquals(Arrays.asList(10), UsedCarRoutes.compare.get(7));

        // Pressing back finishes with a result that tells the caller a car was deleted and gives
        // its id. getIntExtra defaults to 0, so a missing extra fails the assertion.
        compare.onBackPressed();
        Intent result = shadowOf(compare).getResultIntent();
        assertEquals(1, result.getIntExtra("is_deleted", 0));
        assertEquals(3, result.getIntExtra("usedcar_id", 0));
    }

    @Test
    public void featuresMarkEachRowsOwnFeatureForBothCars() {
        // Replaces setUp's list with cars 9 and 12 before the screen is built.
        UsedCarRoutes.compare.put(7, new ArrayList<>(Arrays.asList(9, 12)));
        CompareActivity compare = Robolectric.buildActivity(CompareActivity.class).setup().get();
        RecyclerView rows = compare.findViewById(R.id.rec_compare);
        until(() -> rows.getAdapter() != null);

        RecyclerView sections = row(rows, 1).findViewById(R.id.rec_comparefetures);
        // Row 1 of section 1 is Navigation. The first car shows a check icon and the second a red
        // cancel icon, so each row is marked for its own feature.
        click(row(sections, 1).findViewById(R.id.txt_comparefeature));
        View navigation = row(row(sections, 1).findViewById(R.id.rec_features), 1);
        assertEquals("Navigation", text(navigation, R.id.textView_title));
        assertEquals(R.drawable.ic_check_circle, icon(navigation, R.id.img_features_one));
        assertEquals(R.drawable.ic_cancel_red, icon(navigation, R.id.img_features_two));
    }
}
