/*
 * Records the target user picked in the spinner on the case its view holder shows, by turning the
 * picked name back into its STGIdEnum value.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.confirmation;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.enums.STGIdEnum;

class StgSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ContractCaseConfirmAdapter.ContractCaseViewHolder holder;
    final ArrayList names;

    StgSpinnerListener(ContractCaseConfirmAdapter.ContractCaseViewHolder contractCaseViewHolder, ArrayList names) {
        this.holder = contractCaseViewHolder;
        this.names  = names;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is ignored and leaves the stored choice unchanged. names must be the list
        // given to the spinner's adapter so that positions line up.
        if (position > 0) {
            this.holder.contractCase.setSelectedSTG_ID(STGIdEnum.convertFromString((String) this.names.get(position)).getValue());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
