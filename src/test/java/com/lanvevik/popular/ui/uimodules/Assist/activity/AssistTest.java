/*
 * Tests the Assist screen against the local test backend, started fresh before each test and
 * stopped after. Each test builds the activity and waits on the main looper for the notes answer.
 * One test checks how the tips list renders. The other replaces the notes route with one that
 * throws and checks that no adapter is ever set.
 */
package com.lanvevik.popular.ui.uimodules.Assist.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Assist: the service tips. */
@RunWith(RobolectricTestRunner.class)
public class AssistTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheTipsUnderOneHeading() {
        Assist activity = Robolectric.buildActivity(Assist.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_service_tips);
        // The adapter appears only once the answer has been handled; the error test relies on it
        // staying null otherwise.
        idleUntil(() -> list.getAdapter() != null);

        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Check the tyre pressure every two weeks, with the tyres cold.",
                ((TextView) first.findViewById(R.id.enqury_data)).getText().toString());
        // Only the first row shows the heading and later rows hide it, which gives one heading
        // over the whole list.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_assist_service_tips).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_assist_service_tips).getVisibility());
    }

    @Test
    public void aServerErrorLeavesTheListEmpty() {
        backend.route("api/getNotes", request -> {
            throw new IllegalStateException("notes lost");
        });
        Assist activity = Robolectric.buildActivity(Assist.class).setup().get();
        // The loading dialog closing marks that the failed call is over; the extra idle then runs
        // anything posted after it.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.list_service_tips)).getAdapter());
    }
}
