/*
 * Opens the guarantor form prefilled with the selected guarantor and the fragment's case model. On
 * a result, it replaces the item at COUNT minus one in guarantorItems.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class GuarantorEditCallback implements CustomActionCallback {
    final CreateCaseStep4Fragment fragment;

    GuarantorEditCallback(CreateCaseStep4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object valueObject) {
        GuarantorFormDialogFragment dialog = GuarantorFormDialogFragment.newInstance((DealerGuarantorPerson) valueObject);
        dialog.setCaseModel(fragment.caseModel);
        dialog.setCallback(result -> {
            DealerGuarantorPerson vo = (DealerGuarantorPerson) result;
            // COUNT is the 1-based position that the add and delete callbacks keep in step with
            // the list, so COUNT 2 updates index 1.
            fragment.guarantorItems.get(vo.getCOUNT() - 1).setGuarantor(vo);
        });
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "edit_guarantor");
    }
}
