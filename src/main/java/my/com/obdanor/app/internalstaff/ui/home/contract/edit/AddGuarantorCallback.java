/*
 * Lets the user add a guarantor to the edit fragment, up to a limit of three. Below the limit it
 * opens an empty guarantor form. On its result, it numbers the returned person after the current
 * guarantors, wraps it with the fragment's edit and delete callbacks, and appends it to both the
 * guarantors list and the guarantor adapter. At the limit it only shows a toast.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.widget.Toast;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.GuarantorFormDialogFragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.GuarantorItem;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class AddGuarantorCallback implements CustomActionCallback {

    final CaseEditFragment owner;

    AddGuarantorCallback(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActionResult(Object object) {
        // The limit is checked when the dialog opens, not when it returns. With two guarantors the
        // dialog opens and the third is added; with three, only the toast appears.
        if (this.owner.guarantors.size() < 3) {
            GuarantorFormDialogFragment dialog = GuarantorFormDialogFragment.newInstance(null);
            dialog.setCallback(o -> {
                DealerGuarantorPerson dealerGuarantorPerson = (DealerGuarantorPerson) o;
                // Numbering uses the size taken before the add, so the third guarantor gets COUNT
                // 3.
                dealerGuarantorPerson.setCOUNT(this.owner.guarantors.size() + 1);
                GuarantorItem guarantorItem = new GuarantorItem(dealerGuarantorPerson, this.owner.guarantorEditCallback, this.owner.guarantorDeleteCallback);

                this.owner.guarantors.add(guarantorItem);
                this.owner.guarantorAdapter.add(guarantorItem);
                this.owner.guarantorAdapter.notifyChanged();
            });
            dialog.show(this.owner.activity.getSupportFragmentManager(), "add_guarantor");
        } else {
            Toast.makeText(this.owner.getContext(), R.string.max_add_3_guarantor, Toast.LENGTH_SHORT).show();
        }
    }
}
