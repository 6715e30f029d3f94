/*
 * Opens an empty contact-person dialog and, when it returns a contact, adds that contact to the
 * owning edit fragment. The new entry is numbered after the existing contacts and wrapped with the
 * fragment's edit and delete callbacks.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.ContactPersonAdapter;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.ContactPersonDialogFragment;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class AddContactPersonCallback implements CustomActionCallback {
    final CaseEditFragment owner;

    AddContactPersonCallback(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActionResult(Object object) {
        ContactPersonDialogFragment dialog =  ContactPersonDialogFragment.newInstance(null);
        dialog.setCallback(o -> {
            DealerContactPerson dealerContactPerson = (DealerContactPerson) o;
            // COUNT is read as size plus one before the add below, so with two contacts already
            // listed the new one gets 3.
            dealerContactPerson.setCOUNT(this.owner.contacts.size() + 1);
            ContactPersonAdapter adapter = new ContactPersonAdapter(dealerContactPerson, this.owner.contactEditCallback, this.owner.contactDeleteCallback);
            // The same item goes into both the contacts list and the contact adapter, which keeps
            // the two in step before the view is refreshed.
            this.owner.contacts.add(adapter);
            this.owner.contactAdapter.add(adapter);
            this.owner.contactAdapter.notifyChanged();
        });
        dialog.show(this.owner.activity.getSupportFragmentManager(), "add_contact_person");
    }
}
