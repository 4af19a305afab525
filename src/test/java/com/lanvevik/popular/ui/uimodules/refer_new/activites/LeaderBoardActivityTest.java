/*
 * Checks the leader board and the why-refer page, with referrer 1 signed in and a backend started
 * for each test. board() waits until a period's list holds an exact row count, row() scrolls a
 * position into view so that its holder is bound, and marked() tells the user's own row by its
 * background colour. One test first strips the week's referrals to see the loading dialog close
 * with no week list.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivityTest.signIn;
import static com.lanvevik.popular.ui.uimodules.refer_new.activites.ReferNewActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.Backend;
import backend.routes.ReferRoutes;

/** The leader board's three periods, and why refer (from the dashboard's menu). */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardActivityTest {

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

    private static RecyclerView board(LeaderBoardActivity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Waiting on the exact count keeps a list that is still being filled from being read
        // early.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, which is why
        // the scroll and looper drain come first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean marked(View row) {
        // Assumes the background is a ColorDrawable; a row is the user's when its colour equals
        // R.color.leaderBoard.
        return ((ColorDrawable) row.getBackground()).getColor() == ContextCompat.getColor(row.getContext(), R.color.leaderBoard);
    }

    @Test
    public void leaderBoardRanksTheWeekMonthAndYear() {
        LeaderBoardActivity activity = Robolectric.buildActivity(LeaderBoardActivity.class,
                new Intent().putExtra("earn", "₹ 3000")).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("This Week", tabs.getTabAt(0).getText().toString());
        assertEquals("This Year", tabs.getTabAt(2).getText().toString());
        assertEquals("Arun Kumar", ((TextView) activity.findViewById(R.id.userName)).getText().toString());

        RecyclerView week = board(activity, R.id.recy_thisWeek, 3);
        assertEquals("Divya Menon", text(row(week, 0), R.id.txt_name));
        // The week's second row is the user's, highlighted and carrying the user's amount.
        assertTrue(marked(row(week, 1)));
        assertEquals("₹ 3,000", text(row(week, 1), R.id.txt_amt));

        RecyclerView month = board(activity, R.id.recy_thisMonth, 5);
        assertEquals("Rahul Nair", text(row(month, 0), R.id.txt_name));

        // the user is 11th this year: the top nine and then the user's own row with its rank
        RecyclerView year = board(activity, R.id.recy_thisYear, 10);
        View own = row(year, 9);
        assertEquals("Arun Kumar", text(own, R.id.txt_name));
        assertEquals("11", text(own, R.id.txt_place));
        assertTrue(marked(own));
        // The row above keeps place 9, so only the user's last row breaks from position plus one.
        assertEquals("9", text(row(year, 8), R.id.txt_place));
    }

    @Test
    public void aWeekWithoutIncentivesDoesNotLeaveTheBoardWaiting() {
        // Drops every referral whose incentive was released in the last seven days, so the week
        // has no data; entries with no release date stay.
        ReferRoutes.referrals.removeIf(r -> r.incentiveReleased != null && r.incentiveReleased.isAfter(LocalDate.now().minusDays(7)));
        LeaderBoardActivity activity = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        // Waits until no dialog shown so far is still showing, so the loading dialog must close
        // even with an empty week.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // The week list never gets an adapter, while the month still fills with its two rows.
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.recy_thisWeek)).getAdapter());
        board(activity, R.id.recy_thisMonth, 2);
    }

    @Test
    public void whyReferOpensFromTheDashboardMenu() {
        ReferNewActivity dashboard = Robolectric.buildActivity(ReferNewActivity.class).setup().get();
        dashboard.findViewById(R.id.img_dotmenu).performClick();
        // The menu item lives in the popup's content view, not the activity's, so the local tap
        // looks it up there.
        Intent why = tap(dashboard.popup.getContentView(), R.id.txt_why_ref, dashboard);

        WhyshouldReferActivity activity = Robolectric.buildActivity(WhyshouldReferActivity.class, why).setup().get();
        WebView page = activity.findViewById(R.id.webView);
        // The page is loaded from a string with a base URL, which the WebView shadow records; the
        // test waits until it has.
        idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Why should I refer?"));
    }

    private static Intent tap(View root, int id, ReferNewActivity activity) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
