/*
 * Groupie item that shows one dealer contact person in the view_contact_person layout. It keeps
 * the contact and the edit and delete callbacks, and hands both callbacks to each view holder it
 * creates. On bind it passes the stored contact and the position to that holder.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class ContactPersonAdapter extends Item<ContactPersonViewHolder> {

    private DealerContactPerson contactPerson;

    private CustomActionCallback editCallback;
    private CustomActionCallback deleteCallback;

    public ContactPersonAdapter(DealerContactPerson item, CustomActionCallback editCallback, CustomActionCallback deleteCallback) {
        contactPerson = item;
        this.editCallback = editCallback;
        this.deleteCallback = deleteCallback;
    }

    public DealerContactPerson getContactPerson() {
        return contactPerson;
    }

    @Override
    public int getLayout() {
        return R.layout.view_contact_person;
    }

    @Override
    public ContactPersonViewHolder createViewHolder(View itemView) {
        return new ContactPersonViewHolder(itemView, editCallback, deleteCallback);
    }

    @Override
    public void bind(ContactPersonViewHolder viewHolder, int pos) {
        viewHolder.bind(contactPerson, pos);
    }

    /**
     * Replaces the held contact. The row shows the new value only when Groupie binds this item
     * again, because bind reads this field.
     */
    public void setContactPerson(DealerContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }
}
