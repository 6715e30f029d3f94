/*
 * A spinner listener that copies the chosen entry from the activity's targetUserList into the
 * activity as the stage id. The spinner's entries must be in the same order as targetUserList.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.view.View;
import android.widget.AdapterView;

class ContractCaseRejectSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ContractCaseRejectApproveActivity activity;

    ContractCaseRejectSpinnerListener(
            ContractCaseRejectApproveActivity approveActivity) {
        activity = approveActivity;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 is skipped, so choosing the first entry leaves whatever stage id was set
        // before unchanged.
        if (i > 0) {
            String stageId = activity.targetUserList.get(i);

            activity.setStgId(stageId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
