/*
 * Runs a multi-page form for entering a contract case and sends the result to the server as either
 * a draft or a full submission. Every page fragment is given the same SendContractCaseModel. Next,
 * Submit and Draft each ask the visible page to validate its input and return an updated model.
 * Sending is a chain of background jobs joined by EventBus events, each filtered by this
 * activity's hash code: a new-case-ID request, then a save, then, for a full submit only, an
 * approve-submit request. After the draft save or the approve-submit reply, the case's images and
 * files are queued for upload as one group.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseApproveSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerUploadDocumentsWithProgressRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetNewCaseIDRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostSaveCaseRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.FileParamObject;
import my.com.obdanor.app.internalstaff.model.PostCaseFormObject;
import my.com.obdanor.app.internalstaff.model.PostContactPerson;
import my.com.obdanor.app.internalstaff.model.PostGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.SubmitCaseStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostDealerUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNewCaseIDModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSendContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostUploadModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.DeviceInfoUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the pages in R.id.frame_layout and handles every button click itself. currentPage is the
 * only record of which page is shown.
 */
public class CreateCaseActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Starts the form with no POST_OBJECT extra, so onCreate begins with an empty
     * SendContractCaseModel.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateCaseActivity.class));
    }

    /**
     * Taken once at construction. Every job queued here carries this value, and each event handler
     * ignores events whose hash code differs. Replies meant for another instance are therefore
     * dropped.
     */
    private final int hashCode = hashCode();
    private ImageButton closeButton;

    private ImageButton backButton;
    private ImageButton nextButton;

    private ImageButton draftButton;
    private TextView submitButton;
    private RelativeLayout bottomLayout;

    /**
     * Index into pages. It is changed only by goToNextPage, onBackPressed and onEventCaseApproved,
     * and each of them calls showPage afterwards.
     */
    private int currentPage = 0;
    /**
     * Fixed order: steps 1 to 4 (indexes 0 to 3), the document page (4) and the submitted page
     * (5). The visibility rules in showPage and the check currentPage == 3 in onBackPressed depend
     * on this order.
     */
    private ArrayList<Fragment> pages;

    /**
     * The model being edited. It is replaced whenever a page returns a validated model. When
     * sending starts, it is the model that the event handlers fill with IDs and send.
     */
    private SendContractCaseModel caseModel;

    /**
     * Recreated on each Submit or Draft click, so the handlers dismiss whichever dialog was shown
     * last.
     */
    private ProgressDialog progressDialog;

    /**
     * Set just before the new-case-ID job is queued. It decides whether onEventCaseSave ends the
     * chain (draft) or goes on to the approve-submit request.
     */
    private boolean isDraft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies this instance's hash code into BaseActivity's field of the same name, so the base
        // class holds the same value the jobs are tagged with.
        super.hashCode = hashCode;

        setContentView(R.layout.activity_case_create);

        caseModel = new SendContractCaseModel();
        // An existing case can be passed in as JSON under POST_OBJECT. When the extra is present
        // it replaces the empty model created just above.
        if (getIntent().getStringExtra("POST_OBJECT") != null){
            caseModel =new Gson().fromJson(getIntent().getStringExtra("POST_OBJECT"), SendContractCaseModel.class);
        }

        // Horizontal style with max 100. Setting the number format to null hides the count text,
        // so only the bar and the message show.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.label_sending_data));
        progressDialog.setCanceledOnTouchOutside(false);

        pages = new ArrayList<>();

        // Every page starts with the same model reference. showPage sets the model again each time
        // a page appears, because caseModel may have been replaced by then.
        pages.add(CreateCaseStep1Fragment.newInstance().setCaseModel(caseModel));
        pages.add(CreateCaseStep2Fragment.newInstance().setCaseModel(caseModel));
        pages.add(CreateCaseStep3Fragment.newInstance().withCaseModel(caseModel));
        pages.add(CreateCaseStep4Fragment.newInstance().setCaseModel(caseModel));
        pages.add(DocumentUploadFragment.newInstance().setCaseModel(caseModel));
        pages.add(CaseSubmittedFragment.newInstance());

        backButton = findViewById(R.id.button_action_back);
        nextButton = findViewById(R.id.button_action_next);
        closeButton = findViewById(R.id.button_close);
        submitButton = findViewById(R.id.button_submit);
        draftButton = findViewById(R.id.button_draft);
        bottomLayout = findViewById(R.id.layout_bottom);

        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        draftButton.setOnClickListener(this);

        // Opens page 0. currentPage is still 0 here, so the Back button starts hidden.
        showPage(pages.get(0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if(view == backButton)
            onBackPressed();
        else if(view == nextButton)
            goToNextPage();
        else if(view == closeButton)
            finish();
        else if(view == submitButton){
            // A fresh dialog is built for this send, replacing the one from onCreate or from an
            // earlier click.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getString(R.string.label_sending_data));
            progressDialog.setCanceledOnTouchOutside(false);
            // This local shadows the field. The field is replaced only after validation and the
            // completeness check pass, so a failed submit leaves the edited model untouched.
            SendContractCaseModel caseModel = null;
            // Only the visible page rebuilds the model, passing false to mark a full submit. A
            // null result means that page's own validation failed, and nothing is sent.
            Fragment page = pages.get(currentPage);
            if(page instanceof CreateCaseStep1Fragment)
                caseModel = ((CreateCaseStep1Fragment)page).buildContractCase(false);
            else if(page instanceof CreateCaseStep2Fragment)
                caseModel = ((CreateCaseStep2Fragment)page).validateCaseModel(false);
            else if(page instanceof CreateCaseStep3Fragment)
                caseModel = ((CreateCaseStep3Fragment)page).validateAndBuildCase(false);
            else if(page instanceof CreateCaseStep4Fragment)
                caseModel = ((CreateCaseStep4Fragment)page).validateCaseModel(false);
            else if(page instanceof DocumentUploadFragment)
                caseModel = ((DocumentUploadFragment)page).collectCaseModel(false);
            else if(page instanceof CaseRemarkFragment)
                caseModel = ((CaseRemarkFragment)page).getCaseModel(false);

            // A full submit needs every page to pass checkFormCompleted. A draft (the draft button
            // below) only needs checkRequiredFields, which checks steps 1 and 2.
            if(caseModel != null && checkFormCompleted()){
                // The dialog stays up across the whole job chain. It is dismissed in
                // onEventCaseApproved or in one of the error handlers.
                if (progressDialog != null) {
                    progressDialog.show();
                }
                isDraft = false;
                // The event handlers read the field, not the local, so the validated model must be
                // stored here before the job replies.
                this.caseModel = caseModel;
                // First link of the chain: ask for new case IDs for the logged-in employee. The
                // reply is handled by onEventGetCaseID.
                MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetNewCaseIDRetrofitJob(new PostGetNewCaseIDModel(
                        PreferencesUtils.getUser(this).getEmployee_ID()), hashCode));
            }
        }else if(view == draftButton){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getString(R.string.label_sending_data));
            progressDialog.setCanceledOnTouchOutside(false);
            SendContractCaseModel caseModel = null;
            Fragment page = pages.get(currentPage);
            // Same dispatch as Submit, but passes true so each page builds the model in draft
            // mode.
            if(page instanceof CreateCaseStep1Fragment)
                caseModel = ((CreateCaseStep1Fragment)page).buildContractCase(true);
            else if(page instanceof CreateCaseStep2Fragment)
                caseModel = ((CreateCaseStep2Fragment)page).validateCaseModel(true);
            else if(page instanceof CreateCaseStep3Fragment)
                caseModel = ((CreateCaseStep3Fragment)page).validateAndBuildCase(true);
            else if(page instanceof CreateCaseStep4Fragment)
                caseModel = ((CreateCaseStep4Fragment)page).validateCaseModel(true);
            else if(page instanceof DocumentUploadFragment)
                caseModel = ((DocumentUploadFragment)page).collectCaseModel(true);
            else if(page instanceof CaseRemarkFragment)
                caseModel = ((CaseRemarkFragment)page).getCaseModel(true);
            // A draft needs only the lighter check in checkRequiredFields, not checkFormCompleted.
            if(caseModel != null && checkRequiredFields()){
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // Makes onEventCaseSave finish the screen right after the save, without the
                // approve-submit step.
                isDraft = true;
                this.caseModel = caseModel;
                MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetNewCaseIDRetrofitJob(new PostGetNewCaseIDModel(
                        PreferencesUtils.getUser(this).getEmployee_ID()), hashCode));
            }

        }
    }

    /**
     * Back follows currentPage only. super is not called, so the fragment back stack entries
     * pushed by showPage are not popped here. On page 0 or the submitted page the screen closes.
     */
    @Override
    public void onBackPressed() {
        // Page 0 has nowhere to go back to, and the submitted page (last index) must not return
        // into the form, so both close the screen.
        if(currentPage == 0 || currentPage == pages.size() - 1)
            finish();
        else{
            // Leaving step 4 backwards keeps its current input: if buildCaseModel returns a model,
            // that model becomes caseModel. For example, at page 3 with a non-null model,
            // caseModel is replaced and page 2 is then shown with it.
            if(currentPage == 3  && pages.get(currentPage) instanceof CreateCaseStep4Fragment && ((CreateCaseStep4Fragment)pages.get(currentPage)).buildCaseModel() != null){
                caseModel = ((CreateCaseStep4Fragment)pages.get(currentPage)).buildCaseModel();
            }
            currentPage--;
            showPage(pages.get(currentPage));
        }
    }


    /**
     * Last link of a full submit. It dismisses the dialog, queues the uploads, then jumps straight
     * to the submitted page with the server's next-stage wording.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCaseApproved(ContractCaseEvent.onContractCaseSubmitApproveEvent event){

        if(event.getHashCode() == hashCode) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // This runs before the page switch, while caseModel still holds the IDs set in
            // onEventGetCaseID, which the upload entries need.
            uploadDocuments();
            // Jumps to the last index directly, so the document page is skipped no matter which
            // page the submit came from.
            currentPage = pages.size() - 1;
            if (pages.get(currentPage) instanceof CaseSubmittedFragment) {
                ((CaseSubmittedFragment) pages.get(currentPage)).setMessage(event.getObject().getNEXT_STG_WORDING());
            }
            showPage(pages.get(currentPage));
        }
    }

    /**
     * Reply to saveCase. For a draft it ends the flow; for a full submit it queues the
     * approve-submit request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCaseSave(ContractCaseEvent.onContractCaseSaveEvent event){
        if(event.getHashCode() == hashCode) {
            if(event.getHashCode() == hashCode) {
                // For a draft, the dialog is dismissed and uploads are queued before finish(). The
                // upload job runs in the background, so it is not tied to this screen staying
                // open.
                if(isDraft){
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    uploadDocuments();
                    finish();
                }else {
                    // Built from MAJ_SEQ_ID, which was filled in from the new-case-ID reply, plus
                    // the approved amount and an empty string in the third argument.
                    PostCaseApproveSubmitModel postCaseApproveSubmitModel = new PostCaseApproveSubmitModel(
                            PreferencesUtils.getUser(this).getEmployee_ID(),
                            caseModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID(),
                            "", caseModel.getSTAFF_FORM_DATA().getAPR_APRV_AMT());

                    MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseApproveSubmitRetrofitJob(postCaseApproveSubmitModel, hashCode));
                }
            }
        }
    }

    /**
     * Second link of the chain. It writes the server-issued MAJ_SEQ_ID and FILE_SEQ_ID into the
     * form data, then saves. Both IDs are later copied into the save request and into every upload
     * entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetCaseID(ContractCaseEvent.onContractCaseNewIdEvent event){
        if(event.getHashCode() == hashCode) {
            // Skips the update when no model is held. In that case saveCase is not called and the
            // chain stops here.
            if(caseModel != null) {
                caseModel.getSTAFF_FORM_DATA().setMAJ_SEQ_ID(event.getObject().getMAJ_SEQ_ID());
                caseModel.getSTAFF_FORM_DATA().setFILE_SEQ_ID(event.getObject().getFILE_SEQ_ID());
                saveCase();
            }
        }
    }

    /**
     * Dismisses any progress dialog so a failed job does not leave the screen blocked, then lets
     * BaseActivity show the error.
     */
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        if(progressDialog != null)
            progressDialog.dismiss();
        super.showServerError(event);
    }

    /**
     * Same as showServerError, but for errors raised as throwables rather than server replies.
     */
    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        if(progressDialog!=null)
            progressDialog.dismiss();
        super.showThrowableError(event);
    }

    /**
     * Converts the model into the save request and queues it, tagged with hashCode. The reply
     * arrives in onEventCaseSave. Guarantor and contact entries are copied field by field into
     * their post types, in list order.
     */
    private void saveCase(){
        ArrayList<PostGuarantorPerson> postGuarantorPeople = new ArrayList<>();
        ArrayList<PostContactPerson> postContactPeople = new ArrayList<>();


        // A null list gives an empty GUAR_DATA list rather than a null one. The same applies to
        // CONTACT_DATA below.
        if(caseModel.getList_guar_data() != null) {
            for (int i = 0; i < caseModel.getList_guar_data().size(); i++) {
                PostGuarantorPerson postGuarantorPerson = new PostGuarantorPerson();
                DealerGuarantorPerson dealerGuarantorPerson = caseModel.getList_guar_data().get(i);

                postGuarantorPerson.setRLT_ID_NO(dealerGuarantorPerson.getRLT_ID_NO());
                postGuarantorPerson.setRLT_NAME(dealerGuarantorPerson.getRLT_NAME());
                postGuarantorPerson.setRLT_BORROWER(dealerGuarantorPerson.getRLT_BORROWER());
                postGuarantorPerson.setRLT_CELLPHONE(dealerGuarantorPerson.getRLT_CELLPHONE());
                postGuarantorPerson.setRLT_IS_GUAR(dealerGuarantorPerson.getRLT_IS_GUAR());

                postGuarantorPeople.add(postGuarantorPerson);

            }
        }

        if(caseModel.getList_contact_data() != null) {
            for (int j = 0; j < caseModel.getList_contact_data().size(); j++) {
                PostContactPerson postContactPerson = new PostContactPerson();
                DealerContactPerson dealerContactPerson = caseModel.getList_contact_data().get(j);

                postContactPerson.setRLT_NAME(dealerContactPerson.getRLT_NAME());
                postContactPerson.setRLT_TEL_AREA_CODE1(dealerContactPerson.getRLT_TEL_AREA_CODE1());
                postContactPerson.setRLT_CONTACT_TEL1(dealerContactPerson.getRLT_CONTACT_TEL1());
                postContactPerson.setRLT_TEL_AREA_CODE2(dealerContactPerson.getRLT_TEL_AREA_CODE2());
                postContactPerson.setRLT_CONTACT_TEL2(dealerContactPerson.getRLT_CONTACT_TEL2());
                postContactPerson.setRLT_BORROWER(dealerContactPerson.getRLT_BORROWER());
                postContactPerson.setRLT_CELLPHONE(dealerContactPerson.getRLT_CELLPHONE());
                postContactPerson.setRLT_CELLPHONE2(dealerContactPerson.getRLT_CELLPHONE2());
                postContactPerson.setRLT_IS_GUAR(dealerContactPerson.getRLT_IS_GUAR());

                postContactPeople.add(postContactPerson);


            }
        }
       // Created even when the staff form data is null, so the request then carries an empty form
       // object instead of null.
       PostCaseFormObject caseFormObject = new PostCaseFormObject();

        CaseFormObject createCaseFormObject = caseModel.getSTAFF_FORM_DATA();

        if(createCaseFormObject != null) {

            caseFormObject.setCUST_IDENITY_TYPE(createCaseFormObject.getCUST_IDENITY_TYPE());
            caseFormObject.setCUST_NATIONALITY(createCaseFormObject.getCUST_NATIONALITY());

            caseFormObject.setCUST_ID_NO(createCaseFormObject.getCUST_ID_NO());
            caseFormObject.setCUST_NAME(createCaseFormObject.getCUST_NAME());
            caseFormObject.setCUST_WORKING_IN_SINGAPORE(createCaseFormObject.getCUST_WORKING_IN_SINGAPORE());
            caseFormObject.setCUST_RACE(createCaseFormObject.getCUST_RACE());
            caseFormObject.setCUST_RACE_OTHER(createCaseFormObject.getCUST_RACE_OTHER());

            caseFormObject.setSALES_PERSON(createCaseFormObject.getSALES_PERSON());
            caseFormObject.setSALES_PERSON_NRIC(createCaseFormObject.getSALES_PERSON_NRIC());
            caseFormObject.setCELLPHONE(createCaseFormObject.getCELLPHONE());

            caseFormObject.setOP_ID_NO(createCaseFormObject.getOP_ID_NO());
            caseFormObject.setOP_NAME(createCaseFormObject.getOP_NAME());

            caseFormObject.setSAL_ID(createCaseFormObject.getSAL_ID());
            caseFormObject.setAPR_CAR_DLR_ID(createCaseFormObject.getAPR_CAR_DLR_ID());
            caseFormObject.setAPR_CAP_USE(createCaseFormObject.getAPR_CAP_USE());

            caseFormObject.setAPR_APRV_AMT(createCaseFormObject.getAPR_APRV_AMT());
            caseFormObject.setTENURE(createCaseFormObject.getTENURE());
            // FILE_SEQ_ID and MAJ_SEQ_ID come from the new-case-ID reply, so the save must happen
            // after onEventGetCaseID has set them.
            caseFormObject.setFILE_SEQ_ID(createCaseFormObject.getFILE_SEQ_ID());
            caseFormObject.setAPR_REG_FEE_TAX_INCL_AMT(createCaseFormObject.getAPR_REG_FEE_TAX_INCL_AMT());
            caseFormObject.setAPR_COND_CHG(createCaseFormObject.getAPR_COND_CHG());

            caseFormObject.setMAJ_SEQ_ID(createCaseFormObject.getMAJ_SEQ_ID());
            caseFormObject.setFLAT_RATE(createCaseFormObject.getFlatRate());

        }

        PostSendContractCaseModel postSendContractCaseModel = new PostSendContractCaseModel();

        postSendContractCaseModel.setSTAFF_FORM_DATA(caseFormObject);
        // The object data is passed through as held by the model, not copied field by field like
        // the other parts.
        postSendContractCaseModel.setOBJ_DATA(caseModel.objectData());
        postSendContractCaseModel.setGUAR_DATA(postGuarantorPeople);
        postSendContractCaseModel.setCONTACT_DATA(postContactPeople);

        MyApplication.getInstance().getJobManager().addJobInBackground(new PostSaveCaseRetrofitJob(postSendContractCaseModel, hashCode));

    }

    /**
     * Collects every local file that belongs to the case and queues them as one upload group. Each
     * file gets a random UUID name that keeps its extension. If nothing is collected, no job is
     * queued and no toast is shown.
     */
    private void uploadDocuments() {

        // One group ID and one machine ID are shared by all entries and by the group-ready model
        // below, tying the files to a single batch.
        String groupID = UUID.randomUUID().toString();
        String machineID = DeviceInfoUtil.id(this);
        ArrayList<PostUploadModel> postUploadModels = new ArrayList<>();
        ArrayList<DocumentModel> uploadDocuments = new ArrayList<>();

        if(caseModel != null) {

            if(caseModel.getSTAFF_FORM_DATA() != null) {


                // upload ic and driving licence front and back
                String filePathICFront = caseModel.getSTAFF_FORM_DATA().getImageICFrontPath();
                String filePathICBack = caseModel.getSTAFF_FORM_DATA().getImageICBackPath();
                String filePathLicenseFront = caseModel.getSTAFF_FORM_DATA().getImageLicenseFrontPath();
                String filePathLicenseBack = caseModel.getSTAFF_FORM_DATA().getImageLicenseBackPath();

                // For each of the four ID images: if the stored image path equals the temp local
                // path of the matching file data, the path is blanked. That image is then left out
                // of the upload list.
                if (caseModel.getSTAFF_FORM_DATA().getIcFront() != null && caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData() != null && caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData().getTempLocalFilePath() != null) {
                    if (!TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData().getTempLocalFilePath()) && filePathICFront.equals(caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData().getTempLocalFilePath()))
                        filePathICFront = "";
                }
                if (caseModel.getSTAFF_FORM_DATA().getIcBack() != null && caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData() != null && caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData().getTempLocalFilePath() != null) {
                    if (!TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData().getTempLocalFilePath()) && filePathICBack.equals(caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData().getTempLocalFilePath()))
                        filePathICBack = "";
                }
                if (caseModel.getSTAFF_FORM_DATA().getLicenseFront() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData().getTempLocalFilePath() != null) {
                    if (!TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData().getTempLocalFilePath()) && filePathLicenseFront.equals(caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData().getTempLocalFilePath()))
                        filePathLicenseFront = "";
                }
                if (caseModel.getSTAFF_FORM_DATA().getLicenseBack() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData().getTempLocalFilePath() != null) {
                    if (!TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData().getTempLocalFilePath()) && filePathLicenseBack.equals(caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData().getTempLocalFilePath()))
                        filePathLicenseBack = "";
                }
                // An image is queued only when its path is non-empty and the file still exists on
                // the device. Deleted files are skipped without any error.
                if (!TextUtils.isEmpty(filePathICFront)) {
                    if (new File(filePathICFront).exists())
                        uploadDocuments.add(createDocumentModel(filePathICFront, FileTypeEnum.CUSTOMER_IC_FRONT, caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(),
                                caseModel.getSTAFF_FORM_DATA().getCUST_ID_NO()));
                }
                if (!TextUtils.isEmpty(filePathICBack)) {
                    if (new File(filePathICBack).exists())
                        uploadDocuments.add(createDocumentModel(filePathICBack, FileTypeEnum.CUSTOMER_IC_BACK, caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(),
                                caseModel.getSTAFF_FORM_DATA().getCUST_ID_NO()));
                }
                if (!TextUtils.isEmpty(filePathLicenseFront)) {
                    if (new File(filePathLicenseFront).exists())
                        uploadDocuments.add(createDocumentModel(filePathLicenseFront, FileTypeEnum.DRIVING_FRONT, caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(),
                                caseModel.getSTAFF_FORM_DATA().getCUST_ID_NO()));
                }
                if (!TextUtils.isEmpty(filePathLicenseBack)) {
                    if (new File(filePathLicenseBack).exists())
                        uploadDocuments.add(createDocumentModel(filePathLicenseBack, FileTypeEnum.DRIVING_BACK, caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(),
                                caseModel.getSTAFF_FORM_DATA().getCUST_ID_NO()));
                }
            }

            // Each guarantor can add up to two entries, front and back. Each is tagged with that
            // guarantor's RLT_ID_NO instead of the customer ID.
            if(caseModel.getList_guar_data() != null && !caseModel.getList_guar_data().isEmpty()){
                for(int i=0;i<caseModel.getList_guar_data().size();i++){
                    String path = caseModel.getList_guar_data().get(i).getImageFrontICPath();
                    if(!TextUtils.isEmpty(path))
                        if(new File(path).exists())
                            uploadDocuments.add(createDocumentModel(path, FileTypeEnum.GUARANTOR_IC_FRONT, caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(),
                                    caseModel.getList_guar_data().get(i).getRLT_ID_NO()));
                    path = caseModel.getList_guar_data().get(i).getImageBackICPath();
                    if(!TextUtils.isEmpty(path))
                        if(new File(path).exists())
                            uploadDocuments.add(createDocumentModel(path, FileTypeEnum.GUARANTOR_IC_BACK, caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(),
                                    caseModel.getList_guar_data().get(i).getRLT_ID_NO()));
                }
            }

            if(caseModel.getList_file() != null){
                for (int fileIndex = 0;fileIndex<caseModel.getList_file().size();fileIndex++){
                    // Only files marked as new are sent. Files already attached to a loaded case
                    // are not uploaded again.
                    if(caseModel.getList_file().get(fileIndex).isNewFile()) {

                        FileParamObject fileParamObject = new FileParamObject();

                        fileParamObject.setFILE_SEQ_ID(caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID());
                        fileParamObject.setORG_FILE_NME(caseModel.getList_file().get(fileIndex).getFileName());
                        // Only PAYSLIP, EPF, BANKSLIP and OTHER set FILE_TYPE. Any other type
                        // leaves it unset on this entry.
                        switch (FileTypeEnum.convert(Integer.valueOf(caseModel.getList_file().get(fileIndex).getFileType()))){
                            case PAYSLIP:
                                fileParamObject.setFILE_TYPE(String.valueOf(FileTypeEnum.PAYSLIP.getValue()));
                                break;
                            case EPF:
                                fileParamObject.setFILE_TYPE(String.valueOf(FileTypeEnum.EPF.getValue()));
                                break;
                            case BANKSLIP:
                                fileParamObject.setFILE_TYPE(String.valueOf(FileTypeEnum.BANKSLIP.getValue()));
                                break;
                            case OTHER:
                                fileParamObject.setFILE_TYPE(String.valueOf(FileTypeEnum.OTHER.getValue()));
                                break;
                        }

                        fileParamObject.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                        fileParamObject.setSOURCE("APP");

                        // Adds MAJ_SEQ_ID only when the model holds a positive one, which it does
                        // after the new-case-ID reply.
                        applyMajSeqId(fileParamObject);

                        caseModel.getList_file().get(fileIndex).setFileParamObject(fileParamObject);
                        uploadDocuments.add(caseModel.getList_file().get(fileIndex));
                    }
                }
            }



            // Gives every entry its own UUID. For example, a file at /x/a.jpg with UUID u is sent
            // as "u.jpg", and FILE_NME on its param object is set to that same name.
            for ( int x = 0; x < uploadDocuments.size();x++){

                DocumentModel documentModel = uploadDocuments.get(x);
                PostUploadModel postUploadModel = new PostUploadModel();
                String fileUID = UUID.randomUUID().toString();

                postUploadModel.setFileUID(fileUID);
                postUploadModel.setFileName(fileUID + getFileExtension(documentModel.getFilePath()));
                postUploadModel.setGroupID(groupID);
                postUploadModel.setMachineID(machineID);
                postUploadModel.setLoginID(PreferencesUtils.getUser(this).getEmployee_ID());
                documentModel.getFileParamObject().setFILE_NME(fileUID + getFileExtension(documentModel.getFilePath()));
                postUploadModel.setDocumentModel(documentModel);

                postUploadModels.add(postUploadModel);
            }
        }

        // The toast tells the user that the upload continues later. The job receives the whole
        // list at once, together with FILE_SEQ_ID and the group-ready model.
        if(!postUploadModels.isEmpty()) {
            Toast.makeText(this, R.string.label_upload_later, Toast.LENGTH_SHORT).show();
            PostDealerUploadGroupReadyModel postDealerUploadGroupReadyModel = new PostDealerUploadGroupReadyModel();
            // The group-ready request uses the value of SubmitCaseStatusEnum.NEW as its API ID.
            postDealerUploadGroupReadyModel.setApiID(String.valueOf(SubmitCaseStatusEnum.NEW.getValue()));
            postDealerUploadGroupReadyModel.setGroupID(groupID);
            postDealerUploadGroupReadyModel.setLoginID(PreferencesUtils.getUser(getApplicationContext()).getEmployee_ID());
            postDealerUploadGroupReadyModel.setMachineID(machineID);

            String licNo = "";

            // licNo stays empty when there is no object data or its licence number is empty.
            if(caseModel.objectData() !=null && !TextUtils.isEmpty(caseModel.objectData().getOBJ_LIC_NO())){
                licNo = caseModel.objectData().getOBJ_LIC_NO();
            }

            MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerUploadDocumentsWithProgressRetrofitJob(postUploadModels, licNo, caseModel.getSTAFF_FORM_DATA().getFILE_SEQ_ID(),postDealerUploadGroupReadyModel));
        }
    }

    /**
     * Draft check: only steps 1 and 2 are tested (sales person ID, then required fields). Other
     * pages keep the previous true value. The first failure shows a dialog and returns false.
     */
    private boolean checkRequiredFields(){
        boolean isFormComplete = true;
        for(int i=0;i<pages.size();i++){
            Fragment fragment = pages.get(i);
            if(fragment instanceof CreateCaseStep1Fragment) {
                isFormComplete = ((CreateCaseStep1Fragment)fragment).hasSalesPersonId();
            } else if(fragment instanceof CreateCaseStep2Fragment){
                isFormComplete = ((CreateCaseStep2Fragment)fragment).hasRequiredFields();
            }

            if(!isFormComplete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.label_required_field_not_completed);
                builder.setPositiveButton(R.string.label_ok, null);
                builder.create().show();
                return false;
            }
        }
        return true;
    }

    /**
     * Full-submit check: every page in order is asked whether it is complete. The first page that
     * fails shows a single dialog and stops the loop, so later pages are not checked.
     */
    private boolean checkFormCompleted(){
        boolean isFormComplete = true;
        for(int i=0;i<pages.size();i++){
            Fragment fragment = pages.get(i);
            if(fragment instanceof CreateCaseStep1Fragment) {
                isFormComplete = ((CreateCaseStep1Fragment)fragment).isFormComplete();
            } else if(fragment instanceof CreateCaseStep2Fragment){
                isFormComplete = ((CreateCaseStep2Fragment)fragment).isFormComplete();
            } else if(fragment instanceof CreateCaseStep3Fragment){
                isFormComplete = ((CreateCaseStep3Fragment)fragment).isCaseComplete();
            } else if (fragment instanceof CreateCaseStep4Fragment) {
                isFormComplete = ((CreateCaseStep4Fragment) fragment).hasEnoughContacts();
            } else if (fragment instanceof DocumentUploadFragment) {
                isFormComplete = ((DocumentUploadFragment) fragment).hasCaseModel();
            } else if (fragment instanceof CaseRemarkFragment){
                isFormComplete = ((CaseRemarkFragment) fragment).hasRemark();
            }

            if(!isFormComplete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.label_form_not_completed);
                builder.setPositiveButton(R.string.label_ok, null);
                builder.create().show();
                return false;
            }
        }
        return true;
    }


    /**
     * Gives the fragment the current caseModel, sets button visibility for currentPage, then
     * replaces the frame content. currentPage must already point at this fragment, because the
     * visibility rules read it.
     */
    private void showPage(Fragment fragment){

        if (fragment instanceof CreateCaseStep1Fragment) {
            ((CreateCaseStep1Fragment) fragment).setCaseModel(caseModel);
        } else if (fragment instanceof CreateCaseStep2Fragment) {
            ((CreateCaseStep2Fragment) fragment).setCaseModel(caseModel);
        } else if (fragment instanceof CreateCaseStep3Fragment) {
            ((CreateCaseStep3Fragment) fragment).withCaseModel(caseModel);
        } else if (fragment instanceof CreateCaseStep4Fragment) {
            ((CreateCaseStep4Fragment) fragment).setCaseModel(caseModel);
        }else if(fragment instanceof DocumentUploadFragment){
            ((DocumentUploadFragment)fragment).setCaseModel(caseModel);
        } else if (fragment instanceof CaseRemarkFragment) {
            ((CaseRemarkFragment) fragment).withCaseModel(caseModel);
        } else if (fragment instanceof CaseSubmittedFragment) {
            ((CaseSubmittedFragment) fragment).setCaseModel(caseModel);
        }
	
        // With six pages: Back is shown from index 1 on. Next is shown only for indexes 0 to 3,
        // because 3 < 6 - 2 but 4 is not. The bottom bar and Draft disappear on index 5.
        backButton.setVisibility(currentPage > 0? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(currentPage < pages.size() - 2? View.VISIBLE : View.INVISIBLE);
        bottomLayout.setVisibility(currentPage==pages.size()-1?View.GONE:View.VISIBLE);
        draftButton.setVisibility(currentPage==pages.size()-1?View.GONE:View.VISIBLE);
        // Each page is added to the back stack, but onBackPressed does not pop it. Navigation
        // follows currentPage, not the fragment manager's stack.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.animator.fade_in_medium, R.animator.fade_out_fast);
        transaction.replace(R.id.frame_layout,fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Moves forward only if the visible page returns a non-null model. That model becomes
     * caseModel, so later pages see the edits.
     */
    private void goToNextPage(){
        //check form for completion here before proceed
        SendContractCaseModel model = null;
        Fragment fragment = pages.get(currentPage);
        if(fragment instanceof CreateCaseStep1Fragment) {
            model = ((CreateCaseStep1Fragment)fragment).buildContractCase(false);
        } else if(fragment instanceof CreateCaseStep2Fragment){
            model = ((CreateCaseStep2Fragment)fragment).validateCaseModel(false);
        } else if(fragment instanceof CreateCaseStep3Fragment){
            model = ((CreateCaseStep3Fragment)fragment).validateAndBuildCase(false);
        } else if (fragment instanceof CreateCaseStep4Fragment) {
            model = ((CreateCaseStep4Fragment) fragment).validateCaseModel(false);
        } else if(fragment instanceof DocumentUploadFragment){
            model = ((DocumentUploadFragment)fragment).collectCaseModel(false);
        } else if(fragment instanceof CaseRemarkFragment){
            model = ((CaseRemarkFragment)fragment).validateCaseModel();
        }
        if(model != null) {
            caseModel = model;
            // The bound check keeps the index inside pages. On the last page, a valid model is
            // stored but the page does not change.
            if (currentPage + 1<pages.size()) {
                currentPage++;
                showPage(pages.get(currentPage));
            }
        }
    }

    /**
     * Every page receives every result, whether or not it started the request. Each fragment must
     * filter by request code itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (int i=0 ; i < pages.size(); i++){
            pages.get(i).onActivityResult(requestCode,resultCode,data);
        }

    }

    /**
     * Builds an upload entry for one captured image. The original file name goes into ORG_FILE_NME
     * and custID into CUST_ID. The upload name (FILE_NME) is set later, in uploadDocuments.
     */
    private DocumentModel createDocumentModel(String filePath, FileTypeEnum fileType, int fileSeqID,
                                              String custID){
        DocumentModel documentModel = new DocumentModel();

        documentModel.setFilePath(filePath);
        documentModel.setFileName(new File(filePath).getName());

        FileParamObject fileParamObject = new FileParamObject();

        fileParamObject.setFILE_SEQ_ID(fileSeqID);
        fileParamObject.setORG_FILE_NME(documentModel.getFileName());
        fileParamObject.setFILE_TYPE(String.valueOf(fileType.getValue()));
        fileParamObject.setUPD_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
        fileParamObject.setSOURCE("APP");
        fileParamObject.setCUST_ID(custID);

        applyMajSeqId(fileParamObject);

        documentModel.setFileParamObject(fileParamObject);

        return documentModel;
    }

    /**
     * Leaves MAJ_SEQ_ID unset when there is no form data or the ID is zero or negative, for
     * example before the new-case-ID reply has arrived.
     */
    private FileParamObject applyMajSeqId(FileParamObject fileParamObject){
        if(caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID() > 0) {
            fileParamObject.setMAJ_SEQ_ID(String.valueOf(caseModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID()));
        }

        return fileParamObject;
    }

    /**
     * Returns a dot plus the text after the last dot of the file name: "scan.pdf" gives ".pdf". A
     * name with no dot gives "." plus the whole name, because lastIndexOf returns -1: "scan" gives
     * ".scan".
     */
    private String getFileExtension(String filePath){
        File file = new File(filePath);
        return "." + file.getName().substring(file.getName().lastIndexOf(".") + 1);
    }
}
