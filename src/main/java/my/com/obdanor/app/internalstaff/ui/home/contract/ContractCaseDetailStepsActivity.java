/*
 * Shows one contract case across five step tabs and lets a sales user open it for editing. The
 * case and its detail arrive as JSON extras from start, and each step fragment is handed the
 * detail when it is created. openEditCase copies the detail into a SendContractCaseModel for
 * EditCaseActivity. When a sticky edited event for the same case arrives, a background job reloads
 * the detail, and the reply, matched by this screen's hash code, rebuilds the pages. EventBus
 * registration follows onStart and onStop, and the reply and every error path fade out the loading
 * layout shown during the reload.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.TabPagerBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseDetailRetrofitJob;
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
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.UserRuleEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.edit.EditCaseActivity;
import my.com.obdanor.app.internalstaff.util.PagerAdapter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractCaseDetailStepsActivity extends BaseActivity
{
    // Identifies this screen's requests in the events that come back
    private final int hashCode = hashCode();
    /**
     * Replaced with a new adapter each time setupPager rebuilds the pages after a reload.
     */
    private PagerAdapter pagerAdapter;
    /**
     * Step fragments in tab order, so fragment i belongs to tab i; filled first by setupTabs and
     * refilled by setupPager.
     */
    private ArrayList<Fragment> tabFragments;
    
    TabPagerBaseBinding binding;
    /**
     * Custom tab views in the same order as the tabs; only the first is marked active here.
     */
    ArrayList<CaseStepTabView> stepTabs;
    
    private ContractCase contractCase;
    /**
     * Starts as the detail passed in the intent and is replaced by each reload reply, so
     * openEditCase and the rebuilt pages see the latest copy.
     */
    private ContractCaseDetail contractCaseDetail;
    /**
     * One of the conditions for showing the edit button; it is read only in onCreate.
     */
    private boolean allowEdit;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Hands the same identifier to BaseActivity, so both classes use one value for this
        // screen.
        super.hashCode = hashCode;
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_case_detail_step);
    
        allowEdit = getIntent().getBooleanExtra("ALLOW_EDIT",false);
        // Both objects come back from the JSON strings that start wrote, under the same extra
        // keys; changing a key in one place breaks the other.
        contractCase = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE"), ContractCase.class);
        contractCaseDetail = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE_DETAIL"), ContractCaseDetail.class);
        
        // Falls back to an empty title when the case has no number, instead of passing null text
        // to the view.
        binding.titleText.setText(!TextUtils.isEmpty(contractCase.getAPR_CASE_NO())?contractCase.getAPR_CASE_NO():"");
        
        binding.backButton.setOnClickListener(v -> finish());
        binding.editButton.setOnClickListener(v -> openEditCase());
        // All five conditions must hold for the button to show. For example, allowEdit true with
        // EDIT "N", or EDIT "Y" for a user whose staff rule is not SALES, leaves the button GONE.
        binding.editButton.setVisibility(allowEdit && contractCaseDetail!=null && !TextUtils.isEmpty(contractCaseDetail.getEDIT()) && contractCaseDetail.getEDIT().equals("Y")
                && UserRuleEnum.convert(PreferencesUtils.getUser(this).getSTAFF_RULE())==UserRuleEnum.SALES?View.VISIBLE:View.GONE);
    
        tabFragments = new ArrayList<>();
        // The adapter is built over the still-empty list; setupTabs fills the list and then
        // notifies it.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
    
        // Keeps the tab strip in step when the user swipes between pages; tab clicks go to
        // ContractCaseTabListener, which is given this activity.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new ContractCaseTabListener(this));
        setupTabs();
    }
    
    /**
     * Copies the loaded detail into the form model that EditCaseActivity takes, sorting its people
     * into guarantors and contacts and its files into the four identity slots or the general file
     * list.
     */
    private void openEditCase()
    {
        SendContractCaseModel sendContractCaseModel = new SendContractCaseModel();
        CaseFormObject caseFormObject = new CaseFormObject();
        DealerCaseFormDataObject objDataObject = new DealerCaseFormDataObject();
        ArrayList<DocumentModel> dealerDocumentModels = new ArrayList<>();
        ArrayList<DealerContactPerson> contactPersons = new ArrayList<>();
        ArrayList<DealerGuarantorPerson> guarantorPersons = new ArrayList<>();
        
        CaseDetailQuotationData quotationData = null;
        CaseDetailObjData objData = null;
        CaseDetailCustData custData = null;
        // If the detail is null, the quotation, vehicle and customer data stay null and their
        // blocks below are skipped.
        if(contractCaseDetail != null)
        {
            if(contractCaseDetail.getQUOTATION_DATA() != null)quotationData=contractCaseDetail.getQUOTATION_DATA();
            if(contractCaseDetail.getOBJ_DATA() != null)objData=contractCaseDetail.getOBJ_DATA();
            if(contractCaseDetail.getCUST_DATA() != null)custData=contractCaseDetail.getCUST_DATA();
            
            caseFormObject.setAPR_CAR_DLR_ID(contractCaseDetail.getAPR_CAR_DLR_ID());
            caseFormObject.setFlatRate(contractCaseDetail.getFLAT_RATE());
            caseFormObject.setCAR_DLR_NAME(contractCaseDetail.getCAR_DLR_NAME());
        }
        
        if(quotationData != null)
        {
            caseFormObject.setSAL_ID(quotationData.getAPLCNT_ID());
            caseFormObject.setAPR_CAP_USE(quotationData.getAPR_CAP_USE());
            caseFormObject.setSALES_PERSON(quotationData.getSALES_PERSON());
            caseFormObject.setSALES_PERSON_NRIC(quotationData.getSALES_PERSON_NRIC());
            caseFormObject.setAPR_REG_FEE_TAX_INCL_AMT(quotationData.getAPR_REG_FEE_TAX_INCL_AMT());
            caseFormObject.setFILE_SEQ_ID(quotationData.getFILE_SEQ_ID());
        }
        
        if(custData != null)
        {
            caseFormObject.setCUST_NAME(custData.getCUST_NAME());
            caseFormObject.setCUST_ID_NO(custData.getCUST_ID_NO());
            caseFormObject.setCELLPHONE(custData.getCUST_CELLPHONE1());
            caseFormObject.setOP_NAME(custData.getOP_NAME());
            caseFormObject.setOP_ID_NO(custData.getOP_ID_NO());
            caseFormObject.setCUST_RACE(custData.getRACE());
            caseFormObject.setCUST_RACE_OTHER(custData.getRACE_OTHER());
            caseFormObject.setCUST_NATIONALITY(custData.getCUST_NATIONALITY());
            caseFormObject.setCUST_WORKING_IN_SINGAPORE(custData.getWORK_IN_S());
            caseFormObject.setCUST_IDENITY_TYPE(custData.getCUST_IDENTITY_TYPE());
            
            CaseDetailFileData caseDetailFileData;
            // This pass stores the first IC front file without a file type; the full file pass
            // further down replaces it with a model that also carries the type.
            for(int i = 0; contractCaseDetail.getFILE_DATA() != null && i < contractCaseDetail.getFILE_DATA().size(); i++)
            {
                caseDetailFileData = contractCaseDetail.getFILE_DATA().get(i);
                switch(FileTypeEnum.convert(caseDetailFileData.getFILE_TYPE()))
                {
                    case CUSTOMER_IC_FRONT:
                        DocumentModel icF = new DocumentModel();
                        icF.setFileData(caseDetailFileData);
                        icF.setFileName(caseDetailFileData.getFILE_NAME());
                        caseFormObject.setIcFront(icF);
                        break;
                    default:
                        break;
                }
            }
        }
        
        if(objData != null)
        {
            objDataObject.setDESC(objData.getOBJ_MODEL_DESC());
            objDataObject.setOBJ_LIC_NO(objData.getOBJ_LIC_NO());
            objDataObject.setOBJ_CAR_BRAND(objData.getOBJ_CAR_BRAND());
            objDataObject.setOBJ_CAR_MODEL(objData.getOBJ_CAR_MODEL());
            // The year and month arrive as strings and are parsed to whole numbers.
            objDataObject.setOBJ_PROD_YEAR(Integer.parseInt(objData.getOBJ_PROD_YEAR()));
            objDataObject.setOBJ_PROD_MONTH(Integer.parseInt(objData.getOBJ_PROD_MONTH()));
            // Amounts come as decimal strings and are cut to whole units, not rounded: "45000.75"
            // becomes 45000.
            objDataObject.setOBJ_MKT_VAL(Double.valueOf(objData.getOBJ_MKT_VAL()).intValue());
            objDataObject.setOBJ_APR_APRV_AMT(Double.valueOf(objData.getAPR_APRV_AMT()).intValue());
            
            caseFormObject.setTENURE(objData.getAPR_TEST_PRD_NUM());
            caseFormObject.setAPR_APRV_AMT(Double.valueOf(objData.getAPR_APRV_AMT()).intValue());
        }
        
        caseFormObject.setMAJ_SEQ_ID(contractCaseDetail.getMAJ_SEQ_ID());
        
        DealerGuarantorPerson guarantorPerson;
        CaseDetailGuarantorData guarantorData;
        // Every guarantor entry becomes a DealerGuarantorPerson flagged "Y", and every contact
        // below is flagged "N", so the edit screen can tell the two lists apart.
        for(int i = 0; i < contractCaseDetail.getGUARANTOR_DATA().size(); i++)
        {
            guarantorPerson = new DealerGuarantorPerson();
            guarantorData = contractCaseDetail.getGUARANTOR_DATA().get(i);
            
            guarantorPerson.setRLT_ID_NO(guarantorData.getRLT_ID_NO());
            guarantorPerson.setRLT_NAME(guarantorData.getRLT_NAME());
            // The relationship id is stored twice: as RLT_BORROWER and, with its name, in the
            // relationship model below.
            guarantorPerson.setRLT_BORROWER(guarantorData.getRLT_WITH_APLCNT_RLTN());
            guarantorPerson.setRLT_CELLPHONE(guarantorData.getRLT_CELLPHONE1());
            guarantorPerson.setRLT_IS_GUAR("Y");
            guarantorPerson.setSUB_SEQ_ID(guarantorData.getSUB_SEQ_ID());
            PublicReferenceObject publicReferenceObject = new PublicReferenceObject();
            publicReferenceObject.setID(guarantorData.getRLT_WITH_APLCNT_RLTN());
            publicReferenceObject.setNME(guarantorData.getRLT_WITH_APLCNT_RLTN_NME());
            guarantorPerson.setRelationshipModel(publicReferenceObject);
            guarantorPersons.add(guarantorPerson);
        }
        
        DealerContactPerson dealerContactPerson;
        CaseDetailContactPersonData contactPersonData;
        for(int i = 0; i < contractCaseDetail.getCONTACT_DATA().size(); i++)
        {
            dealerContactPerson = new DealerContactPerson();
            contactPersonData = contractCaseDetail.getCONTACT_DATA().get(i);
            
            dealerContactPerson.setRLT_NAME(contactPersonData.getRLT_NAME());
            dealerContactPerson.setRLT_BORROWER(contactPersonData.getRLT_WITH_APLCNT_RLTN());
            dealerContactPerson.setRLT_TEL_AREA_CODE1(contactPersonData.getRLT_TEL_AREA_CODE1());
            dealerContactPerson.setRLT_TEL_AREA_CODE2(contactPersonData.getRLT_TEL_AREA_CODE2());
            dealerContactPerson.setRLT_CONTACT_TEL1(contactPersonData.getRLT_CONTACT_TEL1());
            dealerContactPerson.setRLT_CONTACT_TEL2(contactPersonData.getRLT_CONTACT_TEL2());
            dealerContactPerson.setRLT_CELLPHONE(contactPersonData.getRLT_CONTACT_TEL1());
            dealerContactPerson.setRLT_CELLPHONE2(contactPersonData.getRLT_CONTACT_TEL2());
            dealerContactPerson.setRLT_IS_GUAR("N");
            dealerContactPerson.setSUB_SEQ_ID(contactPersonData.getSUB_SEQ_ID());
            PublicReferenceObject publicReferenceObject = new PublicReferenceObject();
            publicReferenceObject.setID(contactPersonData.getRLT_WITH_APLCNT_RLTN());
            publicReferenceObject.setNME(contactPersonData.getRLT_WITH_APLCNT_RLTN_NME());
            dealerContactPerson.setRelationshipModel(publicReferenceObject);
            contactPersons.add(dealerContactPerson);
        }
        
        // Each file is sorted by type. IC front, IC back and both driving licence sides fill fixed
        // slots on the form, and every other type goes into the general list. If two files share a
        // slot type, the later one wins.
        for(int i = 0; contractCaseDetail.getFILE_DATA() != null && i < contractCaseDetail.getFILE_DATA().size(); i++)
        {
            CaseDetailFileData caseDetailFileData = contractCaseDetail.getFILE_DATA().get(i);
            DocumentModel documentModel = new DocumentModel();
            documentModel.setFileData(caseDetailFileData);
            documentModel.setFileName(caseDetailFileData.getFILE_NAME());
            documentModel.setFileType(caseDetailFileData.getFILE_TYPE());
            switch(FileTypeEnum.convert(caseDetailFileData.getFILE_TYPE()))
            {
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
                    dealerDocumentModels.add(documentModel);
                    break;
            }
        }
        
        sendContractCaseModel.setSTAFF_FORM_DATA(caseFormObject);
        sendContractCaseModel.setObj_data(objDataObject);
        sendContractCaseModel.setList_guar_data(guarantorPersons);
        sendContractCaseModel.setList_contact_data(contactPersons);
        sendContractCaseModel.setList_file(dealerDocumentModels);
        // The send model takes the major sequence id as a string; the form object above takes the
        // value as the detail returns it.
        sendContractCaseModel.setMAJ_SEQ_ID(String.valueOf(contractCaseDetail.getMAJ_SEQ_ID()));
        
        EditCaseActivity.start(this,sendContractCaseModel,contractCase,false,false);
    }
    
    /**
     * Runs after a reload reply and ends by selecting the first tab, so the user starts again at
     * step one.
     */
    private void setupPager()
    {
        // Pages are rebuilt from the refreshed detail, because each fragment keeps the detail it
        // was handed when it was created. The old pages are removed, or the new adapter would find
        // them under their pager tags and show them again.
        for(Fragment page : tabFragments)getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        tabFragments.clear();
        tabFragments.add(ContractCaseDetailStep1Fragment.newInstance().setContractCase(contractCase).setContractCaseDetail(contractCaseDetail));
        tabFragments.add(ContractCaseDetailStep2Fragment.newInstance().setContractCaseDetail(contractCaseDetail));
        tabFragments.add(ContractCaseDetailStep3Fragment.newInstance().setCaseDetail(contractCaseDetail).setContractCase(contractCase));
        tabFragments.add(ContractCaseDetailStep4Fragment.newInstance().setCaseDetail(contractCaseDetail));
        tabFragments.add(ContractCaseDetailStep5Fragment.newInstance().setCaseDetail(contractCaseDetail));
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Both checks keep select() from being called on a missing tab.
        if(binding.tabLayout.getTabCount()>0 && binding.tabLayout.getTabAt(0)!=null)binding.tabLayout.getTabAt(0).select();
    }
    
    /**
     * Sticky so that an edit event posted while this screen is stopped behind the edit screen is
     * still delivered when onStart registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventCaseEdited(ContractCaseEvent.onContractCaseEditedEvent event)
    {
        // Events for other cases are left in the sticky store untouched; the major sequence id is
        // compared as a string on both sides.
        if(event.getMajSeqId().equals(String.valueOf(contractCase.getAPR_MAJ_SEQ_ID())))
        {
            // Removed before the reload starts, so the next onStart does not deliver it again and
            // start a second reload.
            EventBus.getDefault().removeStickyEvent(event);
            // The loading layout is shown while the reload runs and is faded out again when the
            // reply or an error arrives.
            binding.loadingLayout.setVisibility(View.VISIBLE);
            // The request carries this screen's hash code, which comes back in the reply event and
            // is checked in onGetCaseDetailEvent.
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseDetailRetrofitJob(new PostGetContractCaseDetailModel(contractCase.getAPR_MAJ_SEQ_ID()),contractCase,hashCode));
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCaseDetailEvent(ContractCaseEvent.onGetContractCaseDetailEvent event)
    {
        // Replies to requests made by other screens carry a different hash code and are ignored.
        if(event.getHashCode()==hashCode)
        {
            // The loading layout is faded out on success and on each of the three error paths, so
            // it does not stay up after a reload attempt.
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
            contractCaseDetail = event.getObject();
            setupPager();
        }
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        // Registration follows visibility. A non-sticky reply posted while this screen is stopped
        // is not delivered, while the sticky edited event is delivered when registration resumes
        // here.
        EventBus.getDefault().register(this);
    }
    
    @Override
    protected void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    protected void showExceptionError(ErrorEvent.onExceptionEvent event)
    {
        super.showExceptionError(event);
        // Same fade-out as on success, so an error does not leave the loading layout showing.
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }
    
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event)
    {
        super.showServerError(event);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }
    
    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event)
    {
        super.showThrowableError(event);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }
    
    /**
     * Serializes both objects to JSON extras under the keys that onCreate reads; allowEdit only
     * allows the edit button, and onCreate checks the rest.
     */
    public static void start(Context context, ContractCase contractCase, ContractCaseDetail contractCaseDetail,boolean allowEdit)
    {
        Intent intent = new Intent(context, ContractCaseDetailStepsActivity.class);
        intent.putExtra("CONTRACT_CASE", new Gson().toJson(contractCase));
        intent.putExtra("CONTRACT_CASE_DETAIL", new Gson().toJson(contractCaseDetail));
        intent.putExtra("ALLOW_EDIT",allowEdit);
        context.startActivity(intent);
    }
    
    /**
     * Builds five tabs with custom step views and creates the step fragments in the same order
     * from the intent's detail, so tab i and fragment i belong together.
     */
    private void setupTabs()
    {
        stepTabs = new ArrayList<>();
        CaseStepTabView step1 = new CaseStepTabView(getApplicationContext(), getString(R.string.title_quotation_information),1);
        CaseStepTabView step2 = new CaseStepTabView(getApplicationContext(), getString(R.string.title_customer_information),2);
        CaseStepTabView step3 = new CaseStepTabView(getApplicationContext(), getString(R.string.title_vehicle_details),3);
        CaseStepTabView step4 = new CaseStepTabView(getApplicationContext(), getString(R.string.title_guarantor_contact_person),4);
        CaseStepTabView step5 = new CaseStepTabView(getApplicationContext(), getString(R.string.title_documentation),5);

        stepTabs.add(step1); stepTabs.add(step2); stepTabs.add(step3); stepTabs.add(step4); stepTabs.add(step5);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(step1));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(step2));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(step3));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(step4));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(step5));

        // Only the first step view is marked active here, matching the first page shown.
        step1.setActive(true);
        
        tabFragments.add(ContractCaseDetailStep1Fragment.newInstance().setContractCase(contractCase).setContractCaseDetail(contractCaseDetail));
        tabFragments.add(ContractCaseDetailStep2Fragment.newInstance().setContractCaseDetail(contractCaseDetail));
        tabFragments.add(ContractCaseDetailStep3Fragment.newInstance().setCaseDetail(contractCaseDetail).setContractCase(contractCase));
        tabFragments.add(ContractCaseDetailStep4Fragment.newInstance().setCaseDetail(contractCaseDetail));
        tabFragments.add(ContractCaseDetailStep5Fragment.newInstance().setCaseDetail(contractCaseDetail));

        // Needed because the list was filled after the adapter was created with it in onCreate.
        pagerAdapter.notifyDataSetChanged();
    }
}
