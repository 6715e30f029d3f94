/*
 * Opens the right detail screen when a contract case in the home list is tapped. It reads its
 * Context from the owning ContractHomeFragment at click time, so the fragment must be attached
 * when the callback fires.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseScoringDetailActivity;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

class ContractCaseOpenCallback implements CustomActionCallback {
    final ContractHomeFragment fragment;

    ContractCaseOpenCallback(ContractHomeFragment contractHomeFragment) {
        fragment = contractHomeFragment;
    }

    @Override
    public void onActionResult(Object o) {
        // The argument must be a ContractCase; any other type fails the cast with
        // ClassCastException. Users who may view scoring get the scoring detail screen, and
        // everyone else gets the plain detail screen.
        if(Util.isScoringViewable(fragment.context))
            ContractCaseScoringDetailActivity.start(fragment.context, ((ContractCase) o), true, true);
        else
            ContractCaseDetailActivity.start(fragment.context, ((ContractCase) o), true, true);
    }
}
