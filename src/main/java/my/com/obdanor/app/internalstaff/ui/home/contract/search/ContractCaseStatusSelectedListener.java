/*
 * Handles a pick in the contract case status dropdown: it stores the chosen status on the search
 * activity, shows the loading overlay and reloads the case list with the new filter.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.search;

import android.view.View;
import android.widget.AdapterView;

class ContractCaseStatusSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    final SearchContractCaseActivity activity;

    ContractCaseStatusSelectedListener(SearchContractCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The dropdown position indexes statusTypes directly, so the dropdown items must be in the
        // same order as that list.
        activity.selectedStatus = activity.statusTypes.get(position);
        activity.binding.loadingLayout.setVisibility(View.VISIBLE);
        SearchContractCaseActivity.refreshCases(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
