/*
 * Exercises the contract case screens through Robolectric: Home's contract list per role, the
 * drafts list, search by keyword, status and date range, the case detail, the five-tab information
 * screen with its guarantor and dialer links, and document downloads. Most tests start from
 * contractTab for a role and move between screens by taking the next started intent and launching
 * it with open, which first asserts the expected class. Lists are read through row, which creates
 * and binds a fresh view holder for a position rather than reading laid-out children, so rows
 * beyond the visible area can be checked too. Sticky EventBus events drive the detail's reload and
 * close paths.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailStepsActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseRejectApproveActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.GuarantorDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseScoringDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.draft.ContractCaseDraftActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.edit.EditCaseActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.search.SearchContractCaseActivity;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;
import my.com.obdanor.app.internalstaff.util.ui.ImageListViewerActivity;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Contract cases: list, drafts list, search, case detail, full information and documents. */
@RunWith(RobolectricTestRunner.class)
public class ContractCaseTest extends AppTestSupport {
    @Test
    public void salesListShowsTheLastThreeMonthsWithTheDraftLinkAndOpensTheDetail() {
        HomeActivity home = contractTab("sales");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Sales sees five cases in this order, each read from its row's text_id.
        assertEquals(Arrays.asList("OBD-1003", "OBD-1004", "OBD-1006", "OBD-1007", "OBD-1001"), rows(list, R.id.text_id));
        // Sales rows use the plain holder, not the scoring package's class of the same simple
        // name.
        assertEquals(my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseViewHolder.class, row(list, 0).getClass());
        // By default, the period label covers three months back to now, in the format range
        // produces.
        assertEquals(range(home, new DateTime().minusMonths(3), new DateTime()), text(home, R.id.spinner_month));
        // The rating filter is hidden for sales.
        assertEquals(View.GONE, home.findViewById(R.id.spinner_rating).getVisibility());
        // The draft link shows the number of drafts, here one.
        assertEquals("View all drafts (1)", text(home, R.id.button_view_draft));

        row(list, 1).itemView.findViewById(R.id.body).performClick();
        Intent detail = nextStarted(home);
        assertEquals(ContractCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The case is passed as JSON in the CONTRACT_CASE extra.
        assertTrue(detail.getStringExtra("CONTRACT_CASE").contains("\"APR_CASE_NO\":\"OBD-1004\""));
        // Opened from Home's list, both the edit flag and the approve/reject flag are true.
        assertTrue(detail.getBooleanExtra("ALLOW_EDIT", false) && detail.getBooleanExtra("DISPLAY_REJECT_APPROVE", false));
    }

    @Test
    public void draftLinkListsTheDrafts() {
        HomeActivity home = contractTab("sales");
        home.findViewById(R.id.button_view_draft).performClick();
        Activity drafts = open(nextStarted(home), ContractCaseDraftActivity.class);
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        // More than one item is awaited, because the footer alone counts as one.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        assertEquals("PERODUA ARUZ", ((TextView) row(list, 0).itemView.findViewById(R.id.text_car_model)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount()); // the draft and the list's footer

        row(list, 0).itemView.findViewById(R.id.body).performClick();
        Intent edit = nextStarted(drafts);
        assertEquals(EditCaseActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("IS_DRAFT", false));
        // A draft opens the edit screen with IS_DRAFT set and the draft's JSON in POST_OBJECT.
        assertTrue(edit.getStringExtra("POST_OBJECT").contains("\"MAJ_SEQ_ID\":\"1009\""));
    }

    @Test
    public void searchByKeywordAndClearedKeywordThenOpenTheDetailReadOnly() {
        HomeActivity home = contractTab("sales");
        home.findViewById(R.id.button_search).performClick();
        Activity search = open(nextStarted(home), SearchContractCaseActivity.class);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Search opened from the contract tab starts with all seven cases and no month spinner.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(View.GONE, search.findViewById(R.id.spinner_month).getVisibility());

        ((TextView) search.findViewById(R.id.input_search_keyword)).setText("saga");
        search.findViewById(R.id.button_search).performClick();
        // The keyword saga matches a single case.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("OBD-1004 - BPK 7761", ((TextView) row(list, 0).itemView.findViewById(R.id.text_title)).getText().toString());

        // Emptying the box searches again, after the watcher's pause, for every case.
        ((TextView) search.findViewById(R.id.input_search_keyword)).setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 7);

        // Once the keyword is cleared, position 3 holds OBD-1007.
        row(list, 3).itemView.findViewById(R.id.body).performClick();
        Intent detail = nextStarted(search);
        assertEquals(ContractCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("CONTRACT_CASE").contains("\"APR_CASE_NO\":\"OBD-1007\""));
        // With default values of true, this passes only if both extras are present and false, so a
        // detail opened from search is read-only.
        assertFalse(detail.getBooleanExtra("ALLOW_EDIT", true) || detail.getBooleanExtra("DISPLAY_REJECT_APPROVE", true));
    }

