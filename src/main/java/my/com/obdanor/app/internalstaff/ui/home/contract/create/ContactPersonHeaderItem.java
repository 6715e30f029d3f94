/*
 * A Groupie header row for the contact person section. It gives its callback to the
 * AddContactPersonHolder it creates and calls release on that holder at every bind, so even a
 * recycled holder is released.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class ContactPersonHeaderItem extends Item<AddContactPersonHolder> {
    private CustomActionCallback callback;

    public ContactPersonHeaderItem(CustomActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public AddContactPersonHolder createViewHolder(View itemView) {
        return new AddContactPersonHolder(itemView, callback);
    }

    @Override
    public void bind(AddContactPersonHolder holder, int position) {
        holder.release();
    }

    @Override
    public int getLayout() {
        return R.layout.view_header_contact_person_information;
    }
}
