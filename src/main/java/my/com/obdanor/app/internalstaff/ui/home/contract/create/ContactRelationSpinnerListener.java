package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener that copies the chosen relationship into the dialog's selectedRelationship,
 * looking it up by position in relationshipOptions.
 */
class ContactRelationSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ContactPersonDialogFragment dialog;

    ContactRelationSpinnerListener(ContactPersonDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder. Choosing it keeps the previous selection rather than
        // clearing it.
        if (position != 0) {
            dialog.selectedRelationship = dialog.relationshipOptions.get(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
