/*
 * Opens the all, active and converted referral screens and the earnings and how-to-redeem screens,
 * each with referrer 1 signed in and a backend started for it. The three list screens share the
 * recy_refers list, so listed() waits on it for an exact row count and rowText() reads a field of
 * a bound row. Two tests swap the referral sheet route for sheetOf() answers that feed the screens
 * empty cells.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivityTest.signIn;
import static com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivityTest.tap;
import static com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.routes.ReferRoutes;

/** The screens the dashboard's counts and total open. */
@RunWith(RobolectricTestRunner.class)
public class ReferListsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Same list id on all three list screens; waiting for the exact count stops a half-filled list
     * from being read.
     */
    private static RecyclerView listed(android.app.Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recy_refers);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Null for rows that aren't laid out, hence the scroll and looper drain before it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The sheet's gviz answer holding these rows, whatever the query. */
    private static Backend.Reply sheetOf(String... rows) {
        // Wraps the rows in the JavaScript the Google Visualization query endpoint answers with: a
        // comment prefix and a setResponse call around a table with no columns. With no rows it
        // gives an empty table.
        return new Backend.Reply(200, "text/javascript; charset=UTF-8", "/*O_o*/\ngoogle.visualization.Query.setResponse("
                + "{\"version\":\"0.6\",\"status\":\"ok\",\"table\":{\"cols\":[],\"rows\":[" + String.join(",", rows) + "]}});");
    }

    @Test
    public void allReferralsListsEveryReferralOfTheUser() {
        AllRefersActivity activity = Robolectric.buildActivity(AllRefersActivity.class).setup().get();
        RecyclerView list = listed(activity, 4);

        assertEquals("Meera Nair - New car", rowText(list, 0, R.id.txt_name));
        assertEquals("Converted", rowText(list, 0, R.id.txt_status));
        assertEquals("Ravi P - Insurance", rowText(list, 3, R.id.txt_name));
        // The fourth referral, an insurance one, shows its description line.
        assertEquals("Renewed the policy elsewhere", rowText(list, 3, R.id.txt_discrip));
    }

    @Test
    public void anActiveReferralCanAskTheBranchForNews() {
        ActiveReferActivity activity = Robolectric.buildActivity(ActiveReferActivity.class).setup().get();
        RecyclerView list = listed(activity, 2);
        assertEquals("Joseph K - Service", rowText(list, 0, R.id.txt_name));
        assertEquals("Service booked for next week", rowText(list, 0, R.id.txt_discrip));

        row(list, 0).findViewById(R.id.reqBtn).performClick();
        idleUntil(() -> "Your request has been sent to the branch".equals(ShadowToast.getTextOfLatestToast()));
        // The backend counts one status request on the referral at index 1.
        assertEquals(1, ReferRoutes.referrals.get(1).statusRequests);
    }

    @Test
    public void convertedReferralsShowWhatEachEarned() {
        ConvertedReferActivity activity = Robolectric.buildActivity(ConvertedReferActivity.class,
                new Intent().putExtra("earn", "₹ 3000")).setup().get();
        RecyclerView list = listed(activity, 1);

        assertEquals("Meera Nair - New car", rowText(list, 0, R.id.txt_name));
        // The row's amount has two spaces after the sign, unlike the one-space total.
        assertEquals("₹  3000", rowText(list, 0, R.id.txt_amount));
        assertEquals("Total earned: ₹ 3000", text(activity, R.id.txt_earn));
    }

    @Test
    public void aUserWithoutReferralsSeesThatThereAreNone() {
        // Leaves user 1 with no referrals at all.
        ReferRoutes.referrals.removeIf(r -> r.referrerId == 1);
        AllRefersActivity activity = Robolectric.buildActivity(AllRefersActivity.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void earningsFromTheDashboardAndHowToRedeem() {
        ReferNewActivity dashboard = Robolectric.buildActivity(ReferNewActivity.class).setup().get();
        // Waits until the dashboard has its sheet table before tapping the total, as the dashboard
        // tests do.
        idleUntil(() -> dashboard.table2 != null);
        // tap() returns the started intent, which is then built into the earnings screen.
        MyEarningsActivity earnings = Robolectric.buildActivity(MyEarningsActivity.class, tap(dashboard, R.id.txt_tot_amt)).setup().get();
        assertEquals("₹ 3000", text(earnings, R.id.txt_earned));
        // The text is matched exactly, plural included, for a count of 1.
        assertEquals("On 1 converted referrals", text(earnings, R.id.txt_converted));

        Intent howTo = tap(earnings, R.id.txt_how_redeem);
        HowToRedeemActivityNew redeem = Robolectric.buildActivity(HowToRedeemActivityNew.class, howTo).setup().get();
        WebView page = redeem.findViewById(R.id.wv_how_to_redeem);
        idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("How to redeem"));
    }

    @Test
    public void aConvertedReferralWithoutATypeShowsTheCustomersName() {
        // Every sheet query now returns one converted row with several null cells and no type
        // given; its name then shows alone, without the " - New car" suffix the seeded row gets.
        backend.route("sheets/referrals/gviz/tq", request -> sheetOf("{\"c\":[{\"v\":\"Converted\"},{\"v\":\"9811111101\"},"
                + "{\"v\":\"Meera Nair\"},{\"v\":3000},{\"v\":1},null,{\"v\":\"Car delivered\"},null,null,null]}"));
        ConvertedReferActivity activity = Robolectric.buildActivity(ConvertedReferActivity.class,
                new Intent().putExtra("earn", "₹ 3000")).setup().get();
        RecyclerView list = listed(activity, 1);

        assertEquals("Meera Nair", rowText(list, 0, R.id.txt_name));
        assertEquals("₹  3000", rowText(list, 0, R.id.txt_amount));
    }

    @Test
    public void earningsWithEmptyIncentiveCellsShowZero() {
        // Only the incentiveList sheet answers with a row, holding the user's name, a numeric
        // mobile and two null cells; every other sheet is empty. The null cells show as ₹ 0 and 0
        // converted.
        backend.route("sheets/referrals/gviz/tq", request -> "incentiveList".equals(request.get("sheet"))
                ? sheetOf("{\"c\":[{\"v\":\"Arun Kumar\"},{\"v\":9000000001},null,null]}") : sheetOf());
        ReferNewActivity dashboard = Robolectric.buildActivity(ReferNewActivity.class).setup().get();
        idleUntil(() -> dashboard.table2 != null);
        MyEarningsActivity earnings = Robolectric.buildActivity(MyEarningsActivity.class, tap(dashboard, R.id.txt_tot_amt)).setup().get();

        assertEquals("₹ 0", text(earnings, R.id.txt_earned));
        assertEquals("On 0 converted referrals", text(earnings, R.id.txt_converted));
    }
}
