/*
 * Tracks the race chosen in a spinner on the owner and shows the free-text race layout only for
 * OTHER. Position 0 means no choice and clears raceObject. Other positions index races directly,
 * so the list must follow the spinner's order.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.view.View;
import android.widget.AdapterView;

import my.com.obdanor.app.internalstaff.model.enums.CustomerRaceTypeEnum;

class RaceTypeSpinnerListener implements AdapterView.OnItemSelectedListener{
    final CaseEditFragment owner;

    RaceTypeSpinnerListener(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i > 0) {
            this.owner.raceObject = this.owner.races.get(i);
            // show the other race field only when OTHER is selected
            CustomerRaceTypeEnum raceTypeEnum = CustomerRaceTypeEnum.convertFromString(this.owner.raceObject.getID());
            this.owner.formBinding.raceOtherLayout.setVisibility(raceTypeEnum == CustomerRaceTypeEnum.OTHER ? View.VISIBLE : View.GONE);
        } else {
            this.owner.raceObject = null;
            // Unlike a non-OTHER choice, which also hides it, the reset to position 0 hides the
            // free-text layout as well.
            this.owner.formBinding.raceOtherLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
