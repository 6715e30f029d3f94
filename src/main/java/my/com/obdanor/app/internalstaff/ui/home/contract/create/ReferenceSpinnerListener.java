/*
 * Spinner listener that copies the chosen entry from the fragment's publicReferences into its
 * relationship field.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.AdapterView;

class ReferenceSpinnerListener implements AdapterView.OnItemSelectedListener {

    final GuarantorFormDialogFragment fragment;
    ReferenceSpinnerListener(GuarantorFormDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped, so selecting it keeps the previous relationship. publicReferences
        // must follow the spinner's order.
        if (position != 0) {
            fragment.relationship = fragment.publicReferences.get(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
