/*
 * Builds one contact-person block from a CaseDetailContactPersonData. The constructor stores its
 * arguments and then bindViews inflates the layout, fills the name, up to two phone numbers and a
 * numbered title, and wires the taps. A tap on the body hands the contact to the callback, while a
 * tap on a phone number dials that number through Util.callNumber.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.CaseDetailContactPersonData;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContactPersonView extends LinearLayout {
    private Context context;
    private TextView titleText, nameText, phone1Text, phone2Text;
    private View divider;
    private boolean hideDivider;
    private ArrayList<PublicReferenceObject> references;
    /**
     * Shown in the title as given, so the caller decides whether numbering starts at 0 or 1.
     */
    private int index;
    private CaseDetailContactPersonData contactPerson;
    private LinearLayout layoutBody;
    private CustomActionCallback callback;

    public ContactPersonView(Context context, CaseDetailContactPersonData contactPerson, int index, boolean hideDivider, CustomActionCallback callback) {
        super(context);
        this.context = context;
        this.contactPerson = contactPerson;
        this.references = references;
        this.hideDivider = hideDivider;
        this.index = index;
        this.callback = callback;
        // Must stay after the assignments above, because bindViews reads contactPerson, index,
        // hideDivider and callback.
        bindViews();
    }

    private void bindViews() {
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the children just inflated into it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_steps_detail_contact_person, this, true);
        titleText = view.findViewById(R.id.text_contact_title);
        nameText = view.findViewById(R.id.text_contact_name);
        phone1Text = view.findViewById(R.id.text_contact_phone1);
        phone2Text = view.findViewById(R.id.text_contact_phone2);
        layoutBody = view.findViewById(R.id.body);

        divider = view.findViewById(R.id.view_divider);
        // INVISIBLE rather than GONE keeps the divider's space, so the block has the same height
        // whether or not the divider shows.
        divider.setVisibility(hideDivider ? INVISIBLE : VISIBLE);
        if (!TextUtils.isEmpty(contactPerson.getRLT_NAME()))
            nameText.setText(contactPerson.getRLT_NAME());
        // A phone field is made visible only when its number is non-empty; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(contactPerson.getRLT_CELLPHONE1())) {
            phone1Text.setText(contactPerson.getRLT_CELLPHONE1());
            phone1Text.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(contactPerson.getRLT_CELLPHONE2())) {
            phone2Text.setText(contactPerson.getRLT_CELLPHONE2());
            phone2Text.setVisibility(VISIBLE);
        }
        // Fills contact_person_xxx_xxx with the index and then the relationship name; for index 2
        // the first placeholder becomes "2". With no relationship name the layout's own title text
        // stays.
        if (!TextUtils.isEmpty(contactPerson.getRLT_WITH_APLCNT_RLTN_NME()))
            titleText.setText(String.format(context.getString(R.string.contact_person_xxx_xxx), String.valueOf(index), contactPerson.getRLT_WITH_APLCNT_RLTN_NME()));


        layoutBody.setOnClickListener(v -> {
            callback.onActionResult(contactPerson);
        });
        // Each number is read from contactPerson when the tap happens, not when the view is built.
        phone1Text.setOnClickListener(v -> Util.callNumber(context, contactPerson.getRLT_CELLPHONE1()));
        phone2Text.setOnClickListener(v -> Util.callNumber(context, contactPerson.getRLT_CELLPHONE2()));
    }
}
