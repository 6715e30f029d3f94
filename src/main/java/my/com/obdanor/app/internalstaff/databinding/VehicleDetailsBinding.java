/*
 * Holds references to a vehicle details view: a loading layout and nine text views for the
 * registration number, brand, model, manufactured date, vso price, finance amount, margin, tenure
 * and flat rate. The constructor takes argument names with a text prefix and stores each one in
 * the field without that prefix.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleDetailsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView flatRate;

  @NonNull
  public final TextView vehicleBrand;

  @NonNull
  public final TextView vehicleFinanceAmount;

  @NonNull
  public final TextView vehicleManufacturedDate;

  @NonNull
  public final TextView vehicleMargin;

  @NonNull
  public final TextView vehicleModel;

  @NonNull
  public final TextView vehicleRegNo;

  @NonNull
  public final TextView vehicleTenure;

  @NonNull
  public final TextView vehicleVsoPrice;

  /**
   * Nine TextView arguments in a row share one type, so a swap compiles without warning. Follow
   * this order exactly: flat rate, brand, finance amount, manufactured date, margin, model, reg
   * no, tenure, vso price.
   */
  protected VehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, TextView textFlatRate, TextView textVehicleBrand,
      TextView textVehicleFinanceAmount, TextView textVehicleManufacturedDate,
      TextView textVehicleMargin, TextView textVehicleModel, TextView textVehicleRegNo,
      TextView textVehicleTenure, TextView textVehicleVsoPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.flatRate = textFlatRate;
    this.vehicleBrand = textVehicleBrand;
    this.vehicleFinanceAmount = textVehicleFinanceAmount;
    this.vehicleManufacturedDate = textVehicleManufacturedDate;
    this.vehicleMargin = textVehicleMargin;
    this.vehicleModel = textVehicleModel;
    this.vehicleRegNo = textVehicleRegNo;
    this.vehicleTenure = textVehicleTenure;
    this.vehicleVsoPrice = textVehicleVsoPrice;
  }
}
