/*
 * Edits an existing contract case in two parts: a RecyclerView stacks a step header, a guarantor
 * section, a contact-person section and a footer, and a vehicle-finance form (formBinding) is
 * filled from a SendContractCaseModel, locked by the editable and viewOnly flags, and read back.
 * Callers pass the case, activity and flags through chained setters before the view is built.
 * bindCaseData then sets up the spinners, queues four public-reference lookups tagged with
 * requestId and copies the case into the fields. Replies come back over EventBus while the
 * fragment is started and are filtered by requestId; each one refills a hint-first spinner list
 * and reapplies the saved selections. Vehicle and dealer choices return through onActivityResult,
 * and buildCaseModel validates the form (unless drafting) and writes it into the same case model.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBinding;
import my.com.obdanor.app.internalstaff.databinding.VehicleFinanceBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerGetPublicReferenceRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetCustomerBasicDataRetrofitJob;
import my.com.obdanor.app.internalstaff.model.Car;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.CustomerUser;
import my.com.obdanor.app.internalstaff.model.DealerCaseFormDataObject;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.DealerModel;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.SalesOfficer;
import my.com.obdanor.app.internalstaff.model.enums.CustomerIdentityTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.CustomerRaceTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.PublicReferenceTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetCustomerBasicModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.DealerAddVehicleActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.ContactPersonHeaderItem;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.ContactPersonAdapter;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.FooterAdapter;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.SearchDealerActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.SearchVehicleActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.GuarantorHeaderItem;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.GuarantorItem;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.PublicReferenceAdapter;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All form buttons share this one listener; onClick tells them apart by comparing the clicked view
 * with each binding field.
 */
public class CaseEditFragment extends BaseFragment implements View.OnClickListener {
    /**
     * This class only reads it. Every form method dereferences it, so it must be set before
     * bindCaseData, updateFieldStates or fillCustomerData runs; buildCaseModel alone returns null
     * when it is missing.
     */
    VehicleFinanceBinding formBinding;
    /**
     * The case being edited. onViewCreated and the valid path of buildCaseModel use it without a
     * null check, so setCaseModel must run before the view is created. buildCaseModel changes this
     * same object and returns it.
     */
    SendContractCaseModel caseModel;
    private RecyclerListBinding binding;
    /**
     * Tag sent with every background job this fragment queues; both event handlers drop any event
     * whose hash code differs, so replies tagged for another requester are ignored.
     */
    private final int requestId = hashCode();
    /**
     * Last id passed to a customer lookup; it starts empty, so the first non-empty id always
     * triggers one.
     */
    private String lastCustomerId = "";
    private PublicReferenceAdapter customerTypeAdapter;
    private PublicReferenceAdapter nationalityAdapter;
    /**
     * Brand and model chosen for the case; null means no vehicle, which blocks a non-draft save.
     * It is set from the case in bindCaseData or from a VEHICLE result, and cleared by the clear
     * button.
     */
    private Car selectedCar;
    /**
     * Only its year and month are written back by buildCaseModel; the day picked in the dialog is
     * shown but not saved.
     */
    private org.joda.time.DateTime manufactureDate;
    /**
     * Stays empty until the case holds a dealer id or a dealer result returns; an empty value
     * blocks a non-draft save.
     */
    private String dealerId = "";
    /**
     * Created anew on every setupContactList call; onViewCreated adds items to the guarantor and
     * contact sections only after that call.
     */
    Section headerAdapter;
    Section guarantorAdapter;
    Section contactAdapter;

    /**
     * Mirrors the items in guarantorAdapter; buildCaseModel reads the people from this list rather
     * than from the section, so both must change together.
     */
    ArrayList<GuarantorItem> guarantors;
    /**
     * Mirrors the items in contactAdapter; a non-draft save needs at least two entries here.
     */
    ArrayList<ContactPersonAdapter> contacts;
    SalesOfficer salesOfficer;

    /**
     * Together the two flags give three levels in updateFieldStates: editable opens every field;
     * neither flag opens everything but customer IC and name, operator fields, nationality and
     * customer type; viewOnly without editable locks the whole form.
     */
    private boolean viewOnly;
    private boolean editable;

    /**
     * Built with this fragment at construction and handed to the three header items in
     * setupContactList.
     */
    private CustomActionCallback mainHeaderCallback = new SalesOfficerCallback(this);
    private CustomActionCallback guarantorHeaderCallback = new AddGuarantorCallback(this);
    private CustomActionCallback contactHeaderCallback = new AddContactPersonCallback(this);

    /**
     * Captured once in onCreate; the spinner adapters and the validation dialog use it.
     */
    Context context;

    /**
     * The arguments bundle stays empty; the case, activity and flags arrive only through the
     * chained setters.
     */
    public static CaseEditFragment newInstance() {
        Bundle args = new Bundle();
        CaseEditFragment fragment = new CaseEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set through setActivity. Both the date picker and the failure vibration dereference it, so
     * it must be set before either runs.
     */
    AppCompatActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the inherited requestHashCode the same tag that this class sends with its jobs and
        // checks in its event handlers.
        requestHashCode = requestId;
        context = getContext();

        // The lists are created only once per instance; onViewCreated empties and refills them
        // each time a view is built.
        if (guarantors == null) {
            guarantors = new ArrayList<>();
        }
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
    }

