/*
 * Holds a vehicle form's eighteen view references as public final fields. These are EditTexts for
 * registration number, description, price, finance amount, tenure and flat rate, and TextViews for
 * labels, brand, model, date and margin. They also include an ImageButton, two TextView buttons, a
 * RelativeLayout and a LinearLayout. A subclass passes seventeen views, in alphabetical order, to
 * the protected constructor, which calls ViewDataBinding first and then stores them. The
 * eighteenth field, textMargin, is filled from the textVehicleMargin argument rather than from a
 * parameter of its own.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonDeleteVehicle;
    @NonNull
    public final TextView buttonManualInput;
    @NonNull
    public final TextView buttonSearchVehicle;
    /**
     * A RelativeLayout, not a Button, so callers cannot treat it as a TextView.
     */
    @NonNull
    public final RelativeLayout buttonSelectDateOfManufactured;
    @NonNull
    public final EditText inputFinanceAmount;
    @NonNull
    public final EditText inputFlatRate;
    @NonNull
    public final EditText inputTenure;
    @NonNull
    public final EditText inputVehicleDesc;
    @NonNull
    public final EditText inputVehicleRegNo;
    @NonNull
    public final EditText inputVsoPrice;
    @NonNull
    public final TextView textDateOfManufactured;
    @NonNull
    public final TextView textLabelVehicleBrandModel;
    @NonNull
    public final TextView textLabelVehicleDesc;
    @NonNull
    public final TextView textVehicleBrandModelType;
    @NonNull
    public final TextView textVehicleBrandName;
    @NonNull
    public final TextView textVehicleMargin;
    @NonNull
    public final LinearLayout vehicleModelLayout;
    // The text watchers' name for the margin view
    @NonNull
    public final TextView textMargin;
    /**
     * Seventeen parameters in alphabetical field order; VehicleFormBindingImpl passes its slots in
     * this same order. There is no parameter for textMargin.
     */
    protected VehicleFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  ImageButton buttonDeleteVehicle
        , TextView buttonManualInput
        , TextView buttonSearchVehicle
        , RelativeLayout buttonSelectDateOfManufactured
        , EditText inputFinanceAmount
        , EditText inputFlatRate
        , EditText inputTenure
        , EditText inputVehicleDesc
        , EditText inputVehicleRegNo
        , EditText inputVsoPrice
        , TextView textDateOfManufactured
        , TextView textLabelVehicleBrandModel
        , TextView textLabelVehicleDesc
        , TextView textVehicleBrandModelType
        , TextView textVehicleBrandName
        , TextView textVehicleMargin
        , LinearLayout vehicleModelLayout
    ) {
        // The super call comes first, as Java requires; each final field is then set once and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDeleteVehicle = buttonDeleteVehicle;
        this.buttonManualInput = buttonManualInput;
        this.buttonSearchVehicle = buttonSearchVehicle;
        this.buttonSelectDateOfManufactured = buttonSelectDateOfManufactured;
        this.inputFinanceAmount = inputFinanceAmount;
        this.inputFlatRate = inputFlatRate;
        this.inputTenure = inputTenure;
        this.inputVehicleDesc = inputVehicleDesc;
        this.inputVehicleRegNo = inputVehicleRegNo;
        this.inputVsoPrice = inputVsoPrice;
        this.textDateOfManufactured = textDateOfManufactured;
        this.textLabelVehicleBrandModel = textLabelVehicleBrandModel;
        this.textLabelVehicleDesc = textLabelVehicleDesc;
        this.textVehicleBrandModelType = textVehicleBrandModelType;
        this.textVehicleBrandName = textVehicleBrandName;
        this.textVehicleMargin = textVehicleMargin;
        this.vehicleModelLayout = vehicleModelLayout;
        // textMargin receives the same TextView as textVehicleMargin. A change made through either
        // field, such as new text or a listener, therefore reaches one single view.
        this.textMargin = textVehicleMargin;
    }
}
