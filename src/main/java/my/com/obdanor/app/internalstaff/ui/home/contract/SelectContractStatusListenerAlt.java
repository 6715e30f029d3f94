/*
 * Stores the status chosen on a spinner into SelectMultipleContractActivity, shows its rating
 * spinner and reloads the cases. The position is used directly as an index into
 * activity.statusList, so the spinner entries must follow that list's order.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.view.View;
import android.widget.AdapterView;

class SelectContractStatusListenerAlt implements AdapterView.OnItemSelectedListener {
    final SelectMultipleContractActivity activity;

    SelectContractStatusListenerAlt(SelectMultipleContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedStatus = activity.statusList.get(position);
        activity.binding.spinnerRating.setVisibility(View.VISIBLE);
        activity.loadCases();
    }

    /**
     * When the selection is cleared, the last chosen status is kept and no reload happens.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
