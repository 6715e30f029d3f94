/*
 * Keeps the owner's customerType in step with the identity type spinner. Position 0 counts as no
 * choice and clears customerType. Any other position i takes customerTypes.get(i), so that list
 * must follow the spinner's order. It also shows the corporate layout only when the entry's ID
 * converts to CORPORATE.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.view.View;
import android.widget.AdapterView;

import my.com.obdanor.app.internalstaff.model.enums.CustomerIdentityTypeEnum;

class IdentityTypeSpinnerListener implements AdapterView.OnItemSelectedListener{
    final CaseEditFragment owner;

    IdentityTypeSpinnerListener(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i > 0) {
            this.owner.customerType = this.owner.customerTypes.get(i);
            // show the corporate fields only for corporate customers
            CustomerIdentityTypeEnum identityTypeEnum = CustomerIdentityTypeEnum.convertFromString(this.owner.customerType.getID());
            this.owner.formBinding.corporateLayout.setVisibility(identityTypeEnum == CustomerIdentityTypeEnum.CORPORATE ? View.VISIBLE : View.GONE);
        } else {
            // Clearing the choice leaves corporateLayout with whatever visibility it already had.
            this.owner.customerType = null;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
