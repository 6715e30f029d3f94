/*
 * Shows one contract case's summary, status and activity log, and lets staff open its step
 * details, edit form or approve/reject screen. start() passes the case as a Gson JSON extra.
 * onCreate decodes that extra, binds the views at once, and queues three background jobs for the
 * log, a fresh copy of the case and its full detail. Each job carries this instance's hashCode.
 * Results come back as EventBus events on the main thread, and each handler drops events whose tag
 * does not match. Events are received only between onStart and onStop. openEditCase turns the
 * fetched detail into the model the edit screen expects.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractApplicationDetailBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseDetailRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseListRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseLogRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseDetailContactPersonData;
import my.com.obdanor.app.internalstaff.model.CaseDetailCustData;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CaseDetailGuarantorData;
import my.com.obdanor.app.internalstaff.model.CaseDetailObjData;
import my.com.obdanor.app.internalstaff.model.CaseDetailQuotationData;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.DealerCaseFormDataObject;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseLogModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.edit.EditCaseActivity;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractCaseDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Captured once when the instance is built and passed to every job, so that the event handlers
     * accept only results requested by this screen. Another detail screen open at the same time
     * will not consume them.
     */
    private final int hashCode = hashCode();
    private AbstractApplicationDetailBinding binding;
    /**
     * Starts as the intent copy, and onGetContractCaseListEvent replaces it with the first item of
     * the refreshed list.
     */
    private ContractCase contractCase;
    /**
     * Stays null until onGetContractCaseDetailEvent arrives, so the approve, reject and
     * information buttons can pass null if pressed before then.
     */
    private ContractCaseDetail contractCaseDetail;
    private boolean allowEdit;
    /**
     * Stays true until the end of onCreate, so the first onResume, which follows onCreate, does
     * not queue a second list request on top of the one onCreate already queued.
     */
    private boolean initializing = true;
    /**
     * Set by the caller; the reject/approve bar shows only when this flag and
     * Util.isAllowRejectApprove are both true.
     */
    private boolean displayRejectApprove;

    /**
     * The case travels as a JSON string rather than as a Parcelable, and the three extra keys must
     * match the ones onCreate reads back.
     */
    public static void start(Context context, ContractCase contractCase, boolean allowEdit, boolean displayRejectApprove) {
        Intent starter = new Intent(context, ContractCaseDetailActivity.class);
        starter.putExtra("CONTRACT_CASE", new Gson().toJson(contractCase));
        starter.putExtra("ALLOW_EDIT", allowEdit);
        starter.putExtra("DISPLAY_REJECT_APPROVE", displayRejectApprove);
        context.startActivity(starter);
    }

    /**
     * Runs from onCreate with the intent data and again after each list refresh, so every field is
     * set from contractCase alone. A null case leaves all views as they were.
     */
    private void bindViews() {

        if (contractCase != null) {
            //set show approved sum view
            binding.approvedSum.setVisibility(ContractCaseStatusTypeEnum.convert(contractCase.getCASE_STAT_ID()) != ContractCaseStatusTypeEnum.ACTIVATED && ContractCaseStatusTypeEnum.convert(contractCase.getCASE_STAT_ID()) != ContractCaseStatusTypeEnum.APPROVED
                    ? View.GONE : View.VISIBLE);
            // The bottom action bar needs both the permission check on the case and the caller's
            // displayRejectApprove flag; if either is false the bar is GONE.
            binding.layoutBottom.setVisibility(Util.isAllowRejectApprove(this, contractCase) && displayRejectApprove ? View.VISIBLE : View.GONE);
            // The case number and the application id views both show APR_CASE_NO; a null or empty
            // value becomes an empty string instead of the text "null".
            binding.caseNumber.setText(!TextUtils.isEmpty(contractCase.getAPR_CASE_NO()) ? contractCase.getAPR_CASE_NO() : "");
            binding.applicationId.setText(!TextUtils.isEmpty(contractCase.getAPR_CASE_NO()) ? contractCase.getAPR_CASE_NO() : "");

            //set status name and icon
            binding.status.setVisibility(!TextUtils.isEmpty(contractCase.getCASE_STAT()) ? View.VISIBLE : View.GONE);
            // String.valueOf turns a null status into the text "null", but in that case the line
            // above has already hidden the view.
            binding.status.setText(String.valueOf(contractCase.getCASE_STAT()));
            // The text colour and the background both come from the enum converted from
            // CASE_STAT_ID, so a status ID drives styling even when the CASE_STAT text differs.
            binding.status.setTextColor(ContextCompat.getColor(binding.status.getContext(), ContractCaseStatusTypeEnum.convert(contractCase.getCASE_STAT_ID()).getTextBgValue()));
            binding.status.setBackgroundResource(ContractCaseStatusTypeEnum.convert(contractCase.getCASE_STAT_ID()).getBgValue());

            binding.carNo.setText(!TextUtils.isEmpty(contractCase.getOBJ_LIC_NO()) ? contractCase.getOBJ_LIC_NO() : "");
            binding.carModel.setText(!TextUtils.isEmpty(contractCase.getBRAND_MDL()) ? contractCase.getBRAND_MDL() : "");
            binding.applicantName.setText(!TextUtils.isEmpty(contractCase.getCUST_NME()) ? contractCase.getCUST_NME() : "");
            // The loan amount and the flat rate go through the Util formatters before filling the
            // two placeholders of the loan_sum string resource.
            binding.loanSum.setText(String.format(getString(R.string.loan_sum_xxx_xxx), Util.getPriceFormat(contractCase.getLOAN_AMT()), Util.getFlatRateToPercentage2dp((contractCase.getFLAT_RATE()))));
            // The text is set for every status, but it is visible only for ACTIVATED or APPROVED
            // because of the visibility rule applied earlier in this method.
            binding.approvedSum.setText(String.format(getString(R.string.approved_sum_xxx), Util.getPriceFormat(contractCase.getAPR_APRV_AMT())));
            binding.dealerName.setText(String.valueOf(contractCase.getCAR_DLR_NAME()));
            binding.salesName.setText(String.format(getString(R.string.label_sales_name_id), String.valueOf(contractCase.getSALES_PERSON()), String.valueOf(contractCase.getSALES_PERSON_NRIC())));
            binding.applicantId.setText(!TextUtils.isEmpty(contractCase.getCUST_ID()) ? contractCase.getCUST_ID() : "");

            // When TERMS is empty the tenure view is not touched, so a refresh with empty terms
            // keeps whatever text it already had.
            if (!TextUtils.isEmpty(contractCase.getTERMS())) {
                binding.carTenureAmount.setText(String.format(getString(R.string.label_tenure_amount_xxx_xxx), contractCase.getTERMS(),
                        String.format(getString(R.string.label_rm_xxx), Util.getPriceFormat(contractCase.getTOTAL_PAYMENT()))));
            }
        }

    }


    @Override
    public void onClick(View view) {
        // Buttons are matched by view identity against the binding fields; any other view falls
        // through with no action.
        if (view == binding.buttonBack) {
            onBackPressed();
        } else if (view == binding.approveButton) {
            // The final boolean chooses the mode of the shared screen: true opens approve and the
            // reject branch below passes false.
            ContractCaseRejectApproveActivity.start(this, contractCase, contractCaseDetail, true);
        } else if (view == binding.rejectButton) {
            ContractCaseRejectApproveActivity.start(this, contractCase, contractCaseDetail, false);
        } else if (view == binding.buttonInformation) {
            // The loading overlay stays up until onGetContractCaseDetailEvent fades it out after
            // the detail request below returns.
            binding.loadingLayout.setVisibility(View.VISIBLE);

            // Passes the detail as it stands now, which is null if the first detail response has
            // not yet arrived.
            ContractCaseDetailStepsActivity.start(ContractCaseDetailActivity.this, contractCase, contractCaseDetail, allowEdit);
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseDetailRetrofitJob(new PostGetContractCaseDetailModel(contractCase.getAPR_MAJ_SEQ_ID()), contractCase, hashCode));
        } else if (view == binding.buttonEdit) {
            // Opens the edit form in non-return mode; openEditCase is called only from here.
            openEditCase(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base class's hashCode field gets the same tag as this class's field.
        super.hashCode = hashCode;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_case_detail);

        allowEdit = getIntent().getBooleanExtra("ALLOW_EDIT", false);
        // Decodes the JSON written by start(); the rest of onCreate reads contractCase without a
        // null check, so the activity expects to be opened through start().
        contractCase = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE"), ContractCase.class);
        displayRejectApprove = getIntent().getBooleanExtra("DISPLAY_REJECT_APPROVE", false);
        // Binds the intent data first so the screen shows content before any network result
        // arrives.
        bindViews();

        // The log request takes the major sequence id as a string, while the detail request takes
        // it in its original type.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseLogRetrofitJob(new PostGetContractCaseLogModel(String.valueOf(contractCase.getAPR_MAJ_SEQ_ID())), hashCode));

        binding.buttonBack.setOnClickListener(this);
        binding.rejectButton.setOnClickListener(this);
        binding.approveButton.setOnClickListener(this);
        binding.buttonInformation.setOnClickListener(this);
        binding.buttonEdit.setOnClickListener(this);
        binding.layoutBottom.setVisibility(Util.isAllowRejectApprove(this, contractCase) && displayRejectApprove ? View.VISIBLE : View.GONE);

        User user = PreferencesUtils.getUser(MyApplication.getAppContext());
        // Asks for the case list with status VIEW_ALL, two empty filters and this case's major
        // sequence id. onGetContractCaseListEvent then takes the first returned item as the fresh
        // copy of this case.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseListRetrofitJob(new PostGetContractCaseModel(user.getEmployee_ID(), user.getSTAFF_RULE(), "", "", ContractCaseStatusTypeEnum.VIEW_ALL.getValue(), contractCase.getAPR_MAJ_SEQ_ID()), hashCode));
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseDetailRetrofitJob(new PostGetContractCaseDetailModel(contractCase.getAPR_MAJ_SEQ_ID()), contractCase, hashCode));

        // Cleared only after all three first requests are queued, which is what lets onResume know
        // it is not on the first pass.
        initializing = false;
    }

    /**
     * Sticky, so an edit posted while this screen was stopped, for example behind
     * EditCaseActivity, is delivered when onStart registers again. The event is removed only when
     * its id matches this case, so it is handled once and not redelivered on the next start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventCaseEdited(ContractCaseEvent.onContractCaseEditedEvent event) {
        if (event.getMajSeqId().equals(String.valueOf(contractCase.getAPR_MAJ_SEQ_ID()))) {
            EventBus.getDefault().removeStickyEvent(event);

            // Shows the overlay and reloads the detail so the edited data replaces the stale
            // contractCaseDetail.
            binding.loadingLayout.setVisibility(View.VISIBLE);
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseDetailRetrofitJob(new PostGetContractCaseDetailModel(contractCase.getAPR_MAJ_SEQ_ID()), contractCase, hashCode));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetContractCaseDetailEvent(ContractCaseEvent.onGetContractCaseDetailEvent event) {
        if (event.getHashCode() == hashCode) {
            contractCaseDetail = event.getObject();
            // Hides the overlay once the detail is stored, both after the first load and after
            // every reload triggered by the information button or an edit.
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));

            // The edit button needs both the caller's allowEdit and the per-case check on the
            // loaded detail. When hidden it is INVISIBLE rather than GONE, so it still takes up
            // layout space.
            binding.buttonEdit.setVisibility(allowEdit && Util.isAllowEdit(this, contractCaseDetail) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetContractCaseListEvent(ContractCaseEvent.onGetContractCaseEvent event) {
        if (event.getHashCode() == hashCode) {
            // A null or empty result is ignored and the current case is kept.
            if (event.getList() != null && !event.getList().isEmpty()) {
                // The request was filtered by this case's id, so the first item is taken as its
                // updated copy. For a one-item list, item 0 becomes the new contractCase.
                contractCase = event.getList().get(0);
                binding.caseNumber.setText(!TextUtils.isEmpty(contractCase.getAPR_CASE_NO()) ? String.valueOf(contractCase.getAPR_CASE_NO()) : "");
                binding.layoutBottom.setVisibility(Util.isAllowRejectApprove(this, contractCase) && displayRejectApprove ? View.VISIBLE : View.GONE);
                bindViews();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetContractCaseLogEvent(ContractCaseEvent.onGetContractCaseLogEvent event) {
        if (event.getHashCode() == hashCode) {
            // Clears old rows first so repeated log events replace the list instead of appending
            // duplicates.
            binding.containerLog.removeAllViews();

            for (int i = 0; i < event.getList().size(); i++) {
                // Only the last row gets true; with 3 entries, rows 0 and 1 get false and row 2
                // gets true.
                DealerCaseLogView caseLogView = new DealerCaseLogView(this, event.getList().get(i), i == event.getList().size() - 1);
                binding.containerLog.addView(caseLogView);
            }
        }
    }

    /**
     * Sticky, so a reject or return done on another screen reaches this one when it restarts. A
     * matching id hides the bar and closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHideActionLayoutEvent(ContractCaseEvent.onRejectReturnHideEvent event) {
        if (event.getId() == contractCase.getAPR_MAJ_SEQ_ID()) {
            binding.layoutBottom.setVisibility(View.GONE);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user returns from another screen, the case is fetched again so that status,
        // amounts and the action bar reflect any change made there.
        if (!initializing) {
            User user = PreferencesUtils.getUser(MyApplication.getAppContext());
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseListRetrofitJob(new PostGetContractCaseModel(user.getEmployee_ID(), user.getSTAFF_RULE(), "", "", ContractCaseStatusTypeEnum.VIEW_ALL.getValue(), contractCase.getAPR_MAJ_SEQ_ID()), hashCode));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so the subscribe handlers run only
        // while the screen is visible, and sticky events fill the gap when it is started again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a SendContractCaseModel from the loaded detail for EditCaseActivity. Only the first
     * block guards contractCaseDetail against null; from MAJ_SEQ_ID onward the method reads it and
     * its guarantor and contact lists directly, so the detail must already be loaded.
     */
    private void openEditCase(boolean isReturn) {
        SendContractCaseModel caseModel = new SendContractCaseModel();
        CaseFormObject caseFormObject = new CaseFormObject();
        DealerCaseFormDataObject dataObject = new DealerCaseFormDataObject();
        ArrayList<DocumentModel> extraDocuments = new ArrayList<>();
        ArrayList<DealerContactPerson> contacts = new ArrayList<>();
        ArrayList<DealerGuarantorPerson> guarantors = new ArrayList<>();

        CaseDetailQuotationData caseDetailQuotationData = null;
        CaseDetailObjData caseDetailObjData = null;
        CaseDetailCustData caseDetailCustData = null;
        // A missing quotation, object or customer section leaves its local reference null, so the
        // matching fill block below is skipped and those form fields keep their defaults.
        if (contractCaseDetail != null) {
            if (contractCaseDetail.getQUOTATION_DATA() != null) {
                caseDetailQuotationData = contractCaseDetail.getQUOTATION_DATA();
            }
            if (contractCaseDetail.getOBJ_DATA() != null) {
                caseDetailObjData = contractCaseDetail.getOBJ_DATA();
            }
            if (contractCaseDetail.getCUST_DATA() != null) {
                caseDetailCustData = contractCaseDetail.getCUST_DATA();
            }
            caseFormObject.setAPR_CAR_DLR_ID(contractCaseDetail.getAPR_CAR_DLR_ID());
            caseFormObject.setFlatRate(contractCaseDetail.getFLAT_RATE());
            caseFormObject.setCAR_DLR_NAME(contractCaseDetail.getCAR_DLR_NAME());
        }

        if (caseDetailQuotationData != null) {
            // The form's SAL_ID is filled from the quotation's APLCNT_ID.
            caseFormObject.setSAL_ID(caseDetailQuotationData.getAPLCNT_ID());
            caseFormObject.setAPR_CAP_USE(caseDetailQuotationData.getAPR_CAP_USE());
            caseFormObject.setSALES_PERSON(caseDetailQuotationData.getSALES_PERSON());
            caseFormObject.setSALES_PERSON_NRIC(caseDetailQuotationData.getSALES_PERSON_NRIC());
            caseFormObject.setAPR_REG_FEE_TAX_INCL_AMT(caseDetailQuotationData.getAPR_REG_FEE_TAX_INCL_AMT());
            caseFormObject.setFILE_SEQ_ID(caseDetailQuotationData.getFILE_SEQ_ID());
        }

        if (caseDetailCustData != null) {
            //fill details data
            caseFormObject.setCUST_NAME(caseDetailCustData.getCUST_NAME());
            caseFormObject.setCUST_ID_NO(caseDetailCustData.getCUST_ID_NO());
            caseFormObject.setCELLPHONE(caseDetailCustData.getCUST_CELLPHONE1());

            caseFormObject.setOP_NAME(caseDetailCustData.getOP_NAME());
            caseFormObject.setOP_ID_NO(caseDetailCustData.getOP_ID_NO());

            //fill other details data
            caseFormObject.setCUST_RACE(caseDetailCustData.getRACE());
            caseFormObject.setCUST_RACE_OTHER(caseDetailCustData.getRACE_OTHER());
            caseFormObject.setCUST_NATIONALITY(caseDetailCustData.getCUST_NATIONALITY());
            caseFormObject.setCUST_WORKING_IN_SINGAPORE(caseDetailCustData.getWORK_IN_S());
            caseFormObject.setCUST_IDENITY_TYPE(caseDetailCustData.getCUST_IDENTITY_TYPE());

            // fill file
            for (int i = 0; contractCaseDetail.getFILE_DATA() != null && i < contractCaseDetail.getFILE_DATA().size(); i++) {
                // This pass sets only the customer IC front. The full file loop further down
                // assigns icFront again with a model that also carries the file type, and that
                // later value is the one that reaches the form.
                CaseDetailFileData fileData = contractCaseDetail.getFILE_DATA().get(i);
                FileTypeEnum fileType = FileTypeEnum.convert(fileData.getFILE_TYPE());
                switch (fileType) {
                    case CUSTOMER_IC_FRONT:
                        DocumentModel documentModel = new DocumentModel();
                        documentModel.setFileData(fileData);
                        documentModel.setFileName(fileData.getFILE_NAME());

                        caseFormObject.setIcFront(documentModel);
                        break;

                }
            }
        }
        if (caseDetailObjData != null) {
            //fill OBJ Data
            dataObject.setDESC(caseDetailObjData.getOBJ_MODEL_DESC());
            dataObject.setOBJ_LIC_NO(caseDetailObjData.getOBJ_LIC_NO());
            dataObject.setOBJ_CAR_BRAND(caseDetailObjData.getOBJ_CAR_BRAND());
            dataObject.setOBJ_CAR_MODEL(caseDetailObjData.getOBJ_CAR_MODEL());
            // Year and month arrive as strings; Integer.parseInt turns "2018" into 2018 and throws
            // NumberFormatException for a null or non-numeric value.
            dataObject.setOBJ_PROD_YEAR(Integer.parseInt(caseDetailObjData.getOBJ_PROD_YEAR()));
            dataObject.setOBJ_PROD_MONTH(Integer.parseInt(caseDetailObjData.getOBJ_PROD_MONTH()));
            // Parsed as a double and cast, so the fraction is dropped: "45000.75" becomes 45000.
            dataObject.setOBJ_MKT_VAL((int) Double.valueOf(caseDetailObjData.getOBJ_MKT_VAL()).doubleValue());
            dataObject.setOBJ_APR_APRV_AMT((int) Double.valueOf(caseDetailObjData.getAPR_APRV_AMT()).doubleValue());

            caseFormObject.setTENURE(caseDetailObjData.getAPR_TEST_PRD_NUM());
            // The same truncated approved amount goes into both the object data and the form.
            caseFormObject.setAPR_APRV_AMT((int) Double.valueOf(caseDetailObjData.getAPR_APRV_AMT()).doubleValue());
        }
        caseFormObject.setMAJ_SEQ_ID(contractCaseDetail.getMAJ_SEQ_ID());

        //fill guarantor_data
        for (int i = 0; i < contractCaseDetail.getGUARANTOR_DATA().size(); i++) {
            DealerGuarantorPerson guarantor = new DealerGuarantorPerson();
            CaseDetailGuarantorData guarantorData = contractCaseDetail.getGUARANTOR_DATA().get(i);

            guarantor.setRLT_ID_NO(guarantorData.getRLT_ID_NO());
            guarantor.setRLT_NAME(guarantorData.getRLT_NAME());
            guarantor.setRLT_BORROWER(guarantorData.getRLT_WITH_APLCNT_RLTN());
            guarantor.setRLT_CELLPHONE(guarantorData.getRLT_CELLPHONE1());
            guarantor.setRLT_IS_GUAR("Y");
            guarantor.setSUB_SEQ_ID(guarantorData.getSUB_SEQ_ID());

            PublicReferenceObject relationshipModel = new PublicReferenceObject();
            relationshipModel.setID(guarantorData.getRLT_WITH_APLCNT_RLTN());
            relationshipModel.setNME(guarantorData.getRLT_WITH_APLCNT_RLTN_NME());
            guarantor.setRelationshipModel(relationshipModel);

            guarantors.add(guarantor);
        }

        //fill contact_data
        for (int i = 0; i < contractCaseDetail.getCONTACT_DATA().size(); i++) {
            DealerContactPerson contact = new DealerContactPerson();
            CaseDetailContactPersonData contactData = contractCaseDetail.getCONTACT_DATA().get(i);

            contact.setRLT_NAME(contactData.getRLT_NAME());
            contact.setRLT_BORROWER(contactData.getRLT_WITH_APLCNT_RLTN());
            contact.setRLT_TEL_AREA_CODE1(contactData.getRLT_TEL_AREA_CODE1());
            contact.setRLT_TEL_AREA_CODE2(contactData.getRLT_TEL_AREA_CODE2());
            contact.setRLT_CONTACT_TEL1(contactData.getRLT_CONTACT_TEL1());
            contact.setRLT_CONTACT_TEL2(contactData.getRLT_CONTACT_TEL2());
            // The cellphone fields reuse contact telephones 1 and 2, so each contact gets the same
            // numbers in both the telephone and the cellphone fields.
            contact.setRLT_CELLPHONE(contactData.getRLT_CONTACT_TEL1());
            contact.setRLT_CELLPHONE2(contactData.getRLT_CONTACT_TEL2());
            // Contacts are flagged "N", which marks them apart from the guarantors flagged "Y"
            // above.
            contact.setRLT_IS_GUAR("N");
            contact.setSUB_SEQ_ID(contactData.getSUB_SEQ_ID());

            PublicReferenceObject relationshipModel = new PublicReferenceObject();
            relationshipModel.setID(contactData.getRLT_WITH_APLCNT_RLTN());
            relationshipModel.setNME(contactData.getRLT_WITH_APLCNT_RLTN_NME());
            contact.setRelationshipModel(relationshipModel);

            contacts.add(contact);
        }

        //fill file
        for (int i = 0; contractCaseDetail.getFILE_DATA() != null && i < contractCaseDetail.getFILE_DATA().size(); i++) {
            CaseDetailFileData fileData = contractCaseDetail.getFILE_DATA().get(i);
            DocumentModel documentModel = new DocumentModel();
            documentModel.setFileData(fileData);
            documentModel.setFileName(fileData.getFILE_NAME());
            documentModel.setFileType(fileData.getFILE_TYPE());
            FileTypeEnum fileType = FileTypeEnum.convert(fileData.getFILE_TYPE());
            switch (fileType) {
                case CUSTOMER_IC_FRONT:
                    caseFormObject.setIcFront(documentModel);
                    break;
                case CUSTOMER_IC_BACK:
                    caseFormObject.setIcBack(documentModel);
                    break;
                case DRIVING_FRONT:
                    caseFormObject.setLicenseFront(documentModel);
                    break;
                case DRIVING_BACK:
                    caseFormObject.setLicenseBack(documentModel);
                    break;
                default:
                    extraDocuments.add(documentModel);
                    break;
            }
        }

        caseModel.setSTAFF_FORM_DATA(caseFormObject);
        caseModel.setObj_data(dataObject);
        caseModel.setList_guar_data(guarantors);
        caseModel.setList_contact_data(contacts);
        caseModel.setList_file(extraDocuments);
        // The major sequence id is set on the outer model as a string, in addition to the form's
        // copy set earlier.
        caseModel.setMAJ_SEQ_ID(String.valueOf(contractCaseDetail.getMAJ_SEQ_ID()));

        // Passes the current contractCase together with the built model; isReturn is forwarded
        // unchanged from the caller.
        EditCaseActivity.start(this, caseModel, contractCase, false, isReturn);
    }

}