    @Test
    public void detailShowsHeaderAndLogAndTheEditAndInformationButtonsForSales() {
        HomeActivity home = contractTab("sales");
        Activity detail = openDetail(home, 3); // OBD-1007, rejected back to its sales person
        ViewGroup log = detail.findViewById(R.id.container_log);
        // The test waits for the three log entries and the edit button, which appear only after
        // the detail loads.
        waitFor(() -> log.getChildCount() == 3 && detail.findViewById(R.id.button_edit).getVisibility() == View.VISIBLE);
        assertEquals("OBD-1007", text(detail, R.id.text_title));
        assertEquals("Rejected", text(detail, R.id.text_status));
        assertEquals("WYY 4455", text(detail, R.id.text_car_no));
        // A rejected case shows no approve or reject bar to sales.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());

        detail.findViewById(R.id.button_edit).performClick();
        assertEquals(EditCaseActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        detail.findViewById(R.id.button_information).performClick();
        assertEquals(ContractCaseDetailStepsActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void salesManagerDetailOffersApproveAndRejectButNoEdit() {
        HomeActivity home = contractTab("salesmgr");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseViewHolder.class, row(list, 0).getClass());
        Activity detail = openDetail(home, 0); // OBD-1003, waiting for the sales manager
        // For the sales manager, the edit button is INVISIBLE even before the detail loads, and it
        // is checked again after loading.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.button_edit).getVisibility());
        waitFor(() -> ((ViewGroup) detail.findViewById(R.id.container_log)).getChildCount() == 2);
        assertEquals("OBD-1003", text(detail, R.id.text_title));
        // The approve and reject bar shows for a case waiting on this role.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.button_edit).getVisibility());
        detail.findViewById(R.id.button_approve).performClick();
        assertEquals(ContractCaseRejectApproveActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void scoringRolesGetScoreRowsAndTheScoringDetailButOtherGetsThePlainDetail() {
        HomeActivity credit = contractTab("credit");
        RecyclerView list = credit.findViewById(R.id.recycler_view);
        // The credit role gets the scoring package's holder and the rating filter.
        assertEquals(my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseViewHolder.class, row(list, 0).getClass());
        assertEquals(View.VISIBLE, credit.findViewById(R.id.spinner_rating).getVisibility());
        row(list, 0).itemView.findViewById(R.id.body).performClick();
        assertEquals(ContractCaseScoringDetailActivity.class.getName(), nextStarted(credit).getComponent().getClassName());

        HomeActivity other = contractTab("other");
        list = other.findViewById(R.id.recycler_view);
        // The role other also gets scoring rows, yet its tap opens the plain detail, so the holder
        // class alone does not decide the screen opened.
        assertEquals(my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseViewHolder.class, row(list, 0).getClass());
        row(list, 0).itemView.findViewById(R.id.body).performClick();
        assertEquals(ContractCaseDetailActivity.class.getName(), nextStarted(other).getComponent().getClassName());
    }

    @Test
    public void stickyEditedEventReloadsTheDetailAndRejectReturnForThisCaseClosesIt() {
        Activity detail = openDetail(contractTab("sales"), 3);
        waitFor(() -> detail.findViewById(R.id.button_edit).getVisibility() == View.VISIBLE);
        // The detail consumes this sticky event for its own case: the overlay shows at once and
        // the sticky copy is removed, as the next two checks show.
        EventBus.getDefault().postSticky(new ContractCaseEvent.onContractCaseEditedEvent("1007", 0));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.loading_layout).getVisibility());
        assertNull(EventBus.getDefault().getStickyEvent(ContractCaseEvent.onContractCaseEditedEvent.class));
        // The overlay goes away once the reload has finished.
        waitFor(() -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE);

        // A reject-return event for another case leaves the detail open, and one for its own case,
        // 1007, closes it.
        EventBus.getDefault().postSticky(new ContractCaseEvent.onRejectReturnHideEvent(1004));
        assertFalse(detail.isFinishing());
        EventBus.getDefault().postSticky(new ContractCaseEvent.onRejectReturnHideEvent(1007));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void statusFilterListsOnlyThatStatus() {
        HomeActivity home = contractTab("sales");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        ((Spinner) home.findViewById(R.id.spinner_status)).setSelection(3); // Rejected
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // With the Rejected filter, only OBD-1007 is left.
        assertEquals(Arrays.asList("OBD-1007"), rows(list, R.id.text_id));
    }

    @Test
    public void pickedDateRangeRefetchesTheListAndShowsTheRange() {
        HomeActivity home = contractTab("sales");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // A range from one year back to 20 days ago.
        DateTime start = new DateTime().minusYears(1);
        DateTime end = new DateTime().minusDays(20);
        // The helper returns the picker screen, which finishes once it has delivered the range.
        assertTrue(pickRange(home, start, end).isFinishing());

        // Cases applied 23, 87, 110 and 158 days ago; the ones of the last 20 days drop out.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The rows keep the list's order, newest first.
        assertEquals(Arrays.asList("OBD-1007", "OBD-1001", "OBD-1002", "OBD-1012"), rows(list, R.id.text_id));
        // The label then shows the picked range instead of the default three months.
        assertEquals(range(home, start, end), text(home, R.id.spinner_month));
    }

    @Test
    public void searchFromHomeFiltersByStatusAndThePickedRange() {
        // Search opened straight from Home, rather than from the contract tab, shows the month
        // spinner.
        HomeActivity home = signIn("sales", "sales123");
        home.findViewById(R.id.button_search).performClick();
        SearchContractCaseActivity search = open(nextStarted(home), SearchContractCaseActivity.class);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, search.findViewById(R.id.spinner_month).getVisibility());
        ((Spinner) search.findViewById(R.id.spinner_status)).setSelection(4); // Activated
        search.findViewById(R.id.spinner_month).performClick();
        // Tapping the month field starts the date range picker, whose intent is kept so it can be
        // answered.
        Intent picker = nextStarted(search);
        assertEquals(DateRangePickerActivity.class.getName(), picker.getComponent().getClassName());

        DateTime start = new DateTime().minusYears(1);
        DateTime end = new DateTime().minusDays(120);
        // The picker's answer is delivered by hand, with both dates as strings in DATE_START and
        // DATE_END.
        shadowOf(search).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("DATE_START", start.toString()).putExtra("DATE_END", end.toString()));
        // Activated cases between a year ago and 120 days ago: only one matches.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("OBD-1012 - WTT 9090", ((TextView) row(list, 0).itemView.findViewById(R.id.text_title)).getText().toString());
        assertEquals(range(search, start, end), text(search, R.id.spinner_month));
    }

    @Test
    public void informationShowsTheFiveTabsAndItsNumbersOpenTheDialer() {
        // A phone app that takes tel: numbers.
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        // The filter matches ACTION_DIAL with the default category and the tel scheme, the form of
        // intent the number links start.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        // Registering the activity and its filter gives the dial intent something to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        Activity steps = openSteps(1); // OBD-1004
        TabLayout tabs = steps.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        // Each tab has a custom view with a title; the fifth one is Documentation.
        assertEquals("Documentation", ((TextView) tabs.getTabAt(4).getCustomView().findViewById(R.id.text_title)).getText().toString());
        // The first page, with the dealer code, is shown without selecting a tab.
        assertEquals("D003 Setia Cars Trading", text(steps, R.id.text_dealer_code));

        tabs.getTabAt(1).select();
        // Pages are made when their tab is selected, so the test waits until a view of that page
        // exists.
        waitFor(() -> steps.findViewById(R.id.text_customer_name) != null);
        assertEquals("Kumar a/l Subramaniam", text(steps, R.id.text_customer_name));
        steps.findViewById(R.id.text_customer_contact_number).performClick();
        // Tapping the number starts an intent whose data is the tel: URI of that number.
        assertEquals(Uri.parse("tel:017-6655443"), nextStarted(steps).getData());

        tabs.getTabAt(2).select();
        waitFor(() -> steps.findViewById(R.id.text_vehicle_brand) != null);
        assertEquals("PROTON", text(steps, R.id.text_vehicle_brand));

        tabs.getTabAt(3).select();
        waitFor(() -> steps.findViewById(R.id.container_guarantor) != null);
        ViewGroup guarantors = steps.findViewById(R.id.container_guarantor);
        // This case has two guarantors and two contact persons.
        assertEquals(2, guarantors.getChildCount());
        assertEquals(2, ((ViewGroup) steps.findViewById(R.id.container_contact_person)).getChildCount());
        guarantors.getChildAt(0).findViewById(R.id.body).performClick();
        // Tapping a guarantor row opens its own detail screen.
        GuarantorDetailActivity guarantor = open(nextStarted(steps), GuarantorDetailActivity.class);
        assertEquals("Guarantor 1 (Spouse)", text(guarantor, R.id.text_title));
        assertEquals("Priya a/p Raman", text(guarantor, R.id.text_name));
        guarantor.findViewById(R.id.text_contact_number).performClick();
        // The guarantor's number opens the dialer in the same way.
        assertEquals(Uri.parse("tel:012-7766554"), nextStarted(guarantor).getData());
    }

    @Test
    public void stickyEditedEventRebuildsTheInformationPagesFromTheReloadedDetail() {
        AppCompatActivity steps = openSteps(1); // OBD-1004
        // The first page is kept so its replacement can be detected by identity.
        Fragment before = page(steps, 0);
        EventBus.getDefault().postSticky(new ContractCaseEvent.onContractCaseEditedEvent("1004", 0));
        // The pages are rebuilt only when a different fragment sits at position 0 and has been
        // resumed.
        waitFor(() -> page(steps, 0) != before && page(steps, 0).isResumed());
        // The steps screen removes the sticky event it handled, like the detail does.
        assertNull(EventBus.getDefault().getStickyEvent(ContractCaseEvent.onContractCaseEditedEvent.class));
        assertEquals("D003 Setia Cars Trading", text(steps, R.id.text_dealer_code));
    }

    @Test
    public void informationPagesAreMadeAgainWithTheScreen() {
        Activity detail = openDetail(contractTab("sales"), 1); // OBD-1004
        waitFor(() -> true);
        detail.findViewById(R.id.button_information).performClick();
        // The controller is kept so the activity can be recreated.
        ActivityController<ContractCaseDetailStepsActivity> steps = open(ContractCaseDetailStepsActivity.class, nextStarted(detail));
        ((TabLayout) steps.get().findViewById(R.id.tab_layout)).getTabAt(4).select(); // the pager then holds pages 4 and 5
        waitFor(() -> steps.get().findViewById(R.id.recycler_view) != null);
        // Recreating tears the activity down and rebuilds it as a configuration change would; the
        // screen must come back with all five tabs.
        steps.recreate();
        waitFor(() -> true);
        assertEquals(5, ((TabLayout) steps.get().findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void documentIsDownloadedOnceAllowedThenImagesOpenInTheViewerAndOtherFilesInAnotherApp() throws Exception {
        // OBD-1001 has the files used below.
        AppCompatActivity steps = openSteps(4); // OBD-1001
        ((TabLayout) steps.findViewById(R.id.tab_layout)).getTabAt(4).select();
        waitFor(() -> steps.findViewById(R.id.recycler_view) != null);
        RecyclerView files = steps.findViewById(R.id.recycler_view);
        // The two step-5 files and no progress row.
        assertEquals(2, files.getAdapter().getItemCount());
        assertEquals("payslip_1001.txt", ((TextView) row(files, 0).itemView.findViewById(R.id.text_title)).getText().toString());

        // The first tap without storage permission only asks for both permissions and writes no
        // file.
        row(files, 0).itemView.findViewById(R.id.body).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(steps).getLastRequestedPermission().requestedPermissions);
        // The permission request is started as an activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(steps).getAction());
        File payslip = new File(Environment.getExternalStorageDirectory(), "ObdanorCache/payslip_1001.txt");
        assertFalse(payslip.exists());

        // After the grant, the same tap downloads the file and opens it.
        shadowOf(steps.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        row(files, 0).itemView.findViewById(R.id.body).performClick();
        Intent view = nextStarted(steps);

        // The download is written under ObdanorCache in external storage, and its text is compared
        // as UTF-8.
        assertEquals("Payslip April - net pay RM 5,150.00\n", new String(Files.readAllBytes(payslip.toPath()), "UTF-8"));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared through the app's content provider URI rather than a file path.
        assertEquals(Uri.parse("content://my.com.obdanor.app.internalstaff.provider/obdanor_cache/payslip_1001.txt"), view.getData());
        assertEquals("text/plain", view.getType());
        // Read access to that URI is granted to the app that opens it.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // An image row opens the in-app viewer instead of another app.
        row(files, 1).itemView.findViewById(R.id.body).performClick();
        Intent viewer = nextStarted(steps);
        assertEquals(ImageListViewerActivity.class.getName(), viewer.getComponent().getClassName());
        File photo = new File(Environment.getExternalStorageDirectory(), "ObdanorCache/car_photo_1001.png");
        // The viewer receives the saved photo's path inside its IMAGE_LIST extra.
        assertTrue(viewer.getStringExtra(ImageListViewerActivity.IMAGE_LIST).contains(photo.getPath()));
        // The photo was written before the viewer opened, and it is not empty.
        assertTrue(photo.length() > 0);
        // Launching the viewer checks that it starts with that intent.
        open(viewer, ImageListViewerActivity.class);
    }

    private static Activity openDetail(HomeActivity home, int position) {
        // Taps the row at that position in Home's list, then opens the detail it starts.
        row(home.findViewById(R.id.recycler_view), position).itemView.findViewById(R.id.body).performClick();
        return open(nextStarted(home), ContractCaseDetailActivity.class);
    }

    /** The full information of a sales case, opened from its detail once the detail has arrived. */
    private static AppCompatActivity openSteps(int position) {
        // Opened as sales, so positions follow the sales list, for example 1 for OBD-1004 and 4
        // for OBD-1001.
        Activity detail = openDetail(contractTab("sales"), position);
        // The always-true wait lets the detail load before the information button is pressed.
        waitFor(() -> true);
        detail.findViewById(R.id.button_information).performClick();
        return open(nextStarted(detail), ContractCaseDetailStepsActivity.class);
    }

    /** The information page the pager shows at a position. */
    private static Fragment page(AppCompatActivity steps, int position) {
        // FragmentPagerAdapter tags its pages as android:switcher:, the pager id and the position,
        // so this finds the page without holding the adapter.
        return steps.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // A wrong target fails the test here, naming both classes, before anything is launched.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent).get();
    }

    /** The row the list's adapter makes and binds for a position. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call creates and binds a new holder, independent of layout, so any position can be
        // read and each call returns a separate view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Every item is read, so the list must contain only rows that have this view; a footer row
        // would break the cast or the lookup.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
