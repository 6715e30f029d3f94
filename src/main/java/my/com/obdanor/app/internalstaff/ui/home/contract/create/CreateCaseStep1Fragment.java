/*
 * Gathers the first step of a contract case: dealer, sales person name and ID, commission,
 * financing type and sales officer. These are written into a SendContractCaseModel that the caller
 * supplies through setCaseModel. onViewCreated builds the spinners, starts two background jobs
 * tagged with requestId and fills the form from that model. Job results arrive as EventBus events,
 * which are received only between onStart and onStop and are used only when their hash matches
 * requestId. After each result, selectSpinnerItems restores the saved choices. The dealer arrives
 * through onActivityResult; buildContractCase validates the inputs and writes them back into the
 * shared model, and isFormComplete checks that model.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.DealerSearchBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerGetPublicReferenceRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerGetSalesOfficerRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.DealerModel;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.SalesOfficer;
import my.com.obdanor.app.internalstaff.model.enums.PublicReferenceTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateCaseStep1Fragment extends BaseFragment{

    /**
     * Holds the inflated layout; it is assigned in onCreateView, so every method that touches
     * views must run after that.
     */
    private DealerSearchBaseBinding binding;

    /**
     * Stays null until a dealer comes back through onActivityResult; buildContractCase treats null
     * as a missing field.
     */
    private DealerModel dealer;


    /**
     * Nothing in this class assigns it; buildContractCase treats null as "no financing type
     * chosen" and otherwise saves its ID as APR_CAP_USE.
     */
    PublicReferenceObject financialType;
    /**
     * Index 0 is always the "select" placeholder, so real entries start at 1 and the list stays
     * position-aligned with publicReferenceAdapter.
     */
    ArrayList<PublicReferenceObject> publicReferences;
    private PublicReferenceAdapter publicReferenceAdapter;

    /**
     * Follows the same layout as publicReferences: placeholder at index 0, officers from the
     * server after it.
     */
    private ArrayList<SalesOfficer> salesOfficers;
    private SalesOfficerAdapter salesOfficerAdapter;
    /**
     * Set in populateForm to the logged-in employee; its USR_ID is saved as SAL_ID.
     */
    private SalesOfficer salesOfficer;

    /**
     * Shared model for the whole case; the non-validating branch of buildContractCase dereferences
     * it, so setCaseModel must be called before that.
     */
    private SendContractCaseModel contractCaseModel;

    /**
     * Fixed when the fragment is constructed and sent with each job, so the event handlers can
     * ignore responses to requests made by other screens.
     */
    private final int requestId = hashCode();

    /**
     * When true, onViewCreated disables the text inputs and the financing spinner and swaps in the
     * disabled backgrounds, and the spinner adapter hides its extra display.
     */
    private boolean readOnly;

    /**
     * The bundle is empty. The contract case is supplied afterwards through setCaseModel.
     */
    public static CreateCaseStep1Fragment newInstance() {
        Bundle args = new Bundle();

        CreateCaseStep1Fragment fragment = new CreateCaseStep1Fragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Must run before populateForm, which reads publicReferences. Both the list and the adapter
     * get the same placeholder first, so a spinner position indexes the list directly.
     */
    private void initSpinners() {
        publicReferences = new ArrayList<>();
        publicReferenceAdapter = new PublicReferenceAdapter(context, 0, publicReferences);
        publicReferenceAdapter.setShowExtra(!readOnly);
        binding.spinner.setAdapter(publicReferenceAdapter);
        binding.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(CreateCaseStep1Fragment.this));
        salesOfficers = new ArrayList<>();
        salesOfficerAdapter = new SalesOfficerAdapter(context);

        PublicReferenceObject publicReferenceObject = new PublicReferenceObject();
        publicReferenceObject.setNME(getString(R.string.spinner_select));

        publicReferences.clear();
        publicReferences.add(publicReferenceObject);
        publicReferenceAdapter.clear();
        publicReferenceAdapter.add(publicReferenceObject);

    }

    /**
     * Defaults the sales officer to the stored user and shows the dealer line only if a dealer is
     * already known. At this point publicReferences holds only the placeholder, because the loop
     * starts at 1 and the server list has not arrived yet. The financing type is therefore
     * selected later by selectSpinnerItems.
     */
    private void populateForm() {
        salesOfficer = new SalesOfficer();
        salesOfficer.setUSR_ID(PreferencesUtils.getUser(context).getEmployee_ID());
        salesOfficer.setUSR_NME(PreferencesUtils.getUser(context).getEmployee_Name());
        if (null != dealer){
            binding.textDealerInfo.setText(String.format(getString(R.string.dealer_info_xxx_xxx), dealer.getCAR_DLR_ID(), dealer.getCAR_DLR_NAME()));
        }

        binding.textSalesOfficerName.setText(String.format(getString(R.string.sales_officer_xxx_xxx), salesOfficer.getUSR_ID(), salesOfficer.getUSR_NME()));
        if ((null != contractCaseModel) && (null != contractCaseModel.getSTAFF_FORM_DATA())){
            if (!TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getSALES_PERSON())){
                binding.inputSalesPersonName.setText(contractCaseModel.getSTAFF_FORM_DATA().getSALES_PERSON());
            }
            if (!TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getSALES_PERSON_NRIC())){
                binding.inputSalesPersonId.setText(String.valueOf(contractCaseModel.getSTAFF_FORM_DATA().getSALES_PERSON_NRIC()));
            }
            if ((null != publicReferences) && (!TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getAPR_CAP_USE()))){
                for (int i = 1; i <publicReferences.size() ; i++) {
                    if (publicReferences.get(i).getID().equals(contractCaseModel.getSTAFF_FORM_DATA().getAPR_CAP_USE())){
                        binding.spinner.setSelection(i);
                        break;
                    }
                }
            }
            // The commission is written whenever staff form data exists, even if it was never
            // entered.
            binding.inputCommissions.setText(String.valueOf(contractCaseModel.getSTAFF_FORM_DATA().getAPR_REG_FEE_TAX_INCL_AMT()));
        }

    }

    /**
     * Runs after each list arrives, because the two jobs can finish in either order and each
     * spinner can only be selected once its entries exist. APR_CAP_USE matches an entry by ID or
     * by name, the first match wins, and index 0 is skipped so the placeholder is never chosen.
     */
    private void selectSpinnerItems(){
        if ((null != contractCaseModel) && (null != contractCaseModel.getSTAFF_FORM_DATA())) {
            if (null != publicReferences){
                for (int i = 1; i < publicReferences.size(); i++) {
                    if (publicReferences.get(i).getID().equals(contractCaseModel.getSTAFF_FORM_DATA().getAPR_CAP_USE())
                            || publicReferences.get(i).getNME().equals(contractCaseModel.getSTAFF_FORM_DATA().getAPR_CAP_USE())) {
                        binding.spinner.setSelection(i);
                        break;
                    }
                }
            }

            if (null != salesOfficers) {
                for (int i = 1; i < salesOfficers.size(); i++) {
                    // Saved SAL_ID is compared against each officer's USR_ID; with no match the
                    // spinner keeps its current position.
                    if (salesOfficers.get(i).getUSR_ID().equals(contractCaseModel.getSTAFF_FORM_DATA().getSAL_ID())) {
                        binding.salesOfficerSpinner.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration makes the @Subscribe handlers below receive events; after onStop
        // unregisters, events posted while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies requestId into the base class's requestHashCode field.
        requestHashCode = requestId;
    }

    /**
     * With ignoreValidation false and any field missing, it vibrates for 100 ms, puts inline
     * errors on empty text fields, shows a dialog for at most one missing choice and returns null.
     * The dialog checks, in order, officer, financing type and dealer; for example, with both
     * officer and dealer null only the officer warning appears. Otherwise it writes the inputs
     * into the model and returns the same model instance.
     */
    public SendContractCaseModel buildContractCase(final boolean ignoreValidation) {
        final String salesPersonId = binding.inputSalesPersonId.getText().toString().trim();
        final String salesPersonName = binding.inputSalesPersonName.getText().toString().trim();
        final String commissions = binding.inputCommissions.getText().toString();
        if ((!ignoreValidation) && (TextUtils.isEmpty(salesPersonId) || TextUtils.isEmpty(salesPersonName)
                || TextUtils.isEmpty(commissions) || financialType == null || salesOfficer == null || dealer == null)) {
            //check if something is wrong, display error message
            if (getActivity() != null) {
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    v.vibrate(100);
                }
            }
            // Each text field is flagged separately, so several inline errors can show at once,
            // unlike the single dialog below.
            if (TextUtils.isEmpty(salesPersonId) && binding.inputSalesPersonId != null) {
                binding.inputSalesPersonId.setError(getString(R.string.warning_sales_person_id_empty));
            }

            if (TextUtils.isEmpty(salesPersonName) && binding.inputSalesPersonName != null) {
                binding.inputSalesPersonName.setError(getString(R.string.warning_sales_person_name_empty));
            }

            if (TextUtils.isEmpty(commissions) && binding.inputCommissions != null) {
                binding.inputCommissions.setError(getString(R.string.warning_sales_person_commission_empty));
            }

            String warningMsg = "";
            if (salesOfficer == null) {
                warningMsg = getString(R.string.warning_sales_officer);
            } else if (financialType == null) {
                warningMsg = getString(R.string.warning_financial_type);
            } else if (dealer == null) {
                warningMsg = getString(R.string.warning_dealer_empty);
            }

            // An empty message means only text fields were missing, so no dialog is shown.
            if (!TextUtils.isEmpty(warningMsg) && getContext() != null) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(warningMsg);
                builder.setPositiveButton(R.string.label_ok, null);
                builder.create().show();
            }
            return null;
        } else {
            // Existing staff form data is reused when present, so fields set elsewhere on the same
            // object are kept and only this step's fields are overwritten.
            CaseFormObject staffFormData = new CaseFormObject();

            if (contractCaseModel.getSTAFF_FORM_DATA() != null){
                staffFormData = contractCaseModel.getSTAFF_FORM_DATA();
            }

            // These null checks matter only when ignoreValidation is true; in that case missing
            // choices leave the previous values in the form data untouched.
            if(dealer != null){
                staffFormData.setAPR_CAR_DLR_ID(dealer.getCAR_DLR_ID());
            }

            staffFormData.setSALES_PERSON(salesPersonName);
            staffFormData.setSALES_PERSON_NRIC(salesPersonId);

            if(financialType != null) {
                staffFormData.setAPR_CAP_USE(financialType.getID());
            }

            if(salesOfficer != null) {
                staffFormData.setSAL_ID(salesOfficer.getUSR_ID());
            }

            // Commission text such as "150.50" is stored as 150.5; non-numeric text makes
            // Double.parseDouble throw NumberFormatException.
            if(!TextUtils.isEmpty(commissions)) {
                staffFormData.setAPR_REG_FEE_TAX_INCL_AMT(Double.parseDouble(commissions));
            }

            contractCaseModel.setSTAFF_FORM_DATA(staffFormData);
            return contractCaseModel;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetPublicReferenceList(ConstantEvent.onGetPublicReferenceObjectEvent event) {
        // Responses tagged with another fragment's hash are ignored.
        if (event.getHashCode()==requestId)
        {
            PublicReferenceObject publicReferenceObject = new PublicReferenceObject();
            publicReferenceObject.setNME(getString(R.string.spinner_select));

            // Only FINANCIAL_TYPE responses rebuild the list; other reference types leave both the
            // list and the adapter unchanged.
            switch (PublicReferenceTypeEnum.convertFromString(event.getPostModel().getREF_TYPE())){

                case FINANCIAL_TYPE:
                    // List and adapter are rebuilt identically, placeholder first, so positions
                    // keep lining up.
                    publicReferences.clear();
                    publicReferences.add(publicReferenceObject);
                    publicReferences.addAll(event.getList());
                    publicReferenceAdapter.clear();
                    publicReferenceAdapter.add(publicReferenceObject);
                    publicReferenceAdapter.addAll(event.getList());

                    break;
                default:
                    break;
            }

            // publicReferences always holds at least the placeholder once initSpinners has run, so
            // the loading overlay fades whenever a matching response arrives.
            if (!publicReferences.isEmpty()) {
                binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getActivity(), binding.loadingLayout, true));
            }
            selectSpinnerItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetSalesOfficerList(ConstantEvent.onGetSalesOfficerEvent event) {
        if (event.getHashCode()==requestId)
        {
            // The local salesOfficer only serves as the placeholder entry; the field holding the
            // chosen officer is not touched here.
            SalesOfficer salesOfficer = new SalesOfficer();
            salesOfficer.setUSR_NME(getString(R.string.spinner_select));
            salesOfficers.clear();
            salesOfficers.add(salesOfficer);
            salesOfficers.addAll(event.getList());

            salesOfficerAdapter.clear();
            salesOfficerAdapter.add(salesOfficer);
            salesOfficerAdapter.addAll(event.getList());

            if (!salesOfficers.isEmpty()) {
                // Fades only if the overlay is still visible, so it does not animate again after
                // the financing-type response has already hidden it.
                if (binding.loadingLayout.getVisibility() == View.VISIBLE) {
                    binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getActivity(), binding.loadingLayout, true));
                }
            }
            selectSpinnerItems();
        }
    }

    /**
     * Checks the stored model rather than the live inputs. It is true only after buildContractCase
     * has written the fields or the supplied model already had them; the commission is not
     * required here.
     */
    public boolean isFormComplete() {
        return contractCaseModel != null && contractCaseModel.getSTAFF_FORM_DATA() != null
                && !TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getAPR_CAR_DLR_ID())
                && !TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getSALES_PERSON())
                && !TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getSALES_PERSON_NRIC())
                && !TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getAPR_CAP_USE())
                && !TextUtils.isEmpty(contractCaseModel.getSTAFF_FORM_DATA().getSAL_ID())
                ;
    }

    /**
     * Reads the live input field, not the model, so it reflects unsaved typing.
     */
    public boolean hasSalesPersonId() {
        return !TextUtils.isEmpty(binding.inputSalesPersonId.getText().toString());
    }

    /**
     * Returns this so it can be chained after newInstance. Call it before the view is created so
     * populateForm can read the model.
     */
    public CreateCaseStep1Fragment setCaseModel(SendContractCaseModel contractCaseModel) {
        this.contractCaseModel = contractCaseModel;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_case_step1, container, false);
        return binding.getRoot();
    }

    /**
     * initSpinners must come before populateForm. The jobs are queued first, but their results are
     * delivered on the main thread, so they are handled only after this method and populateForm
     * have finished.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSpinners();
        binding.salesOfficerSpinner.setEnabled(true);
        // Shows "-" until populateForm or onActivityResult supplies a dealer.
        binding.textDealerInfo.setText("-");
        // The loading overlay stays up until one of the list handlers or an error handler fades it
        // out.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(new PostGetPublicReferenceModel(PublicReferenceTypeEnum.FINANCIAL_TYPE.getType()), requestId));
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerGetSalesOfficerRetrofitJob(requestId));
        populateForm();

        binding.inputSalesPersonName.setEnabled(!readOnly);
        binding.inputSalesPersonId.setEnabled(!readOnly);
        binding.inputCommissions.setEnabled(!readOnly);
        binding.spinner.setEnabled(!readOnly);

        binding.inputCommissions.setBackgroundResource(!readOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        binding.inputSalesPersonId.setBackgroundResource(!readOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        binding.inputSalesPersonName.setBackgroundResource(readOnly ? R.drawable.bg_create_case_input_disabled : R.drawable.bg_create_case_input);

        binding.buttonSearchDealer.setOnClickListener(v -> SearchDealerActivity.start(getActivity()));

    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getActivity(), binding.loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getActivity(), binding.loadingLayout, true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 88 is handled; the "DEALER_ID" extra holds a
        // serialized dealer that DealerModel.deserialize turns back into an object.
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                dealer = DealerModel.deserialize(data.getStringExtra("DEALER_ID"));
                binding.textDealerInfo.setText(String.format(getString(R.string.dealer_info_xxx_xxx), dealer.getCAR_DLR_ID(), dealer.getCAR_DLR_NAME()));
            }
        }
    }
}