    /**
     * Returns this so it can be chained with the other setters after newInstance.
     */
    public CaseEditFragment setCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
        return this;
    }

    public CaseEditFragment setActivity(AppCompatActivity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_case_steps, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The sections must exist before items are added below, so this call comes first. It
        // replaces any earlier sections, which is why both lists are cleared to match.
        setupContactList();
        contacts.clear();
        guarantors.clear();
        // Each contact gets a 1-based COUNT from its position, e.g. the third gets 3;
        // buildCaseModel later resets every COUNT to 1.
        if(caseModel.getList_contact_data() != null && !caseModel.getList_contact_data().isEmpty()) {
            for (int i = 0; i < caseModel.getList_contact_data().size(); i++) {
                DealerContactPerson obj = caseModel.getList_contact_data().get(i);
                obj.setCOUNT(contacts.size() + 1);
                ContactPersonAdapter contactPersonItem = new ContactPersonAdapter(obj, contactEditCallback, contactDeleteCallback);
                contacts.add(contactPersonItem);
                contactAdapter.add(contactPersonItem);
                contactAdapter.notifyChanged();
            }
        }
        // Guarantors are numbered the same way, starting again at 1.
        if (caseModel.getList_guar_data() != null && !caseModel.getList_guar_data().isEmpty()) {
            for (int i = 0; i < caseModel.getList_guar_data().size(); i++) {
                DealerGuarantorPerson obj = caseModel.getList_guar_data().get(i);
                obj.setCOUNT(guarantors.size() + 1);
                GuarantorItem item = new GuarantorItem(obj, guarantorEditCallback, guarantorDeleteCallback);
                guarantors.add(item);
                guarantorAdapter.add(item);
                guarantorAdapter.notifyChanged();
            }
        }

    }

    /**
     * Builds a fresh adapter on each call, stacking header, guarantors, contacts and footer in
     * that order in one vertical list.
     */
    private void setupContactList() {

        GroupAdapter contactListAdapter = new GroupAdapter<>();
        headerAdapter = new Section();
        headerAdapter.add(new EditCaseStep1Item(mainHeaderCallback));

        guarantorAdapter = new Section();
        guarantorAdapter.setHeader(new GuarantorHeaderItem(guarantorHeaderCallback));

        contactAdapter = new Section();
        contactAdapter.setHeader(new ContactPersonHeaderItem(contactHeaderCallback));

        Section footerAdapter = new Section(new FooterAdapter());


        contactListAdapter.add(headerAdapter);
        contactListAdapter.add(guarantorAdapter);
        contactListAdapter.add(contactAdapter);
        contactListAdapter.add(footerAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        binding.recyclerView.setAdapter(contactListAdapter);
    }

    /**
     * Each list holds its spinner's entries in display order, with the hint at index 0 once
     * loaded, so the selection loops start at index 1.
     */
    ArrayList<PublicReferenceObject> customerTypes, nationalities, races;


    /**
     * Starts empty; the hint and entries arrive with the CUSTOMER_TYPE reply. Editable alone
     * decides both the extra text and whether the spinner is enabled.
     */
    private void setupCustomerTypeSpinner() {
        customerTypes = new ArrayList<>();
        customerTypeAdapter = new PublicReferenceAdapter(context, 0, customerTypes);
        customerTypeAdapter.setShowExtra(editable);
        formBinding.customerTypeSpinner.setEnabled(editable);
        formBinding.customerTypeSpinner.setAdapter(customerTypeAdapter);
        formBinding.customerTypeSpinner.setOnItemSelectedListener(new IdentityTypeSpinnerListener(this));
    }

    PublicReferenceObject financialType;
    ArrayList<PublicReferenceObject> financialTypes;
    private PublicReferenceAdapter financialAdapter;

    /**
     * Unlike the other three spinners, this one gets its hint at once and is not enabled or
     * disabled here; updateFieldStates decides that.
     */
    private void setupFinancialSpinner() {
        financialTypes = new ArrayList<>();
        financialAdapter = new PublicReferenceAdapter(context, 0, financialTypes);
        financialAdapter.setShowExtra(editable);
        formBinding.financialTypeSpinner.setAdapter(financialAdapter);
        formBinding.financialTypeSpinner.setOnItemSelectedListener(new SalesReferenceSpinnerListener(this));

        // Hint entry shown until the list is loaded
        PublicReferenceObject hintItem = new PublicReferenceObject();
        hintItem.setNME(getString(R.string.spinner_select));
        // List and adapter are both reset to just the hint, so position 0 means the same in each.
        financialTypes.clear();
        financialTypes.add(hintItem);
        financialAdapter.clear();
        financialAdapter.add(hintItem);
    }

    /**
     * This class only reads these selections, in buildCaseModel, where null means nothing chosen
     * and blocks a non-draft save.
     */
    PublicReferenceObject customerType;
    PublicReferenceObject nationality;

    /**
     * Starts empty until the NATIONALITY_TYPE reply; like the customer type spinner it follows
     * editable alone.
     */
    private void setupNationalitySpinner() {
        nationalities = new ArrayList<>();
        nationalityAdapter = new PublicReferenceAdapter(context, 0, nationalities);
        nationalityAdapter.setShowExtra(editable);
        formBinding.nationalitySpinner.setEnabled(editable);
        formBinding.nationalitySpinner.setAdapter(nationalityAdapter);
        formBinding.nationalitySpinner.setOnItemSelectedListener(new PublicReferenceSpinnerListener(this));
    }

    /**
     * Must run after bindCaseData. That method attaches the manufacture-date listener
     * unconditionally, and only this method removes it when the form is locked.
     */
    final void updateFieldStates() {

        // Fields tested with "editable || !viewOnly" stay open unless viewOnly is set and editable
        // is not. With both flags false, the sales fields here are still enabled.
        formBinding.salesPersonNameInput.setEnabled(editable || !viewOnly);
        formBinding.salesPersonIdInput.setEnabled(editable || !viewOnly);

        formBinding.commissionInput.setEnabled(editable || !viewOnly);
        formBinding.financialTypeSpinner.setEnabled(editable || !viewOnly);
        formBinding.commissionInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.salesPersonIdInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.salesPersonNameInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);

        // The customer IC and name, both operator fields, nationality and customer type need
        // editable itself; viewOnly has no effect on them.
        formBinding.customerIcInput.setEnabled(editable);
        formBinding.customerIcInput.setBackgroundResource(editable ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.customerNameInput.setEnabled(editable);
        formBinding.customerNameInput.setBackgroundResource(editable ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);

        formBinding.customerContactInput.setEnabled(editable || !viewOnly);
        formBinding.customerContactInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.operatorNameInput.setEnabled(editable);
        formBinding.operatorNameInput.setBackgroundResource(editable ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);

        formBinding.operatorIcInput.setEnabled(editable);
        formBinding.operatorIcInput.setBackgroundResource(editable ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);

        formBinding.raceOtherInput.setEnabled(editable || !viewOnly);
        formBinding.raceOtherInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);

        formBinding.notWorkingInSingaporeButton.setEnabled(editable || !viewOnly);
        formBinding.workingInSingaporeButton.setEnabled(editable || !viewOnly);

        formBinding.nationalitySpinner.setEnabled(editable);
        formBinding.customerTypeSpinner.setEnabled(editable);

        formBinding.raceSpinner.setEnabled(editable || !viewOnly);

        formBinding.vehicleRegNoInput.setEnabled(editable || !viewOnly);
        formBinding.vehicleRegNoInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.vehicleDescriptionInput.setEnabled(editable || !viewOnly);
        formBinding.vehicleDescriptionInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.vehicleMarketValueInput.setEnabled(editable || !viewOnly);
        formBinding.vehicleMarketValueInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.financeAmountInput.setEnabled(editable || !viewOnly);
        formBinding.financeAmountInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);
        formBinding.tenureInput.setEnabled(editable || !viewOnly);
        formBinding.tenureInput.setBackgroundResource(editable || !viewOnly ? R.drawable.bg_create_case_input : R.drawable.bg_create_case_input_disabled);

        // Vehicle actions are hidden, not disabled, and the date button loses its listener, so a
        // locked form can't change the vehicle or manufacture date.
        formBinding.clearVehicleButton.setVisibility(editable || !viewOnly ? View.VISIBLE : View.GONE);
        formBinding.addVehicleButton.setVisibility(editable || !viewOnly ? View.VISIBLE : View.GONE);

        formBinding.searchVehicleButton.setVisibility(editable || !viewOnly ? View.VISIBLE : View.GONE);
        formBinding.manufactureDateButton.setOnClickListener(editable || !viewOnly ? this : null);
    }

    /**
     * Must be called once formBinding is set and before updateFieldStates. Spinner setup comes
     * first because the reference-list handler writes into the lists and adapters those calls
     * create.
     */
    final void bindCaseData() {
        formBinding.addVehicleButton.setOnClickListener(this);
        formBinding.searchVehicleButton.setOnClickListener(this);
        formBinding.clearVehicleButton.setOnClickListener(this);
        formBinding.manufactureDateButton.setOnClickListener(this);

        formBinding.searchDealerButton.setOnClickListener(this);
        setupFinancialSpinner();
        setupRaceSpinner();
        setupNationalitySpinner();
        setupCustomerTypeSpinner();

        // REST Jobs
        MyApplication.getInstance().getJobManager()
                .addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(
                        new PostGetPublicReferenceModel(PublicReferenceTypeEnum.FINANCIAL_TYPE.getType()),
                        requestId)
                );
        MyApplication.getInstance().getJobManager()
                .addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(
                        new PostGetPublicReferenceModel(PublicReferenceTypeEnum.CUSTOMER_TYPE.getType()),
                        requestId)
                );
        MyApplication.getInstance().getJobManager()
                .addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(
                        new PostGetPublicReferenceModel(PublicReferenceTypeEnum.NATIONALITY_TYPE.getType()),
                        requestId)
                );
        MyApplication.getInstance().getJobManager()
                .addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(
                        new PostGetPublicReferenceModel(PublicReferenceTypeEnum.RACE_TYPE.getType()),
                        requestId)
                );

        // The lists were just recreated above, so at this point financial holds only its hint and
        // the other three are empty. The selection loops in this block find nothing then;
        // restoreSpinnerSelections sets the spinners when the replies arrive.
        if (caseModel != null) {
            if (caseModel.getSTAFF_FORM_DATA() != null) {
                CaseFormObject form = caseModel.getSTAFF_FORM_DATA();
                // An empty dealer id in the case leaves any dealerId already held.
                if (!TextUtils.isEmpty(form.getAPR_CAR_DLR_ID())) {
                    dealerId = form.getAPR_CAR_DLR_ID();
                }
                formBinding.salesPersonNameInput.setText(!TextUtils.isEmpty(form.getSALES_PERSON())
                        ? caseModel.getSTAFF_FORM_DATA().getSALES_PERSON()
                        : "");
                formBinding.salesPersonIdInput.setText(!TextUtils.isEmpty(form.getSALES_PERSON_NRIC())
                        ? String.valueOf(form.getSALES_PERSON_NRIC())
                        : "");
                formBinding.commissionInput.setText(String.valueOf(form.getAPR_REG_FEE_TAX_INCL_AMT()));

                if (financialTypes != null && !TextUtils.isEmpty(form.getAPR_CAP_USE())) {
                    for (int i = 1; i < financialTypes.size(); i++) {
                        if (financialTypes.get(i).getID().equals(form.getAPR_CAP_USE())) {
                            formBinding.financialTypeSpinner.setSelection(i);
                            break;
                        }
                    }
                }
                formBinding.raceOtherInput.setText(!TextUtils.isEmpty(form.getCUST_RACE_OTHER()) ?
                        form.getCUST_RACE_OTHER() : "");

                formBinding.customerNameInput.setText(!TextUtils.isEmpty(form.getCUST_NAME()) ?
                        form.getCUST_NAME() : "");
                formBinding.customerIcInput.setText(!TextUtils.isEmpty(form.getCUST_ID_NO())
                        ? form.getCUST_ID_NO()
                        : "");
                formBinding.customerContactInput.setText(!TextUtils.isEmpty(form.getCELLPHONE())
                        ? form.getCELLPHONE()
                        : "");
                formBinding.operatorIcInput.setText(!TextUtils.isEmpty(form.getOP_ID_NO()) ? form.getOP_ID_NO() : "");
                formBinding.operatorNameInput.setText(!TextUtils.isEmpty(form.getOP_NAME()) ? form.getOP_NAME() : "");

                // "Y" checks the working button, any other non-empty value checks the other one,
                // and an empty value leaves both unchecked, which blocks a non-draft save.
                formBinding.workingInSingaporeButton.setChecked(!TextUtils.isEmpty(form.getCUST_WORKING_IN_SINGAPORE())
                        && form.getCUST_WORKING_IN_SINGAPORE().equals("Y"));
                formBinding.notWorkingInSingaporeButton.setChecked(!TextUtils.isEmpty(form.getCUST_WORKING_IN_SINGAPORE())
                        && !form.getCUST_WORKING_IN_SINGAPORE().equals("Y"));

                formBinding.flatRateInput.setText(String.valueOf(form.getFlatRate()));

                // The dealer line is filled only when both id and name are present.
                if (!TextUtils.isEmpty(form.getAPR_CAR_DLR_ID())
                        && !TextUtils.isEmpty(form.getCAR_DLR_NAME())) {
                    formBinding.dealerInfoText.setText(String.format(getString(R.string.dealer_info_xxx_xxx),
                            form.getAPR_CAR_DLR_ID(), form.getCAR_DLR_NAME())
                    );
                }

                if (customerTypes != null && !TextUtils.isEmpty(form.getCUST_IDENITY_TYPE())) {
                    for (int i = 1; i < customerTypes.size(); i++) {
                        if (customerTypes.get(i).getID().equals(form.getCUST_IDENITY_TYPE())) {
                            formBinding.customerTypeSpinner.setSelection(i);
                            break;
                        }
                    }
                }

                if (nationalities != null && !TextUtils.isEmpty(form.getCUST_NATIONALITY())) {
                    for (int i = 1; i < nationalities.size(); i++) {
                        if (nationalities.get(i).getID().equals(form.getCUST_NATIONALITY())) {
                            formBinding.nationalitySpinner.setSelection(i);
                            break;
                        }
                    }
                }
                if (races != null && !TextUtils.isEmpty(form.getCUST_RACE())) {
                    for (int i = 1; i < races.size(); i++) {
                        if (races.get(i).getID().equals(form.getCUST_RACE())) {
                            formBinding.raceSpinner.setSelection(i);
                            break;
                        }
                    }
                }

            }

            if (caseModel.objectData() != null) {
                DealerCaseFormDataObject object = caseModel.objectData();
                formBinding.vehicleRegNoInput.setText(!TextUtils.isEmpty(object.getOBJ_LIC_NO()) ? object.getOBJ_LIC_NO() : "");
                formBinding.carBrandText.setText(!TextUtils.isEmpty(object.getOBJ_CAR_BRAND()) ? object.getOBJ_CAR_BRAND() : "");
                formBinding.carModelText.setText(!TextUtils.isEmpty(object.getOBJ_CAR_MODEL()) ? object.getOBJ_CAR_MODEL() : "");

                formBinding.vehicleDescriptionInput.setText(!TextUtils.isEmpty(object.getDESC()) ? object.getDESC() : "");

                formBinding.vehicleMarketValueInput.setText(String.valueOf(object.getOBJ_MKT_VAL()));
                formBinding.financeAmountInput.setText(String.valueOf(object.getOBJ_APR_APRV_AMT()));
                // Tenure comes from the staff form data, not from the object data read in this
                // block.
                formBinding.tenureInput.setText(String.valueOf(caseModel.getSTAFF_FORM_DATA().getTENURE()));

                // Shows the margin for the loaded case at once, instead of waiting for the
                // watchers attached at the end. The two fields were just filled from numbers, so
                // they parse back to the stored values.
                updateMarginWarnings(Double.parseDouble(formBinding.vehicleMarketValueInput.getText().toString()),
                        Double.parseDouble(formBinding.financeAmountInput.getText().toString()));

                // Brand and model must both be present for the case to count as having a vehicle.
                // The three visibility calls and the selectedCar rebuild below all use that same
                // test.
                formBinding.noVehicleLabel.setVisibility(!TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_BRAND())
                        && !TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_MODEL())
                        ? View.GONE : View.VISIBLE);
                formBinding.noVehicleActions.setVisibility(!TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_BRAND())
                        && !TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_MODEL())
                        ? View.GONE : View.VISIBLE);
                formBinding.selectedVehicleLayout.setVisibility(!TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_BRAND())
                        && !TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_MODEL())
                        ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_BRAND())
                        && !TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_MODEL())) {
                    Car obj = new Car();
                    obj.setOBJ_CAR_BRAND(object.getOBJ_CAR_BRAND());
                    obj.setOBJ_CAR_MODEL(object.getOBJ_CAR_MODEL());
                    selectedCar = obj;
                }
                // Both parts must be positive; otherwise manufactureDate stays null and a
                // non-draft save reports the missing date.
                if (caseModel.objectData().getOBJ_PROD_MONTH() > 0
                        && caseModel.objectData().getOBJ_PROD_YEAR() > 0) {
                    formBinding.manufactureDateText.setText(String.format(getString(R.string.xxx_xxx_slash), String.valueOf(
                            object.getOBJ_PROD_YEAR()),
                            String.valueOf(object.getOBJ_PROD_MONTH())));
                    // Starts from the current time and replaces year and month, so the day of
                    // month comes from today, not from the case.
                    manufactureDate = new org.joda.time.DateTime().withYear(object.getOBJ_PROD_YEAR()).withMonthOfYear(object.getOBJ_PROD_MONTH());
                }
            }
        }
        // The watchers are attached last so the setText calls above don't reach them.
        formBinding.vehicleMarketValueInput.addTextChangedListener(new RateFieldWatcher(this));
        formBinding.financeAmountInput.addTextChangedListener(new AmountFieldWatcher(this));

    }

    /**
     * Runs after each reference reply and reselects the saved value in every list that has arrived
     * so far; a list still empty skips its loop.
     */
    private void restoreSpinnerSelections() {

        if (caseModel == null || caseModel.getSTAFF_FORM_DATA() == null) {
            return;
        }
        if (financialTypes != null) {
            for (int i = 1; i < financialTypes.size(); i++) {
                // Only the financial type also matches by display name, so a stored APR_CAP_USE
                // holding the name still finds its entry.
                if (financialTypes.get(i).getID().equals(caseModel.getSTAFF_FORM_DATA().getAPR_CAP_USE())
                        || financialTypes.get(i).getNME().equals(caseModel.getSTAFF_FORM_DATA().getAPR_CAP_USE())) {
                    formBinding.financialTypeSpinner.setSelection(i);
                    break;
                }
            }
        }

        if (customerTypes != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_IDENITY_TYPE())) {
            for (int i = 1; i < customerTypes.size(); i++) {
                if (customerTypes.get(i).getID().equals(caseModel.getSTAFF_FORM_DATA().getCUST_IDENITY_TYPE())) {
                    formBinding.customerTypeSpinner.setSelection(i);
                    break;
                }
            }
        }

        if (nationalities != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_NATIONALITY())) {
            for (int i = 1; i < nationalities.size(); i++) {
                if (nationalities.get(i).getID().equals(caseModel.getSTAFF_FORM_DATA().getCUST_NATIONALITY())) {
                    formBinding.nationalitySpinner.setSelection(i);
                    break;
                }
            }
        }

        if (races != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_RACE())) {
            for (int i = 1; i < races.size(); i++) {
                if (races.get(i).getID().equals(caseModel.getSTAFF_FORM_DATA().getCUST_RACE())) {
                    formBinding.raceSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The handlers below run only while the fragment is registered, from onStart to onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v == formBinding.manufactureDateButton) {
            // Opens at the saved date, or at today when none is set.
            org.joda.time.base.AbstractDateTime calendar = new org.joda.time.DateTime();
            if (manufactureDate != null) {
                calendar = manufactureDate;
            }
            // The picker counts months from 0 and Joda from 1. March is stored as 3 and handed to
            // the picker as 2; a picked month of 2 is stored back as 3.
            DatePickerDialog mDPDialog = DatePickerDialog.newInstance((view, selectedYear, selectedMonth, selectedDay) -> {
                manufactureDate = new org.joda.time.DateTime().withDate(selectedYear, selectedMonth + 1, selectedDay);
                formBinding.manufactureDateText.setText(DateTimeConverter.fromDateTimeToDD_MM_YYYY_slash(context, manufactureDate, true));

            }, calendar.getYear(), calendar.getMonthOfYear() > 0 ? calendar.getMonthOfYear() - 1 : calendar.getMonthOfYear(), calendar.getDayOfMonth());

            mDPDialog.setTitle(getString(R.string.label_date_of_manufactured));

            // Needs the activity passed to setActivity.
            mDPDialog.show(activity.getSupportFragmentManager(), "datepicker");
        } else if (v == formBinding.addVehicleButton) {
            // Passes the current car, which may be null, to the add-vehicle screen.
            DealerAddVehicleActivity.startForResult(getActivity(), selectedCar);
        } else if (v == formBinding.searchVehicleButton) {
            SearchVehicleActivity.start(getActivity());
        } else if (v == formBinding.clearVehicleButton) {
            // Only the chosen car is cleared; the registration, description and amounts stay in
            // their fields.
            selectedCar = null;
            formBinding.selectedVehicleLayout.setVisibility(View.GONE);
            formBinding.noVehicleLabel.setVisibility(View.VISIBLE);
            formBinding.noVehicleActions.setVisibility(View.VISIBLE);
        } else if (v == formBinding.searchDealerButton) {
            SearchDealerActivity.start(getActivity());
        }
    }

    /**
     * Runs on the main thread, so it can update the adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetPublicReferenceList(ConstantEvent.onGetPublicReferenceObjectEvent event) {
        if (event.getHashCode() != requestId) {
            return;
        }

        // A fresh hint is built for each reply and placed at index 0 of both the list and its
        // adapter, keeping list index equal to spinner position.
        PublicReferenceObject hintItem = new PublicReferenceObject();
        hintItem.setNME(getString(R.string.spinner_select));

        // The reply is routed by the type in the request it answers, so the four replies can
        // arrive in any order.
        switch (PublicReferenceTypeEnum.convertFromString(event.getPostModel().getREF_TYPE())) {
            case FINANCIAL_TYPE:
                financialTypes.clear();
                financialTypes.add(hintItem);
                financialTypes.addAll(event.getList());
                financialAdapter.clear();
                financialAdapter.add(hintItem);
                financialAdapter.addAll(event.getList());
                break;
            case RACE_TYPE:
                races.clear();
                races.add(hintItem);
                races.addAll(event.getList());
                raceAdapter.clear();
                raceAdapter.add(hintItem);
                raceAdapter.addAll(event.getList());
                break;
            case CUSTOMER_TYPE:
                customerTypes.clear();
                customerTypes.add(hintItem);
                customerTypes.addAll(event.getList());
                customerTypeAdapter.clear();
                customerTypeAdapter.add(hintItem);
                customerTypeAdapter.addAll(event.getList());
                break;
            case NATIONALITY_TYPE:
                nationalities.clear();
                nationalities.add(hintItem);
                nationalities.addAll(event.getList());
                nationalityAdapter.clear();
                nationalityAdapter.add(hintItem);
                nationalityAdapter.addAll(event.getList());
                break;
        }

        // Runs after every reply, so saved values are reapplied no matter which list arrives last.
        restoreSpinnerSelections();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetSearchUserList(ContractCaseEvent.onGetCustomerDataEvent event) {
        if (event.getHashCode() != requestId) {
            return;
        }
        if (event.getCustomerUser() != null) {
            fillCustomerData(event.getCustomerUser());
        }
    }

    private PublicReferenceAdapter raceAdapter;
    PublicReferenceObject raceObject;

    /**
     * Unlike the other spinners, its extra text follows "editable || !viewOnly", the same test
     * that enables it in updateFieldStates.
     */
    public void setupRaceSpinner() {
        // SETUP FOR RACE
        races = new ArrayList<>();
        raceAdapter = new PublicReferenceAdapter(context, 0, races);
        raceAdapter.setShowExtra(editable || !viewOnly);
        formBinding.raceSpinner.setAdapter(raceAdapter);
        formBinding.raceSpinner.setOnItemSelectedListener(new RaceTypeSpinnerListener(this));
    }

    /**
     * Returns null when there is no form or a non-draft check fails; otherwise writes the form
     * into caseModel and returns that same object. With isDraft true every check is skipped, so
     * partial data is saved as it stands.
     */
    public SendContractCaseModel buildCaseModel(boolean isDraft) {
        if (formBinding == null) {
            return null;
        }
        // Sales name, NRIC, commission, customer IC and contact are trimmed before the empty
        // checks. The other fields are taken as typed, so a value made only of spaces counts as
        // filled.
        String salesPersonName = formBinding.salesPersonNameInput.getText().toString().trim();
        String salesNric = formBinding.salesPersonIdInput.getText().toString().trim();
        String commPercentage = formBinding.commissionInput.getText().toString().trim();
        // False when no type is chosen, so the operator checks then apply as well.
        boolean isIndividual = customerType != null
                && CustomerIdentityTypeEnum.convertFromString(customerType.getID()) == CustomerIdentityTypeEnum.INDIVIDUAL;
        // The free-text race is required only when the chosen race is OTHER.
        boolean isRaceOther = raceObject != null && CustomerRaceTypeEnum.convertFromString(raceObject.getID()) == CustomerRaceTypeEnum.OTHER;
        String customerIc = formBinding.customerIcInput.getText().toString().trim();
        String customerName = formBinding.customerNameInput.getText().toString();
        String customerContact = formBinding.customerContactInput.getText().toString().trim();
        String operatorName = formBinding.operatorNameInput.getText().toString();
        String operatorIc = formBinding.operatorIcInput.getText().toString();
        String raceOther = formBinding.raceOtherInput.getText().toString();
        String vehiclePlateNo = formBinding.vehicleRegNoInput.getText().toString();
        String vehicleMarketValue = formBinding.vehicleMarketValueInput.getText().toString();
        String amountToFinance = formBinding.financeAmountInput.getText().toString();
        String vehicleTenure = formBinding.tenureInput.getText().toString();
        String vehicleDescription = formBinding.vehicleDescriptionInput.getText().toString();
        String flatRate = formBinding.flatRateInput.getText().toString();

        // Passes only when both amounts are filled, the market value is above 0, and financed
        // divided by market is at most 0.90. 45000 against 50000 gives 0.90 and passes; 45500
        // gives 0.91 and fails.
        boolean passMarginRule = !TextUtils.isEmpty(formBinding.vehicleMarketValueInput.getText().toString()) && !TextUtils.isEmpty(formBinding.financeAmountInput.getText().toString())
                && Double.parseDouble(formBinding.vehicleMarketValueInput.getText().toString()) > 0
                && Double.parseDouble(formBinding.financeAmountInput.getText().toString()) / Double.parseDouble(formBinding.vehicleMarketValueInput.getText().toString()) <= 0.90;

        // A submit also needs a dealer, one of the two Singapore-work choices, a vehicle and date,
        // and at least two contact persons; guarantors may be absent.
        if (!isDraft
                && (TextUtils.isEmpty(salesNric)
                || TextUtils.isEmpty(dealerId)
                || TextUtils.isEmpty(salesPersonName)
                || TextUtils.isEmpty(commPercentage)
                || financialType == null
                || TextUtils.isEmpty(customerIc)
                || TextUtils.isEmpty(customerName)
                || TextUtils.isEmpty(customerContact)
                || (!formBinding.workingInSingaporeButton.isChecked() && !formBinding.notWorkingInSingaporeButton.isChecked())
                || this.customerType == null
                || this.nationality == null
                || this.raceObject == null
                || (!isIndividual && (TextUtils.isEmpty(operatorName) || TextUtils.isEmpty(operatorIc)))
                || (isRaceOther && TextUtils.isEmpty(raceOther))
                || TextUtils.isEmpty(vehiclePlateNo)
                || TextUtils.isEmpty(vehicleMarketValue)
                || TextUtils.isEmpty(amountToFinance)
                || TextUtils.isEmpty(vehicleTenure)
                || TextUtils.isEmpty(flatRate)
                || manufactureDate == null
                || selectedCar == null
                || !passMarginRule
                || contacts == null || contacts.size() < 2)) {
            // A 100 ms vibration marks the failure; activity must have been set.
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(100);
            }


            // Each empty text field gets its own inline error, so several can show at once.
            if (formBinding.salesPersonIdInput != null && TextUtils.isEmpty(formBinding.salesPersonIdInput.getText().toString().trim())) {
                formBinding.salesPersonIdInput.setError(getString(R.string.warning_sales_person_id_empty));
            }
            if (formBinding.salesPersonNameInput != null && TextUtils.isEmpty(formBinding.salesPersonNameInput.getText().toString().trim())) {
                formBinding.salesPersonNameInput.setError(getString(R.string.warning_sales_person_name_empty));
            }
            if (formBinding.commissionInput != null && TextUtils.isEmpty(formBinding.commissionInput.getText().toString())) {
                formBinding.commissionInput.setError(getString(R.string.warning_sales_person_commission_empty));
            }
            if (!isIndividual && TextUtils.isEmpty(operatorIc)) {
                formBinding.operatorIcInput.setError(getString(R.string.warning_operator_ic_empty));
            }
            if (!isIndividual && TextUtils.isEmpty(operatorName)) {
                formBinding.operatorNameInput.setError(getString(R.string.warning_operator_name_empty));
            }
            if (isRaceOther && TextUtils.isEmpty(raceOther)) {
                formBinding.raceOtherInput.setError(getString(R.string.warning_race_other_empty));
            }
            if (TextUtils.isEmpty(customerIc)) {
                formBinding.customerIcInput.setError(getString(R.string.warning_customer_ic_empty));
            }
            if (TextUtils.isEmpty(customerName)) {
                formBinding.customerNameInput.setError(getString(R.string.warning_customer_name_empty));
            }
            if (TextUtils.isEmpty(customerContact)) {
                formBinding.customerContactInput.setError(getString(R.string.warning_customer_contact_empty));
            }
            if (TextUtils.isEmpty(vehiclePlateNo)) {
                formBinding.vehicleRegNoInput.setError(getString(R.string.warning_vehicle_reg_no_empty));
            }
            if (TextUtils.isEmpty(vehicleMarketValue)) {
                formBinding.vehicleMarketValueInput.setError(getString(R.string.warning_vehicle_vso_empty));
            }
            if (TextUtils.isEmpty(amountToFinance)) {
                formBinding.financeAmountInput.setError(getString(R.string.warning_vehicle_finance_amount_empty));
            }
            if (TextUtils.isEmpty(vehicleTenure)) {
                formBinding.tenureInput.setError(getString(R.string.warning_vehicle_tenure_empty));
            }
            if (TextUtils.isEmpty(flatRate)) {
                formBinding.flatRateInput.setError(getString(R.string.warning_flat_rate_empty));
            }

            // The margin errors are set or cleared on every failed check, so a margin that now
            // passes loses its mark. An empty field keeps its empty warning.
            formBinding.vehicleMarketValueInput.setError(TextUtils.isEmpty(vehicleMarketValue) ? getString(R.string.warning_vehicle_vso_empty) : !passMarginRule ? getString(R.string.warning_margin_max) : null);
            formBinding.financeAmountInput.setError(TextUtils.isEmpty(amountToFinance) ? getString(R.string.warning_vehicle_finance_amount_empty) : !passMarginRule ? getString(R.string.warning_margin_max) : null);

            // Only the first missing choice in this order reaches the dialog. When every choice is
            // made and only text fields fail, the message stays empty and no dialog is shown.
            String errorMessage = "";
            if (financialType == null) {
                errorMessage = getString(R.string.warning_financial_type);
            } else if (contacts == null || contacts.size() < 2) {
                errorMessage = getString(R.string.warning_contact_person_empty);
            } else if (!formBinding.workingInSingaporeButton.isChecked() && !formBinding.notWorkingInSingaporeButton.isChecked()) {
                errorMessage = getString(R.string.warning_working_sg);
            } else if (customerType == null) {
                errorMessage= getString(R.string.warning_customer_type_empty);
            } else if (nationality == null) {
                errorMessage= getString(R.string.warning_customer_nationality_empty);
            } else if (raceObject == null) {
                errorMessage= getString(R.string.warning_customer_race_empty);
            } else if (selectedCar == null) {
                errorMessage= getString(R.string.warning_vehicle_brand_detail_empty);
            } else if (manufactureDate == null) {
                errorMessage= getString(R.string.warning_vehicle_date_of_manufactured_empty);
            }

            if (!TextUtils.isEmpty(errorMessage)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(errorMessage);
                builder.setPositiveButton(R.string.label_ok, null);
                builder.create().show();
            }

            return null;
        }

        // VALID
        CaseFormObject obj = new CaseFormObject();
        if (caseModel.getSTAFF_FORM_DATA() != null) {
            obj = caseModel.getSTAFF_FORM_DATA();
        }
        DealerCaseFormDataObject objectData = new DealerCaseFormDataObject();
        if (caseModel.objectData() != null) {
            objectData = caseModel.objectData();
        }
        obj.setAPR_CAR_DLR_ID(dealerId);
        // Name and NRIC are trimmed on save, as in the empty checks above.
        obj.setSALES_PERSON(formBinding.salesPersonNameInput.getText().toString().trim());
        obj.setSALES_PERSON_NRIC(formBinding.salesPersonIdInput.getText().toString().trim());
        // Commission and flat rate are parsed as decimals; market value, finance amount and tenure
        // are parsed as whole numbers.
        if (!TextUtils.isEmpty(commPercentage)) {
            obj.setAPR_REG_FEE_TAX_INCL_AMT(Double.parseDouble(commPercentage));
        }
        if (financialType != null) {
            obj.setAPR_CAP_USE(financialType.getID());
        }

        // CUSTOMER DETAILS
        obj.setCUST_ID_NO(customerIc);
        obj.setCUST_NAME(customerName);
        obj.setCELLPHONE(customerContact);
        obj.setOP_ID_NO(operatorIc);

        obj.setOP_NAME(operatorName);
        obj.setCUST_RACE_OTHER(raceOther);
        if (customerType != null) {
            obj.setCUST_IDENITY_TYPE(customerType.getID());
        }
        if (nationality != null) {
            obj.setCUST_NATIONALITY(nationality.getID());
        }
        if (raceObject != null) {
            obj.setCUST_RACE(raceObject.getID());
        }
        // When neither button is checked, which only a draft allows, the value already in the form
        // is kept.
        boolean isWorkingSG = formBinding.workingInSingaporeButton.isChecked();
        if (isWorkingSG) {
            obj.setCUST_WORKING_IN_SINGAPORE("Y");
        } else if (formBinding.notWorkingInSingaporeButton.isChecked()) {
            obj.setCUST_WORKING_IN_SINGAPORE("N");
        }

        // VEHICLE DETAILS
        objectData.setOBJ_LIC_NO(vehiclePlateNo);
        objectData.setDESC(vehicleDescription);
        // COUNT is fixed at 1 and CREDITUSR at "APP" on every save.
        objectData.setCOUNT(1);
        objectData.setCREDITUSR("APP");
        if (selectedCar != null) {
            objectData.setOBJ_CAR_BRAND(selectedCar.getOBJ_CAR_BRAND());
            objectData.setOBJ_CAR_MODEL(selectedCar.getOBJ_CAR_MODEL());
            // TABLE_MODEL receives the same car model as OBJ_CAR_MODEL.
            objectData.setTABLE_MODEL(selectedCar.getOBJ_CAR_MODEL());
        }
        if (manufactureDate != null) {
            objectData.setOBJ_PROD_YEAR(manufactureDate.getYear());
            objectData.setOBJ_PROD_MONTH(manufactureDate.getMonthOfYear());
        }
        if (!TextUtils.isEmpty(vehicleMarketValue)) {
            objectData.setOBJ_MKT_VAL(Integer.parseInt(vehicleMarketValue));
        }
        if (!TextUtils.isEmpty(amountToFinance)) {
            objectData.setOBJ_APR_APRV_AMT(Integer.parseInt(amountToFinance));
            // The financed amount goes to both the object data and the form.
            obj.setAPR_APRV_AMT(Integer.parseInt(amountToFinance));
        }
        if (!TextUtils.isEmpty(vehicleTenure)) {
            obj.setTENURE(Integer.parseInt(vehicleTenure));
        }
        if (!TextUtils.isEmpty(flatRate)) {
            obj.setFlatRate(Double.parseDouble(flatRate));
        }

        // New lists are built each time, in the order of the guarantors and contacts lists.
        ArrayList<DealerGuarantorPerson> guarantorList = new ArrayList<>();
        ArrayList<DealerContactPerson> contactPersonList = new ArrayList<>();

        if (guarantors != null) {
            for (int i = 0; i < guarantors.size(); i++) {
                // COUNT is set to 1 for every person, replacing the positions given in
                // onViewCreated.
                guarantors.get(i).getGuarantor().setCOUNT(1);
                guarantorList.add(guarantors.get(i).getGuarantor());
            }
        }
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                contacts.get(i).getContactPerson().setCOUNT(1);
                contactPersonList.add(contacts.get(i).getContactPerson());
            }
        }
        // The case is changed in place; the returned reference is caseModel itself.
        caseModel.setObj_data(objectData);
        caseModel.setSTAFF_FORM_DATA(obj);
        caseModel.setList_guar_data(guarantorList);
        caseModel.setList_contact_data(contactPersonList);
        return caseModel;
    }

    /**
     * Takes effect the next time the spinners are set up or updateFieldStates runs; changing it
     * alone doesn't refresh the form.
     */
    public CaseEditFragment setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public CaseEditFragment setViewOnly(boolean viewOnly) {
        this.viewOnly = viewOnly;
        return this;
    }

    /**
     * Skips a lookup for the id last requested; the result arrives through
     * onEventGetSearchUserList. The id must not be null, and an empty id equals the starting
     * value, so it is never looked up. The id is recorded before the job runs, so the same id is
     * not queued again even if that lookup fails.
     */
    void loadCustomerBasic(String customerId) {
        if (!customerId.equals(lastCustomerId)) {
            lastCustomerId = customerId;
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetCustomerBasicDataRetrofitJob(
                    new PostGetCustomerBasicModel(customerId), requestId));
        }
    }


    /**
     * One set of callbacks is shared by every guarantor and contact item built in onViewCreated.
     */
    CustomActionCallback guarantorEditCallback = new GuarantorAddCallback(this);
    CustomActionCallback guarantorDeleteCallback = new GuarantorRemovedCallback(this);
    CustomActionCallback contactEditCallback = new ContactPersonAddCallback(this);
    CustomActionCallback contactDeleteCallback = new ContactPersonRemovedCallback(this);

    /**
     * Sets the margin label and errors. A market value of 100000 with 85000 financed gives 0.85,
     * shown as "85%" with no error; 95000 gives "95%" with errors. The percent is truncated, so
     * 0.899 shows "89%". A market value of 0 or less always sets the error and shows "0%".
     */
    void updateMarginWarnings(double vso, double amountToFinance) {
        if (formBinding != null) {
            // A market value of 0 or less gives a rate of 0 rather than dividing by it; the vso
            // test below still marks both fields.
            double marginRate = vso > 0 ? amountToFinance / vso : 0;
            boolean passMarginRule = marginRate <= 0.90;

            formBinding.vehicleMarketValueInput.setError(vso <= 0 ? getString(R.string.warning_margin_max) : passMarginRule ? null : getString(R.string.warning_margin_max));
            formBinding.financeAmountInput.setError(vso <= 0 ? getString(R.string.warning_margin_max) : passMarginRule ? null : getString(R.string.warning_margin_max));

            formBinding.marginPercentText.setText(String.valueOf(Double.valueOf(marginRate * 100).intValue()) + "%");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries a vehicle as Gson JSON under VEHICLE; the result code isn't read,
        // so any reply with that extra replaces the car.
        if (requestCode == 1) {
            if (data != null && data.getExtras() != null) {
                if (data.getStringExtra("VEHICLE") != null) {
                    selectedCar = new com.google.gson.Gson().fromJson(data.getStringExtra("VEHICLE"), Car.class);
                    // fromJson can give null, so the vehicle views change only when a car was
                    // parsed.
                    if (selectedCar != null) {
                        formBinding.noVehicleLabel.setVisibility(View.GONE);
                        formBinding.noVehicleActions.setVisibility(View.GONE);
                        formBinding.selectedVehicleLayout.setVisibility(View.VISIBLE);
                        formBinding.carBrandText.setText(selectedCar.getOBJ_CAR_BRAND());
                        formBinding.carModelText.setText(selectedCar.getOBJ_CAR_MODEL());
                    }
                }
            }
            // Get the car details
        } else if (requestCode == 88 && resultCode == Activity.RESULT_OK && data != null) {
            // Request code 88 with RESULT_OK carries a serialized dealer under DEALER_ID; its id
            // replaces dealerId, and its id and name fill the dealer line.
            dealerId = DealerModel.deserialize(data.getStringExtra("DEALER_ID")).getCAR_DLR_ID();
            String dealerName = DealerModel.deserialize(data.getStringExtra("DEALER_ID")).getCAR_DLR_NAME();
            formBinding.dealerInfoText.setText(String.format(getString(R.string.dealer_info_xxx_xxx),
                    dealerId, dealerName)
            );
        }
    }

    /**
     * Copies only non-empty values, so an empty value in the lookup leaves the current field as it
     * is.
     */
    public void fillCustomerData(CustomerUser search) {
        if (!TextUtils.isEmpty(search.getCUST_ID())) {
            formBinding.customerIcInput.setText(search.getCUST_ID());
        }
        if (!TextUtils.isEmpty(search.getCUST_PHONE())) {
            formBinding.customerContactInput.setText(search.getCUST_PHONE());
        }
        if (!TextUtils.isEmpty(search.getCUST_NAME())) {
            formBinding.customerNameInput.setText(search.getCUST_NAME());
        }
        if (!TextUtils.isEmpty(search.getOP_ID())) {
            formBinding.operatorIcInput.setText(search.getOP_ID());
        }
        if (!TextUtils.isEmpty(search.getOP_NAME())) {
            formBinding.operatorNameInput.setText(search.getOP_NAME());
        }
        if (!TextUtils.isEmpty(search.getRACE_OTHER())) {
            formBinding.raceOtherInput.setText(search.getRACE_OTHER());
        }
        // "Y" checks the working button and any other non-empty value checks the other, keeping
        // the two buttons exclusive.
        if (!TextUtils.isEmpty(search.getWORK_IN_S())) {
            if (search.getWORK_IN_S().equals("Y")) {
                formBinding.workingInSingaporeButton.setChecked(true);
                formBinding.notWorkingInSingaporeButton.setChecked(false);
            } else {
                formBinding.workingInSingaporeButton.setChecked(false);
                formBinding.notWorkingInSingaporeButton.setChecked(true);
            }
        }
        // These loops start at 0 but skip entries with an empty ID, which passes over the hint,
        // whose ID this class never sets.
        if (races != null
                && !TextUtils.isEmpty(search.getRACE())) {
            for (int i = 0; i < races.size(); i++) {
                if (!TextUtils.isEmpty(races.get(i).getID()) && races.get(i).getID().equals(search.getRACE())) {
                    formBinding.raceSpinner.setSelection(i);
                    break;
                }
            }
        }
        if (nationalities != null
                && !TextUtils.isEmpty(search.getCUST_NATIONALITY())) {
            for (int i = 0; i < nationalities.size(); i++) {
                if (!TextUtils.isEmpty(nationalities.get(i).getID()) && nationalities.get(i).getID().equals(search.getCUST_NATIONALITY())) {
                    formBinding.nationalitySpinner.setSelection(i);
                    break;
                }
            }
        }
        if (customerTypes != null
                && !TextUtils.isEmpty(search.getCUST_IDENTITY_TYPE())) {
            for (int i = 0; i < customerTypes.size(); i++) {
                if (!TextUtils.isEmpty(customerTypes.get(i).getID()) && customerTypes.get(i).getID().equals(search.getCUST_IDENTITY_TYPE())) {
                    formBinding.customerTypeSpinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
