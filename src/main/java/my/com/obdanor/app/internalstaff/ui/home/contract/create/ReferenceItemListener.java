/*
 * Maps the step-2 fragment's nationality spinner position to selectedNationality. Position 0, the
 * placeholder, stores null, and any other position stores the owner's nationalities entry at that
 * index.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.AdapterView;

class ReferenceItemListener implements AdapterView.OnItemSelectedListener {
    final CreateCaseStep2Fragment owner;

    ReferenceItemListener(CreateCaseStep2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(position > 0) {
            owner.selectedNationality = owner.nationalities.get(position);
        } else {
            owner.selectedNationality = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
