/*
 * Runs when the step-one form binding arrives. It stores the binding on the owner, then calls
 * bindCaseData and updateFieldStates. Next it sets the owner's sales officer from the logged-in
 * user's employee ID and name and shows both in the header text. Finally it focuses the IC input
 * and arranges a customer lookup each time that input loses focus. Objects of any other type are
 * ignored.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.VehicleFinanceBinding;
import my.com.obdanor.app.internalstaff.model.SalesOfficer;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

class SalesOfficerCallback implements CustomActionCallback {
    final CaseEditFragment owner;

    SalesOfficerCallback(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActionResult(Object object) {
        if (object instanceof VehicleFinanceBinding) {

            // The binding is stored before the two owner calls below run.
            this.owner.formBinding = (VehicleFinanceBinding) object;
            this.owner.bindCaseData();
            this.owner.updateFieldStates();

            // update the sales officer description
            SalesOfficer salesOfficer = new SalesOfficer();
            // The user is read from preferences separately for the ID and the name.
            salesOfficer.setUSR_ID(PreferencesUtils.getUser(this.owner.context).getEmployee_ID());
            salesOfficer.setUSR_NME(PreferencesUtils.getUser(this.owner.context).getEmployee_Name());
            this.owner.salesOfficer = salesOfficer;
            // The format string receives the ID first and the name second.
            this.owner.formBinding.salesOfficerText.setText(String.format(this.owner.getString(R.string.sales_officer_xxx_xxx), owner.salesOfficer.getUSR_ID(), owner.salesOfficer.getUSR_NME()));

            // listen to focus change of the sales officer field
            this.owner.formBinding.customerIcInput.setFocusable(true);
            // Focus is moved here so that leaving the field triggers the listener below.
            this.owner.formBinding.customerIcInput.requestFocus();
            // setOnFocusChangeListener replaces any earlier listener, so repeated binds do not
            // stack lookups. The trimmed text is sent every time focus leaves, even if it is empty
            // or unchanged.
            this.owner.formBinding.customerIcInput.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    this.owner.loadCustomerBasic(this.owner.formBinding.customerIcInput.getText().toString().trim());
                }
            });
        }
    }
}
