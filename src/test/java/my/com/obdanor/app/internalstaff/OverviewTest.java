package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseScoringDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.overview.ContractCaseItemView;
import my.com.obdanor.app.internalstaff.ui.home.overview.ContractCaseScoreView;
import my.com.obdanor.app.internalstaff.ui.home.overview.DashboardReportDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.overview.DashboardReportFilterActivity;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Overview tab (issue 9): status cards and latest cases for a date range, report filter, report detail. */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest extends AppTestSupport {

    /** Picks a range of days back from today with the overview's date-range picker and waits for the cards. */
    private static void pickRange(HomeActivity home, int startDaysAgo, int endDaysAgo) {
        home.findViewById(R.id.spinner_month).performClick();
        DateRangePickerActivity picker = Robolectric.buildActivity(DateRangePickerActivity.class, nextStarted(home)).setup().get();
        pickDay(picker, R.id.button_start_date, startDaysAgo);
        pickDay(picker, R.id.button_end_date, endDaysAgo);
        picker.findViewById(R.id.button_confirm).performClick();
        String label = String.format(home.getString(R.string.label_start_end_date),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(home, new DateTime().minusDays(startDaysAgo), true),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(home, new DateTime().minusDays(endDaysAgo), true));
        waitFor(() -> text(home, R.id.spinner_month).equals(label) && home.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
    }

    private static void pickDay(DateRangePickerActivity picker, int button, int daysAgo) {
        DateTime day = new DateTime().minusDays(daysAgo);
        picker.findViewById(button).performClick();
        waitFor(() -> picker.getSupportFragmentManager().findFragmentByTag("datepicker") != null);
        DatePickerDialog dialog = (DatePickerDialog) picker.getSupportFragmentManager().findFragmentByTag("datepicker");
        dialog.onDayOfMonthSelected(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        dialog.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitFor(() -> picker.getSupportFragmentManager().findFragmentByTag("datepicker") == null);
    }

    /** Opens the report filter from a status card and waits for its three reference lists. */
    private static DashboardReportFilterActivity openFilter(HomeActivity home, int card) {
        home.findViewById(card).performClick();
        DashboardReportFilterActivity filter = Robolectric.buildActivity(DashboardReportFilterActivity.class, nextStarted(home)).setup().get();
        waitFor(() -> filter.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        return filter;
    }

    /** Opens a filter field's popup and returns its list. */
    private static ListView popup(Activity screen, int field) {
        screen.findViewById(field).performClick();
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void choose(Activity screen, int field, int item) {
        popup(screen, field).performItemClick(null, item, item);
    }

    private static DashboardReportDetailActivity openReport(DashboardReportFilterActivity filter) {
        filter.findViewById(R.id.button_confirm).performClick();
        return Robolectric.buildActivity(DashboardReportDetailActivity.class, nextStarted(filter)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts a view tree shows, one per line. */
    private static String shown(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(shown(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void overviewCountsAndListsTheCasesOfThePickedRangeAndOpensACase() {
        HomeActivity home = signIn("sales", "sales123");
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

        rows.getChildAt(0).findViewById(R.id.body).performClick();
        Intent detail = nextStarted(home);
        assertEquals(ContractCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("CONTRACT_CASE").contains("OBD-1003"));
    }

    @Test
    public void aOneDayRangeHoldsTheCasesAppliedThatDayAndScoringRolesOpenThemForScoring() {
        HomeActivity home = signIn("credit", "credit123");
        pickRange(home, 3, 3);
        assertEquals("1", text(home, R.id.text_count_submitted));
        assertEquals("0", text(home, R.id.text_count_waiting));
        LinearLayout rows = home.findViewById(R.id.latest_submitted_case_container);
        assertEquals(1, rows.getChildCount());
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
        assertEquals(3, popup(filter, R.id.spinner_group_by).getCount());
        assertEquals(3, popup(filter, R.id.spinner_finance_type).getCount());
        assertEquals(2, popup(filter, R.id.spinner_sales_department).getCount());
        choose(filter, R.id.spinner_group_by, 0);
        choose(filter, R.id.spinner_finance_type, 0);
        assertEquals("Dept", text(filter, R.id.spinner_group_by));
        assertEquals("Hire Purchase", text(filter, R.id.spinner_finance_type));

        filter.findViewById(R.id.button_clear_all).performClick();
        assertEquals(filter.getString(R.string.spinner_select), text(filter, R.id.spinner_group_by));
        filter.findViewById(R.id.button_confirm).performClick();
        assertEquals(filter.getString(R.string.warning_group_by_empty), message(ShadowDialog.getLatestDialog()));
        assertNull(shadowOf(filter).getNextStartedActivity());

        choose(filter, R.id.spinner_group_by, 1);
        choose(filter, R.id.spinner_finance_type, 0);
        filter.findViewById(R.id.button_confirm).performClick();
        Intent report = nextStarted(filter);
        assertEquals(DashboardReportDetailActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(2, report.getIntExtra("REPORT_STATUS", 0));
        assertTrue(report.getStringExtra("GROUP_BY").contains("SALES"));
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
        waitFor(() -> list.getChildCount() == 3);
        View header = list.getChildAt(0);
        assertEquals("Approved\nDept\n - \nHire Purchase\nApproved cases\n2\nApproved amount\nRM 122,000\n", shown(header));
        assertEquals("RM 122,000", ((TextView) header.findViewById(R.id.text_amount)).getText().toString());
        assertEquals("Penang Sales\nView details\nApproved cases\n1\nApproved amount\nRM 70,000\n", shown(list.getChildAt(1)));

        list.getChildAt(2).findViewById(R.id.button_view_details).performClick();
        DashboardReportDetailActivity team = Robolectric.buildActivity(DashboardReportDetailActivity.class, nextStarted(report)).setup().get();
        RecyclerView members = team.findViewById(R.id.recycler_view);
        waitFor(() -> members.getChildCount() == 2 && team.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals("Kuala Lumpur Sales\nApproved cases\n1\nApproved amount\nRM 52,000\nTeam members: 1\n", shown(members.getChildAt(0)));
        assertEquals("Aina Salleh\nApproved cases\n1\nApproved amount\nRM 52,000\n", shown(members.getChildAt(1)));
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

        home.findViewById(R.id.card_submitted).performClick();
        DashboardReportFilterActivity refused = Robolectric.buildActivity(DashboardReportFilterActivity.class, nextStarted(home)).setup().get();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> message(d).equals("Missing or invalid Authorization")).count() == 2);
        assertEquals(View.GONE, refused.findViewById(R.id.loading_layout).getVisibility());

        DashboardReportDetailActivity report = openReport(filter);
        waitFor(() -> report.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) report.findViewById(R.id.recycler_view)).getChildCount());
    }
}
