/*
 * Deletes a guarantor by matching RLT_ID_NO rather than COUNT. It removes the guarantor from the
 * adapter, from the fragment's guarantorItems and from the case model's guarantor list. The
 * remaining items are renumbered so that COUNT again equals the 1-based position that the edit
 * callback indexes with.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import java.util.Iterator;

import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class GuarantorDeleteCallback implements CustomActionCallback {
    final CreateCaseStep4Fragment fragment;

    GuarantorDeleteCallback(CreateCaseStep4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object valueObject) {
        DealerGuarantorPerson vo = (DealerGuarantorPerson) valueObject;
        // The explicit iterator lets matches be removed during the loop without a
        // ConcurrentModificationException. Every item with the same ID number is removed, not just
        // the first.
        for (Iterator<GuarantorItem> iterator = fragment.guarantorItems.iterator(); iterator.hasNext(); ) {
            GuarantorItem item = iterator.next();
            DealerGuarantorPerson guarantor = (item).getGuarantor();
            if (guarantor.getRLT_ID_NO().equals(vo.getRLT_ID_NO())) {
                fragment.guarantorAdapter.remove(item);
                iterator.remove();
            }
        }
        // Deleting the first of three guarantors makes the old second COUNT 1 and the old third
        // COUNT 2.
        for (int i = 0; i < fragment.guarantorItems.size(); i++) {
            DealerGuarantorPerson guarantor = (fragment.guarantorItems.get(i).getGuarantor());
            guarantor.setCOUNT(i + 1);
            fragment.guarantorItems.get(i).setGuarantor(guarantor);
        }
        fragment.guarantorAdapter.notifyChanged();

        // The case model's list is pruned as well, so the deleted guarantor no longer appears in
        // the case data. This step is skipped when there is no case or no list.
        if (fragment.caseModel != null && fragment.caseModel.getList_guar_data() != null) {
            for (Iterator<DealerGuarantorPerson> iterator = fragment.caseModel.getList_guar_data()
                    .iterator(); iterator.hasNext(); ) {
                DealerGuarantorPerson guarantor = iterator.next();
                if (guarantor.getRLT_ID_NO().equals(vo.getRLT_ID_NO()))
                    iterator.remove();
            }
        }
    }
}
