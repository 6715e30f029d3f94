package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.AdapterView;

class VehicleBrandSpinnerListener implements AdapterView.OnItemSelectedListener {

    final SearchVehicleActivity activity;

    VehicleBrandSpinnerListener(SearchVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt row. Only a real brand is stored and passed to loadModels.
        if (position > 0) {
            activity.selectedBrand = activity.brandNames.get(position);
            activity.loadModels(activity.selectedBrand);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
