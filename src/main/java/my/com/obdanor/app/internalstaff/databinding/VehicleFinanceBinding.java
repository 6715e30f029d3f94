package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleFinanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonDeleteVehicle;
    @NonNull
    public final TextView buttonManualInput;
    @NonNull
    public final TextView buttonSearchDealer;
    @NonNull
    public final TextView buttonSearchVehicle;
    /**
     * Declared as a RelativeLayout despite its name. Treating it as a Button will not compile, and
     * a different view type fails at the subclass cast.
     */
    @NonNull
    public final RelativeLayout buttonSelectDateOfManufactured;
    @NonNull
    public final LinearLayout containerCorporateInput;
    @NonNull
    public final EditText inputCommissions;
    @NonNull
    public final EditText inputCustomerContactNo;
    @NonNull
    public final EditText inputCustomerId;
    @NonNull
    public final EditText inputCustomerName;
    @NonNull
    public final EditText inputFinanceAmount;
    @NonNull
    public final EditText inputFlatRate;
    @NonNull
    public final EditText inputOperatorIc;
    @NonNull
    public final EditText inputOperatorName;
    @NonNull
    public final EditText inputRaceOther;
    @NonNull
    public final EditText inputSalesPersonId;
    @NonNull
    public final EditText inputSalesPersonName;
    @NonNull
    public final EditText inputTenure;
    @NonNull
    public final EditText inputVehicleDesc;
    @NonNull
    public final EditText inputVehicleRegNo;
    @NonNull
    public final EditText inputVsoPrice;
    @NonNull
    public final AppCompatRadioButton radioButtonNoSg;
    @NonNull
    public final AppCompatRadioButton radioButtonYesSg;
    @NonNull
    public final RadioGroup radioGroupSg;
    /**
     * Takes its plain name from the view id spinner, unlike the other spinnerCustomer fields.
     */
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final AppCompatSpinner spinnerCustomerNationality;
    @NonNull
    public final AppCompatSpinner spinnerCustomerRace;
    @NonNull
    public final AppCompatSpinner spinnerCustomerType;
    @NonNull
    public final TextView textDateOfManufactured;
    @NonNull
    public final TextView textDealerInfo;
    @NonNull
    public final TextView textLabelVehicleBrandModel;
    @NonNull
    public final TextView textLabelVehicleDesc;
    @NonNull
    public final TextView textSalesOfficerName;
    @NonNull
    public final TextView textVehicleBrandModelType;
    @NonNull
    public final TextView textVehicleBrandName;
    @NonNull
    public final TextView textVehicleMargin;
    @NonNull
    public final LinearLayout vehicleModelLayout;

    /**
     * The 37 views come in alphabetical order of field name, not layout order. Runs of the same
     * type, such as the fifteen EditText inputs and four spinners, can be reordered without a
     * compile error. In that case fields silently point at the wrong views, so keep names and
     * positions in step.
     */
    protected VehicleFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonDeleteVehicle
        , TextView buttonManualInput
        , TextView buttonSearchDealer
        , TextView buttonSearchVehicle
        , RelativeLayout buttonSelectDateOfManufactured
        , LinearLayout containerCorporateInput
        , EditText inputCommissions
        , EditText inputCustomerContactNo
        , EditText inputCustomerId
        , EditText inputCustomerName
        , EditText inputFinanceAmount
        , EditText inputFlatRate
        , EditText inputOperatorIc
        , EditText inputOperatorName
        , EditText inputRaceOther
        , EditText inputSalesPersonId
        , EditText inputSalesPersonName
        , EditText inputTenure
        , EditText inputVehicleDesc
        , EditText inputVehicleRegNo
        , EditText inputVsoPrice
        , AppCompatRadioButton radioButtonNoSg
        , AppCompatRadioButton radioButtonYesSg
        , RadioGroup radioGroupSg
        , AppCompatSpinner spinner
        , AppCompatSpinner spinnerCustomerNationality
        , AppCompatSpinner spinnerCustomerRace
        , AppCompatSpinner spinnerCustomerType
        , TextView textDateOfManufactured
        , TextView textDealerInfo
        , TextView textLabelVehicleBrandModel
        , TextView textLabelVehicleDesc
        , TextView textSalesOfficerName
        , TextView textVehicleBrandModelType
        , TextView textVehicleBrandName
        , TextView textVehicleMargin
        , LinearLayout vehicleModelLayout
    ) {
        // _localFieldCount goes to ViewDataBinding. Every field after it is assigned exactly once,
        // which final requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDeleteVehicle = buttonDeleteVehicle;
        this.buttonManualInput = buttonManualInput;
        this.buttonSearchDealer = buttonSearchDealer;
        this.buttonSearchVehicle = buttonSearchVehicle;
        this.buttonSelectDateOfManufactured = buttonSelectDateOfManufactured;
        this.containerCorporateInput = containerCorporateInput;
        this.inputCommissions = inputCommissions;
        this.inputCustomerContactNo = inputCustomerContactNo;
        this.inputCustomerId = inputCustomerId;
        this.inputCustomerName = inputCustomerName;
        this.inputFinanceAmount = inputFinanceAmount;
        this.inputFlatRate = inputFlatRate;
        this.inputOperatorIc = inputOperatorIc;
        this.inputOperatorName = inputOperatorName;
        this.inputRaceOther = inputRaceOther;
        this.inputSalesPersonId = inputSalesPersonId;
        this.inputSalesPersonName = inputSalesPersonName;
        this.inputTenure = inputTenure;
        this.inputVehicleDesc = inputVehicleDesc;
        this.inputVehicleRegNo = inputVehicleRegNo;
        this.inputVsoPrice = inputVsoPrice;
        this.radioButtonNoSg = radioButtonNoSg;
        this.radioButtonYesSg = radioButtonYesSg;
        this.radioGroupSg = radioGroupSg;
        this.spinner = spinner;
        this.spinnerCustomerNationality = spinnerCustomerNationality;
        this.spinnerCustomerRace = spinnerCustomerRace;
        this.spinnerCustomerType = spinnerCustomerType;
        this.textDateOfManufactured = textDateOfManufactured;
        this.textDealerInfo = textDealerInfo;
        this.textLabelVehicleBrandModel = textLabelVehicleBrandModel;
        this.textLabelVehicleDesc = textLabelVehicleDesc;
        this.textSalesOfficerName = textSalesOfficerName;
        this.textVehicleBrandModelType = textVehicleBrandModelType;
        this.textVehicleBrandName = textVehicleBrandName;
        this.textVehicleMargin = textVehicleMargin;
        this.vehicleModelLayout = vehicleModelLayout;
    }

}
