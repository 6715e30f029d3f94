/*
 * Covers the overview tab and the dashboard reports behind it. Each test signs in with a role,
 * picks a date range measured in days back from today, and waits for the status cards and
 * latest-case rows. A status card opens a report filter with three popup lists, and confirming
 * that filter opens a report detail screen of team rows. A team row opens the same detail screen
 * at member level. The last test points the app at a new stub server through the "staffapp.server"
 * system property, so every later request fails.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseScoringDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.overview.ContractCaseItemView;
import my.com.obdanor.app.internalstaff.ui.home.overview.ContractCaseScoreView;
import my.com.obdanor.app.internalstaff.ui.home.overview.DashboardReportDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.overview.DashboardReportFilterActivity;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Overview tab: status cards and latest cases for a date range, report filter, report detail. */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest extends AppTestSupport {

    /** Picks a range of days back from today with the overview's date-range picker and waits for the cards. */
    private static void pickRange(HomeActivity home, int startDaysAgo, int endDaysAgo) {
        // Both ends are computed from the current time: startDaysAgo 30 and endDaysAgo 0 give a
        // range from thirty days ago up to today.
        DateTime start = new DateTime().minusDays(startDaysAgo);
        DateTime end = new DateTime().minusDays(endDaysAgo);
        pickRange(home, start, end);
        String label = range(home, start, end);
        // Waiting on the label alone could pass before the counts load, so the hidden loading
        // overlay is also required.
        waitFor(() -> text(home, R.id.spinner_month).equals(label) && home.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
    }

    /** Opens the report filter from a status card and waits for its three reference lists. */
    private static DashboardReportFilterActivity openFilter(HomeActivity home, int card) {
        home.findViewById(card).performClick();
        DashboardReportFilterActivity filter = open(DashboardReportFilterActivity.class, nextStarted(home)).get();
        waitFor(() -> filter.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        return filter;
    }

    /** Opens a filter field's popup and returns its list. */
    private static ListView popup(Activity screen, int field) {
        screen.findViewById(field).performClick();
        // The popup is looked up as the application's latest popup window, so it must be read
        // straight after the click that opened it.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void choose(Activity screen, int field, int item) {
        // The clicked item's position is also passed as its row id, and the null view stands in
        // for the row.
        popup(screen, field).performItemClick(null, item, item);
    }

    private static DashboardReportDetailActivity openReport(DashboardReportFilterActivity filter) {
        filter.findViewById(R.id.button_confirm).performClick();
        return open(DashboardReportDetailActivity.class, nextStarted(filter)).get();
    }

    /**
     * Dialogs without a standard message view give an empty string, so filtering over every shown
     * dialog cannot throw.
     */
    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void overviewCountsAndListsTheCasesOfThePickedRangeAndOpensACase() {
        HomeActivity home = signIn("sales", "sales123");
        // Over the last thirty days the sales role sees 1 submitted, 2 waiting worth 161,000 in
        // total, 1 rejected and 0 approved.
        pickRange(home, 30, 0);
        assertEquals("1", text(home, R.id.text_count_submitted));
        assertEquals("2", text(home, R.id.text_count_waiting));
        assertEquals("161,000", text(home, R.id.text_total_waiting_amount));
        assertEquals("1", text(home, R.id.text_count_rejected));
        assertEquals("0", text(home, R.id.text_count_approved));
        LinearLayout rows = home.findViewById(R.id.latest_submitted_case_container);
        assertEquals(4, rows.getChildCount());
        assertTrue(rows.getChildAt(0) instanceof ContractCaseItemView);
        assertEquals("OBD-1003", ((TextView) rows.getChildAt(0).findViewById(R.id.text_id)).getText().toString());

        // A plain item row opens the case detail and passes the case as a string extra that
        // contains its ID.
        rows.getChildAt(0).findViewById(R.id.body).performClick();
        Intent detail = nextStarted(home);
        assertEquals(ContractCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("CONTRACT_CASE").contains("OBD-1003"));
    }

    @Test
    public void aOneDayRangeHoldsTheCasesAppliedThatDayAndScoringRolesOpenThemForScoring() {
        HomeActivity home = signIn("credit", "credit123");
        // A range from three days ago to three days ago covers one day, and only OBD-1003 falls in
        // it.
        pickRange(home, 3, 3);
        assertEquals("1", text(home, R.id.text_count_submitted));
        assertEquals("0", text(home, R.id.text_count_waiting));
        LinearLayout rows = home.findViewById(R.id.latest_submitted_case_container);
        assertEquals(1, rows.getChildCount());
        // For the credit role, rows are scoring views, and tapping one opens the scoring detail
        // instead of the plain case detail.
        assertTrue(rows.getChildAt(0) instanceof ContractCaseScoreView);
        assertEquals("OBD-1003", ((TextView) rows.getChildAt(0).findViewById(R.id.text_id)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.body).performClick();
        assertEquals(ContractCaseScoringDetailActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void statusCardOpensTheFilterWhichLoadsItsListsResetsAndOpensTheReport() {
        HomeActivity home = signIn("gm", "gm123");
        pickRange(home, 90, 0);
        DashboardReportFilterActivity filter = openFilter(home, R.id.card_approved);
        // Each list's count is read from a freshly opened popup: three grouping choices, three
        // finance types and two sales departments.
        assertEquals(3, popup(filter, R.id.spinner_group_by).getCount());
        assertEquals(3, popup(filter, R.id.spinner_finance_type).getCount());
        assertEquals(2, popup(filter, R.id.spinner_sales_department).getCount());
        choose(filter, R.id.spinner_group_by, 0);
        choose(filter, R.id.spinner_finance_type, 0);
        assertEquals("Dept", text(filter, R.id.spinner_group_by));
        assertEquals("Hire Purchase", text(filter, R.id.spinner_finance_type));

        filter.findViewById(R.id.button_clear_all).performClick();
        // Clear all returns each field to its placeholder text, so the confirm after it fails
        // validation.
        assertEquals(filter.getString(R.string.spinner_select), text(filter, R.id.spinner_group_by));
        filter.findViewById(R.id.button_confirm).performClick();
        assertEquals(filter.getString(R.string.warning_group_by_empty), dialogMessage());
        // A missing group-by shows a warning dialog and starts nothing.
        assertNull(shadowOf(filter).getNextStartedActivity());

        choose(filter, R.id.spinner_group_by, 1);
        choose(filter, R.id.spinner_finance_type, 0);
        filter.findViewById(R.id.button_confirm).performClick();
        Intent report = nextStarted(filter);
        assertEquals(DashboardReportDetailActivity.class.getName(), report.getComponent().getClassName());
        // The approved card is expected to send report status 2. The extra's default of 0 would
        // show up if the status were missing.
        assertEquals(2, report.getIntExtra("REPORT_STATUS", 0));
        assertTrue(report.getStringExtra("GROUP_BY").contains("SALES"));
        // The start date is sent as a YYYYMMDD string for the range start, ninety days back,
        // matching the picked range.
        assertEquals(DateTimeConverter.fromDateTimeToYYYYMMDD(new DateTime().minusDays(90)), report.getStringExtra("START_DATE"));
    }

    @Test
    public void reportShowsTheTotalAndItsTeamsAndATeamShowsItsMembers() {
        HomeActivity home = signIn("gm", "gm123");
        pickRange(home, 90, 0);
        DashboardReportFilterActivity filter = openFilter(home, R.id.card_approved);
        choose(filter, R.id.spinner_group_by, 0);
        choose(filter, R.id.spinner_finance_type, 0);
        DashboardReportDetailActivity report = openReport(filter);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Three rows are expected: the total header and two team rows.
        waitFor(() -> list.getChildCount() == 3);
        View header = list.getChildAt(0);
        // The header shows 2 approved cases worth RM 122,000. That is the first team's 1 case at
        // RM 70,000 plus the second team's 1 case at RM 52,000.
        assertEquals(Arrays.asList("Approved", "Dept", " - ", "Hire Purchase", "Approved cases", "2", "Approved amount", "RM 122,000"), texts(header, 0));
        assertEquals("RM 122,000", ((TextView) header.findViewById(R.id.text_amount)).getText().toString());
        assertEquals(Arrays.asList("Penang Sales", "View details", "Approved cases", "1", "Approved amount", "RM 70,000"), texts(list.getChildAt(1), 0));

        // The second team's view-details button opens the detail screen again, now at member
        // level.
        list.getChildAt(2).findViewById(R.id.button_view_details).performClick();
        DashboardReportDetailActivity team = open(DashboardReportDetailActivity.class, nextStarted(report)).get();
        RecyclerView members = team.findViewById(R.id.recycler_view);
        // The member-level list holds the team header and its one member, and the overlay must
        // also have cleared before the rows are read.
        waitFor(() -> members.getChildCount() == 2 && team.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Kuala Lumpur Sales", "Approved cases", "1", "Approved amount", "RM 52,000", "Team members: 1"), texts(members.getChildAt(0), 0));
        assertEquals(Arrays.asList("Aina Salleh", "Approved cases", "1", "Approved amount", "RM 52,000"), texts(members.getChildAt(1), 0));
    }

    @Test
    public void serverErrorsShowTheirMessageOnTheFilterAndEndTheReportsLoading() throws Exception {
        HomeActivity home = signIn("gm", "gm123");
        pickRange(home, 30, 0);
        DashboardReportFilterActivity filter = openFilter(home, R.id.card_submitted);
        choose(filter, R.id.spinner_group_by, 0);
        choose(filter, R.id.spinner_finance_type, 0);
        // A fresh server knows no session, so every request is refused with 401.
        System.setProperty("staffapp.server", server.StubServer.start(0));

        // The filter opened here talks to the new server, so its reference loads are refused. The
        // wait counts shown dialogs with that exact message and expects two.
        home.findViewById(R.id.card_submitted).performClick();
        DashboardReportFilterActivity refused = open(DashboardReportFilterActivity.class, nextStarted(home)).get();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> message(d).equals("Missing or invalid Authorization")).count() == 2);
        assertEquals(View.GONE, refused.findViewById(R.id.loading_layout).getVisibility());

        // This filter was opened before the server changed. Its report request is now refused too,
        // so the report ends its loading with an empty list.
        DashboardReportDetailActivity report = openReport(filter);
        waitFor(() -> report.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) report.findViewById(R.id.recycler_view)).getChildCount());
    }
}
