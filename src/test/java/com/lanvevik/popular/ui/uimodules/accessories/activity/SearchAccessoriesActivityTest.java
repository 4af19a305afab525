/*
 * Runs the accessory search screen, opened with a "tabposition" extra of 1, against a fresh
 * backend. Typing a word makes the screen ask the server. The matching accessories are then listed
 * with the car model each one belongs to. When nothing matches, an empty-state layout is shown and
 * the results list is hidden. search types the word and waits for the first answer logged under
 * "XXXRESPONE".
 */
package com.lanvevik.popular.ui.uimodules.accessories.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchAccessoriesActivityTest {

    private Backend backend;
    private SearchAccessoriesActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // The intent extra "tabposition" is set to 1 before setup runs.
        activity = Robolectric.buildActivity(SearchAccessoriesActivity.class, new Intent().putExtra("tabposition", 1)).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void searchingByNameListsTheMatchesFromEveryModel() {
        search("seat");
        RecyclerView results = activity.findViewById(R.id.my_recycler_view2);
        // Two results are expected, so the wait lasts until the second row is laid out.
        idleUntil(() -> results.findViewHolderForAdapterPosition(1) != null);

        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Swift", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_modle)).getText().toString());
        assertEquals("Baleno", ((TextView) results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.product_modle)).getText().toString());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() {
        search("sunroof");

        // With no matches the empty-state layout becomes visible and the results list goes GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Linearlayoutvisibility).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_recycler_view2).getVisibility());
    }

    /** Types the whole word at once; the screen asks the server on the change. */
    private void search(String text) {
        ((EditText) activity.findViewById(R.id.search_field)).setText(text);
        // A new screen has logged no answers yet, so any entry under the tag marks the reply to
        // this search.
        idleUntil(() -> !ShadowLog.getLogsForTag("XXXRESPONE").isEmpty());
    }
}
