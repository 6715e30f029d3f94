/*
 * Groupie view holder for a row that holds a single add button. Tapping the button calls the
 * supplied callback with null, because the row stands for no particular contact, so the receiver
 * must not expect an item.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.Button;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class AddContactPersonHolder extends ViewHolder {

    private CustomActionCallback callback;

    private Button addButton;

    public AddContactPersonHolder(View itemView, CustomActionCallback callback) {
        super(itemView);

        this.callback = callback;

        addButton = itemView.findViewById(R.id.button_add_contact_person);

        addButton.setOnClickListener(view -> callback.onActionResult(null));
    }

    public void release() {

    }
}
