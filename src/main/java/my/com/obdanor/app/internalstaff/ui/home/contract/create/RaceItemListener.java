/*
 * Tracks the race spinner of the step-2 fragment. Position 0 is the placeholder: it clears
 * selectedRace and hides the "other race" section. Any other position stores the owner's races
 * entry and shows that section only when its ID converts to OTHER.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.AdapterView;

import my.com.obdanor.app.internalstaff.model.enums.CustomerRaceTypeEnum;

class RaceItemListener implements AdapterView.OnItemSelectedListener {
    final CreateCaseStep2Fragment owner;

    RaceItemListener(CreateCaseStep2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(position > 0) {
            owner.selectedRace = owner.races.get(position);
            owner.binding.layoutOtherRace.setVisibility(CustomerRaceTypeEnum.convertFromString(owner.selectedRace.getID()) == CustomerRaceTypeEnum.OTHER ? View.VISIBLE : View.GONE);
        } else {
            owner.selectedRace = null;
            owner.binding.layoutOtherRace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
