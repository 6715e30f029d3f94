/*
 * Holds typed references to the views of a vehicle finance form: dealer and sales-person details,
 * customer details with type, nationality and race spinners, a corporate section, a two-button
 * radio group, vehicle search and selection, a manufacture date, and the price, amount, margin,
 * tenure and flat-rate fields. The constructor only stores each passed view in a public field,
 * under a name that often differs from the view id, and screens read and write the form through
 * these fields. VehicleFinanceBindingImpl supplies all 38 views.
 */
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
    /**
     * Filled from buttonDeleteVehicle. Field names here differ from the view ids that the
     * parameters carry, so follow the assignment in the constructor when tracing a view.
     */
    @NonNull
    public final ImageButton clearVehicleButton;
    @NonNull
    public final TextView addVehicleButton;
    @NonNull
    public final TextView searchDealerButton;
    @NonNull
    public final TextView searchVehicleButton;
    /**
     * Declared as RelativeLayout to match the view found for button_select_date_of_manufactured;
     * the separate TextView for the date is manufactureDateText.
     */
    @NonNull
    public final RelativeLayout manufactureDateButton;
    @NonNull
    public final LinearLayout corporateLayout;
    @NonNull
    public final EditText commissionInput;
    @NonNull
    public final EditText customerContactInput;
    @NonNull
    public final EditText customerIcInput;
    @NonNull
    public final EditText customerNameInput;
    @NonNull
    public final EditText financeAmountInput;
    @NonNull
    public final EditText flatRateInput;
    @NonNull
    public final EditText operatorIcInput;
    @NonNull
    public final EditText operatorNameInput;
    @NonNull
    public final EditText raceOtherInput;
    @NonNull
    public final EditText salesPersonIdInput;
    @NonNull
    public final EditText salesPersonNameInput;
    @NonNull
    public final EditText tenureInput;
    @NonNull
    public final EditText vehicleDescriptionInput;
    @NonNull
    public final EditText vehicleRegNoInput;
    /**
     * Filled from inputVsoPrice; it is the last of the fifteen EditText parameters because that id
     * sorts after the other input ids.
     */
    @NonNull
    public final EditText vehicleMarketValueInput;
    /** Holds raceOtherInput; shown only while the race OTHER is chosen. */
    @NonNull
    public final LinearLayout raceOtherLayout;
    /**
     * Both radio buttons have the same type and arrive No before Yes, by id order; swapping them
     * compiles but inverts which field means working in Singapore.
     */
    @NonNull
    public final AppCompatRadioButton notWorkingInSingaporeButton;
    @NonNull
    public final AppCompatRadioButton workingInSingaporeButton;
    @NonNull
    public final RadioGroup radioGroupSg;
    /**
     * Comes from the view whose id is just spinner, which sorts ahead of the three spinnerCustomer
     * ids, so it is the first of the four spinner parameters.
     */
    @NonNull
    public final AppCompatSpinner financialTypeSpinner;
    @NonNull
    public final AppCompatSpinner nationalitySpinner;
    @NonNull
    public final AppCompatSpinner raceSpinner;
    @NonNull
    public final AppCompatSpinner customerTypeSpinner;
    @NonNull
    public final TextView manufactureDateText;
    @NonNull
    public final TextView dealerInfoText;
    /**
     * noVehicleLabel and noVehicleActions are filled from textLabelVehicleBrandModel and
     * textLabelVehicleDesc; the field names do not follow those ids, so trace them through the
     * constructor before changing either.
     */
    @NonNull
    public final TextView noVehicleLabel;
    @NonNull
    public final TextView noVehicleActions;
    @NonNull
    public final TextView salesOfficerText;
    /**
     * carModelText comes from textVehicleBrandModelType and carBrandText from
     * textVehicleBrandName; in id order Model sorts before Name, so the model text precedes the
     * brand text among the parameters.
     */
    @NonNull
    public final TextView carModelText;
    @NonNull
    public final TextView carBrandText;
    @NonNull
    public final TextView marginPercentText;
    /**
     * Filled from vehicleModelLayout, the last parameter, since that id sorts after every other.
     */
    @NonNull
    public final LinearLayout selectedVehicleLayout;

    /**
     * The 38 views come in alphabetical order of view id, not layout order. Runs of the same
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
        , LinearLayout layoutRaceOther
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
        super(_bindingComponent, _root, _localFieldCount);
        this.clearVehicleButton = buttonDeleteVehicle;
        this.addVehicleButton = buttonManualInput;
        this.searchDealerButton = buttonSearchDealer;
        this.searchVehicleButton = buttonSearchVehicle;
        this.manufactureDateButton = buttonSelectDateOfManufactured;
        this.corporateLayout = containerCorporateInput;
        this.commissionInput = inputCommissions;
        this.customerContactInput = inputCustomerContactNo;
        this.customerIcInput = inputCustomerId;
        this.customerNameInput = inputCustomerName;
        this.financeAmountInput = inputFinanceAmount;
        this.flatRateInput = inputFlatRate;
        this.operatorIcInput = inputOperatorIc;
        this.operatorNameInput = inputOperatorName;
        this.raceOtherInput = inputRaceOther;
        this.salesPersonIdInput = inputSalesPersonId;
        this.salesPersonNameInput = inputSalesPersonName;
        this.tenureInput = inputTenure;
        this.vehicleDescriptionInput = inputVehicleDesc;
        this.vehicleRegNoInput = inputVehicleRegNo;
        this.vehicleMarketValueInput = inputVsoPrice;
        this.raceOtherLayout = layoutRaceOther;
        this.notWorkingInSingaporeButton = radioButtonNoSg;
        this.workingInSingaporeButton = radioButtonYesSg;
        this.radioGroupSg = radioGroupSg;
        this.financialTypeSpinner = spinner;
        this.nationalitySpinner = spinnerCustomerNationality;
        this.raceSpinner = spinnerCustomerRace;
        this.customerTypeSpinner = spinnerCustomerType;
        this.manufactureDateText = textDateOfManufactured;
        this.dealerInfoText = textDealerInfo;
        this.noVehicleLabel = textLabelVehicleBrandModel;
        this.noVehicleActions = textLabelVehicleDesc;
        this.salesOfficerText = textSalesOfficerName;
        this.carModelText = textVehicleBrandModelType;
        this.carBrandText = textVehicleBrandName;
        this.marginPercentText = textVehicleMargin;
        this.selectedVehicleLayout = vehicleModelLayout;
    }

}
