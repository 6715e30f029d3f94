/*
 * Drives the case approval and rejection flows end to end through Robolectric screens and a
 * server: signing in, opening a case from Home's contract list, filling either the single-case
 * form or the multi-case confirmation screen, submitting, then reading the result screen's message
 * and the reloaded list or case log. Single-case tests go through openForm and then submit.
 * Multi-case tests go through openConfirm, which calls openSelect, and then submitAll. The fields
 * are set by those helpers and read by later steps of the same test, so a helper that reads a
 * field must run after the helper that sets it. Validation warnings, a queued approval surviving a
 * refused one, and a refused list reload are covered too.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.URI;

import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseApproveSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ConfirmCasesApprovalActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailStepsActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseRejectApproveActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseRejectApproveResultActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.SelectMultipleContractActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApprovalTest extends AppTestSupport {
    /**
     * Set by openForm and openSelect; open(String), latestLog and waitForStatus read it, so one of
     * those two must run first.
     */
    private HomeActivity home;
    /**
     * The case detail the form was opened from; set by openForm, checked for finishing after a
     * submit, and reused to open a second form.
     */
    private Activity detail;
    /**
     * The multi-case list screen; set by openSelect, and in submitAll it receives the confirmation
     * screen's result.
     */
    private SelectMultipleContractActivity select;
    /**
     * The intent that started the confirmation screen; submitAll passes this same intent back with
     * RESULT_OK so the list can match the result to its request.
     */
    private Intent confirmIntent;
    /**
     * Kept so that submitAll can take the confirmation screen through pause, stop and destroy
     * before the list gets its result.
     */
    private ActivityController<ConfirmCasesApprovalActivity> confirmController;

    @Test
    public void approveOneCaseClosesItsDetailAndReloadsTheList() {
        // The form shows the case's own number and proposes 45000, which the test lowers before
        // submitting.
        ContractCaseRejectApproveActivity form = openForm("salesmgr", "OBD-1003", true);
        assertEquals("OBD-1003", ((TextView) form.findViewById(R.id.text_id)).getText().toString());
        EditText amount = form.findViewById(R.id.input_approved_sum);
        assertEquals("45000", amount.getText().toString());
        amount.setText("40000");
        // The result message formats the amount with a thousands separator, so 40000 reads as RM
        // 40,000.
        assertEquals("Case OBD-1003 approved with RM 40,000\n\nCase OBD-1003 now waits for Credit.", submit(form));
        // Both the form and the detail it came from are finishing once RESULT_OK has been handed
        // back.
        assertTrue(form.isFinishing() && detail.isFinishing());
        // The list reloads asynchronously, so the row is polled until its status reads In
        // Progress, and its amount is then checked for the new value.
        View row = waitForStatus("OBD-1003", "In Progress");
        assertTrue(((TextView) row.findViewById(R.id.text_approved_sum)).getText().toString().contains("40,000"));
    }

    @Test
    public void anApprovalQueuedBeforeAnotherIsStillSent() throws IOException {
        signIn("salesmgr", "salesmgr123");
        // Both jobs are added between hold and release, so the first approval is still queued when
        // the second, refused one is added.
        hold();
        // Approves case 1003 for 40000 with an empty remark; only the case, the amount and the
        // last argument differ from the second job.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseApproveSubmitRetrofitJob(new PostCaseApproveSubmitModel("E2001", 1003, "", 40000), 1));
        // The second is refused: OBD-1005 does not wait for this user.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseApproveSubmitRetrofitJob(new PostCaseApproveSubmitModel("E2001", 1005, "", 41000), 2));
        release();
        // As in assertNothingSent, the always-true condition is used only for its waiting.
        waitFor(() -> true);
        // Reads the server's record back: the first approval stored 40000 even though the job
        // queued after it failed.
        assertEquals(40000, server("STAFF_LIST/GET_STAFF_CASE_LIST", "{\"STAFF_ID\": \"E2001\", \"APR_MAJ_SEQ_ID\": 1003}")
                .getAsJsonArray().get(0).getAsJsonObject().get("APR_APRV_AMT").getAsInt());
    }

    @Test
    public void rejectOneCaseToTheChosenStage() {
        ContractCaseRejectApproveActivity form = openForm("gm", "OBD-1006", false);
        Spinner stage = form.findViewById(R.id.spinner);
        // The General Manager's form offers four earlier stages; position 3 is Credit Manager, as
        // the result message then shows.
        assertEquals(4, stage.getCount());
        stage.setSelection(3);
        ((EditText) form.findViewById(R.id.input_remarks)).setText("Income papers missing");
        // The result message names the stage picked in the spinner, so a wrong selection shows up
        // here.
        assertEquals("Case OBD-1006 rejected\n\nCase OBD-1006 went back to Credit Manager.", submit(form));
        assertTrue(form.isFinishing() && detail.isFinishing());
        waitForStatus("OBD-1006", "Rejected");
        // The log entry joins status and remark with one space, the form latestLog builds.
        assertTrue(latestLog("OBD-1006").startsWith("Rejected by Ahmad Zaki (General Manager) to Credit Manager Income papers missing"));
    }

    @Test
    public void rejectOffersOnlyTheStagesBeforeTheCase() {
        // At the Credit Manager's stage (STG_ID 3) a case goes back to Sales or Credit.
        ContractCaseRejectApproveActivity form = openForm("creditmgr", "OBD-1005", false);
        Spinner stage = form.findViewById(R.id.spinner);
        // At this stage there are three choices, and the third, Credit, is the one submitted.
        assertEquals(3, stage.getCount());
        assertEquals("Credit", stage.getItemAtPosition(2));
        stage.setSelection(2);
        ((EditText) form.findViewById(R.id.input_remarks)).setText("Check the payslips");
        assertTrue(submit(form).endsWith("went back to Credit."));
        // At the Sales Manager's stage (STG_ID 6) there is no choice: it goes back to Sales.
        form = openForm("salesmgr", "OBD-1003", false);
        // With only Sales before the case, the spinner is hidden, and submitting still sends the
        // case back to Sales.
        assertEquals(View.GONE, form.findViewById(R.id.spinner).getVisibility());
        ((EditText) form.findViewById(R.id.input_remarks)).setText("Wrong dealer");
        assertTrue(submit(form).endsWith("went back to Sales."));
    }

    @Test
    public void emptyAmountOrRemarkOrStageShowsItsWarningAndSendsNothing() {
        // The approve form opens with a proposed amount, which is cleared to test the empty case.
        ContractCaseRejectApproveActivity form = openForm("gm", "OBD-1006", true);
        EditText amount = form.findViewById(R.id.input_approved_sum);
        amount.setText("");
        form.findViewById(R.id.button_submit).performClick();
        // On the single-case form, an empty amount shows its warning as an error on the field
        // itself.
        assertEquals(form.getString(R.string.warning_approve_sum_empty), amount.getError().toString());
        assertNothingSent(form);

        // The reject form is opened from the same detail screen, which the unsent approve form
        // left in place.
        detail.findViewById(R.id.button_reject).performClick();
        form = open(ContractCaseRejectApproveActivity.class, nextStarted(detail)).get();
        form.findViewById(R.id.button_submit).performClick();
        assertEquals(form.getString(R.string.warning_reject_remark_empty), ((EditText) form.findViewById(R.id.input_remarks)).getError().toString());
        // With neither a remark nor a stage chosen, one press shows both the field error and the
        // stage dialog.
        assertEquals(form.getString(R.string.warning_targetUser_type), dialogMessage());
        assertNothingSent(form);
    }

    @Test
    public void approveThenRejectSeveralCasesInOneRequestEach() {
        // The Credit Manager approves OBD-1005 with another amount; an empty amount is refused first.
        ConfirmCasesApprovalActivity confirm = openConfirm("creditmgr", "creditmgr123", R.id.button_approve, "OBD-1005");
        assertEquals("OBD-1005", ((TextView) item(confirm, 0).findViewById(R.id.text_id)).getText().toString());
        EditText amount = item(confirm, 0).findViewById(R.id.input_approved_sum);
        amount.setText("");
        confirm.findViewById(R.id.button_submit).performClick();
        // On the multi-case screen, warnings come as toasts rather than field errors.
        assertEquals(confirm.getString(R.string.warning_approve_sum_empty), ShadowToast.getTextOfLatestToast());
        assertNothingSent(confirm);
        amount.setText("3000000000"); // more than the amount's whole number holds
        confirm.findViewById(R.id.button_submit).performClick();
        // An amount too large for the whole number gets the same warning as an empty one, and
        // nothing is sent.
        assertEquals(confirm.getString(R.string.warning_approve_sum_empty), ShadowToast.getTextOfLatestToast());
        assertNothingSent(confirm);
        amount.setText("85000");
        // The count in the message is the number of cases submitted, here 1.
        assertEquals("You have approved 1 cases", submitAll(confirm));

        // The General Manager previews OBD-1005, then sends it back to Credit and OBD-1006 to Sales.
        confirm = openConfirm("gm", "gm123", R.id.button_reject, "OBD-1005", "OBD-1006");
        // The second screen shows the amount stored by the Credit Manager's approval, 85,000.
        assertTrue(((TextView) item(confirm, 0).findViewById(R.id.text_approved_sum)).getText().toString().contains("85,000"));
        item(confirm, 0).findViewById(R.id.button_information).performClick();
        // The information button opens the case's full information screen from within the
        // confirmation list.
        assertEquals(ContractCaseDetailStepsActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());
        confirm.findViewById(R.id.button_submit).performClick();
        // Pressing submit before any stage is chosen warns about the stage first.
        assertEquals(confirm.getString(R.string.warning_targetUser_type), ShadowToast.getTextOfLatestToast());
        ((Spinner) item(confirm, 0).findViewById(R.id.spinner)).setSelection(2);
        // Idling lets the spinner's selection callback run before the next row is changed.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) item(confirm, 1).findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        confirm.findViewById(R.id.button_submit).performClick();
        // Once stages are set, empty remarks give the remark warning, and nothing is sent.
        assertEquals(confirm.getString(R.string.warning_reject_remark_empty), ShadowToast.getTextOfLatestToast());
        assertNothingSent(confirm);
        ((EditText) item(confirm, 0).findViewById(R.id.input_remarks)).setText("Check the payslips");
        ((EditText) item(confirm, 1).findViewById(R.id.input_remarks)).setText("Wrong dealer");
        // Each case carries its own remark, and both are counted in one message.
        assertEquals("You have rejected 2 cases", submitAll(confirm));

        // The list is polled until the last case shows Rejected before the logs are read.
        waitForStatus("OBD-1006", "Rejected");
        // The stage name comes from the spinner entry picked for that row: position 2 gives
        // Credit, position 1 gives Sales.
        assertTrue(latestLog("OBD-1005").startsWith("Rejected by Ahmad Zaki (General Manager) to Credit Check the payslips"));
        assertTrue(latestLog("OBD-1006").startsWith("Rejected by Ahmad Zaki (General Manager) to Sales Wrong dealer"));
    }

    @Test
    public void aFailedReloadOfTheMultiCaseListShowsTheErrorAndHidesTheOverlay() throws Exception {
        openSelect("gm", "gm123");
        // A fresh server knows no session, so the next list request is refused.
        server.StubServer.start(URI.create(System.getProperty("staffapp.server")).getPort());
        // The refresh is called directly, as a pull-to-refresh gesture would call it.
        select.onRefresh();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server's refusal text reaches the user as a toast.
        assertEquals("Missing or invalid Authorization", ShadowToast.getTextOfLatestToast());
        // The loading overlay must end up hidden after the failure as well.
        waitFor(() -> select.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
    }

    /** Signs in, opens the case from the contract tab as the list does, then its approve or reject form. */
    private ContractCaseRejectApproveActivity openForm(String user, String caseNo, boolean approve) {
        home = contractTab(user);
        detail = open(caseNo);
        // The buttons are pressed only after the bottom bar is shown and the overlay is gone, so
        // the press acts on a fully loaded detail.
        waitFor(() -> detail.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.loading_layout).getVisibility() != View.VISIBLE);
        detail.findViewById(approve ? R.id.button_approve : R.id.button_reject).performClick();
        // The button only starts the next screen, so its intent is taken and launched here.
        return open(ContractCaseRejectApproveActivity.class, nextStarted(detail)).get();
    }

    /** Submits the form and returns the message of the result screen; closing it hands RESULT_OK back. */
    private static String submit(ContractCaseRejectApproveActivity form) {
        // Idling first applies pending callbacks, such as a spinner selection made just before.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.button_submit).performClick();
        // Submitting starts the result screen; its intent is both launched here and reused as the
        // request to answer.
        Intent result = nextStarted(form);
        Activity done = open(ContractCaseRejectApproveResultActivity.class, result).get();
        done.findViewById(R.id.button_close).performClick();
        // The form receives RESULT_OK as if the result screen had returned; callers then check
        // that the form and the detail are finishing.
        shadowOf(form).receiveResult(result, Activity.RESULT_OK, null);
        // The message is read after the close button, since the view still holds its text.
        return ((TextView) done.findViewById(R.id.text_desc)).getText().toString();
    }

    /** Signs in and opens the multi-case screen with the button Home shows on the contract tab. */
    private void openSelect(String user, String password) {
        home = signIn(user, password);
        home.findViewById(R.id.button_contract).performClick();
        // The multi-case button appears only after the contract tab has loaded, so the test waits
        // for it.
        waitFor(() -> home.findViewById(R.id.button_multi_case).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.button_multi_case).performClick();
        select = open(SelectMultipleContractActivity.class, nextStarted(home)).get();
    }

    /** Opens the multi-case screen, ticks the cases and presses approve or reject. */
    private ConfirmCasesApprovalActivity openConfirm(String user, String password, int button, String... caseNos) {
        openSelect(user, password);
        for (String caseNo : caseNos) {
            // Each row is awaited and then ticked through its checkbox, in the given order.
            waitForRow(select, caseNo).findViewById(R.id.checkbox).performClick();
        }
        // The counter text checks that every tick registered, for example 2 for two case numbers.
        assertEquals("You have selected " + caseNos.length + " cases", ((TextView) select.findViewById(R.id.tv_case_count)).getText().toString());
        select.findViewById(button).performClick();
        // Kept in confirmIntent because submitAll must answer the list with this same intent.
        confirmIntent = nextStarted(select);
        confirmController = open(ConfirmCasesApprovalActivity.class, confirmIntent);
        return confirmController.get();
    }

    /** Submits all cases, returns the result screen's message and hands RESULT_OK back to the list screen. */
    private String submitAll(ConfirmCasesApprovalActivity screen) {
        screen.findViewById(R.id.button_submit).performClick();
        Intent result = nextStarted(screen);
        Activity done = open(ContractCaseRejectApproveResultActivity.class, result).get();
        // The confirmation screen finishes itself on submit.
        assertTrue(screen.isFinishing());
        // Its lifecycle is ended before the list gets its result, as a returning screen would be.
        confirmController.pause().stop().destroy();
        shadowOf(select).receiveResult(confirmIntent, Activity.RESULT_OK, null);
        // The list finishes once it has RESULT_OK.
        assertTrue(select.isFinishing());
        return ((TextView) done.findViewById(R.id.text_desc)).getText().toString();
    }

    /** The confirmation row of the case at the position, scrolled into view. */
    private static View item(ConfirmCasesApprovalActivity confirm, int position) {
        RecyclerView list = confirm.findViewById(R.id.recycler_view);
        // A RecyclerView only holds view holders for laid-out rows, so the test scrolls and idles
        // first; otherwise findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the case from Home's contract list, as a tap on its row does. */
    private Activity open(String caseNo) {
        waitForRow(home, caseNo).findViewById(R.id.body).performClick();
        Intent next = nextStarted(home);
        try {
            // The target screen depends on the case row's type, so the class is read from the
            // intent.
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** The newest entry of the case's log, as its detail screen shows it. */
    private String latestLog(String caseNo) {
        Activity screen = open(caseNo);
        // The log fills after the detail loads, so the test waits for at least one entry.
        waitFor(() -> ((ViewGroup) screen.findViewById(R.id.container_log)).getChildCount() > 0);
        View entry = ((ViewGroup) screen.findViewById(R.id.container_log)).getChildAt(0);
        // Status and remark are joined with one space, which is the shape the tests' startsWith
        // checks expect.
        return ((TextView) entry.findViewById(R.id.text_status)).getText() + " " + ((TextView) entry.findViewById(R.id.text_remark)).getText();
    }

    /** Waits until Home's contract list shows the case with the status; returns its row. */
    private View waitForStatus(String caseNo, String status) {
        // A one-element array lets the lambda keep the row it found, since a lambda cannot assign
        // to a local variable.
        View[] row = new View[1];
        // The row is looked up again on every poll because the list reloads and rebinds its rows.
        waitFor(() -> (row[0] = find(home.findViewById(R.id.recycler_view), caseNo)) != null
                && status.contentEquals(((TextView) row[0].findViewById(R.id.text_status)).getText()));
        return row[0];
    }

    /** Waits until the job queue is empty, then checks that no answer opened a screen or left the overlay up. */
    private static void assertNothingSent(Activity screen) {
        waitFor(() -> true);
        // No screen may have been started by a response.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The overlay must be hidden, so a refused submit leaves the screen usable.
        assertEquals(View.GONE, screen.findViewById(R.id.loading_layout).getVisibility());
    }
}
