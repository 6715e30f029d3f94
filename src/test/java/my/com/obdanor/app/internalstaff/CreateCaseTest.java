/*
 * Robolectric tests drive the contract-case form end to end. Each test signs in as Sales, opens
 * the multi-page form from Home and fills its pages as a user would, then checks the page shown,
 * the warnings, the queued jobs or what the server returns for the case. The page helpers share
 * the `home` and `create` fields, so `openForm` must run first, and the later helpers expect the
 * earlier pages filled in form order. Results from search screens, choosers and pickers are fed
 * back by hand through Robolectric shadows. The main looper is idled after steps so posted work
 * runs, and the job queue is held around clicks that open screens.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerUploadDocumentsWithProgressRetrofitJob;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.FileParamObject;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.postmodel.PostDealerUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostUploadModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CaseSubmittedFragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseStep1Fragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseStep2Fragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseStep3Fragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseStep4Fragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.DealerAddVehicleActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.DocumentUploadFragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.SearchDealerActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.SearchVehicleActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CreateCaseTest extends AppTestSupport {
    /**
     * Set by `signIn`; the first test later uses it to find the new case in Home's contract list.
     */
    private HomeActivity home;
    /**
     * The form activity every page helper reads from. It is null until `openForm` runs, so those
     * helpers cannot run before it.
     */
    private CreateCaseActivity create;
    /**
     * Collects exceptions EventBus reports from failing subscribers. Only the first test registers
     * this instance, so only that test can fill the list, and it asserts the list is empty.
     */
    private final List<Throwable> faults = new ArrayList<>();

    @Test
    public void caseMadeFromHomeReachesTheServerWithItsDocumentsAndShowsInTheList() throws Exception {
        // Registered before the form opens, so a subscriber failure anywhere in the flow reaches
        // `onSubscriberException`.
        EventBus.getDefault().register(this);
        openForm();
        dealerAndQuotation();
        next();
        customer();
        next();
        vehicle("60000", "50000", "2.48");
        // 50000 / 60000 = 0.833…, which shows as 83% whether the screen rounds or truncates.
        assertEquals("83%", text(R.id.text_vehicle_margin));
        next();
        addGuarantor("880202-10-5678", "Ahmad Bakar");
        addContact("Mariam", "019-1000001");
        addContact("Kamal", "019-1000002");
        next();
        // `addDocument` counts only rows that carry an add button, so file rows are skipped. Index
        // 0 is the EPF statement header and index 3 is the Other header, which the title list
        // below confirms.
        addDocument(0, "epf.pdf");
        addDocument(3, "quotation.png");
        // Each header keeps its own name while the rows under it change.
        assertEquals(Arrays.asList("EPF statement", "epf.pdf", "Payslip", "Bank slip", "Other", "quotation.png"), texts(list(), R.id.text_title));
        create.findViewById(R.id.button_submit).performClick();
        // Submitting finishes asynchronously, so the test waits until the submitted page replaces
        // the last form page.
        waitFor(() -> page() instanceof CaseSubmittedFragment);

        // The case id is read from the sticky edited-case event, which is present once the
        // submitted page is showing.
        String id = EventBus.getDefault().getStickyEvent(ContractCaseEvent.onContractCaseEditedEvent.class).getMajSeqId();
        assertEquals(create.getString(R.string.submited_case_desc_xxx) + "\n\nCase OBD-" + id + " now waits for Sales Manager.", text(R.id.label_desc));
        // The success text is formatted with the registration number typed in `vehicle`. Seeing it
        // means the background document upload has completed.
        waitFor(() -> create.getString(R.string.label_upload_success, "WXY 1234").equals(notification()));
        JsonObject c = serverCase(id);
        assertEquals("Maju Motor Sdn Bhd", c.get("CAR_DLR_NAME").getAsString());
        assertEquals("Siti Aminah", c.getAsJsonObject("CUST_DATA").get("CUST_NAME").getAsString());
        assertEquals("PROTON PERSONA 2022/3", objText(c, "OBJ_CAR_BRAND") + " " + objText(c, "OBJ_CAR_MODEL") + " "
                + objText(c, "OBJ_PROD_YEAR") + "/" + objText(c, "OBJ_PROD_MONTH"));
        assertEquals(2.48, c.get("FLAT_RATE").getAsDouble(), 0);
        assertEquals("Ahmad Bakar", c.getAsJsonArray("GUARANTOR_DATA").get(0).getAsJsonObject().get("RLT_NAME").getAsString());
        assertEquals(2, c.getAsJsonArray("CONTACT_DATA").size());
        // The whole FILE_DATA order is compared, so uploading the same files in a different order
        // also fails this check.
        assertEquals("[3, 4, 5, 6, 7, 8, 9, 2]", fileTypes(c));
        // The list is used as the message, so a failure shows the collected subscriber exceptions.
        assertTrue(faults.toString(), faults.isEmpty());

        // Back on the submitted page closes the form; it does not step back to a page that submits again.
        create.onBackPressed();
        // Checked before the next click, which shows the submitted page's own button also finishes
        // the form.
        assertTrue(create.isFinishing());
        assertTrue(page() instanceof CaseSubmittedFragment);
        create.findViewById(R.id.button_next).performClick();
        assertTrue(create.isFinishing());
        contractTab(home);
        // Waits until some view in Home's window shows the new case as OBD- followed by its id.
        waitFor(() -> withText(home.getWindow().getDecorView(), "OBD-" + id) != null);
    }

    @Subscribe
    public void onSubscriberException(SubscriberExceptionEvent event) {
        faults.add(event.throwable);
    }

    @Test
    public void draftIsSavedWithItsPhotosWithoutBeingSubmitted() throws Exception {
        openForm();
        dealerAndQuotation();
        next();
        customer();
        create.findViewById(R.id.button_draft).performClick();
        waitFor(create::isFinishing);
        // The success text carries an empty registration number because this test never fills the
        // vehicle page.
        waitFor(() -> create.getString(R.string.label_upload_success, "").equals(notification()));
        // The first entry of the staff member's draft list is taken as the draft just saved.
        JsonObject draft = server("STAFF_LIST/GET_DRAFT_CASE_LIST", "{\"STAFF_ID\": \"E1001\"}").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("900101-14-1234", draft.get("CUST_ID").getAsString());
        JsonObject c = serverCase(draft.get("MAJ_SEQ_ID").getAsString());
        assertEquals("Y", c.get("EDIT").getAsString());
        // Only customer-page photos were picked, so the server holds exactly these four file
        // types.
        assertEquals("[3, 4, 5, 6]", fileTypes(c));
    }

    @Test
    public void uploadStopsAtAFileTheHostRefusesAndStillMarksTheFilesTakenReady() throws Exception {
        home = signIn("sales", "sales123");
        ArrayList<PostUploadModel> files = new ArrayList<>();
        // The middle file carries file sequence 1, while the other two and the job carry 5001. The
        // test expects the upload to stop at that file: the first file reaches the server and the
        // third does not.
        files.add(upload("payslip.pdf", 5001));
        files.add(upload("epf.pdf", 1));
        files.add(upload("bankslip.pdf", 5001));
        PostDealerUploadGroupReadyModel ready = new PostDealerUploadGroupReadyModel();
        // Same group id as each `PostUploadModel`, so the ready call covers the files this job
        // sends.
        ready.setGroupID("group-1");
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerUploadDocumentsWithProgressRetrofitJob(files, "ABC 123", 5001, ready));
        waitFor(() -> home.getString(R.string.label_upload_fail_partially, "ABC 123").equals(notification()));
        // After a partial failure the notification must not stay ongoing, so the user can dismiss
        // it.
        assertEquals(0, lastNotification().flags & Notification.FLAG_ONGOING_EVENT);
        String names = server("STAFF_DTL/GET_CASE_DTL_APP", "{\"MAJ_SEQ_ID\": 1001}").getAsJsonObject().get("FILE_DATA").toString();
        assertTrue(names.contains("payslip.pdf"));
        assertFalse(names.contains("bankslip.pdf"));
    }

    @Test
    public void emptyFirstPageMarksItsFieldsAndSendsNothing() throws Exception {
        openForm();
        // Zero jobs queued proves validation stopped the move to the next page before anything was
        // sent.
        assertEquals(0, sentBy(this::next));
        assertTrue(page() instanceof CreateCaseStep1Fragment);
        assertEquals(create.getString(R.string.warning_sales_person_id_empty), error(R.id.input_sales_person_id));
        assertEquals(create.getString(R.string.warning_sales_person_name_empty), error(R.id.input_sales_person_name));
        assertEquals(create.getString(R.string.warning_sales_person_commission_empty), error(R.id.input_commissions));
        // The financial-type spinner is left at index 0, which the form treats as no type chosen.
        assertEquals(create.getString(R.string.warning_financial_type), dialogMessage());
    }

    @Test
    public void submitWithOnlyTheFirstPageDoneSaysTheFormIsIncompleteAndDraftNeedsTheCustomer() throws Exception {
        openForm();
        dealerAndQuotation();
        // Submit counts as incomplete because only the first page is done. Draft refuses for a
        // different reason: the customer fields are still empty.
        assertEquals(0, sentBy(() -> create.findViewById(R.id.button_submit).performClick()));
        assertEquals(create.getString(R.string.label_form_not_completed), dialogMessage());
        assertEquals(0, sentBy(() -> create.findViewById(R.id.button_draft).performClick()));
        assertEquals(create.getString(R.string.label_required_field_not_completed), dialogMessage());
        assertTrue(page() instanceof CreateCaseStep1Fragment);
    }

    @Test
    public void customerWithoutPhotosIsRefusedAndKnownIcFillsTheCustomer() throws Exception {
        openForm();
        dealerAndQuotation();
        next();
        waitForCustomerLists();
        type(R.id.input_customer_id, "920715-10-6634");
        // Focus is moved to the name field before waiting for the customer details to be filled in
        // for this IC.
        create.findViewById(R.id.input_customer_name).requestFocus();
        waitFor(() -> "Lee Chong Wei".equals(text(R.id.input_customer_name)));
        assertEquals("016-7788990", text(R.id.input_customer_contact_no));
        assertEquals("Chinese", selectedName(R.id.spinner_customer_race));
        assertEquals("Malaysian", selectedName(R.id.spinner_customer_nationality));
        // The known customer's details are filled, but no photos were picked, so the form stays on
        // the customer page.
        next();
        assertTrue(page() instanceof CreateCaseStep2Fragment);
        assertEquals(create.getString(R.string.warning_customer_ic_photo_empty), dialogMessage());
    }

    @Test
    public void financeAboveNinetyPercentOfThePriceAndRateAboveHundredAreRefused() throws Exception {
        toVehiclePage();
        // 45001 / 50000 = 90.002% shows as 90% and still exceeds the limit, and a rate of 100.5
        // exceeds 100.
        vehicle("50000", "45001", "100.5");
        assertEquals("90%", text(R.id.text_vehicle_margin));
        next();
        assertTrue(page() instanceof CreateCaseStep3Fragment);
        assertEquals(create.getString(R.string.warning_margin_max), error(R.id.input_vso_price));
        assertEquals(create.getString(R.string.warning_margin_max), error(R.id.input_finance_amount));
        assertEquals(create.getString(R.string.warning_flatrate_max), error(R.id.input_flat_rate));
        // 45000 is exactly 90% of 50000, and a rate of 100 passes. That means both limits include
        // their bound.
        type(R.id.input_finance_amount, "45000");
        type(R.id.input_flat_rate, "100");
        next();
        assertTrue(page() instanceof CreateCaseStep4Fragment);
    }

    @Test
    public void vehicleAddedByHandFromTheModelListComesBackToTheForm() throws Exception {
        toVehiclePage();
        SearchVehicleActivity search = searchVehicle(3);
        // Row 3 of the brand's model list opens the manual add screen rather than returning a
        // model.
        held(() -> row(search.findViewById(R.id.recycler_view), R.id.body, 3).performClick());
        Intent intent = shadowOf(search).getNextStartedActivityForResult().intent;
        // Robolectric only records the start request, so the add screen is built from the recorded
        // intent.
        DealerAddVehicleActivity add = open(DealerAddVehicleActivity.class, intent).get();
        assertEquals("HONDA", ((EditText) add.findViewById(R.id.input_vehicle_brand)).getText().toString());
        add.findViewById(R.id.button_submit).performClick();
        // A brand prefilled from the search is not enough on its own; the model type is required.
        assertEquals(add.getString(R.string.warning_brand_type_empty), ((EditText) add.findViewById(R.id.input_vehicle_brand_type)).getError().toString());
        ((EditText) add.findViewById(R.id.input_vehicle_brand_type)).setText("ACCORD");
        add.findViewById(R.id.button_submit).performClick();
        // Results travel back by hand in two hops: the add screen answers the search, then the
        // search answers the form.
        shadowOf(search).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
        assertEquals("HONDA ACCORD", text(R.id.text_vehicle_brand_name) + " " + text(R.id.text_vehicle_brand_model_type));
    }

    @Test
    public void guarantorsAndContactPersonsAreCheckedEditedAndDeleted() throws Exception {
        toVehiclePage();
        vehicle("60000", "50000", "3");
        next();
        addContact("Mariam", "019-1000001");
        next();
        // With one contact person and no guarantor, next is refused with the contact-person
        // warning. The passing flows add two contacts.
        assertEquals(create.getString(R.string.warning_contact_person_empty), dialogMessage());

        held(() -> row(list(), R.id.button_add_guarantor).performClick());
        View form = dialog("add_guarantor");
        type(form, R.id.input_guarantor_id, "880202-10-5678");
        form.findViewById(R.id.button_submit).performClick();
        // A guarantor without IC photos is refused, and the dialog stays open until it is closed
        // below.
        assertEquals(create.getString(R.string.warning_guarantor_ic_photo_empty), dialogMessage());
        dialog("add_guarantor").findViewById(R.id.button_close).performClick();
        settle();
        addGuarantor("880202-10-5678", "Ahmad Bakar");
        addGuarantor("770303-10-1111", "Tan Ah Kow");

        addContact("Kamal", "019-1000002");
        // Edit buttons are counted in list order: 0 Ahmad Bakar, 1 Tan Ah Kow, 2 Mariam, 3 Kamal.
        // Index 1 is therefore the second guarantor.
        held(() -> row(list(), R.id.button_edit, 1).performClick());
        View guarantor = dialog("edit_guarantor");
        type(guarantor, R.id.input_guarantor_name, "Tan Ah Kau");
        guarantor.findViewById(R.id.button_submit).performClick();
        held(() -> row(list(), R.id.button_edit, 2).performClick());
        View contact = dialog("edit_contact_person");
        type(contact, R.id.input_contact_person_name, "Mariam Yusof");
        contact.findViewById(R.id.button_submit).performClick();
        settle();
        held(() -> row(list(), R.id.button_delete, 0).performClick());
        // After the first delete removes Ahmad Bakar, the indexes shift to 0 Tan Ah Kau, 1 Mariam
        // Yusof, 2 Kamal. This second delete therefore removes Kamal.
        held(() -> row(list(), R.id.button_delete, 2).performClick());
        assertNull(withText(list(), "Ahmad Bakar"));
        assertNotNull(withText(list(), "Tan Ah Kau"));
        assertNotNull(withText(list(), "Mariam Yusof"));
        assertNull(withText(list(), "Kamal"));
        // The case model is built from the page's current list, so the edits and deletes above
        // must show in it.
        SendContractCaseModel model = ((CreateCaseStep4Fragment) page()).buildCaseModel();
        assertEquals("Tan Ah Kau", model.getList_guar_data().get(0).getRLT_NAME());
        assertEquals("Mariam Yusof", model.getList_contact_data().get(0).getRLT_NAME());
        assertEquals(1, model.getList_contact_data().size());
    }

    @Test
    public void documentsOfUnsupportedTypeAreRefusedAndPickedOnesCanBeRemoved() throws Exception {
        toVehiclePage();
        vehicle("60000", "50000", "3");
        next();
        addContact("Mariam", "019-1000001");
        addContact("Kamal", "019-1000002");
        next();
        addDocument(1, "notes.txt");
        // A .txt file is refused with a dialog and adds no row. The same type is then retried with
        // a PDF.
        assertEquals(create.getString(R.string.message_file_not_supported), dialogMessage());
        addDocument(1, "payslip.pdf");
        assertNotNull(withText(list(), "payslip.pdf"));
        row(list(), R.id.button_delete).performClick();
        settle();
        assertNull(withText(list(), "payslip.pdf"));
        // Passing false collects the model from the page as it stands. The removed file must not
        // appear in it.
        assertTrue(((DocumentUploadFragment) page()).collectCaseModel(false).getList_file().isEmpty());
    }

    // ---- the form's pages, filled as a person would ----

    /** Signs in as Sales and opens the form with Home's create button. */
    private void openForm() {
        home = signIn("sales", "sales123");
        home.findViewById(R.id.button_create_case).performClick();
        // The create button only records a start request under Robolectric, so the form activity
        // is built from that intent.
        Intent intent = nextStarted(home);
        create = open(CreateCaseActivity.class, intent).get();
        Spinner financial = create.findViewById(R.id.spinner);
        // The financial-type list is loaded asynchronously; later steps select index 1, so the
        // list must hold more than one entry first.
        waitFor(() -> financial.getCount() > 1);
    }

    /** Picks the dealer through the search screen (the keyword alone starts the search), then the sales person and type. */
    private void dealerAndQuotation() {
        create.findViewById(R.id.button_search_dealer).performClick();
        Intent intent = nextStarted(create);
        SearchDealerActivity search = open(SearchDealerActivity.class, intent).get();
        ((EditText) search.findViewById(R.id.input_search_keyword)).setText("maju");
        RecyclerView dealers = search.findViewById(R.id.recycler_view);
        // Typing the keyword alone must trigger the search, and only one dealer matches it.
        waitFor(() -> dealers.getAdapter().getItemCount() == 1);
        // `NO_ID` makes `row` return the first row itself, which is then clicked.
        row(dealers, View.NO_ID).performClick();
        shadowOf(create).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("D001 - Maju Motor Sdn Bhd", text(R.id.text_dealer_info));
        type(R.id.input_sales_person_id, "800101-14-5555");
        type(R.id.input_sales_person_name, "Ali Hassan");
        type(R.id.input_commissions, "350");
        ((Spinner) create.findViewById(R.id.spinner)).setSelection(1);
        settle();
    }

    private void waitForCustomerLists() {
        Spinner type = create.findViewById(R.id.spinner_customer_type);
        Spinner nationality = create.findViewById(R.id.spinner_customer_nationality);
        Spinner race = create.findViewById(R.id.spinner_customer_race);
        // The three reference lists load separately; selecting index 1 before they load would pick
        // nothing.
        waitFor(() -> type.getCount() > 1 && nationality.getCount() > 1 && race.getCount() > 1);
    }

    private void customer() throws Exception {
        waitForCustomerLists();
        type(R.id.input_customer_id, "900101-14-1234");
        type(R.id.input_customer_name, "Siti Aminah");
        type(R.id.input_customer_contact_no, "012-3456789");
        ((Spinner) create.findViewById(R.id.spinner_customer_type)).setSelection(1);
        ((Spinner) create.findViewById(R.id.spinner_customer_nationality)).setSelection(1);
        ((Spinner) create.findViewById(R.id.spinner_customer_race)).setSelection(1);
        create.findViewById(R.id.radio_button_no_sg).performClick();
        // Granted before the photo buttons are clicked, so each click reaches the chooser that
        // `photo` answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo buttons are looked up in the current page's view.
        View page = page().getView();
        photo(page, R.id.button_upload_ic_front, "ic_front.jpg");
        photo(page, R.id.button_upload_ic_back, "ic_back.jpg");
        photo(page, R.id.button_upload_license_front, "licence_front.jpg");
        photo(page, R.id.button_upload_license_back, "licence_back.jpg");
    }

    private void toVehiclePage() throws Exception {
        openForm();
        dealerAndQuotation();
        next();
        customer();
        next();
    }

    /** Opens the vehicle search from the vehicle page and lists the models of the given brand. */
    private SearchVehicleActivity searchVehicle(int brand) {
        create.findViewById(R.id.button_search_vehicle).performClick();
        Intent intent = nextStarted(create);
        SearchVehicleActivity search = open(SearchVehicleActivity.class, intent).get();
        Spinner brands = search.findViewById(R.id.spinner_brand);
        waitFor(() -> brands.getCount() > 1);
        brands.setSelection(brand);
        RecyclerView models = search.findViewById(R.id.recycler_view);
        waitFor(() -> models.getAdapter().getItemCount() > 1);
        return search;
    }

    /** Fills the vehicle page: a Proton Persona from the search, made in March 2022, with the given figures. */
    private void vehicle(String price, String amount, String rate) {
        type(R.id.input_vehicle_reg_no, "WXY 1234");
        SearchVehicleActivity search = searchVehicle(2);
        // Model row 1 of brand 2 is the Proton Persona, whose brand and model the first test reads
        // back from the server.
        row(search.findViewById(R.id.recycler_view), R.id.body, 1).performClick();
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // March 2022 appears as "2022/3" in the first test's server check.
        pickDate(create, R.id.button_select_date_of_manufactured, new DateTime(2022, 3, 15, 0, 0));
        type(R.id.input_vso_price, price);
        type(R.id.input_finance_amount, amount);
        type(R.id.input_tenure, "84");
        type(R.id.input_flat_rate, rate);
    }

    private void addGuarantor(String ic, String name) throws Exception {
        // Held so the dialog and its relationship list start before any queued job finishes.
        held(() -> row(list(), R.id.button_add_guarantor).performClick());
        View form = dialog("add_guarantor");
        Spinner relation = form.findViewById(R.id.spinner_relationship);
        waitFor(() -> relation.getCount() > 1);
        type(form, R.id.input_guarantor_id, ic);
        type(form, R.id.input_guarantor_name, name);
        type(form, R.id.input_guarantor_contact_no, "013-1112222");
        relation.setSelection(1);
        photo(form, R.id.button_upload_ic_front, "guarantor_front.jpg");
        photo(form, R.id.button_upload_ic_back, "guarantor_back.jpg");
        form.findViewById(R.id.button_submit).performClick();
        settle();
    }

    private void addContact(String name, String phone) {
        held(() -> row(list(), R.id.button_add_contact_person).performClick());
        View form = dialog("add_contact_person");
        Spinner relation = form.findViewById(R.id.spinner_relationship);
        waitFor(() -> relation.getCount() > 1);
        type(form, R.id.input_contact_person_name, name);
        type(form, R.id.input_contact_no_1, phone);
        // Relationship index 2 is selected, then the looper settles before submit so the selection
        // is applied first.
        relation.setSelection(2);
        settle();
        form.findViewById(R.id.button_submit).performClick();
        settle();
    }

    /** Picks a photo from the gallery through the chooser the given button opens. */
    private void photo(View screen, int button, String name) throws Exception {
        File file = file(name);
        // A real 20×20 JPEG is written so the form receives a decodable image.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(button).performClick();
        settle();
        ShadowActivity.IntentForResult chooser = shadowOf(create).getNextStartedActivityForResult();
        // The chooser is answered as a gallery pick carrying a file URI.
        shadowOf(create).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Picks a file for the nth document type of the documents page, as a file manager hands it over. */
    private void addDocument(int type, String name) throws Exception {
        File file = file(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("document " + name).getBytes());
        }
        row(list(), R.id.button_add, type).performClick();
        settle();
        // The URI comes from the app's FileProvider authority, as a file manager would hand over a
        // content URI.
        Uri uri = FileProvider.getUriForFile(create, "my.com.obdanor.app.internalstaff.provider", file);
        // Read through a plain stream: closing a provider's file descriptor needs java.io opened to Robolectric.
        shadowOf(create.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        // Confirms the add button opened a content picker before the picker is answered.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    // ---- helpers ----

    private void next() {
        // Held so pages that load lists on entry exist before their requests finish.
        held(() -> create.findViewById(R.id.button_action_next).performClick());
    }

    private Fragment page() {
        // The form's current step is whichever fragment fills the frame layout.
        return create.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** The page's list, with all its rows laid out. */
    private RecyclerView list() {
        RecyclerView list = page().getView().findViewById(R.id.recycler_view);
        // A RecyclerView only lays out rows that fit, so a 1080×8000 frame makes every row a child
        // that can be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private View dialog(String tag) {
        // Looked up by tag; if no dialog with that tag is showing, the cast result is null and
        // `getView` throws.
        return ((DialogFragment) create.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    private File file(String name) {
        File dir = new File(create.getFilesDir(), "DocumentCache");
        // `mkdirs` is harmless when the folder already exists, so repeated calls reuse it.
        dir.mkdirs();
        return new File(dir, name);
    }

    private void type(int id, String value) {
        type(create.getWindow().getDecorView(), id, value);
    }

    private static void type(View screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) create.findViewById(id)).getText().toString();
    }

    private String error(int id) {
        CharSequence error = ((TextView) create.findViewById(id)).getError();
        // Returns null when no error is set, so assertions can compare directly against a warning
        // string or null.
        return error == null ? null : error.toString();
    }

    private String selectedName(int spinner) {
        // These spinners hold `PublicReferenceObject` items, and the shown name comes from
        // `getNME`.
        return ((PublicReferenceObject) ((Spinner) create.findViewById(spinner)).getSelectedItem()).getNME();
    }

    /** The text of the app's latest notification. */
    private static String notification() {
        Notification last = lastNotification();
        // `String.valueOf` turns a missing text into "null", so comparing with `equals` simply
        // fails and waiting continues.
        return last == null ? null : String.valueOf(last.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static Notification lastNotification() {
        Context app = RuntimeEnvironment.getApplication();
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The last posted notification is treated as the latest one; the result is null when none
        // was posted.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The number of jobs the action queues; the queue is held meanwhile so none finishes unseen. */
    private static int sentBy(Runnable action) {
        // Runs one `waitFor` with a condition that is already true before the queue is held.
        waitFor(() -> true);
        hold();
        action.run();
        settle();
        // Read while the queue is still held, so jobs the action queued are counted before any of
        // them can run.
        int count = jobsLeft();
        release();
        return count;
    }

    /** Runs the action with the job queue held until the pages and dialogs it opens have started, as on a network slower than they. */
    private static void held(Runnable action) {
        hold();
        action.run();
        // The looper settles while jobs are held, so screens start before any network answer
        // arrives.
        settle();
        release();
    }

    private static void settle() {
        // Advances the main looper by 500 ms, running posted tasks and delayed tasks due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The nth view with the given id (NO_ID: the nth row) among the list's rows. */
    private static View row(RecyclerView list, int id, int... nth) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = id == View.NO_ID ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
            if (view != null && seen++ == (nth.length > 0 ? nth[0] : 0)) return view;
        }
        // An error names the index asked for, so a missing row fails clearly instead of returning
        // null.
        throw new AssertionError("no row " + (nth.length > 0 ? nth[0] : 0) + " with that view");
    }

    /** The case as the server's detail answer gives it to the signed-in user. */
    private static JsonObject serverCase(String id) throws Exception {
        // The id is placed unquoted in the JSON, so it must be numeric text.
        return server("STAFF_DTL/GET_CASE_DTL_APP", "{\"MAJ_SEQ_ID\": " + id + "}").getAsJsonObject();
    }

    /** A file of the given name for the case with the given file sequence, as the create screen hands it to the upload job. */
    private static PostUploadModel upload(String name, int fileSeqId) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("document " + name).getBytes());
        }
        FileParamObject param = new FileParamObject();
        param.setFILE_SEQ_ID(fileSeqId);
        // Every test file is sent with file type "10".
        param.setFILE_TYPE("10");
        DocumentModel document = new DocumentModel();
        document.setFilePath(file.getPath());
        document.setFileParamObject(param);
        PostUploadModel upload = new PostUploadModel();
        upload.setFileUID(name);
        upload.setFileName(name);
        // The group id matches the ready model the test builds, so the files and the group call
        // belong together.
        upload.setGroupID("group-1");
        upload.setLoginID("E1001");
        upload.setMachineID("machine");
        upload.setDocumentModel(document);
        return upload;
    }

    private static String objText(JsonObject c, String key) {
        return c.getAsJsonObject("OBJ_DATA").get(key).getAsString();
    }

    private static String fileTypes(JsonObject c) {
        List<String> types = new ArrayList<>();
        // The list keeps the server's FILE_DATA order, so callers can compare the order as well as
        // the contents.
        for (JsonElement f : c.getAsJsonArray("FILE_DATA")) types.add(f.getAsJsonObject().get("FILE_TYPE").getAsString());
        return types.toString();
    }
}
