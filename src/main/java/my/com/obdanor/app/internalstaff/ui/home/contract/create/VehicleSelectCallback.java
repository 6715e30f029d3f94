/*
 * Returns the chosen vehicle to whoever started SearchVehicleActivity. The vehicle is stored in
 * selectedVehicle, sent back as JSON under "VEHICLE" with result code 1, and the activity is
 * closed through onBackPressed.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Intent;

import com.google.gson.Gson;

import my.com.obdanor.app.internalstaff.model.Car;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class VehicleSelectCallback implements CustomActionCallback {
    final SearchVehicleActivity activity;

    VehicleSelectCallback(SearchVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionResult(Object actionResult) {
        // The argument must be a Car or null; null leaves the activity open with no result set.
        activity.selectedVehicle = (Car) actionResult;

        if (activity.selectedVehicle != null) {
            Intent returnIntent = new Intent();
            Gson gson = new Gson();
            returnIntent.putExtra("VEHICLE", gson.toJson(activity.selectedVehicle));
            activity.setResult(1, returnIntent);
            activity.onBackPressed();
        }
    }
}
