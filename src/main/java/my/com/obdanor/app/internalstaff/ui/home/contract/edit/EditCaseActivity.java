/*
 * Drives a multi-page wizard that edits an existing contract case, saves it, submits it for
 * approval or return, and uploads its new documents. A single SendContractCaseModel is shared by
 * the pages: showPage pushes it into each page, and goNext or submitCase replace it with what the
 * current page builds. Submission is a chain of background jobs and EventBus events matched by
 * this instance's hash code. The save event either finishes a draft or queues an approve or reject
 * job, and that job's event uploads documents and jumps to the final page.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.StepBaseBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseApproveSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseRejectSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerUploadDocumentsWithProgressRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostSaveCaseRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDraft;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.FileParamObject;
import my.com.obdanor.app.internalstaff.model.PostCaseFormObject;
import my.com.obdanor.app.internalstaff.model.PostContactPerson;
import my.com.obdanor.app.internalstaff.model.PostGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.enums.CaseActionEnum;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.SubmitCaseStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseRejectSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostDealerUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSendContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostUploadModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseStep4Fragment;
import my.com.obdanor.app.internalstaff.util.DeviceInfoUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pages are, in order, CaseEditFragment, EditContractCaseFragment, RemarkFragment (left out for
 * drafts) and CaseSubmittedFragment. The last page is reached only through the approve or reject
 * events, because Next is hidden from the second-last page on.
 */
public class EditCaseActivity extends BaseActivity implements View.OnClickListener {
    private StepBaseBinding binding;
    /**
     * Tag passed to every job this activity queues; each event handler ignores events whose hash
     * code differs, so results addressed to another instance of this screen are dropped. It is
     * fixed when the object is constructed.
     */
    private final int hashCode = this.hashCode();
    private ArrayList<Fragment> pages;
    /**
     * Index into pages of the page on screen; goNext and onBackPressed move it by one, and the
     * approve and reject handlers set it to the last index.
     */
    private int currentPage = 0;
    /**
     * Case data shared by all pages; replaced whenever a page returns a non-null model, and read
     * by saveCase, uploadDocuments and onEventCaseSave.
     */
    private SendContractCaseModel sendModel;
    /**
     * Starts as the IS_DRAFT extra but is overwritten by every submitCase call that gets a model,
     * so onEventCaseSave sees whether the latest submission was a draft save.
     */
    private boolean isDraft = false;
    /**
     * Replaced with a fresh dialog on each submitCase call; shown by saveCase and dismissed by the
     * event and error handlers.
     */
    private ProgressDialog progressDialog;
    /**
     * Case passed in by start; onEventCaseSave and the return path read its APR_MAJ_SEQ_ID without
     * a null check, so it must be set by then.
     */
    private ContractCase contractCase;
    private boolean openedAsDraft = false;
    /**
     * From IS_RETURN; for a case not opened as a draft it picks the reject-submit job with the
     * RETURN action instead of approval.
     */
    private boolean isReturn = false;
    /**
     * Converted from the CASE_STATUS extra; REJECTED makes the first page view-only and puts the
     * second page in edit mode, while null counts as not rejected.
     */
    private ContractCaseStatusTypeEnum caseStatus;

    /**
     * Serializes both models to JSON extras that onCreate parses back. The request code is 11 for
     * a draft and 12 otherwise, so the caller can tell the two apart in its result. contractCase
     * must be non-null because its status id is read here.
     */
    public static void start(AppCompatActivity activity, SendContractCaseModel case_data, ContractCase contractCase, boolean isDraft, boolean isReturn) {
        Intent intent = new Intent(activity, EditCaseActivity.class);
        intent.putExtra("POST_OBJECT", new Gson().toJson(case_data));
        intent.putExtra("CONTRACT_CASE", new Gson().toJson(contractCase));
        intent.putExtra("IS_DRAFT", isDraft);
        intent.putExtra("IS_RETURN", isReturn);
        intent.putExtra("CASE_STATUS", contractCase.getCASE_STAT_ID());
        activity.startActivityForResult(intent, isDraft ? 11 : 12);
    }

    /**
     * Checks only EditContractCaseFragment and RemarkFragment pages, in page order; other page
     * types count as complete. The first failing page stops the loop and shows one "form not
     * completed" dialog, so the user sees a single alert however many pages are incomplete. If no
     * checked page fails, it returns true.
     */
    private boolean isFormComplete() {
        Fragment page;
        boolean available = true;
        for (int i = 0; i < pages.size(); i++) {
            page = pages.get(i);
            if (page instanceof EditContractCaseFragment) {
                available = ((EditContractCaseFragment) page).hasCaseModel();
            } else if (page instanceof RemarkFragment) {
                available = ((RemarkFragment) page).hasRemark();
            }

            if (!available) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(R.string.label_form_not_completed);
                alertDialogBuilder.setPositiveButton(R.string.label_ok, null);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
            }
        }

