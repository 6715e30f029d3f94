/*
 * Handles selection changes in a spinner backed by the step-2 fragment's identityTypes. Position 0
 * is the placeholder and clears selectedIdentityType. A real choice stores the entry and shows the
 * corporate section only when its ID converts to CORPORATE.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.AdapterView;

import my.com.obdanor.app.internalstaff.model.enums.CustomerIdentityTypeEnum;

class FinancialTypeItemListener implements AdapterView.OnItemSelectedListener {
    final CreateCaseStep2Fragment owner;

    FinancialTypeItemListener(CreateCaseStep2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(position > 0) {
            owner.selectedIdentityType = owner.identityTypes.get(position);
            owner.binding.layoutCorporate.setVisibility(CustomerIdentityTypeEnum.convertFromString(owner.selectedIdentityType.getID()) == CustomerIdentityTypeEnum.CORPORATE ? View.VISIBLE : View.GONE);
        } else {
            // The corporate section's visibility is left as it was when the placeholder is chosen.
            owner.selectedIdentityType = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
