/*
 * Removes a guarantor by ID number. Matching rows leave the adapter and the list, the remaining
 * guarantors are renumbered from 1, and the same ID is dropped from the case model's guarantor
 * data.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import java.util.Iterator;

import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.GuarantorItem;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class GuarantorRemovedCallback implements CustomActionCallback {
    final CaseEditFragment parent;

    GuarantorRemovedCallback(CaseEditFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onActionResult(Object object) {
        DealerGuarantorPerson obj = (DealerGuarantorPerson) object;
        Iterator<GuarantorItem> itr = parent.guarantors.iterator();
        while (itr.hasNext()) {
            GuarantorItem item = itr.next();
            // Every entry with this RLT_ID_NO is removed. Each stored guarantor's ID must be
            // non-null, because equals is called on it.
            if (item.getGuarantor().getRLT_ID_NO().equals(obj.getRLT_ID_NO())) {
                parent.guarantorAdapter.remove(item);
                itr.remove();
            }
        }

        // update guarantor position
        for (int i = 0; i < parent.guarantors.size(); i++) {
            DealerGuarantorPerson p = parent.guarantors.get(i).getGuarantor();
            p.setCOUNT(i + 1);
            parent.guarantors.get(i).setGuarantor(p);
        }

        parent.guarantorAdapter.notifyChanged();

        // update pending case model guarantors
        if(parent.caseModel != null && parent.caseModel.getList_guar_data() != null) {
            Iterator<DealerGuarantorPerson> guarItr = parent.caseModel.getList_guar_data().iterator();
            while (guarItr.hasNext()) {
                if (guarItr.next().getRLT_ID_NO().equals(obj.getRLT_ID_NO())) {
                    guarItr.remove();
                }
            }
        }
    }
}
