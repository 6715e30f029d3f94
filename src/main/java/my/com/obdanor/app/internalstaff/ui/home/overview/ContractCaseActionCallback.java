/*
 * Opens the detail screen for a contract case tapped in the overview list. It picks the scoring
 * variant when Util.isScoringViewable allows it for the fragment's context.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseScoringDetailActivity;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

class ContractCaseActionCallback implements CustomActionCallback {

    ContractCaseActionCallback(OverviewFragment f) {
        fragment = f;
    }

    final OverviewFragment fragment;

    /**
     * The object is cast to ContractCase without a check, so any other type throws
     * ClassCastException. Both screens receive the same two true flags.
     */
    @Override public void onActionResult(Object object) {
        if(Util.isScoringViewable(fragment.getContext())) {
            ContractCaseScoringDetailActivity.start(fragment.getContext(), (ContractCase) object, true, true);
        } else {
            ContractCaseDetailActivity.start(fragment.getContext(), (ContractCase) object, true, true);
        }

    }
}
