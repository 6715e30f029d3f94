/*
 * Opens the contact dialog prefilled with the chosen contact. When the dialog returns a result, it
 * replaces the item at the contact's COUNT minus one and refreshes the adapter.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class ContactEditCallback implements CustomActionCallback {
    final CreateCaseStep4Fragment fragment;

    ContactEditCallback(CreateCaseStep4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object valueObject) {
        ContactPersonDialogFragment dialog = ContactPersonDialogFragment.newInstance((DealerContactPerson) valueObject);
        dialog.setCallback(result -> {
            DealerContactPerson vo = (DealerContactPerson) result;
            // A COUNT above zero is the 1-based position, so COUNT 2 updates contactItems index 1.
            // Otherwise the first item is replaced.
            if (vo.getCOUNT() > 0)
                fragment.contactItems.get(vo.getCOUNT() - 1).setContactPerson(vo);
            else
                fragment.contactItems.get(0).setContactPerson(vo);

            // The item is changed in place, so a refresh is enough and nothing is added to the
            // adapter.
            fragment.contactAdapter.notifyChanged();
        });
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "edit_contact_person");
    }
}
