/*
 * Reacts to a status choice on a spinner in SelectMultipleContractActivity by storing the chosen
 * status, showing the rating spinner and reloading the cases. The spinner position indexes
 * activity.statusList, so the spinner and that list must hold the statuses in the same order.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.view.View;
import android.widget.AdapterView;

class SelectContractStatusListener implements AdapterView.OnItemSelectedListener {
    final SelectMultipleContractActivity activity;

    SelectContractStatusListener(SelectMultipleContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedStatus = activity.statusList.get(position);
        activity.binding.spinnerRating.setVisibility(View.VISIBLE);
        activity.loadCases();
    }

    /**
     * Clearing the selection changes nothing; the previously chosen status stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
