/*
 * Stores the selected public reference as the owner fragment's financialType. Position 0 is
 * skipped and leaves the previous value. Position 2 takes publicReferences.get(2), so the list is
 * indexed directly by spinner position.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final CreateCaseStep1Fragment owner;

    SpinnerItemSelectedListener(CreateCaseStep1Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        if (pos > 0)
            this.owner.financialType = this.owner.publicReferences.get(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
