/*
 * Robolectric tests drive the case editor through the app's own screens. A list row or a draft
 * opens a detail or draft screen, and its edit button starts EditCaseActivity with an intent. The
 * tests then fill the form, pick photos, and submit or save. The private helpers wait for views
 * and dialogs to appear before touching them, and they answer the photo chooser with a temporary
 * file. They also read a case back from the server as ContractCaseDetail, so each test checks what
 * was actually stored. Screens are built by hand from the intent the previous screen started, so
 * results and lifecycle steps such as pause, stop and restart are passed on explicitly.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailStepsActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.draft.ContractCaseDraftActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.edit.EditCaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Edit and resubmit a case, resume a draft, and the checks the edit screen applies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp") // tall enough that the lists and the edit form lay out whole
public class EditCaseTest extends AppTestSupport {

    /** Taps the row (the nearest clickable view) that shows the text. */
    private static void tapRow(Activity a, String text) {
        // Waits for the text first, since lists fill after their data arrives.
        waitFor(() -> withText(a.getWindow().getDecorView(), text) != null);
        // The view found is often a TextView inside the row, so the loop below climbs its parents
        // until one has a click listener, and taps that one.
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Waits until the id is in the activity's hierarchy, for views that only exist after a page
     * change or an asynchronous fill, then returns it.
     */
    private static View view(Activity a, int id) {
        waitFor(() -> a.findViewById(id) != null);
        return a.findViewById(id);
    }

    /**
     * setText fires the field's text watchers as typing would, but it changes no focus, so
     * focus-driven behaviour is not triggered here.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    /**
     * Waits for a showing AlertDialog, reads its message, then taps the positive button so the
     * dialog is dismissed. It returns the message for the caller to compare with a string
     * resource.
     */
    private static String alert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        String message = dialogMessage();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /**
     * Builds EditCaseActivity from the intent the previous screen started and returns it only once
     * the form has been filled from its reference lists.
     */
    private static EditCaseActivity editor(Intent edit) {
        // Fails early if the previous screen started something other than the editor.
        assertEquals(EditCaseActivity.class.getName(), edit.getComponent().getClassName());
        // Granted on the application before the activity is built, so the screen sees them both at
        // start-up and when a photo is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        EditCaseActivity editor = open(EditCaseActivity.class, edit).get();
        // The form is filled once the reference lists have come and its financing type is chosen again.
        waitFor(() -> editor.findViewById(R.id.spinner) != null && ((Spinner) editor.findViewById(R.id.spinner)).getSelectedItemPosition() > 0);
        return editor;
    }

    /** Adds a contact person through the form's dialog. */
    private static void addContact(FragmentActivity editor, String name, String phone) {
        hold();
        view(editor, R.id.button_add_contact_person).performClick();
        // The dialog fragment is found by its tag. Its view must exist as well, because a fragment
        // is added before its view is created.
        waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("add_contact_person") != null
                && ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("add_contact_person")).getView() != null);
        // The contact fields are looked up in the dialog fragment's own view, not in the editor's
        // window.
        View dialog = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("add_contact_person")).getView();
        release();
        ((EditText) dialog.findViewById(R.id.input_contact_person_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.input_contact_no_1)).setText(phone);
        Spinner relation = dialog.findViewById(R.id.spinner_relationship);
        // The relationship list fills after the dialog opens, so the selection waits until more
        // than one entry is present.
        waitFor(() -> relation.getCount() > 1);
        relation.setSelection(3);
        waitFor(() -> true);
        // Submitting closes the dialog; the wait below treats the fragment's removal as the sign
        // that the contact was accepted.
        dialog.findViewById(R.id.button_submit).performClick();
        waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("add_contact_person") == null);
    }

    /** Taps a view that opens the photo chooser and answers with a picked PNG. */
    private static void pickPhoto(Activity a, int id) throws IOException {
        // The click must start an ACTION_CHOOSER intent for a result; that same intent is answered
        // below.
        view(a, id).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // A temporary .png file holding eight bytes is written, and its file URI becomes the
        // result's data.
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // Robolectric matches a result to its request by the intent, so the chooser's own intent
        // is passed back with RESULT_OK.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> true);
    }

    /** The case as the server answers GET_CASE_DTL_APP to the signed-in user now. */
    private static ContractCaseDetail stored(int id) {
        // Asks the server for the case by MAJ_SEQ_ID and maps the JSON onto ContractCaseDetail
        // with Gson; fields missing from the reply stay at their defaults.
        try {
            return new Gson().fromJson(server("STAFF_DTL/GET_CASE_DTL_APP", "{\"MAJ_SEQ_ID\": " + id + "}"), ContractCaseDetail.class);
        } catch (IOException e) {
            // Wrapped unchecked so this can be called inside a waitFor condition, as the
            // file-count check below does.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A returned case from the salespg list is edited through the form, documents and remark
     * pages, then submitted. The test checks the stored case and that the detail screen shows the
     * new figures once it is resumed.
     */
    @Test
    public void returnedCaseIsEditedResubmittedWithItsPhotosAndTheDetailReloads() throws IOException {
        HomeActivity home = contractTab("salespg");
        tapRow(home, "OBD-1008");
        // The detail is kept as a controller so it can be stopped while the editor is in front and
        // restarted afterwards, which is when it must reload.
        ActivityController<ContractCaseDetailActivity> detailScreen = open(ContractCaseDetailActivity.class, nextStarted(home));
        ContractCaseDetailActivity detail = detailScreen.get();
        waitFor(() -> detail.findViewById(R.id.button_edit).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.button_edit).performClick();
        Intent edit = nextStarted(detail);
        // Pausing and stopping the detail mirrors it going to the background under the editor.
        detailScreen.pause().stop();

        EditCaseActivity editor = editor(edit);
        assertEquals(View.GONE, editor.findViewById(R.id.button_draft).getVisibility()); // a sent case is no draft
        assertEquals("PKQ 2021", text(editor, R.id.input_vehicle_reg_no));
        type(editor, R.id.input_finance_amount, "80000");
        // 80000 / 99000 ≈ 0.808, which shows as 80%.
        assertEquals("80%", text(editor, R.id.text_vehicle_margin)); // of the market value 99000
        type(editor, R.id.input_tenure, "96");
        addContact(editor, "Chew Mei Ling", "012-3344556");
        // Next only leaves the form once its checks pass, and a case with no contact person is
        // refused, so the contact above is needed.
        editor.findViewById(R.id.button_action_next).performClick();

        // Documents: the IC front comes from the server; the other three are picked.
        waitFor(() -> "Change".equals(((TextView) view(editor, R.id.button_change_ic_front)).getText().toString()));
        pickPhoto(editor, R.id.button_change_ic_back);
        pickPhoto(editor, R.id.button_change_license_front);
        // This photo is picked through the image view rather than its change button, yet its
        // change button must read Change afterwards as well.
        pickPhoto(editor, R.id.image_license_back);
        assertEquals("Change", text(editor, R.id.button_change_license_back));
        editor.findViewById(R.id.button_action_next).performClick();

        type(editor, R.id.input_remarks, "Payslip attached, amount lowered");
        assertEquals("Returned", text(editor, R.id.text_status));
        // label_desc exists only on the result page, so waiting for it waits for the submit to
        // finish.
        editor.findViewById(R.id.button_submit).performClick();
        waitFor(() -> editor.findViewById(R.id.label_desc) != null);
        assertTrue(text(editor, R.id.label_desc).endsWith("Case OBD-1008 now waits for Sales Manager."));

        // The existing contact stays first and the added one comes second, after the new amount,
        // tenure and remark.
        ContractCaseDetail stored = stored(1008);
        assertEquals(80000, stored.getOBJ_DATA().getAPR_APRV_AMT(), 0);
        assertEquals(96, stored.getOBJ_DATA().getAPR_TEST_PRD_NUM());
        assertEquals("Payslip attached, amount lowered", stored.getQUOTATION_DATA().getAPR_COND_CHG());
        assertEquals("04-6677889", stored.getCONTACT_DATA().get(0).getRLT_CELLPHONE1());
        assertEquals("Chew Mei Ling", stored.getCONTACT_DATA().get(1).getRLT_NAME());
        // Four files: the IC front already on the server and the three picked here.
        waitFor(() -> stored(1008).getFILE_DATA().size() == 4); // the three photos are uploaded after the submit

        // Back on the submitted page closes the screen; it does not step back to a page that submits again.
        editor.onBackPressed();
        // Both the back key and button_next leave the editor finishing, so neither path reaches
        // the submit page again.
        assertTrue(editor.isFinishing());
        editor.findViewById(R.id.button_next).performClick();
        assertTrue(editor.isFinishing());
        // After the detail resumes, no sticky ContractCaseEvent.onContractCaseEditedEvent is left
        // on the EventBus.
        detailScreen.restart().resume();
        assertNull(EventBus.getDefault().getStickyEvent(ContractCaseEvent.onContractCaseEditedEvent.class));
        waitFor(() -> "Submitted".equals(text(detail, R.id.text_status)));
        assertEquals("Loan sum: RM 80,000 @ 2.50%", text(detail, R.id.text_loan_sum));
        // 96000 is 80000 plus 2.50% of 80000 for each of the 8 years in 96 months: 80000 × 0.025 ×
        // 8 = 16000.
        assertEquals("96 months / RM 96,000", text(detail, R.id.text_car_tenure_amount));
        // INVISIBLE rather than GONE: the edit button keeps its space but is not shown for a
        // submitted case.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.button_edit).getVisibility());
    }

    /**
     * The sales user resumes draft 1009 from the draft list, changes its registration number and
     * saves it as a draft again. The draft list, given the editor's result, then shows the new
     * number in its row.
     */
    @Test
    public void resumedDraftIsSavedAgainAndItsRowShowsTheChange() {
        HomeActivity home = contractTab("sales");
        // View draft is shown only once the contract tab has loaded.
        waitFor(() -> home.findViewById(R.id.button_view_draft).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.button_view_draft).performClick();
        ContractCaseDraftActivity drafts = open(ContractCaseDraftActivity.class, nextStarted(home)).get();
        tapRow(drafts, "PERODUA ARUZ");
        Intent edit = nextStarted(drafts);
        EditCaseActivity editor = editor(edit);
        assertEquals("Danial bin Rosli", text(editor, R.id.input_customer_name));
        assertEquals("2024/6", text(editor, R.id.text_date_of_manufactured));

        // A draft has no remark page and is saved without the form's checks (it has no contact person yet
        // and its commission is cleared).
        type(editor, R.id.input_vehicle_reg_no, "WDD 1234");
        type(editor, R.id.input_commissions, "");
        // Draft saving skips the contact and commission checks, so the alert here is the save
        // confirmation rather than a warning.
        editor.findViewById(R.id.button_draft).performClick();
        assertEquals(editor.getString(R.string.message_save_to_draft), alert());
        // Confirming the alert lets the editor finish; only then is the server read.
        waitFor(editor::isFinishing);
        assertEquals("WDD 1234", stored(1009).getOBJ_DATA().getOBJ_LIC_NO());

        // The editor's result is handed to the draft list with the intent it was started by, the
        // way the system would on return.
        shadowOf(drafts).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> withText(drafts.getWindow().getDecorView(), "WDD 1234") != null);
    }

    /**
     * The draft editor looks a customer up by IC and shows the race-other field when Other is
     * picked. It flags a margin over the limit. It refuses to go on while there is no contact
     * person or the race-other text is empty.
     */
    @Test
    public void caseFormLooksUpTheCustomerAndRefusesTooHighAMarginAndTooFewContacts() {
        HomeActivity home = contractTab("sales");
        waitFor(() -> home.findViewById(R.id.button_view_draft).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.button_view_draft).performClick();
        ContractCaseDraftActivity drafts = open(ContractCaseDraftActivity.class, nextStarted(home)).get();
        tapRow(drafts, "PERODUA ARUZ");
        EditCaseActivity editor = editor(nextStarted(drafts));

        // Leaving the customer IC looks the customer up and fills the form.
        EditText customerIc = (EditText) view(editor, R.id.input_customer_id);
        // Focus goes into the IC field first, so that moving it to the contact number field is a
        // focus loss; setText alone changes no focus.
        customerIc.requestFocus();
        customerIc.setText("970303-14-9921");
        editor.findViewById(R.id.input_customer_contact_no).requestFocus();
        // The lookup is asynchronous; the name it fills in is the signal to go on.
        waitFor(() -> "Farah binti Zainal".equals(text(editor, R.id.input_customer_name)));
        assertEquals("011-9988112", text(editor, R.id.input_customer_contact_no));

        ((Spinner) editor.findViewById(R.id.spinner_customer_race)).setSelection(4); // Other
        // Picking Other reveals layout_race_other, whose empty input later fails the form's check.
        waitFor(() -> editor.findViewById(R.id.layout_race_other).getVisibility() == View.VISIBLE);

        type(editor, R.id.input_finance_amount, "75000");
        // These percentages match a price of 78000, the value typed back below: 75000 / 78000 ≈
        // 0.962 shows 96%. That is over the limit, and the error goes on input_vso_price.
        assertEquals("96%", text(editor, R.id.text_vehicle_margin));
        assertEquals(editor.getString(R.string.warning_margin_max), ((EditText) editor.findViewById(R.id.input_vso_price)).getError().toString());
        editor.findViewById(R.id.button_action_next).performClick();
        // Next with no contact person brings an alert and also marks the empty race-other field;
        // the documents page never appears.
        assertEquals(editor.getString(R.string.warning_contact_person_empty), alert());
        assertEquals(editor.getString(R.string.warning_race_other_empty), ((EditText) editor.findViewById(R.id.input_race_other)).getError().toString());
        assertNull(editor.findViewById(R.id.button_change_ic_front)); // still on the form

        type(editor, R.id.input_finance_amount, "70000");
        // With that price, 70000 / 78000 ≈ 0.897 shows as 89%, so the fraction is dropped rather
        // than rounded. The finance amount carries no error.
        assertEquals("89%", text(editor, R.id.text_vehicle_margin));
        assertNull(((EditText) editor.findViewById(R.id.input_finance_amount)).getError());

        // A number still being typed shows a 0% margin in either field.
        type(editor, R.id.input_vso_price, ".");
        // A lone "." is not yet a number; the margin reads 0% instead of keeping the previous
        // value.
        assertEquals("0%", text(editor, R.id.text_vehicle_margin));
        // The price is typed back so that the next case tests the finance amount on its own.
        type(editor, R.id.input_vso_price, "78000");
        type(editor, R.id.input_finance_amount, ".");
        assertEquals("0%", text(editor, R.id.text_vehicle_margin));
    }

    /**
     * The editor is opened from the case's information screen. Each document photo is required
     * before the remark page, and a remark is required before anything is sent.
     */
    @Test
    public void caseEditedFromTheFullInformationNeedsEveryPhotoAndARemark() throws IOException {
        HomeActivity home = contractTab("salespg");
        tapRow(home, "OBD-1008");
        ContractCaseDetailActivity detail = open(ContractCaseDetailActivity.class, nextStarted(home)).get();
        waitFor(() -> detail.findViewById(R.id.button_edit).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.button_information).performClick();
        Activity information = open(ContractCaseDetailStepsActivity.class, nextStarted(detail)).get();
        // The information screen has its own edit button, which starts the same editor.
        information.findViewById(R.id.button_edit).performClick();
        EditCaseActivity editor = editor(nextStarted(information));

        addContact(editor, "Chew Mei Ling", "012-3344556");
        editor.findViewById(R.id.button_action_next).performClick();
        waitFor(() -> "Change".equals(((TextView) view(editor, R.id.button_change_ic_front)).getText().toString()));
        // Only the licence back is picked, so Next is refused with the IC photo warning. The IC
        // back and licence front follow before Next succeeds.
        pickPhoto(editor, R.id.image_license_back);
        editor.findViewById(R.id.button_action_next).performClick();
        assertEquals(editor.getString(R.string.warning_customer_ic_photo_empty), alert());
        pickPhoto(editor, R.id.image_ic_back);
        pickPhoto(editor, R.id.image_license_front);
        editor.findViewById(R.id.button_action_next).performClick();

        // Submitting with no remark sends nothing.
        view(editor, R.id.input_remarks);
        // view() above waits for the remark page, so this is that page's submit with an empty
        // remark.
        editor.findViewById(R.id.button_submit).performClick();
        assertEquals(editor.getString(R.string.label_form_not_completed), alert());
        // Only the case's original contact is stored, so the contact added in this session was not
        // sent.
        assertEquals(1, stored(1008).getCONTACT_DATA().size());
        // The remark field is still shown, so the editor stays on the remark page.
        assertTrue(editor.findViewById(R.id.input_remarks).isShown());
    }

    /**
     * A rejected case opens with its finance amount locked but its contacts still editable. Its
     * stored 46000 against 47000 is 97.9%, over the limit, so Next keeps the form with the error
     * on the finance amount.
     */
    @Test
    public void rejectedCaseKeepsItsFiguresSoItsTooHighMarginKeepsItOnTheForm() {
        HomeActivity home = contractTab("sales");
        tapRow(home, "OBD-1007");
        ContractCaseDetailActivity detail = open(ContractCaseDetailActivity.class, nextStarted(home)).get();
        waitFor(() -> detail.findViewById(R.id.button_edit).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.button_edit).performClick();
        EditCaseActivity editor = editor(nextStarted(detail));

        // The finance amount cannot be changed here, so the margin error cannot be cleared from
        // this form.
        assertFalse(editor.findViewById(R.id.input_finance_amount).isEnabled());
        assertTrue(editor.findViewById(R.id.button_add_contact_person).isEnabled());
        addContact(editor, "Zainab binti Ali", "013-2233445");
        editor.findViewById(R.id.button_action_next).performClick();
        assertEquals("97%", text(editor, R.id.text_vehicle_margin)); // 46000 of 47000
        assertEquals(editor.getString(R.string.warning_margin_max), ((EditText) editor.findViewById(R.id.input_finance_amount)).getError().toString());
        // No document-page view exists, so Next was refused.
        assertNull(editor.findViewById(R.id.button_change_ic_front));
    }
}
