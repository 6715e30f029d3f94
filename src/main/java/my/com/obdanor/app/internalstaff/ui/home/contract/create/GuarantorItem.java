/*
 * Groupie row for one guarantor. It keeps the DealerGuarantorPerson and the edit and delete
 * callbacks, builds a GuarantorViewHolder with those callbacks, and binds the guarantor together
 * with its position. The owner reads the guarantor back through getGuarantor.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class GuarantorItem extends Item<GuarantorViewHolder> {
    private DealerGuarantorPerson guarantor;
    private CustomActionCallback editCallback;
    private CustomActionCallback deleteCallback;

    public GuarantorItem(DealerGuarantorPerson guarantor, CustomActionCallback editCallback, CustomActionCallback deleteCallback) {
        this.guarantor = guarantor;
        this.editCallback = editCallback;
        this.deleteCallback = deleteCallback;
    }

    public DealerGuarantorPerson getGuarantor() {
        return guarantor;
    }

    @Override
    public GuarantorViewHolder createViewHolder(View view) {
        return new GuarantorViewHolder(view, editCallback, deleteCallback);
    }

    @Override
    public void bind(GuarantorViewHolder viewholder, int position) {
        viewholder.bind(guarantor, position);
    }

    /**
     * Replaces the shown guarantor and calls notifyChanged so the row rebinds with the new data,
     * for example after an edit.
     */
    public void setGuarantor(DealerGuarantorPerson guarantor) {
        this.guarantor = guarantor;
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.view_guarantor;
    }
}
