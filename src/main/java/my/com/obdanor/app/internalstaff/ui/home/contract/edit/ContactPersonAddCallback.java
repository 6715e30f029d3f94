/*
 * Opens the contact person dialog for the given contact. When the dialog returns an edited
 * contact, it is written back into the parent's contacts list and the adapter is told to redraw.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.ContactPersonDialogFragment;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class ContactPersonAddCallback implements CustomActionCallback {
    final CaseEditFragment parent;

    ContactPersonAddCallback(CaseEditFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onActionResult(Object object) {
        ContactPersonDialogFragment fragment = ContactPersonDialogFragment.newInstance((DealerContactPerson) object);
        fragment.setCallback(result -> {
            DealerContactPerson editedContact = (DealerContactPerson) result;
            // COUNT is treated as 1-based: COUNT 3 updates index 2, while COUNT 0 or below falls
            // back to the first entry.
            if (editedContact.getCOUNT() > 0) {
                parent.contacts.get(editedContact.getCOUNT() - 1).setContactPerson(editedContact);
            } else {
                parent.contacts.get(0).setContactPerson(editedContact);
            }
            parent.contactAdapter.notifyChanged();
        });
        fragment.show(parent.activity.getSupportFragmentManager(), "edit_contact_person");
    }
}
