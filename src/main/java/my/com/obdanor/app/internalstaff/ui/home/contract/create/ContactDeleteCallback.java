/*
 * Removes a contact from the step 4 fragment by its 1-based COUNT rather than by object identity.
 * It then renumbers the remaining contacts so that COUNT matches position again for later edits
 * and deletes.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class ContactDeleteCallback implements CustomActionCallback {
    final CreateCaseStep4Fragment fragment;

    ContactDeleteCallback(CreateCaseStep4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object valueObject) {
        DealerContactPerson vo = (DealerContactPerson) valueObject;
        int index = 0;

        // COUNT 3 maps to index 2. A COUNT of zero or less falls back to the first entry.
        if (vo.getCOUNT() >= 1)
            index = vo.getCOUNT() - 1;

        // The adapter removal looks the item up in contactItems, so it must run before the list
        // removal on the next line.
        fragment.contactAdapter.remove(fragment.contactItems.get(index));
        fragment.contactItems.remove(index);

        // After deleting the second of three contacts, the old third contact becomes COUNT 2.
        for (int i = 0; i < fragment.contactItems.size(); i++) {
            DealerContactPerson contact = fragment.contactItems.get(i).getContactPerson();
            contact.setCOUNT(i + 1);
            fragment.contactItems.get(i).setContactPerson(contact);
        }
        fragment.contactAdapter.notifyChanged();
    }
}
