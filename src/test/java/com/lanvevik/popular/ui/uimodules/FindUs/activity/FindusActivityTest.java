/*
 * Tests the find-us screens against the local backend. The tests cover the main branch card and
 * its map link, picking a type and then a place from searchable pickers, and the ids carried by
 * the search intent. They also check the branch results and their map intents, the toasts for
 * missing choices, and the no-data state. open waits for the activity's items to load, and pick
 * drives an AlertDialog picker by item text.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Find us: the main branch, branches by type and place, and a branch on the map. */
@RunWith(RobolectricTestRunner.class)
public class FindusActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static FindusActivity open() {
        FindusActivity activity = Robolectric.buildActivity(FindusActivity.class).setup().get();
        // The wait ends once the activity's items list has entries, which are filled from the
        // first web answer.
        idleUntil(() -> !activity.items.isEmpty());
        return activity;
    }

    /** Opens a picker and picks the item with this text. */
    private static void pick(Activity activity, int picker, String item) {
        // Clicking the picker shows an AlertDialog, and its ListView is found by walking the
        // window's views. Every adapter item equal to the text is clicked, and the final idle runs
        // the selection's follow-up work, such as loading the places.
        activity.findViewById(picker).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = find((ViewGroup) dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (item.equals(list.getAdapter().getItem(i)))
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView)
                return (ListView) child;
            // The subtree is searched once to test and once more to return, so the result is the
            // first ListView in depth-first order.
            if (child instanceof ViewGroup && find((ViewGroup) child) != null)
                return find((ViewGroup) child);
        }
        return null;
    }

    @Test
    public void findsTheShowroomsOfAPlaceAndOpensOneOnTheMap() {
        FindusActivity activity = open();
        assertEquals("Northwind Autos, Head Office", text(activity, R.id.tv_branch_name));
        assertEquals("Ph :04842345678", text(activity, R.id.tv_findus_ph_no));
        activity.findViewById(R.id.map_view).performClick();
        // The map button starts a view intent built from the main branch's coordinates in the
        // backend data.
        assertEquals("https://maps.google.com/?q=10.0261,76.3125", shadowOf(activity).getNextStartedActivity().getDataString());

        pick(activity, R.id.searchableSpinnerid, "Showroom");
        // Choosing the type loads its places, two for this type in the backend data; the test
        // waits for them before picking a place.
        idleUntil(() -> activity.items_location.size() == 2);
        pick(activity, R.id.searchableSpinnerid2, "Kochi");
        activity.findViewById(R.id.address_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        // The search intent carries the chosen type and place ids as int extras, read here with 0
        // as the fallback.
        assertEquals(1, search.getIntExtra("TypeID", 0));
        assertEquals(41, search.getIntExtra("LocationId", 0));

        FindUs_search branches = Robolectric.buildActivity(FindUs_search.class, search).setup().get();
        RecyclerView list = branches.findViewById(R.id.search_content_list);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second branch in the answer's order; its own map button builds a maps
        // URL from that branch's coordinates.
        View vyttila = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Northwind Nexa, Vyttila", ((TextView) vyttila.findViewById(R.id.name)).getText().toString());
        vyttila.findViewById(R.id.map_view).performClick();
        Intent map = shadowOf(branches).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("https://maps.google.com/?q=9.9658,76.3180", map.getDataString());
    }

    @Test
    public void searchingNeedsATypeAndThenAPlace() {
        FindusActivity activity = open();
        activity.findViewById(R.id.address_search).performClick();
        // With no type chosen, search only shows a toast. Once a type is picked and its three
        // places load, a missing place gives the second toast, and neither case starts an
        // activity.
        assertEquals("Please Choose Type", ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.searchableSpinnerid, "Service centre");
        idleUntil(() -> activity.items_location.size() == 3);
        activity.findViewById(R.id.address_search).performClick();
        assertEquals("Please Choose Location", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPlaceWithoutBranchesOfTheTypeSaysSo() {
        // Built straight from ids for which the backend holds no branches. The toast signals that
        // the answer was handled, after which the no-data text must be visible.
        FindUs_search branches = Robolectric.buildActivity(FindUs_search.class,
                new Intent().putExtra("TypeID", 4).putExtra("LocationId", 41)).setup().get();
        idleUntil(() -> "No Data Found..!".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(View.VISIBLE, branches.findViewById(R.id.tv_nodata_found).getVisibility());
    }
}
