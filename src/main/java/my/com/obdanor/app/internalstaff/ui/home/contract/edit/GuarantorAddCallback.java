/*
 * Opens the guarantor form dialog with the parent's case model. On return, the guarantor is put
 * back into the parent's guarantors list at its COUNT position.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.GuarantorFormDialogFragment;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class GuarantorAddCallback implements CustomActionCallback {
    final CaseEditFragment parent;

    GuarantorAddCallback(CaseEditFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onActionResult(Object object) {
        GuarantorFormDialogFragment fragment = GuarantorFormDialogFragment.newInstance((DealerGuarantorPerson) object);
        fragment.setCaseModel(parent.caseModel);
        // COUNT is used as a 1-based index with no fallback: COUNT 2 replaces index 1, so COUNT
        // must be at least 1.
        fragment.setCallback(result -> parent.guarantors.get(((DealerGuarantorPerson) result).getCOUNT() - 1).setGuarantor((DealerGuarantorPerson) result));
        fragment.show(parent.activity.getSupportFragmentManager(), "edit_guarantor");
    }
}