        return available;
    }

    /**
     * Copies the shared model into the flat Post* request types field by field, then shows the
     * progress dialog and queues PostSaveCaseRetrofitJob tagged with hashCode; a successful save
     * comes back through onEventCaseSave. The guarantor list, contact list and STAFF_FORM_DATA are
     * dereferenced without checks, so they must be non-null; empty lists are accepted and send no
     * rows.
     */
    private void saveCase() {
        ArrayList<PostGuarantorPerson> postGuarantorPersons = new ArrayList<>();
        // Only the six fields set below are sent for each guarantor; the image paths on
        // DealerGuarantorPerson are not part of this request and are handled by uploadDocuments
        // instead.
        for (int i = 0; i < sendModel.getList_guar_data().size(); i++) {
            PostGuarantorPerson postGuarantorPerson = new PostGuarantorPerson();
            DealerGuarantorPerson guarantorPerson = sendModel.getList_guar_data().get(i);
            postGuarantorPerson.setRLT_ID_NO(guarantorPerson.getRLT_ID_NO());
            postGuarantorPerson.setRLT_NAME(guarantorPerson.getRLT_NAME());
            postGuarantorPerson.setRLT_BORROWER(guarantorPerson.getRLT_BORROWER());
            postGuarantorPerson.setRLT_CELLPHONE(guarantorPerson.getRLT_CELLPHONE());
            postGuarantorPerson.setRLT_IS_GUAR(guarantorPerson.getRLT_IS_GUAR());
            postGuarantorPerson.setSUB_SEQ_ID(guarantorPerson.getSUB_SEQ_ID());
            postGuarantorPersons.add(postGuarantorPerson);
        }

        // Contact persons are copied in list order with their two landline numbers, two cellphones
        // and guarantor flag.
        ArrayList<PostContactPerson> postContactPersons = new ArrayList<>();
        for (int i = 0; i < sendModel.getList_contact_data().size(); i++) {
            PostContactPerson postContactPerson = new PostContactPerson();
            DealerContactPerson contactPerson = sendModel.getList_contact_data().get(i);
            postContactPerson.setRLT_NAME(contactPerson.getRLT_NAME());
            postContactPerson.setRLT_TEL_AREA_CODE1(contactPerson.getRLT_TEL_AREA_CODE1());
            postContactPerson.setRLT_CONTACT_TEL1(contactPerson.getRLT_CONTACT_TEL1());
            postContactPerson.setRLT_TEL_AREA_CODE2(contactPerson.getRLT_TEL_AREA_CODE2());
            postContactPerson.setRLT_CONTACT_TEL2(contactPerson.getRLT_CONTACT_TEL2());
            postContactPerson.setRLT_BORROWER(contactPerson.getRLT_BORROWER());
            postContactPerson.setRLT_CELLPHONE(contactPerson.getRLT_CELLPHONE());
            postContactPerson.setRLT_CELLPHONE2(contactPerson.getRLT_CELLPHONE2());
            postContactPerson.setRLT_IS_GUAR(contactPerson.getRLT_IS_GUAR());
            postContactPerson.setSUB_SEQ_ID(contactPerson.getSUB_SEQ_ID());

            postContactPersons.add(postContactPerson);
        }

        PostCaseFormObject formObject = new PostCaseFormObject();
        CaseFormObject caseFormObject;
        caseFormObject = sendModel.getSTAFF_FORM_DATA();
        formObject.setCUST_IDENITY_TYPE(caseFormObject.getCUST_IDENITY_TYPE());
        formObject.setCUST_NATIONALITY(caseFormObject.getCUST_NATIONALITY());
        formObject.setCUST_ID_NO(caseFormObject.getCUST_ID_NO());
        formObject.setCUST_NAME(caseFormObject.getCUST_NAME());
        formObject.setCUST_WORKING_IN_SINGAPORE(caseFormObject.getCUST_WORKING_IN_SINGAPORE());
        formObject.setCUST_RACE(caseFormObject.getCUST_RACE());
        formObject.setCUST_RACE_OTHER(caseFormObject.getCUST_RACE_OTHER());
        formObject.setSALES_PERSON(caseFormObject.getSALES_PERSON());
        formObject.setSALES_PERSON_NRIC(caseFormObject.getSALES_PERSON_NRIC());
        formObject.setCELLPHONE(caseFormObject.getCELLPHONE());
        formObject.setOP_ID_NO(caseFormObject.getOP_ID_NO());
        formObject.setOP_NAME(caseFormObject.getOP_NAME());
        formObject.setSAL_ID(caseFormObject.getSAL_ID());
        formObject.setAPR_CAR_DLR_ID(caseFormObject.getAPR_CAR_DLR_ID());
        formObject.setAPR_CAP_USE(caseFormObject.getAPR_CAP_USE());
        formObject.setAPR_APRV_AMT(caseFormObject.getAPR_APRV_AMT());
        formObject.setTENURE(caseFormObject.getTENURE());
        formObject.setFILE_SEQ_ID(caseFormObject.getFILE_SEQ_ID());
        formObject.setAPR_REG_FEE_TAX_INCL_AMT(caseFormObject.getAPR_REG_FEE_TAX_INCL_AMT());
        formObject.setAPR_COND_CHG(caseFormObject.getAPR_COND_CHG());
        formObject.setMAJ_SEQ_ID(caseFormObject.getMAJ_SEQ_ID());
        formObject.setFLAT_RATE(sendModel.getSTAFF_FORM_DATA().getFlatRate());


        PostSendContractCaseModel postSendContractCaseModel = new PostSendContractCaseModel();
        postSendContractCaseModel.setSTAFF_FORM_DATA(formObject);
        postSendContractCaseModel.setOBJ_DATA(sendModel.objectData());
        postSendContractCaseModel.setGUAR_DATA(postGuarantorPersons);
        postSendContractCaseModel.setCONTACT_DATA(postContactPersons);

        // saveCase is called only from submitCase, which has just created this dialog with the
        // "sending data" label.
        if (progressDialog != null)
            progressDialog.show();

        // Runs off the main thread; the success result arrives as onContractCaseSaveEvent carrying
        // the same hashCode.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostSaveCaseRetrofitJob(postSendContractCaseModel, hashCode));
    }

    /**
     * Asks the current page to validate and build the model in non-draft mode; a null result means
     * the page refused its input, and the wizard stays on it. RemarkFragment is read through
     * validateRemark here but through applyRemark in submitCase.
     */
    private void goNext() {
        Fragment page = pages.get(currentPage);
        SendContractCaseModel model = null;
        if (page instanceof CaseEditFragment) {
            model = ((CaseEditFragment) page).buildCaseModel(false);
        } else if (page instanceof EditContractCaseFragment) {
            model = ((EditContractCaseFragment) page).collectCaseModel(false);
        } else if (page instanceof RemarkFragment) {
            model = ((RemarkFragment) page).validateRemark();
        }
        if (model != null) {
            sendModel = model;
            // Guards the last index; since Next is hidden on the last two pages, in practice this
            // only advances from the earlier pages.
            if (currentPage + 1 < pages.size()) {
                currentPage++;
                showPage(pages.get(currentPage));
            }
        }
    }

    /**
     * Collects local images and newly added files into one upload group and queues a single
     * background upload job for them. A fresh group id is drawn on each call, and every file in
     * the group carries this device id and the logged-in employee id. When sendModel is null or
     * nothing qualifies, no job is queued and no toast is shown.
     */
    private void uploadDocuments() {
        String groupId = UUID.randomUUID().toString();
        String deviceID = DeviceInfoUtil.id(this);
        ArrayList<PostUploadModel> uploadModels = new ArrayList<>();
        ArrayList<DocumentModel> files = new ArrayList<>();

        if (sendModel != null) {
            if (sendModel.getSTAFF_FORM_DATA() != null) {
                String faceFront = sendModel.getSTAFF_FORM_DATA().getImageICFrontPath();
                String faceBack = sendModel.getSTAFF_FORM_DATA().getImageICBackPath();
                String licenseFront = sendModel.getSTAFF_FORM_DATA().getImageLicenseFrontPath();
                String licenseBack = sendModel.getSTAFF_FORM_DATA().getImageLicenseBackPath();

                // Images whose path equals the form's temp local file path are not uploaded
                if (sendModel.getSTAFF_FORM_DATA().getIcFront() != null) {
                    if (sendModel.getSTAFF_FORM_DATA().getIcFront().getFileData() != null) {
                        if (!TextUtils.isEmpty(sendModel.getSTAFF_FORM_DATA().getIcFront().getFileData().getTempLocalFilePath())) {
                            if (faceFront.equals(sendModel.getSTAFF_FORM_DATA().getIcFront().getFileData().getTempLocalFilePath())) {
                                faceFront = "";
                            }
                        }
                    }
                }
                if (sendModel.getSTAFF_FORM_DATA().getIcBack() != null) {
                    if (sendModel.getSTAFF_FORM_DATA().getIcBack().getFileData() != null) {
                        if (!TextUtils.isEmpty(sendModel.getSTAFF_FORM_DATA().getIcBack().getFileData().getTempLocalFilePath())) {
                            if (faceBack.equals(sendModel.getSTAFF_FORM_DATA().getIcBack().getFileData().getTempLocalFilePath())) {
                                faceBack = "";
                            }
                        }
                    }
                }
                if (sendModel.getSTAFF_FORM_DATA().getLicenseFront() != null) {
                    if (sendModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData() != null) {
                        if (!TextUtils.isEmpty(sendModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData().getTempLocalFilePath())) {
                            if (licenseFront.equals(sendModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData().getTempLocalFilePath())) {
                                licenseFront = "";
                            }
                        }
                    }
                }
                if (sendModel.getSTAFF_FORM_DATA().getLicenseBack() != null) {
                    if (sendModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData() != null) {
                        if (!TextUtils.isEmpty(sendModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData().getTempLocalFilePath())) {
                            if (licenseBack.equals(sendModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData().getTempLocalFilePath())) {
                                licenseBack = "";
                            }
                        }
                    }
                }

                // Each of the four customer images is sent only if its path is still non-empty and
                // the file exists on disk; a missing file is skipped silently. FILE_TYPE names
                // which image it is, and CUST_ID is the customer's ID number.
                if (!TextUtils.isEmpty(faceFront)) {
                    DocumentModel documentModel = new DocumentModel();
                    documentModel.setFilePath(faceFront);
                    File file = new File(faceFront);
                    if (file.exists()) {
                        documentModel.setFileName(file.getName());
                        FileParamObject param = new FileParamObject();
                        param.setFILE_SEQ_ID(sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                        param.setORG_FILE_NME(documentModel.getFileName());
                        param.setFILE_TYPE(String.valueOf(FileTypeEnum.CUSTOMER_IC_FRONT.getValue()));
                        param.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                        param.setSOURCE("APP");
                        param.setCUST_ID(sendModel.getSTAFF_FORM_DATA().getCUST_ID_NO());
                        attachMajSeqId(param);
                        documentModel.setFileParamObject(param);
                        files.add(documentModel);
                    }
                }
                if (!TextUtils.isEmpty(faceBack)) {
                    DocumentModel documentModel = new DocumentModel();
                    documentModel.setFilePath(faceBack);
                    File file = new File(faceBack);
                    if (file.exists()) {
                        documentModel.setFileName(file.getName());
                        FileParamObject param = new FileParamObject();
                        param.setFILE_SEQ_ID(sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                        param.setORG_FILE_NME(documentModel.getFileName());
                        param.setFILE_TYPE(String.valueOf(FileTypeEnum.CUSTOMER_IC_BACK.getValue()));
                        param.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                        param.setSOURCE("APP");
                        param.setCUST_ID(sendModel.getSTAFF_FORM_DATA().getCUST_ID_NO());
                        attachMajSeqId(param);
                        documentModel.setFileParamObject(param);
                        files.add(documentModel);
                    }
                }
                if (!TextUtils.isEmpty(licenseFront)) {
                    DocumentModel documentModel = new DocumentModel();
                    documentModel.setFilePath(licenseFront);
                    File file = new File(licenseFront);
                    if (file.exists()) {
                        documentModel.setFileName(file.getName());
                        FileParamObject param = new FileParamObject();
                        param.setFILE_SEQ_ID(sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                        param.setORG_FILE_NME(documentModel.getFileName());
                        param.setFILE_TYPE(String.valueOf(FileTypeEnum.DRIVING_FRONT.getValue()));
                        param.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                        param.setSOURCE("APP");
                        param.setCUST_ID(sendModel.getSTAFF_FORM_DATA().getCUST_ID_NO());
                        attachMajSeqId(param);
                        documentModel.setFileParamObject(param);
                        files.add(documentModel);
                    }
                }
                if (!TextUtils.isEmpty(licenseBack)) {
                    DocumentModel documentModel = new DocumentModel();
                    documentModel.setFilePath(licenseBack);
                    File file = new File(licenseBack);
                    if (file.exists()) {
                        documentModel.setFileName(file.getName());
                        FileParamObject param = new FileParamObject();
                        param.setFILE_SEQ_ID(sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                        param.setORG_FILE_NME(documentModel.getFileName());
                        param.setFILE_TYPE(String.valueOf(FileTypeEnum.DRIVING_BACK.getValue()));
                        param.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                        param.setSOURCE("APP");
                        param.setCUST_ID(sendModel.getSTAFF_FORM_DATA().getCUST_ID_NO());
                        attachMajSeqId(param);
                        documentModel.setFileParamObject(param);
                        files.add(documentModel);
                    }
                }
            }
            // Each guarantor can add up to two files, IC front and back, tagged with that
            // guarantor's RLT_ID_NO as CUST_ID rather than the customer's.
            if (sendModel.getList_guar_data() != null && !sendModel.getList_guar_data().isEmpty()) {
                for (int i = 0; i < sendModel.getList_guar_data().size(); i++) {
                    String guarantorFaceFront = sendModel.getList_guar_data().get(i).getImageFrontICPath();
                    // The DocumentModel is built before the path check but added only once the
                    // file exists, so an empty or missing path adds nothing to files.
                    DocumentModel documentModel = new DocumentModel();
                    documentModel.setFilePath(guarantorFaceFront);
                    if (!TextUtils.isEmpty(guarantorFaceFront)) {
                        File file = new File(guarantorFaceFront);
                        if (file.exists()) {
                            documentModel.setFileName(file.getName());
                            FileParamObject param = new FileParamObject();
                            param.setFILE_SEQ_ID(sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                            param.setORG_FILE_NME(documentModel.getFileName());
                            param.setFILE_TYPE(String.valueOf(FileTypeEnum.GUARANTOR_IC_FRONT.getValue()));
                            param.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                            param.setSOURCE("APP");
                            param.setCUST_ID(sendModel.getList_guar_data().get(i).getRLT_ID_NO());
                            attachMajSeqId(param);
                            documentModel.setFileParamObject(param);
                            files.add(documentModel);
                        }
                    }

                    String guarantorFaceBack = sendModel.getList_guar_data().get(i).getImageBackICPath();
                    documentModel = new DocumentModel();
                    documentModel.setFilePath(guarantorFaceBack);
                    if (!TextUtils.isEmpty(guarantorFaceBack)) {
                        File file = new File(guarantorFaceBack);
                        if (file.exists()) {
                            documentModel.setFileName(file.getName());
                            FileParamObject param = new FileParamObject();
                            param.setFILE_SEQ_ID(sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                            param.setORG_FILE_NME(documentModel.getFileName());
                            param.setFILE_TYPE(String.valueOf(FileTypeEnum.GUARANTOR_IC_BACK.getValue()));
                            param.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                            param.setSOURCE("APP");
                            param.setCUST_ID(sendModel.getList_guar_data().get(i).getRLT_ID_NO());
                            attachMajSeqId(param);
                            documentModel.setFileParamObject(param);
                            files.add(documentModel);
                        }
                    }

                }
            }
            // Only entries marked new are uploaded. The DocumentModel from the list itself gets
            // its param attached in place, so sendModel's list is changed too. These entries are
            // not checked on disk and get no CUST_ID.
            if (sendModel.getList_file() != null) {
                for (int i = 0; i < sendModel.getList_file().size(); i++) {
                    if (sendModel.getList_file().get(i).isNewFile()) {
                        FileParamObject param = new FileParamObject();
                        param.setFILE_SEQ_ID(sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                        param.setORG_FILE_NME(sendModel.getList_file().get(i).getFileName());
                        // getFileType must hold a decimal integer string, else Integer.valueOf
                        // throws NumberFormatException. Only EPF, PAYSLIP, BANKSLIP and OTHER set
                        // FILE_TYPE; any other converted type leaves it unset.
                        switch (FileTypeEnum.convert(Integer.valueOf(sendModel.getList_file().get(i).getFileType()))) {
                            case EPF:
                                param.setFILE_TYPE(String.valueOf(FileTypeEnum.EPF.getValue()));
                                break;
                            case PAYSLIP:
                                param.setFILE_TYPE(String.valueOf(FileTypeEnum.PAYSLIP.getValue()));
                                break;

                            case BANKSLIP:
                                param.setFILE_TYPE(String.valueOf(FileTypeEnum.BANKSLIP.getValue()));
                                break;

                            case OTHER:
                                param.setFILE_TYPE(String.valueOf(FileTypeEnum.OTHER.getValue()));
                                break;
                        }
                        param.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                        param.setSOURCE("APP");
                        attachMajSeqId(param);
                        sendModel.getList_file().get(i).setFileParamObject(param);
                        files.add(sendModel.getList_file().get(i));
                    }
                }
            }

            // Every collected file gets its own random UUID, and the stored name is that UUID plus
            // the local file's extension; for example, a path ending in ic_front.jpg with UUID u
            // becomes u.jpg. The same name is written into the param's FILE_NME, so the uploaded
            // file and its metadata carry one name.
            for (int i = 0; i < files.size(); i++) {
                DocumentModel documentModel = files.get(i);
                PostUploadModel uploadModel = new PostUploadModel();
                String fileId = UUID.randomUUID().toString();
                uploadModel.setFileUID(fileId);
                uploadModel.setFileName(fileId + getFileExtension(documentModel.getFilePath()));
                uploadModel.setGroupID(groupId);
                uploadModel.setMachineID(deviceID);
                uploadModel.setLoginID(PreferencesUtils.getUser(this).getEmployee_ID());
                documentModel.getFileParamObject().setFILE_NME(fileId + getFileExtension(documentModel.getFilePath()));
                uploadModel.setDocumentModel(documentModel);
                uploadModels.add(uploadModel);
            }
        }
        // The group-ready model carries the NEW submit status code as its ApiID, and the job also
        // receives the vehicle licence number as text and the form's FILE_SEQ_ID.
        if (!uploadModels.isEmpty()) {
            Toast.makeText(this, R.string.label_upload_later, Toast.LENGTH_SHORT).show();
            PostDealerUploadGroupReadyModel postDealerUploadGroupReadyModel = new PostDealerUploadGroupReadyModel();
            postDealerUploadGroupReadyModel.setApiID(String.valueOf(SubmitCaseStatusEnum.NEW.getValue()));
            postDealerUploadGroupReadyModel.setGroupID(groupId);
            postDealerUploadGroupReadyModel.setLoginID(PreferencesUtils.getUser(getApplicationContext()).getEmployee_ID());
            postDealerUploadGroupReadyModel.setMachineID(deviceID);

            MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerUploadDocumentsWithProgressRetrofitJob(uploadModels, String.valueOf(sendModel.objectData().getOBJ_LIC_NO()), sendModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(), postDealerUploadGroupReadyModel));
        }
    }

    /**
     * Forwards every result to every page, including pages not on screen, so each page has to
     * filter by its own request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the first or the submitted page closes the screen. On any other page it steps
        // back one page and re-shows it with the current sendModel.
        if (currentPage == 0 || currentPage == pages.size() - 1) {
            finish();
        } else {
            if (currentPage == 3) {
                if (pages.get(currentPage) instanceof CreateCaseStep4Fragment) {
                    if (((CreateCaseStep4Fragment) pages.get(currentPage)).buildCaseModel() != null) {
                        sendModel = ((CreateCaseStep4Fragment) pages.get(currentPage)).buildCaseModel();
                    }
                }
            }
            // showPage gives the previous page the current sendModel, so it reflects changes
            // accepted on later pages.
            currentPage--;
            showPage(pages.get(currentPage));
        }
    }

    /**
     * Runs on the main thread after the reject-submit job succeeds for this instance. It dismisses
     * the dialog, queues the document upload only after submission, and jumps to the last page,
     * showing the server's next-stage wording as the remark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseSubmitRejectEvent(ContractCaseEvent.onContractCaseSubmitRejectEvent event) {
        if (event.getHashCode() == hashCode) {
            if (progressDialog != null)
                progressDialog.dismiss();
            uploadDocuments();
            // Setting the index directly is what reaches the submitted page, because Next is never
            // visible on the second-last page.
            currentPage = pages.size() - 1;
            if (pages.get(currentPage) instanceof CaseSubmittedFragment) {
                ((CaseSubmittedFragment) pages.get(currentPage)).setRemark(event.getObject().getNEXT_STG_WORDING());
            }
            showPage(pages.get(currentPage));
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound layout views.
        if (view == binding.actionBackButton) {
            onBackPressed();
        } else if (view == binding.actionNextButton) {
            goNext();
        } else if (view == binding.closeButton) {
            finish();
        } else if (view == binding.submitText) {
            // Submit sends a non-draft submission; the draft button asks for confirmation first
            // and then submits as a draft.
            submitCase(false);
        } else if (view == binding.draftButton) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(R.string.message_save_to_draft);
            alertDialogBuilder.setPositiveButton(R.string.label_ok, (dialog, which) -> submitCase(true));
            alertDialogBuilder.setNegativeButton(R.string.label_cancel, null);
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Rebuilds the wizard from the extras written by start. A missing POST_OBJECT leaves an
        // empty SendContractCaseModel, and a missing CONTRACT_CASE leaves contractCase null.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_case_edit);
        // Copies this instance's tag into the BaseActivity field of the same name.
        super.hashCode = this.hashCode;
        sendModel = new SendContractCaseModel();
        if (getIntent().getStringExtra("POST_OBJECT") != null) {
            sendModel = new Gson().fromJson(getIntent().getStringExtra("POST_OBJECT"), SendContractCaseModel.class);
        }
        if (getIntent().getStringExtra("CONTRACT_CASE") != null) {
            contractCase = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE"), ContractCase.class);
        }
        // Both flags start from IS_DRAFT; isDraft later changes on each submit, while
        // openedAsDraft keeps the launch value for showPage and onEventCaseSave.
        isDraft = getIntent().getBooleanExtra("IS_DRAFT", false);
        openedAsDraft = getIntent().getBooleanExtra("IS_DRAFT", false);
        isReturn = getIntent().getBooleanExtra("IS_RETURN", false);
        if (getIntent().getStringExtra("CASE_STATUS") != null) {
            caseStatus = ContractCaseStatusTypeEnum.convert(getIntent().getStringExtra("CASE_STATUS"));
        }
        binding.draftButton.setVisibility(isDraft ? View.VISIBLE : View.GONE);

        // This first dialog has the uploading label but is replaced by submitCase before saveCase
        // ever shows it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.label_uploading_documents));
        progressDialog.setCanceledOnTouchOutside(false);
        // A draft gets three pages and a non-draft gets four, so the submitted page is at index 2
        // or 3; navigation and the event handlers locate it as pages.size() - 1.
        pages = new ArrayList<>();
        // Only a draft opens the first page as editable.
        pages.add(CaseEditFragment.newInstance().setCaseModel(sendModel).setActivity(this).setEditable(isDraft).setViewOnly(caseStatus != null && caseStatus == ContractCaseStatusTypeEnum.REJECTED));
        pages.add(EditContractCaseFragment.newInstance().setCaseModel(sendModel).setEditMode(caseStatus != null && caseStatus == ContractCaseStatusTypeEnum.REJECTED));
        if (!isDraft) {
            pages.add(RemarkFragment.newInstance().setCase(sendModel).setContractCase(contractCase));
        }
        pages.add(CaseSubmittedFragment.newInstance().setCase(sendModel));

        binding.closeButton.setOnClickListener(this);
        binding.actionNextButton.setOnClickListener(this);
        binding.actionBackButton.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
        binding.draftButton.setOnClickListener(this);

        // currentPage is still 0 here, so the back button starts hidden.
        showPage(pages.get(0));
    }

    /**
     * Same steps as the reject handler, reached when the approve-submit job succeeds; both end on
     * the submitted page with documents queued for upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCaseApproved(ContractCaseEvent.onContractCaseSubmitApproveEvent event) {
        if (event.getHashCode() == hashCode) {
            if (progressDialog != null)
                progressDialog.dismiss();
            uploadDocuments();
            currentPage = pages.size() - 1;
            if (pages.get(currentPage) instanceof CaseSubmittedFragment) {
                ((CaseSubmittedFragment) pages.get(currentPage)).setRemark(event.getObject().getNEXT_STG_WORDING());
            }
            showPage(pages.get(currentPage));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCaseSave(ContractCaseEvent.onContractCaseSaveEvent event) {
        // Handles a successful save for this instance. It first sets RESULT_OK with a JSON
        // ContractCaseDraft summary, so the launching screen gets it whenever this activity
        // finishes. Then it either ends a draft save or starts the second submission step.
        if (event.getHashCode() == hashCode) {
            ContractCaseDraft contractCaseDraft = new ContractCaseDraft();
            // Summary fields come only from the parts that are present, but contractCase is read
            // unconditionally and must be non-null.
            contractCaseDraft.setMAJ_SEQ_ID(contractCase.getAPR_MAJ_SEQ_ID());
            if (sendModel.objectData() != null) {
                contractCaseDraft.setOBJ_LIC_NO(sendModel.objectData().getOBJ_LIC_NO());
                contractCaseDraft.setBRAND_MDL(sendModel.objectData().getOBJ_CAR_BRAND());
                contractCaseDraft.setLOAN_AMT(sendModel.objectData().getOBJ_APR_APRV_AMT());
            }
            if (sendModel.getSTAFF_FORM_DATA() != null) {
                // TERMS is sent as text; for example, a tenure of 36 becomes "36".
                contractCaseDraft.setTERMS(String.valueOf(sendModel.getSTAFF_FORM_DATA().getTENURE()));
                contractCaseDraft.setTOTAL_PAYMENT(sendModel.getSTAFF_FORM_DATA().getAPR_APRV_AMT());
            }
            Intent data = new Intent();
            data.putExtra("CONTRACT_CASE", new Gson().toJson(contractCaseDraft));
            data.putExtra("IS_DRAFT", isDraft);
            setResult(RESULT_OK, data);
            // A draft goes no further: documents are queued and the screen closes with the result
            // set above.
            if (isDraft) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                uploadDocuments();
                finish();
            } else {
                // openedAsDraft holds the IS_DRAFT extra as it was at launch, while isDraft is
                // reassigned by every submitCase call. So this branch is reached only for a case
                // opened as a draft and then submitted without the draft button. It sends an empty
                // condition-change string, where the last branch sends the form's APR_COND_CHG.
                if (openedAsDraft) {
                    PostCaseApproveSubmitModel postCaseApproveSubmitModel = new PostCaseApproveSubmitModel(
                            PreferencesUtils.getUser(this).getEmployee_ID(),
                            sendModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID(),
                            "",
                            sendModel.getSTAFF_FORM_DATA().getAPR_APRV_AMT());
                    MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseApproveSubmitRetrofitJob(postCaseApproveSubmitModel, hashCode));
                } else {
                    // A returned case goes to the reject-submit job with the RETURN action, using
                    // the case's APR_MAJ_SEQ_ID from contractCase and the form's condition-change
                    // text. The dialog stays up until the reject event or an error handler
                    // dismisses it.
                    if (isReturn) {
                        PostCaseRejectSubmitModel rejectSubmitModel = new PostCaseRejectSubmitModel(PreferencesUtils.getUser(this).getEmployee_ID(), contractCase.getAPR_MAJ_SEQ_ID(), sendModel.getSTAFF_FORM_DATA().getAPR_COND_CHG(), CaseActionEnum.RETURN.getValue());
                        MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseRejectSubmitRetrofitJob(rejectSubmitModel, hashCode));
                    } else {
                        // Only this plain approval path dismisses the dialog before queuing its
                        // job; the other two paths leave it showing until their result event or an
                        // error handler dismisses it.
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        String cond_chg = sendModel.getSTAFF_FORM_DATA().getAPR_COND_CHG();
                        PostCaseApproveSubmitModel postCaseApproveSubmitModel = new PostCaseApproveSubmitModel(
                                PreferencesUtils.getUser(this).getEmployee_ID(),
                                sendModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID(),
                                cond_chg,
                                sendModel.getSTAFF_FORM_DATA().getAPR_APRV_AMT());
                        MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseApproveSubmitRetrofitJob(postCaseApproveSubmitModel, hashCode));
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart pairs with unregistering in onStop. EventBus throws if an object
        // is registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        // Dismisses whichever progress dialog is current before the base class reports the error,
        // so a failed save or submit does not leave the dialog over the error.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.showServerError(event);
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        if (progressDialog != null)
            progressDialog.dismiss();
        super.showThrowableError(event);
    }

    /**
     * Builds a fresh "sending data" dialog on each call, replacing the earlier one, then asks the
     * current page for its model with the draft flag. Nothing else happens when the page returns
     * null or is the submitted page, which has no builder here.
     */
    private void submitCase(boolean isDraft) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.label_sending_data));
        progressDialog.setCanceledOnTouchOutside(false);

        Fragment page = pages.get(currentPage);
        SendContractCaseModel model = null;
        if (page instanceof CaseEditFragment) {
            model = ((CaseEditFragment) page).buildCaseModel(isDraft);
        } else if (page instanceof EditContractCaseFragment) {
            model = ((EditContractCaseFragment) page).collectCaseModel(isDraft);
        } else if (page instanceof RemarkFragment) {
            model = ((RemarkFragment) page).applyRemark();
        }
        if (model != null) {
            // The field is set before saveCase so onEventCaseSave later knows whether this was a
            // draft save; isDraft on the right is the parameter, which shadows the field.
            this.isDraft = isDraft;
            // A draft save skips isFormComplete, so incomplete pages can still be stored. A full
            // submission checks every page first and leaves sendModel unchanged if any page fails.
            if (isDraft) {
                sendModel = model;
                // COUNT is set to 1 and CREDITUSR to APP on the object data before every save.
                sendModel.objectData().setCOUNT(1);
                sendModel.objectData().setCREDITUSR("APP");
                saveCase();
            } else {
                if (isFormComplete()) {
                    sendModel = model;
                    sendModel.objectData().setCOUNT(1);
                    sendModel.objectData().setCREDITUSR("APP");
                    saveCase();
                }
            }
        }
    }

    private void showPage(Fragment page) {
        // Hands the shared sendModel to the page before showing it, so each page starts from the
        // latest accepted data.
        if (page instanceof CaseEditFragment) {
            ((CaseEditFragment) page).setCaseModel(sendModel);
        } else if (page instanceof EditContractCaseFragment) {
            ((EditContractCaseFragment) page).setCaseModel(sendModel);
        } else if (page instanceof RemarkFragment) {
            ((RemarkFragment) page).setCase(sendModel);
        } else if (page instanceof CaseSubmittedFragment) {
            ((CaseSubmittedFragment) page).setCase(sendModel);
        }
        // Worked through: a non-draft has four pages, so back shows on pages 1 to 3, Next only on
        // 0 and 1, and the bottom bar hides on 3. A draft has three pages, so Next shows only on
        // page 0 and the draft button on pages 0 and 1.
        binding.actionBackButton.setVisibility(currentPage > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.actionNextButton.setVisibility(currentPage < pages.size() - 2 ? View.VISIBLE : View.INVISIBLE);
        binding.bottomLayout.setVisibility(currentPage == pages.size() - 1 ? View.GONE : View.VISIBLE);
        binding.draftButton.setVisibility(currentPage == pages.size() - 1 || !openedAsDraft ? View.GONE : View.VISIBLE);
        // Each call adds a back-stack entry, while the wizard's own position is tracked by
        // currentPage in onBackPressed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.animator.fade_in_medium, R.animator.fade_out_fast);
        transaction.replace(R.id.frame_layout, page);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Sets MAJ_SEQ_ID as text only when the form's id is positive, so a zero or negative id leaves
     * the field unset; it returns the same object it was given.
     */
    private FileParamObject attachMajSeqId(FileParamObject param) {
        if (sendModel != null) {
            if (sendModel.getSTAFF_FORM_DATA() != null) {
                if (sendModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID() > 0) {
                    param.setMAJ_SEQ_ID(String.valueOf(sendModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID()));
                }
            }
        }
        return param;
    }

    /**
     * Returns a dot plus everything after the last dot of the file name; for example,
     * "scan.front.jpg" gives ".jpg". With no dot, lastIndexOf gives -1 and the whole name is used,
     * so "photo" gives ".photo".
     */
    private String getFileExtension(String fileUrl) {
        File file = new File(fileUrl);
        MimeTypeMap.getSingleton();
        return "." + file.getName().substring(file.getName().lastIndexOf(".") + 1);
    }
}
