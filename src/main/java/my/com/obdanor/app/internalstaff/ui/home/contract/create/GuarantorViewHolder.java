/*
 * Shows one guarantor's ID, name and a formatted title line, and offers edit and delete buttons.
 * The buttons share one click listener that compares the clicked view to decide which callback
 * runs. Each callback receives the guarantor from the latest bind, so bind must run before any
 * click is handled.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class GuarantorViewHolder extends ViewHolder implements View.OnClickListener {
    private DealerGuarantorPerson guarantor;
    private CustomActionCallback editCallback;
    private CustomActionCallback deleteCallback;

    private ImageButton editButton;
    private ImageButton deleteButton;

    private TextView nameView;
    private TextView titleView;
    private TextView idView;

    private Context context;

    public GuarantorViewHolder(View view, CustomActionCallback editCallback, CustomActionCallback deleteCallback) {
        super(view);
        this.editCallback = editCallback;
        this.deleteCallback = deleteCallback;
        context = view.getContext();
        editButton = view.findViewById(R.id.button_edit);
        deleteButton = view.findViewById(R.id.button_delete);
        nameView = view.findViewById(R.id.text_guarantor_name);
        titleView = view.findViewById(R.id.text_guarantor_title);
        idView = view.findViewById(R.id.text_guarantor_id);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * The guarantor is saved so that later clicks report the person this recycled row shows now.
     */
    public void bind(DealerGuarantorPerson guarantor, int position) {
        this.guarantor = guarantor;
        idView.setText(guarantor.getRLT_ID_NO());
        nameView.setText(guarantor.getRLT_NAME());
        // The format string is filled with COUNT and the relationship's NME, each passed through
        // String.valueOf. getRelationshipModel must not return null, or this line throws.
        titleView.setText(String.format(context.getString(R.string.guarantor_xxx_xxx), String.valueOf(guarantor.getCOUNT()), String.valueOf(this.guarantor.getRelationshipModel().getNME())));
    }

    @Override
    public void onClick(View v) {
        // Compares view identity because one listener serves both buttons.
        if (v == editButton) {
            editCallback.onActionResult(guarantor);
        } else if (v == deleteButton) {
            deleteCallback.onActionResult(guarantor);
        }
    }
}
