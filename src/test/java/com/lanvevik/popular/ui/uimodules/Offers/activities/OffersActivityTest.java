/*
 * Runs the offers screen against a backend started fresh for each test. The list shows three
 * offers, each with a title and an expiry date formatted day/month/year. Tapping an offer requests
 * its details and shows them, with the terms, in a dialog. When the detail request is refused, the
 * server's message appears as a toast. The offers helper waits only until the list has an adapter.
 */
package com.lanvevik.popular.ui.uimodules.Offers.activities;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.Backend;

/** Offers: the current offers and one offer's details. */
@RunWith(RobolectricTestRunner.class)
public class OffersActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static RecyclerView offers(OffersActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_offers);
        // Only the adapter is waited for; the tests read the count and the first view holder
        // straight after.
        idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCurrentOffersAndShowsOnesDetails() {
        OffersActivity activity = Robolectric.buildActivity(OffersActivity.class).setup().get();
        RecyclerView list = offers(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Monsoon service camp", text(first, R.id.tv_offer_title));
        // The first offer expires twenty days from today, printed with zero-padded day and month.
        String expiry = LocalDate.now().plusDays(20).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals("Expire on " + expiry, text(first, R.id.tv_offer_exp_date));

        first.performClick();
        // The wait needs a dialog that contains tv_offer_terms, so a dialog without the detail
        // views does not end it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_offer_terms) != null);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_offer_details).startsWith("Bring your car"));
        assertEquals("Valid on labour only. Not valid with other offers.", text(details.getWindow().getDecorView(), R.id.tv_offer_terms));
    }

    @Test
    public void anOfferThatEndedMeanwhileIsRefused() {
        OffersActivity activity = Robolectric.buildActivity(OffersActivity.class).setup().get();
        RecyclerView list = offers(activity);
        // The detail route is replaced after the list has loaded, so only the detail request is
        // refused, with code 1 and the message the toast must show.
        backend.route("api/offersdetail", request -> Backend.refuse(1, "This offer has expired"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        idleUntil(() -> "This offer has expired".equals(ShadowToast.getTextOfLatestToast()));
    }
}
