/*
 * Binds one dealer contact person into a row and sends the row's edit and delete taps back to the
 * caller. The holder itself is the click listener for both buttons. bind stores the contact, so
 * onClick hands that same object to the matching callback.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class ContactPersonViewHolder extends ViewHolder implements View.OnClickListener {
    private ImageButton editButton, deleteButton;
    private TextView nameText, phone1Text, phone2Text, titleText;

    private CustomActionCallback editCallback;
    private CustomActionCallback deleteCallback;

    private Context context;

    /**
     * Holds the last contact passed to bind. It stays null until the first bind, so a tap before
     * that delivers null to a callback.
     */
    private DealerContactPerson contactPerson;

    public ContactPersonViewHolder(View itemView, CustomActionCallback editCallback,
                                   CustomActionCallback deleteCallback) {
        super(itemView);

        this.editCallback = editCallback;
        this.deleteCallback = deleteCallback;

        context = itemView.getContext();

        editButton = itemView.findViewById(R.id.button_edit);
        deleteButton = itemView.findViewById(R.id.button_delete);
        nameText = itemView.findViewById(R.id.text_contact_name);
        phone1Text = itemView.findViewById(R.id.text_contact_phone1);
        phone2Text = itemView.findViewById(R.id.text_contact_phone2);
        titleText = itemView.findViewById(R.id.text_contact_title);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    public void bind(DealerContactPerson contactPerson, int pos) {
        this.contactPerson = contactPerson;

        // The title is the contact_person_xxx_xxx format filled with the contact's COUNT and its
        // relationship name. getRelationshipModel() must be non-null, or this line throws.
        titleText.setText(String.format(context.getString(R.string.contact_person_xxx_xxx), String.valueOf(contactPerson.getCOUNT()),
                contactPerson.getRelationshipModel().getNME()));

        nameText.setText(contactPerson.getRLT_NAME());

        // An empty TEL1 clears the text; the view is not
        // hidden.
        if (!TextUtils.isEmpty(contactPerson.getRLT_CONTACT_TEL1()))
            phone1Text.setText(contactPerson.getRLT_CONTACT_TEL1());
        else
            phone1Text.setText("");

        // TEL2 text is written only when it is present, so an empty TEL2 leaves whatever a
        // previous bind set. The visibility line below then hides the view with INVISIBLE, which
        // keeps its space in the row.
        if (!TextUtils.isEmpty(contactPerson.getRLT_CONTACT_TEL2()))
            phone2Text.setText(contactPerson.getRLT_CONTACT_TEL2());

        phone2Text.setVisibility(TextUtils.isEmpty(contactPerson.getRLT_CONTACT_TEL2()) ?
                View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The two buttons are told apart by reference identity against the fields set in the
        // constructor.
        if (view == editButton) {
            editCallback.onActionResult(contactPerson);
        } else if (view == deleteButton) {
            deleteCallback.onActionResult(contactPerson);
        }
    }
}
