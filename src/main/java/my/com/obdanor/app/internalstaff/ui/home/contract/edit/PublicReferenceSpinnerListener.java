/*
 * Maps the spinner position to the owner's nationality. Position 0 clears it to null, and any
 * other position i takes nationalities.get(i), so that list must follow the spinner's order.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.view.View;
import android.widget.AdapterView;

class PublicReferenceSpinnerListener implements AdapterView.OnItemSelectedListener{
    final CaseEditFragment owner;

    PublicReferenceSpinnerListener(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i > 0) {
            this.owner.nationality = this.owner.nationalities.get(i);
        } else {
            this.owner.nationality = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
