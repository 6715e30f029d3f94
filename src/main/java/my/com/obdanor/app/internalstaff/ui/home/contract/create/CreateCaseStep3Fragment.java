/*
 * Third step of case creation: collects vehicle details and writes them into a shared
 * SendContractCaseModel. The details are registration number, brand and model, manufacture month,
 * market value, finance amount, tenure, flat rate and description. withCaseModel supplies the
 * case, then onViewCreated prefills the fields from it and attaches click and text listeners. The
 * vehicle is rebuilt from the case or returned from another activity through onActivityResult, and
 * the manufacture date comes from a date picker; validateAndBuildCase reads both fields. That
 * method checks the inputs, including finance at most 90 percent of market value, and either
 * returns the updated case or marks errors and returns null.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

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

import com.google.gson.Gson;

import org.joda.time.DateTime;

import java.util.Calendar;
import java.util.Date;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.VehicleFormBinding;
import my.com.obdanor.app.internalstaff.model.Car;
import my.com.obdanor.app.internalstaff.model.DealerCaseFormDataObject;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

public class CreateCaseStep3Fragment extends BaseFragment implements View.OnClickListener {
    VehicleFormBinding binding;
    /**
     * The case given through withCaseModel. It is updated in place and returned by
     * validateAndBuildCase.
     */
    private SendContractCaseModel caseModel;

    /**
     * Set on the first successful validateAndBuildCase and reused on later calls, so every build
     * writes into the same object.
     */
    private DealerCaseFormDataObject formData;
    /**
     * Null until a date is picked or the case has a positive production month and year. A
     * non-draft save requires it.
     */
    private DateTime manufactureDate;
    /**
     * Brand and model chosen for the case. Null means none, which blocks a non-draft save and
     * triggers the brand alert.
     */
    private Car vehicle;
    private final int hashId = this.hashCode();

    public static CreateCaseStep3Fragment newInstance() {
        Bundle args = new Bundle();

        CreateCaseStep3Fragment fragment = new CreateCaseStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the case's object data into the views and skips empty strings, so layout defaults
     * stay. The vehicle block is shown and vehicle is rebuilt only when both brand and model
     * exist. The date is set only when both month and year are positive.
     */
    private void fillFieldsFromCase() {
        if (caseModel != null && caseModel.objectData() != null) {
            if (!TextUtils.isEmpty(caseModel.objectData().getOBJ_LIC_NO()))
                binding.inputVehicleRegNo.setText(caseModel.objectData().getOBJ_LIC_NO());

            if (!TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_BRAND()))
                binding.textVehicleBrandName.setText(caseModel.objectData().getOBJ_CAR_BRAND());

            if (!TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_MODEL()))
                binding.textVehicleBrandModelType.setText(caseModel.objectData().getOBJ_CAR_MODEL());

            if (!TextUtils.isEmpty(caseModel.objectData().getDESC()))
                binding.inputVehicleDesc.setText(caseModel.objectData().getDESC());

            if (!TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_BRAND()) && !TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_MODEL())) {
                binding.textLabelVehicleBrandModel.setVisibility(View.GONE);
                binding.textLabelVehicleDesc.setVisibility(View.GONE);
                binding.vehicleModelLayout.setVisibility(View.VISIBLE);

                Car vo = new Car();
                vo.setOBJ_CAR_BRAND(caseModel.objectData().getOBJ_CAR_BRAND());
                vo.setOBJ_CAR_MODEL(caseModel.objectData().getOBJ_CAR_MODEL());

                vehicle = vo;
            }

            if (caseModel.objectData().getOBJ_PROD_MONTH() > 0 && caseModel.objectData().getOBJ_PROD_YEAR() > 0) {
                binding.textDateOfManufactured.setText(String.format(getString(R.string.xxx_xxx_slash), String.valueOf(caseModel.objectData().getOBJ_PROD_YEAR()), String.valueOf(caseModel.objectData().getOBJ_PROD_MONTH())));
                // Only year and month come from the case; day and time are the current ones. Only
                // year and month are read back when the case is built.
                manufactureDate = new DateTime().withYear(caseModel.objectData().getOBJ_PROD_YEAR()).withMonthOfYear(caseModel.objectData().getOBJ_PROD_MONTH());
            }

            // These values are written without an emptiness check, unlike the text fields above.
            binding.inputVsoPrice.setText(String.valueOf(caseModel.objectData().getOBJ_MKT_VAL()));
            binding.inputFinanceAmount.setText(String.valueOf(caseModel.objectData().getOBJ_APR_APRV_AMT()));

            binding.inputTenure.setText(String.valueOf(caseModel.getSTAFF_FORM_DATA().getTENURE()));

            // The margin is computed once here on the prefilled values, because the text watchers
            // are attached only after this method returns.
            if (!TextUtils.isEmpty(binding.inputVsoPrice.getText().toString()) && !TextUtils.isEmpty(binding.inputFinanceAmount.getText().toString()))
                updateMargin(Double.parseDouble(binding.inputVsoPrice.getText().toString()), Double.parseDouble(binding.inputFinanceAmount.getText().toString()));
        }
    }

    // tags this fragment's requests with its own hash code
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestHashCode = this.hashId;

    }

    /**
     * Reads the form. If isDraft is true or every required check passes, it copies the values into
     * formData and the staff form data and returns the same caseModel. Otherwise it sets field
     * errors, vibrates, may show an alert and returns null.
     */
    public SendContractCaseModel validateAndBuildCase(boolean isDraft) {
        String numberPlate = binding.inputVehicleRegNo.getText().toString();
        String vsoPrice = binding.inputVsoPrice.getText().toString();
        String financeAmount = binding.inputFinanceAmount.getText().toString();
        String tenure = binding.inputTenure.getText().toString();
        String rate = binding.inputFlatRate.getText().toString();
        String vehicleDesc = binding.inputVehicleDesc.getText().toString();

        boolean validMarginRatio = false;
        // The ratio is finance amount divided by market value and must not exceed 0.9. For
        // example, 90000 over 100000 gives 0.9 and passes, while 90001 fails. An empty or zero
        // market value leaves the ratio invalid.
        if (!TextUtils.isEmpty(binding.inputVsoPrice.getText().toString()) && !TextUtils.isEmpty(binding.inputFinanceAmount.getText().toString()) && Double.parseDouble(binding.inputVsoPrice.getText().toString()) > 0) {
            double ratio = Double.parseDouble(binding.inputFinanceAmount.getText().toString()) / Double.parseDouble(binding.inputVsoPrice.getText().toString());
            if (ratio <= 0.9)
                validMarginRatio = true;
        }

        // A draft skips every check, so partial data is saved. Empty numeric fields are then left
        // as they were below.
        if (isDraft || (!TextUtils.isEmpty(numberPlate) && !TextUtils.isEmpty(vsoPrice) && !TextUtils.isEmpty(financeAmount) && !TextUtils.isEmpty(tenure) && !TextUtils.isEmpty(rate)
            && Double.valueOf(rate) <= 100 && manufactureDate != null && vehicle != null && validMarginRatio)) {
            // Starting from the case's existing object data keeps the fields this screen does not
            // edit.
            if (formData == null)
                formData = caseModel.objectData() != null ? caseModel.objectData() : new DealerCaseFormDataObject();

            if (vehicle != null) {
                formData.setOBJ_CAR_BRAND(vehicle.getOBJ_CAR_BRAND());
                formData.setOBJ_CAR_MODEL(vehicle.getOBJ_CAR_MODEL());
                // TABLE_MODEL receives the same value as the car model.
                formData.setTABLE_MODEL(vehicle.getOBJ_CAR_MODEL());
            }

            if (manufactureDate != null) {
                formData.setOBJ_PROD_YEAR(manufactureDate.getYear());
                formData.setOBJ_PROD_MONTH(manufactureDate.getMonthOfYear());
            }

            if (!TextUtils.isEmpty(vsoPrice))
                formData.setOBJ_MKT_VAL(Integer.parseInt(vsoPrice));

            if (!TextUtils.isEmpty(financeAmount))
                formData.setOBJ_APR_APRV_AMT(Integer.parseInt(financeAmount));

            formData.setOBJ_LIC_NO(numberPlate);
            formData.setDESC(vehicleDesc);

            // COUNT 1 and CREDITUSR "APP" are set on every build, draft or not.
            formData.setCOUNT(1);
            formData.setCREDITUSR("APP");

            // Tenure, finance amount and flat rate are copied only when staff form data exists.
            // The finance amount ends up both here and in the object data.
            if (caseModel.getSTAFF_FORM_DATA() != null) {

                if (!TextUtils.isEmpty(tenure))
                    caseModel.getSTAFF_FORM_DATA().setTENURE(Integer.parseInt(tenure));

                if (!TextUtils.isEmpty(financeAmount))
                    caseModel.getSTAFF_FORM_DATA().setAPR_APRV_AMT(Integer.parseInt(financeAmount));

                if (!TextUtils.isEmpty(rate))
                    caseModel.getSTAFF_FORM_DATA().setFlatRate(Double.parseDouble(rate));
            }

            caseModel.setObj_data(formData);
            return caseModel;
        }
        else {

            if (TextUtils.isEmpty(numberPlate))
                binding.inputVehicleRegNo.setError(getString(R.string.warning_vehicle_reg_no_empty));

            if (TextUtils.isEmpty(vsoPrice))
                binding.inputVsoPrice.setError(getString(R.string.warning_vehicle_vso_empty));

            if (TextUtils.isEmpty(financeAmount))
                binding.inputFinanceAmount.setError(getString(R.string.warning_vehicle_finance_amount_empty));

            if (TextUtils.isEmpty(tenure))
                binding.inputTenure.setError(getString(R.string.warning_vehicle_tenure_empty));

            // These two lines replace the errors set just above for the same fields. Emptiness
            // takes priority, then the margin warning, and null clears an earlier error once the
            // field is valid.
            binding.inputVsoPrice.setError(TextUtils.isEmpty(vsoPrice) ? getString(R.string.warning_vehicle_vso_empty) : !validMarginRatio ? getString(R.string.warning_margin_max) : null);
            binding.inputFinanceAmount.setError(TextUtils.isEmpty(financeAmount) ? getString(R.string.warning_vehicle_finance_amount_empty) : !validMarginRatio ? getString(R.string.warning_margin_max) : null);

            // A rate of 100.5 gets the maximum warning, while exactly 100 passes.
            if (TextUtils.isEmpty(rate))
                binding.inputFlatRate.setError(getString(R.string.warning_vehicle_flatrate_empty));
            else if(Double.valueOf(rate) > 100)
                binding.inputFlatRate.setError(getString(R.string.warning_flatrate_max));

            String alertMessage = "";

            // A 100 ms vibration signals the failure. It is skipped when the vibrator service
            // returns null.
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null)
                v.vibrate((long) 100);

            // At most one alert is shown. A missing vehicle is reported before a missing
            // manufacture date, and field-level errors alone do not open it.
            if(this.vehicle == null){
                alertMessage = getString(R.string.warning_vehicle_brand_detail_empty);
            }
            else if (manufactureDate == null) {
                alertMessage = getString(R.string.warning_vehicle_date_of_manufactured_empty);
            }

            if (!TextUtils.isEmpty(alertMessage)){
                // show alert modal if vehicle details are missing
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(alertMessage);
                builder.setPositiveButton(R.string.label_ok, null);
                builder.create().show();
            }
            // Null tells the caller that this step is not valid.
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Each button is matched by reference against the binding's views.
        if (v == binding.buttonSelectDateOfManufactured) {
            DateTime datePickDefault = new DateTime();
            if (manufactureDate != null)
                datePickDefault = manufactureDate;

            // The picker opens on the stored manufacture date, or on today when none is set.
            com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // The picker's month is zero-based while Joda's is one-based, so picked
                        // month 0 becomes month 1. The opposite shift is applied when the picker
                        // is opened.
                        manufactureDate = new DateTime().withDate(year, monthOfYear + 1, dayOfMonth);
                        binding.textDateOfManufactured.setText(DateTimeConverter.fromDateTimeToDD_MM_YYYY_slash(context, manufactureDate, true));
                    },
                    datePickDefault.getYear(),
                    datePickDefault.getMonthOfYear() > 0 ? datePickDefault.getMonthOfYear() - 1 : datePickDefault.getMonthOfYear(),
                    datePickDefault.getDayOfMonth()
            );

            // Today is the latest date offered, so a future manufacture date cannot be picked.
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            datePickerDialog.setMaxDate(now);

            datePickerDialog.setTitle(getString(R.string.label_date_of_manufactured));
            datePickerDialog.show(getActivity().getSupportFragmentManager(), "datepicker");

        } else if (v == binding.buttonManualInput) {
            // Passes the current vehicle, which may be null. A vehicle chosen there comes back as
            // JSON through onActivityResult.
            DealerAddVehicleActivity.startForResult(getActivity(), vehicle);
        } else if (v == binding.buttonSearchVehicle) {
            SearchVehicleActivity.start(getActivity());
        } else if (v == binding.buttonDeleteVehicle) {
            // Clearing vehicle and showing the empty labels means the next non-draft save fails
            // with the brand alert until a vehicle is chosen again.
            vehicle = null;
            binding.vehicleModelLayout.setVisibility(View.GONE);
            binding.textLabelVehicleBrandModel.setVisibility(View.VISIBLE);
            binding.textLabelVehicleDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the stored case, not the current field text, so it reflects what withCaseModel
     * supplied or validateAndBuildCase last wrote. Each listed number must be positive and each
     * listed string non-empty. Flat rate and description are not checked.
     */
    public boolean isCaseComplete() {
        return
                caseModel != null && caseModel.objectData() != null && caseModel.getSTAFF_FORM_DATA() != null
                &&
                !TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_BRAND()) && !TextUtils.isEmpty(caseModel.objectData().getOBJ_CAR_MODEL()) && caseModel.objectData().getOBJ_PROD_MONTH() > 0
                && caseModel.objectData().getOBJ_PROD_YEAR() > 0 && caseModel.objectData().getOBJ_MKT_VAL() > 0 && caseModel.objectData().getOBJ_APR_APRV_AMT() > 0
                && !TextUtils.isEmpty(caseModel.objectData().getOBJ_LIC_NO())
                && caseModel.getSTAFF_FORM_DATA().getTENURE() > 0 && caseModel.getSTAFF_FORM_DATA().getAPR_APRV_AMT() > 0;
    }

    /**
     * Should be called before onViewCreated so the fields are prefilled from this case.
     * validateAndBuildCase also reads it.
     */
    public CreateCaseStep3Fragment withCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reaches the views through this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_case_step3, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttonSelectDateOfManufactured.setOnClickListener(this);
        binding.buttonManualInput.setOnClickListener(this);
        binding.buttonSearchVehicle.setOnClickListener(this);
        binding.buttonDeleteVehicle.setOnClickListener(this);

        // Prefilling runs before the watchers below are attached, so the prefilled text does not
        // reach them.
        fillFieldsFromCase();

        binding.inputVsoPrice.addTextChangedListener(new CommissionTextWatcher(this));

        binding.inputFinanceAmount.addTextChangedListener(new RateTextWatcher(this));
    }

    /**
     * Recomputes finance divided by market value for live display. With 50000 and 40000 the ratio
     * is 0.8, no errors are set and the label reads 80%. With 46000 it is 0.92, both fields get
     * the margin warning and the label reads 92%.
     */
    void updateMargin(double vsoPrice, double financeAmount) {
        boolean validMarginRatio;

        // A non-positive market value gives ratio 0, shown as 0%, yet both fields are still
        // flagged below.
        double ratio = vsoPrice > 0 ? financeAmount / vsoPrice : 0;
        if (ratio <= 0.9)
            validMarginRatio = true;
        else
            validMarginRatio = false;

        binding.inputVsoPrice.setError(vsoPrice <= 0 || !validMarginRatio ? getString(R.string.warning_margin_max) : null);
        binding.inputFinanceAmount.setError(vsoPrice <= 0 || !validMarginRatio ? getString(R.string.warning_margin_max) : null);

        // The int cast truncates, so a ratio of 0.899 shows as 89%.
        binding.textVehicleMargin.setText(String.valueOf((int) (ratio * 100.0)) + "%");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, and its VEHICLE extra carries a Car encoded as JSON.
        if (requestCode == 1) { //indicate that the user already input the car brand/model
            if (data != null && data.getExtras() != null && data.getStringExtra("VEHICLE") != null) {
                vehicle = new Gson().fromJson(data.getStringExtra("VEHICLE"), Car.class);

                // On a parsed vehicle, the empty labels are hidden and the brand and model are
                // shown.
                if (vehicle != null) {
                    binding.textLabelVehicleBrandModel.setVisibility(View.GONE);
                    binding.textLabelVehicleDesc.setVisibility(View.GONE);
                    binding.vehicleModelLayout.setVisibility(View.VISIBLE);

                    binding.textVehicleBrandName.setText(vehicle.getOBJ_CAR_BRAND());
                    binding.textVehicleBrandModelType.setText(vehicle.getOBJ_CAR_MODEL());
                }
            }
        }
    }
}
