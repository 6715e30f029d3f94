package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

/**
 * Removes one contact by its list position and renumbers the rest.
 */
class ContactPersonRemovedCallback implements CustomActionCallback {
    final CaseEditFragment parent;

    ContactPersonRemovedCallback(CaseEditFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onActionResult(Object object) {
        DealerContactPerson contactPerson = (DealerContactPerson) object;

        // COUNT is 1-based; fall back to the first item
        int index = (contactPerson.getCOUNT() >= 1) ? contactPerson.getCOUNT() - 1 : 0;
        // contactAdapter.remove gets the item while it is still in the list at that index.
        parent.contactAdapter.remove(parent.contacts.get(index));
        parent.contacts.remove(index);

        // update contact person section item count
        for (int i = 0; i < parent.contacts.size(); i++) {
            // Keeps COUNT equal to index + 1, e.g. removing the first of three leaves COUNT 1 and
            // 2, which the add callback uses as an index.
            DealerContactPerson p = parent.contacts.get(i).getContactPerson();
            p.setCOUNT(i + 1);
            parent.contacts.get(i).setContactPerson(p);
        }

        parent.contactAdapter.notifyChanged();
    }
}
