/*
 * Groupie row that shows a Car's brand and model. Tapping the body sends the currently bound Car
 * to the callback, so setVehicle must run first or taps report null.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.Car;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class VehicleViewHolder extends ViewHolder {
    private Context context;
    private LinearLayout bodyLayout;
    private TextView brandNameText;
    private TextView brandModelText;
    private Car vehicle;

    public VehicleViewHolder(View itemView, CustomActionCallback clickCallback) {
        super(itemView);

        this.context = itemView.getContext();
        this.bodyLayout = itemView.findViewById(R.id.body);
        this.brandNameText = itemView.findViewById(R.id.text_vehicle_brand_name);
        this.brandModelText = itemView.findViewById(R.id.text_vehicle_brand_model_type);
        this.bodyLayout.setOnClickListener(v -> {
            if (clickCallback != null) {
                // vehicle is read when the tap happens rather than when the listener is created,
                // so it reflects the latest setVehicle call.
                clickCallback.onActionResult(vehicle);
            }
        });
    }

    public void setVehicle(Car vehicle) {
        this.vehicle = vehicle;

        // A null Car leaves the previous binding's texts on screen, while taps then report null.
        if (this.vehicle != null) {
            this.brandNameText.setText(vehicle.getOBJ_CAR_BRAND());
            this.brandModelText.setText(vehicle.getOBJ_CAR_MODEL());
        }
    }
}
