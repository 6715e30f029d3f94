/*
 * Action callback that ignores its argument and reads the activity's selectedBrand instead. When a
 * brand is chosen, it opens DealerAddVehicleActivity for a result with a Car holding only that
 * brand; nothing happens while selectedBrand is null or empty.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.text.TextUtils;

import my.com.obdanor.app.internalstaff.model.Car;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class VehicleBrandSelectCallback implements CustomActionCallback {
    final SearchVehicleActivity activity;

    VehicleBrandSelectCallback(SearchVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionResult(Object actionResult) {
        if (!TextUtils.isEmpty(activity.selectedBrand)) {
            Car car = new Car();
            car.setOBJ_CAR_BRAND(activity.selectedBrand);
            DealerAddVehicleActivity.startForResult(activity, car);
        }
    }
}
