/*
 * Opens the contact person dialog without an existing contact, where the edit path passes one.
 * When the dialog returns a result, the contact is appended to the step 4 fragment's list. The new
 * entry goes into both fragment.contactItems and fragment.contactAdapter, so the two lists stay in
 * the same order.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class ContactAddCallback implements CustomActionCallback {
    final CreateCaseStep4Fragment fragment;

    ContactAddCallback(CreateCaseStep4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object valueObject) {
        ContactPersonDialogFragment dialog = ContactPersonDialogFragment.newInstance(null);
        dialog.setCallback(result -> {
            DealerContactPerson vo = (DealerContactPerson) result;
            // COUNT is the 1-based position that the edit and delete callbacks use to index
            // contactItems. With three contacts already listed, the new one gets COUNT 4.
            vo.setCOUNT(fragment.contactItems.size() + 1);
            // The row receives the fragment's shared edit and delete callbacks, so actions on it
            // come back to those classes.
            ContactPersonAdapter item = new ContactPersonAdapter(vo, fragment.contactEditCallback, fragment.contactDeleteCallback);

            fragment.contactItems.add(item);
            fragment.contactAdapter.add(item);
            fragment.contactAdapter.notifyChanged();
        });
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "add_contact_person");
    }
}
