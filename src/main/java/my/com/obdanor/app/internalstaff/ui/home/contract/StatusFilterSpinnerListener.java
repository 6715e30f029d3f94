/*
 * A spinner listener for the home fragment's status filter. It takes the status at the chosen
 * position, shows the loading overlay and reloads the cases.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.view.View;
import android.widget.AdapterView;

class StatusFilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ContractHomeFragment fragment;

    StatusFilterSpinnerListener(
            ContractHomeFragment contractHomeFragment) {
        fragment = contractHomeFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the fragment's statusTypes, so that list must be in the same order as
        // the spinner's items.
        fragment.selectedStatus = fragment.statusTypes.get(position);

        fragment.binding.loadingLayout.setVisibility(View.VISIBLE);

        fragment.fetchContractCases();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
