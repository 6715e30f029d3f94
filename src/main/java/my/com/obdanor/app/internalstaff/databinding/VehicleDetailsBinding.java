package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the views of the vehicle details layout. Every field is final and set
 * once in the constructor, so a view can't be swapped after binding.
 */
public abstract class VehicleDetailsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView textFlatRate;

  @NonNull
  public final TextView textVehicleBrand;

  @NonNull
  public final TextView textVehicleFinanceAmount;

  @NonNull
  public final TextView textVehicleManufacturedDate;

  @NonNull
  public final TextView textVehicleMargin;

  @NonNull
  public final TextView textVehicleModel;

  @NonNull
  public final TextView textVehicleRegNo;

  @NonNull
  public final TextView textVehicleTenure;

  @NonNull
  public final TextView textVehicleVsoPrice;

  /**
   * Fields are assigned by position, so subclasses must pass each view in this exact parameter
   * order. Nine TextViews share a type, so a swap would still compile but show data in the wrong
   * view.
   */
  protected VehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, TextView textFlatRate, TextView textVehicleBrand,
      TextView textVehicleFinanceAmount, TextView textVehicleManufacturedDate,
      TextView textVehicleMargin, TextView textVehicleModel, TextView textVehicleRegNo,
      TextView textVehicleTenure, TextView textVehicleVsoPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.textFlatRate = textFlatRate;
    this.textVehicleBrand = textVehicleBrand;
    this.textVehicleFinanceAmount = textVehicleFinanceAmount;
    this.textVehicleManufacturedDate = textVehicleManufacturedDate;
    this.textVehicleMargin = textVehicleMargin;
    this.textVehicleModel = textVehicleModel;
    this.textVehicleRegNo = textVehicleRegNo;
    this.textVehicleTenure = textVehicleTenure;
    this.textVehicleVsoPrice = textVehicleVsoPrice;
  }
}
