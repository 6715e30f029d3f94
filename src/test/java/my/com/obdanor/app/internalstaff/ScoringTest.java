/*
 * Robolectric tests of the contract-scoring screens: a case's scoring detail, the seven-tab
 * breakdown behind its score card and the CCRIS report page. Each test signs in with a seeded
 * role, opens a case from the Contract tab through openCase and checks the screens against that
 * same case read from the server's seed file by dataCase, so expectations follow the data rather
 * than fixed text. page reaches a pager tab's fragment view through the pager's adapter and waits
 * for it to exist. A last test posts EventBus events to check that the detail closes only for its
 * own case.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailStepsActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseRejectApproveActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseScoringDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractScoringDetailStepsActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ScoreCCRISActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScoringTest extends AppTestSupport {
    @Test
    public void scoringDetailShowsScoreCardInfoAndLogAndOpensApproveAndReject() {
        ContractCaseScoringDetailActivity detail = openCase("creditmgr", "OBD-1005");
        JsonObject c = dataCase("OBD-1005");
        assertEquals("OBD-1005", text(detail, R.id.text_title));
        View score = page(detail, 0);
        // The CAP line is the label_cap_xxx string filled with the case's SCORE.CAP value.
        assertEquals(detail.getString(R.string.label_cap_xxx, c.getAsJsonObject("SCORE").get("CAP").getAsString()),
                ((TextView) score.findViewById(R.id.text_cap_value)).getText().toString());
        // One view is added to container_log per element of the case's LOGS.
        assertEquals(c.getAsJsonArray("LOGS").size(), ((ViewGroup) detail.findViewById(R.id.container_log)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom).getVisibility());

        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.view_pager)).getCurrentItem());
        View info = page(detail, 1);
        assertEquals(c.getAsJsonObject("OBJ_DATA").get("OBJ_LIC_NO").getAsString(), ((TextView) info.findViewById(R.id.text_car_no)).getText().toString());
        info.findViewById(R.id.button_information).performClick();
        // This information button, on the info page at position 1, opens the case's detail steps,
        // unlike the score card's, which openSteps uses to reach the scoring breakdown.
        assertEquals(ContractCaseDetailStepsActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        detail.findViewById(R.id.button_approve).performClick();
        Intent approve = nextStarted(detail);
        assertEquals(ContractCaseRejectApproveActivity.class.getName(), approve.getComponent().getClassName());
        // Each check reads ISAPPROVE with the opposite default, so an Intent without the extra
        // fails both.
        assertTrue(approve.getBooleanExtra("ISAPPROVE", false));
        detail.findViewById(R.id.button_reject).performClick();
        assertFalse(nextStarted(detail).getBooleanExtra("ISAPPROVE", true));
    }

    @Test
    public void scoreBreakdownOpensFromTheScoreCardAndShowsEveryCcrisReport() {
        ContractCaseScoringDetailActivity detail = openCase("credit", "OBD-1004");
        // Credit staff see the case but may not approve or reject it.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
        ContractScoringDetailStepsActivity steps = openSteps(detail);
        assertEquals("OBD-1004", text(steps, R.id.text_toolbar_title));
        assertEquals("In Progress", text(steps, R.id.text_status));
        assertEquals(7, ((TabLayout) steps.findViewById(R.id.tab_layout)).getTabCount());

        // The revision button hands on the list once the CCRIS reply has filled it.
        Intent[] next = new Intent[1];
        // The button is clicked again on each try because the list is read from that click's
        // Intent; one fired before the reply would not carry it. The test moves on once the extra
        // is longer than two characters.
        waitFor(() -> {
            steps.findViewById(R.id.button_view_revision).performClick();
            next[0] = shadowOf(steps).getNextStartedActivity();
            return next[0].getStringExtra("SCORE_CCRIS_LIST").length() > 2;
        });
        ScoreCCRISActivity ccris = open(ScoreCCRISActivity.class, next[0]).get();
        assertEquals("OBD-1004", text(ccris, R.id.text_title));
        // Robolectric's WebView shadow keeps the data last passed to loadData, which is the page
        // the CCRIS screen built.
        String html = shadowOf((WebView) ccris.findViewById(R.id.web_view)).getLastLoadData().data;
        for (JsonElement report : dataCase("OBD-1004").getAsJsonObject("SCORE").getAsJsonArray("CCRIS")) {
            JsonObject r = report.getAsJsonObject();
            // Each seeded report must appear with a header of the customer's name and id in
            // brackets, as in "Name (ID)", and its CCRIS_HTML.
            assertTrue(html.contains(r.get("CUST_NAME").getAsString() + " (" + r.get("CUST_ID").getAsString() + ")"));
            assertTrue(html.contains(r.get("CCRIS_HTML").getAsString()));
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void eachTabShowsOnlyTheColumnsOfItsOwnEndpoint() {
        ContractScoringDetailStepsActivity steps = openSteps(openCase("credit", "OBD-1004"));
        JsonObject c = dataCase("OBD-1004");
        JsonObject score = c.getAsJsonObject("SCORE");
        TabLayout tabs = steps.findViewById(R.id.tab_layout);
        // Names are indexed by tab position: tab i shows SCORE's array lists[i].
        String[] lists = {"INFO", "BKG", "PRO", "GUR", "OTHER", "NDI", "DESC"};
        List<String> otherNames = new ArrayList<>();
        // The loop starts at 1 and skips 5: INFO and NDI are checked after it, INFO against the
        // other tabs' names and NDI through its three separate lists.
        for (int tab = 1; tab < lists.length; tab++) {
            if (tab == 5) continue;
            tabs.getTabAt(tab).select();
            View list = page(steps, tab);
            List<String> expected = new ArrayList<>();
            String previous = null;
            for (JsonElement e : score.getAsJsonArray(lists[tab])) {
                // A row that repeats the name above it shows only its value.
                String name = e.getAsJsonObject().get("COLUMN_NAME").getAsString();
                // For rows (A, 1), (A, 2), (B, 3) the expected texts are A, 1, 2, B, 3; previous
                // starts as null for each tab, so a tab's first name always shows.
                if (!name.equals(previous)) expected.add(name);
                expected.add(e.getAsJsonObject().get("COLUMN_VALUE").getAsString());
                // Every column name of the list tabs is kept, repeats included, to be looked for
                // on the INFO page.
                otherNames.add(previous = name);
            }
            waitFor(() -> texts(list, 0).size() >= expected.size());
            assertEquals(lists[tab], expected, texts(list, 0));
        }

        tabs.getTabAt(0).select();
        View info = page(steps, 0);
        waitFor(() -> texts(info, 0).contains("Borrower Name"));
        assertTrue(texts(info, 0).contains(c.getAsJsonObject("CUST_DATA").get("CUST_NAME").getAsString()));
        // No column name from the list tabs may appear on INFO, so it shows only its own
        // endpoint's data.
        for (String name : otherNames) assertFalse(name, texts(info, 0).contains(name));

        tabs.getTabAt(5).select();
        View ndi = page(steps, 5);
        waitFor(() -> texts(ndi, R.id.text_month_statement).size() == score.getAsJsonArray("NDI_3").size());
        // Each NDI list fills its own view, NDI_1's REMARK, NDI_2's INCLU_GUAR and NDI_3's MTH,
        // and no generic column-name rows appear.
        assertEquals(values(score, "NDI_1", "REMARK"), texts(ndi, R.id.text_remark));
        assertEquals(values(score, "NDI_2", "INCLU_GUAR"), texts(ndi, R.id.text_include_guarantor));
        assertEquals(values(score, "NDI_3", "MTH"), texts(ndi, R.id.text_month_statement));
        assertTrue(texts(ndi, R.id.text_column_name).isEmpty());
    }

    @Test
    public void theScoringBreakdownMadeAgainStillLoadsTheTabItShows() {
        ContractCaseScoringDetailActivity detail = openCase("credit", "OBD-1004");
        page(detail, 0).findViewById(R.id.button_information).performClick();
        ActivityController<ContractScoringDetailStepsActivity> steps = open(ContractScoringDetailStepsActivity.class, nextStarted(detail));
        ((TabLayout) steps.get().findViewById(R.id.tab_layout)).getTabAt(6).select();
        page(steps.get(), 6);
        // recreate destroys and rebuilds the activity as a configuration change would, with the
        // fragment manager restoring its fragments.
        steps.recreate();
        JsonArray desc = dataCase("OBD-1004").getAsJsonObject("SCORE").getAsJsonArray("DESC");
        String lastValue = desc.get(desc.size() - 1).getAsJsonObject().get("COLUMN_VALUE").getAsString();
        waitFor(() -> {
            // FragmentPagerAdapter tags each fragment it adds "android:switcher:<pager
            // id>:<position>", so this finds the fragment actually shown at position 6 after the
            // rebuild rather than asking the adapter for one.
            Fragment shown = steps.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":6");
            return shown != null && shown.getView() != null && texts(shown.getView(), 0).contains(lastValue);
        });
    }

    @Test
    public void approvingOrRejectingTheCaseElsewhereClosesItsScoringDetail() {
        ContractCaseScoringDetailActivity detail = openCase("creditmgr", "OBD-1005");
        // An event for another case id, 1004, must leave this OBD-1005 detail open.
        EventBus.getDefault().postSticky(new ContractCaseEvent.onRejectReturnHideEvent(1004));
        waitFor(() -> true);
        assertFalse(detail.isFinishing());
        EventBus.getDefault().postSticky(new ContractCaseEvent.onRejectReturnHideEvent(1005));
        // The id 1005 matches the open case, so the detail must finish.
        waitFor(detail::isFinishing);
    }

    /** Signs in, opens the Contract tab and taps the case's row; returns the scoring detail once loaded. */
    private static ContractCaseScoringDetailActivity openCase(String user, String caseNo) {
        HomeActivity home = contractTab(user);
        waitForRow(home, caseNo).findViewById(R.id.body).performClick();
        ContractCaseScoringDetailActivity detail = open(ContractCaseScoringDetailActivity.class, nextStarted(home)).get();
        // Waits for the loading overlay to go and at least one log entry, so callers can read both
        // the scoring and its log at once.
        waitFor(() -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE
                && ((ViewGroup) detail.findViewById(R.id.container_log)).getChildCount() > 0);
        return detail;
    }

    /** Taps the score card's information button and returns the scoring breakdown it starts. */
    private static ContractScoringDetailStepsActivity openSteps(ContractCaseScoringDetailActivity detail) {
        page(detail, 0).findViewById(R.id.button_information).performClick();
        return open(ContractScoringDetailStepsActivity.class, nextStarted(detail)).get();
    }

    /** The view of the pager's page at the given position. */
    private static View page(androidx.fragment.app.FragmentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager's adapter must be a FragmentPagerAdapter or the cast throws; the fragment it
        // gives may have no view yet, hence the wait.
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        waitFor(() -> f.getView() != null);
        return f.getView();
    }

    private static List<String> values(JsonObject score, String list, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : score.getAsJsonArray(list)) out.add(e.getAsJsonObject().get(field).getAsString());
        return out;
    }

    /** The case as the server's data file seeds it. */
    private static JsonObject dataCase(String caseNo) {
        try {
            // The path is relative, so it resolves against the working directory the tests run in;
            // the file is read again on every call.
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8")).getAsJsonObject();
            for (JsonElement c : data.getAsJsonArray("CASES")) {
                if (c.getAsJsonObject().get("APR_CASE_NO").getAsString().equals(caseNo)) return c.getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // Reached only when no case has that APR_CASE_NO, failing the test with the number as
        // message.
        throw new AssertionError(caseNo);
    }
}
