/*
 * Lists the stored user's contract case drafts and opens a chosen one for editing. Loading queues
 * a background job tagged with this activity's hash code. The reply arrives as an EventBus event,
 * which is handled only between onStart and onStop and only when its tag matches. Each draft
 * becomes a ContractCaseDraftItem, held both in draftItems and in the Section the RecyclerView
 * shows, and the two are kept in step. A tap calls openDraft, whose detail reply sendDraftForEdit
 * maps into a SendContractCaseModel for EditCaseActivity. A result with request code 11 then
 * updates or removes the matching row.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.draft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBinding4;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseDetailRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseDraftListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseDetailContactPersonData;
import my.com.obdanor.app.internalstaff.model.CaseDetailCustData;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CaseDetailGuarantorData;
import my.com.obdanor.app.internalstaff.model.CaseDetailObjData;
import my.com.obdanor.app.internalstaff.model.CaseDetailQuotationData;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.ContractCaseDraft;
import my.com.obdanor.app.internalstaff.model.DealerCaseFormDataObject;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDraftListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.FooterAdapter;
import my.com.obdanor.app.internalstaff.ui.home.contract.edit.EditCaseActivity;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractCaseDraftActivity extends BaseActivity {

    /**
     * Tag taken once at construction and sent with both jobs queued here. The event handlers drop
     * any event whose tag differs, so replies for other screens are ignored.
     */
    private final int hashCode = hashCode();
    private RecyclerListBinding4 binding;

    /**
     * Section holding the draft rows plus a FooterAdapter footer. It is wrapped in a GroupAdapter,
     * which is what the RecyclerView uses.
     */
    private Section adapter;
    /**
     * Mirror of the rows now in the section. Removing rows from the section needs these same item
     * objects, so the two must change together.
     */
    private ArrayList<ContractCaseDraftItem> draftItems;


    public static void start(final Context context) {
        context.startActivity(new Intent(context, ContractCaseDraftActivity.class));
    }

    /**
     * Shows the loading overlay and queues the draft-list job for the stored user's employee ID.
     * It runs on create and on each pull to refresh, and the list event handler hides the overlay
     * again.
     */
    private void loadDrafts() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        MyApplication.getInstance().getJobManager()
                .addJobInBackground(new PostGetContractCaseDraftListRetrofitJob(new PostGetContractCaseDraftListModel(PreferencesUtils.getUser(this).getEmployee_ID()), hashCode));
    }

    /**
     * Must run before loadDrafts and before any result arrives, because the event handlers and
     * onActivityResult use draftItems and the section with no null checks.
     */
    private void setupRecyclerView() {
        draftItems = new ArrayList<>();
        adapter = new Section();
        adapter.setFooter(new FooterAdapter());
        final GroupAdapter wrapper = new GroupAdapter();
        wrapper.add(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(wrapper);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 11, RESULT_OK and a data intent are handled. Anything
        // else leaves the list as it is.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing IS_DRAFT extra reads as false, which takes the removal branch.
            boolean isDraft = data.getBooleanExtra("IS_DRAFT", false);
            // The case comes back as JSON in the CONTRACT_CASE extra and is parsed with Gson. Its
            // MAJ_SEQ_ID picks the row to change.
            ContractCaseDraft draft = new Gson().fromJson(data.getStringExtra("CONTRACT_CASE"), ContractCaseDraft.class);
            if (isDraft) {
                // Still a draft: the first row whose MAJ_SEQ_ID matches takes the new data in
                // place and keeps its position.
                for (int i = 0; i < draftItems.size(); i++) {
                    if (draftItems.get(i).getDraft().getMAJ_SEQ_ID() == draft.getMAJ_SEQ_ID()) {
                        draftItems.get(i).updateDraft(draft);
                        break;
                    }
                }
            } else {
                // No longer a draft: the matching row leaves both the section and draftItems. The
                // break right after removing ends the for-each loop before its iterator sees the
                // changed list, which would throw ConcurrentModificationException.
                for (ContractCaseDraftItem item : draftItems) {
                    if (item.getDraft().getMAJ_SEQ_ID() == draft.getMAJ_SEQ_ID()) {
                        adapter.remove(item);
                        draftItems.remove(item);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the base class field the same tag value as this activity's own.
        super.hashCode = hashCode;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_case_draft);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadDrafts);
        binding.buttonClose.setOnClickListener(v -> onBackPressed());

        setupRecyclerView();

        loadDrafts();
    }

    /**
     * Event Handlers
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetCaseDraftList(final ContractCaseEvent.onContractCaseDraftListEvent event) {
        // Lists fetched under other tags are ignored.
        if (event.getHashCode() == hashCode) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));

            // Old rows are removed from the section while draftItems still holds them, because the
            // section finds rows by these objects. Clearing the list first would leave the old
            // rows on screen.
            adapter.removeAll(draftItems);
            draftItems.clear();

            // One item per returned draft, in the order received. An empty list leaves only the
            // footer.
            for (int i = 0; i < event.getList().size(); i++) {
                ContractCaseDraft draft = event.getList().get(i);
                draftItems.add(new ContractCaseDraftItem(draft, this));
            }

            // All new rows are added in one call and the view jumps to the top, so every refresh
            // starts at the first draft.
            adapter.addAll(draftItems);
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCaseDetailEvent(final ContractCaseEvent.onGetContractCaseDetailEvent event) {
        // Detail replies under other tags are ignored. A matching one hides the overlay that
        // openDraft showed and goes straight to the edit screen.
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));

            ContractCaseDetail detail = event.getObject();
            ContractCase draft = event.getContractCase();

            sendDraftForEdit(detail, draft);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The handlers only touch the views while the screen is started. The unregister in onStop
        // is needed because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
        Toast.makeText(this, event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
        Toast.makeText(this, event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies MAJ_SEQ_ID into APR_MAJ_SEQ_ID before the draft goes to the detail job.
     * sendDraftForEdit later reads APR_MAJ_SEQ_ID from the case returned with the detail event.
     */
    public void openDraft(ContractCaseDraft draft) {
        draft.setAPR_MAJ_SEQ_ID(draft.getMAJ_SEQ_ID());
        MyApplication.getInstance().getJobManager()
                .addJobInBackground(new PostGetContractCaseDetailRetrofitJob(new PostGetContractCaseDetailModel(draft.getMAJ_SEQ_ID()), draft, hashCode));
        // Showing the overlay after queuing still comes first, because the reply is handled on the
        // main thread, which cannot run it before this method returns.
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the edit form from the fetched detail. The detail may be null; then the form carries
     * only MAJ_SEQ_ID, with empty object data and empty guarantor, contact and file lists. The
     * draft must not be null, since its APR_MAJ_SEQ_ID is read in every case.
     */
    private void sendDraftForEdit(ContractCaseDetail detail, ContractCase draft) {
        SendContractCaseModel model = new SendContractCaseModel();
        CaseFormObject staff_form_data = new CaseFormObject();
        DealerCaseFormDataObject obj_data = new DealerCaseFormDataObject();
        ArrayList<DocumentModel> list_file = new ArrayList<>();
        ArrayList<DealerContactPerson> list_contact_data = new ArrayList<>();
        ArrayList<DealerGuarantorPerson> list_guar_data = new ArrayList<>();
        CaseDetailObjData obj_data_from_detail = null;
        CaseDetailQuotationData quotation_data = null;
        CaseDetailCustData cust_data = null;
        if (detail != null) {
            if (detail.getQUOTATION_DATA() != null) {
                quotation_data = detail.getQUOTATION_DATA();
            }
            if (detail.getOBJ_DATA() != null) {
                obj_data_from_detail = detail.getOBJ_DATA();
            }

            if (detail.getCUST_DATA() != null) {
                cust_data = detail.getCUST_DATA();
            }
            staff_form_data.setAPR_CAR_DLR_ID(detail.getAPR_CAR_DLR_ID());
            staff_form_data.setFlatRate(detail.getFLAT_RATE());
            staff_form_data.setCAR_DLR_NAME(detail.getCAR_DLR_NAME());
        }
        // SAL_ID takes the applicant ID from the quotation.
        if (quotation_data != null) {
            staff_form_data.setSAL_ID(quotation_data.getAPLCNT_ID());
            staff_form_data.setAPR_CAP_USE(quotation_data.getAPR_CAP_USE());
            staff_form_data.setSALES_PERSON(quotation_data.getSALES_PERSON());
            staff_form_data.setSALES_PERSON_NRIC(quotation_data.getSALES_PERSON_NRIC());
            staff_form_data.setAPR_REG_FEE_TAX_INCL_AMT(quotation_data.getAPR_REG_FEE_TAX_INCL_AMT());
            staff_form_data.setFILE_SEQ_ID(quotation_data.getFILE_SEQ_ID());

        }
        // Customer fields are copied only when the detail had customer data.
        if (cust_data != null) {
            staff_form_data.setCUST_NAME(cust_data.getCUST_NAME());
            staff_form_data.setCUST_ID_NO(cust_data.getCUST_ID_NO());
            staff_form_data.setCELLPHONE(cust_data.getCUST_CELLPHONE1());
            staff_form_data.setOP_NAME(cust_data.getOP_NAME());
            staff_form_data.setOP_ID_NO(cust_data.getOP_ID_NO());
            staff_form_data.setCUST_RACE(cust_data.getRACE());
            staff_form_data.setCUST_RACE_OTHER(cust_data.getRACE_OTHER());
            staff_form_data.setCUST_NATIONALITY(cust_data.getCUST_NATIONALITY());
            staff_form_data.setCUST_WORKING_IN_SINGAPORE(cust_data.getWORK_IN_S());
            staff_form_data.setCUST_IDENITY_TYPE(cust_data.getCUST_IDENTITY_TYPE());


            // reset dealer data
            staff_form_data.setAPR_CAR_DLR_ID(detail.getAPR_CAR_DLR_ID());
            staff_form_data.setFlatRate(detail.getFLAT_RATE());
            staff_form_data.setCAR_DLR_NAME(detail.getCAR_DLR_NAME());

            // The null check sits in the loop condition, so a detail without files skips this
            // loop. Only the customer IC front is set here, and the later loop over all files sets
            // it again with a model that also holds the file type.
            for (int i = 0; detail.getFILE_DATA() != null && i < detail.getFILE_DATA().size(); i++) {
                CaseDetailFileData fileData = detail.getFILE_DATA().get(i);
                switch (FileTypeEnum.convert(fileData.getFILE_TYPE())) {
                    case CUSTOMER_IC_FRONT:
                        DocumentModel icFront = new DocumentModel();
                        icFront.setFileData(fileData);
                        icFront.setFileName(fileData.getFILE_NAME());
                        staff_form_data.setIcFront(icFront);
                        break;
                    case CUSTOMER_IC_BACK:
                        break;
                    case DRIVING_FRONT:
                        break;
                    case DRIVING_BACK:
                        break;
                }
            }
        }
        // Production year and month are parsed only when non-empty, and Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        if (obj_data_from_detail != null) {
            obj_data.setDESC(obj_data_from_detail.getOBJ_MODEL_DESC());
            obj_data.setOBJ_LIC_NO(obj_data_from_detail.getOBJ_LIC_NO());
            obj_data.setOBJ_CAR_BRAND(obj_data_from_detail.getOBJ_CAR_BRAND());
            obj_data.setOBJ_CAR_MODEL(obj_data_from_detail.getOBJ_CAR_MODEL());

            if (!TextUtils.isEmpty(obj_data_from_detail.getOBJ_PROD_YEAR())) {
                obj_data.setOBJ_PROD_YEAR(Integer.parseInt(obj_data_from_detail.getOBJ_PROD_YEAR()));
            }
            if (!TextUtils.isEmpty(obj_data_from_detail.getOBJ_PROD_MONTH())) {
                obj_data.setOBJ_PROD_MONTH(Integer.parseInt(obj_data_from_detail.getOBJ_PROD_MONTH()));
            }

            // Market value is taken as a double and truncated toward zero, so 45000.75 becomes
            // 45000.
            obj_data.setOBJ_MKT_VAL(Double.valueOf(obj_data_from_detail.getOBJ_MKT_VAL()).intValue());
            // The approved amount is truncated the same way, for example 32000.99 to 32000, and
            // the same value goes into the staff form as well.
            obj_data.setOBJ_APR_APRV_AMT((int) Double.valueOf(obj_data_from_detail.getAPR_APRV_AMT()).doubleValue());
            staff_form_data.setTENURE(obj_data_from_detail.getAPR_TEST_PRD_NUM());
            staff_form_data.setAPR_APRV_AMT((int) Double.valueOf(obj_data_from_detail.getAPR_APRV_AMT()).doubleValue());

        }
        // Set in every case, even when detail is null.
        staff_form_data.setMAJ_SEQ_ID(draft.getAPR_MAJ_SEQ_ID());
        // Each guarantor is marked RLT_IS_GUAR "Y". RLT_BORROWER holds the relationship ID, and a
        // PublicReferenceObject pairs that ID with its name.
        if (detail != null && detail.getGUARANTOR_DATA() != null) {
            for (int i = 0; i < detail.getGUARANTOR_DATA().size(); i++) {
                DealerGuarantorPerson guarantorPerson = new DealerGuarantorPerson();
                CaseDetailGuarantorData guarantorData = detail.getGUARANTOR_DATA().get(i);
                guarantorPerson.setRLT_ID_NO(guarantorData.getRLT_ID_NO());
                guarantorPerson.setRLT_NAME(guarantorData.getRLT_NAME());
                guarantorPerson.setRLT_BORROWER(guarantorData.getRLT_WITH_APLCNT_RLTN());
                guarantorPerson.setRLT_CELLPHONE(guarantorData.getRLT_CELLPHONE1());
                guarantorPerson.setRLT_IS_GUAR("Y");
                guarantorPerson.setSUB_SEQ_ID(guarantorData.getSUB_SEQ_ID());

                PublicReferenceObject relationshipModel = new PublicReferenceObject();
                relationshipModel.setID(guarantorData.getRLT_WITH_APLCNT_RLTN());
                relationshipModel.setNME(guarantorData.getRLT_WITH_APLCNT_RLTN_NME());
                guarantorPerson.setRelationshipModel(relationshipModel);
                list_guar_data.add(guarantorPerson);
            }
        }
        // Contacts are marked "N". Both cellphone fields are filled from the two contact telephone
        // numbers, so each number is stored twice on the person.
        if (detail != null && detail.getCONTACT_DATA() != null) {
            for (int i = 0; i < detail.getCONTACT_DATA().size(); i++) {
                DealerContactPerson contactPerson = new DealerContactPerson();
                CaseDetailContactPersonData contactData = detail.getCONTACT_DATA().get(i);
                contactPerson.setRLT_NAME(contactData.getRLT_NAME());
                contactPerson.setRLT_BORROWER(contactData.getRLT_WITH_APLCNT_RLTN());
                contactPerson.setRLT_TEL_AREA_CODE1(contactData.getRLT_TEL_AREA_CODE1());
                contactPerson.setRLT_TEL_AREA_CODE2(contactData.getRLT_TEL_AREA_CODE2());
                contactPerson.setRLT_CONTACT_TEL1(contactData.getRLT_CONTACT_TEL1());
                contactPerson.setRLT_CONTACT_TEL2(contactData.getRLT_CONTACT_TEL2());
                contactPerson.setRLT_CELLPHONE(contactData.getRLT_CONTACT_TEL1());
                contactPerson.setRLT_CELLPHONE2(contactData.getRLT_CONTACT_TEL2());
                contactPerson.setRLT_IS_GUAR("N");
                contactPerson.setSUB_SEQ_ID(contactData.getSUB_SEQ_ID());

                PublicReferenceObject relationshipModel = new PublicReferenceObject();
                relationshipModel.setID(contactData.getRLT_WITH_APLCNT_RLTN());
                relationshipModel.setNME(contactData.getRLT_WITH_APLCNT_RLTN_NME());
                contactPerson.setRelationshipModel(relationshipModel);
                list_contact_data.add(contactPerson);
            }
        }
        // Sorts every file: the customer IC and driving licence types fill their own slots on the
        // form, and all other types go to list_file. A DRIVING_BACK file, for example, becomes
        // licenseBack and is not added to the list.
        if (detail != null && detail.getFILE_DATA() != null) {
            for (int i = 0; i < detail.getFILE_DATA().size(); i++) {
                CaseDetailFileData fileData = detail.getFILE_DATA().get(i);
                DocumentModel documentModel = new DocumentModel();
                documentModel.setFileData(fileData);
                documentModel.setFileName(fileData.getFILE_NAME());
                documentModel.setFileType(fileData.getFILE_TYPE());


                switch (FileTypeEnum.convert(fileData.getFILE_TYPE())) {
                    case CUSTOMER_IC_FRONT:
                        staff_form_data.setIcFront(documentModel);
                        break;
                    case CUSTOMER_IC_BACK:
                        staff_form_data.setIcBack(documentModel);
                        break;
                    case DRIVING_FRONT:
                        staff_form_data.setLicenseFront(documentModel);
                        break;
                    case DRIVING_BACK:
                        staff_form_data.setLicenseBack(documentModel);
                        break;
                    default:
                        list_file.add(documentModel);
                        break;
                }
            }
        }
        // Every list set here is non-null, even when empty.
        model.setSTAFF_FORM_DATA(staff_form_data);
        model.setObj_data(obj_data);
        model.setList_guar_data(list_guar_data);
        model.setList_contact_data(list_contact_data);
        model.setList_file(list_file);

        // The model carries MAJ_SEQ_ID as text, converted with String.valueOf.
        model.setMAJ_SEQ_ID(String.valueOf(draft.getAPR_MAJ_SEQ_ID()));

        EditCaseActivity.start(this, model, draft, true, false);
    }

}
