/*
 * Stores the financial type chosen in a spinner on the owner by indexing financialTypes with the
 * spinner position. Position 0 leaves the previous financialType in place rather than clearing it.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.view.View;
import android.widget.AdapterView;

class SalesReferenceSpinnerListener implements AdapterView.OnItemSelectedListener{
    final CaseEditFragment owner;

    SalesReferenceSpinnerListener(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i > 0) {
            this.owner.financialType = this.owner.financialTypes.get(i);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
