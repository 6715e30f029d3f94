/*
 * Adds a guarantor through the guarantor form dialog, up to three entries. At the cap it shows a
 * short toast instead of opening the dialog. The dialog receives the current guarantorItems list.
 * On a result, the new guarantor is numbered by its 1-based position and appended to both the item
 * list and the adapter.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.widget.Toast;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class GuarantorAddCallback implements CustomActionCallback {
    final CreateCaseStep4Fragment fragment;

    GuarantorAddCallback(CreateCaseStep4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object valueObject) {
        // With three items already present, size() is 3 and the toast branch runs.
        if (fragment.guarantorItems.size() < 3) {
            GuarantorFormDialogFragment dialog = GuarantorFormDialogFragment.newInstance(null);
            dialog.setGuarantorItems(fragment.guarantorItems);
            dialog.setCallback(result -> {
                DealerGuarantorPerson vo = (DealerGuarantorPerson) result;
                // With two guarantors listed, the new one gets COUNT 3, which the edit callback
                // reads as index 2.
                vo.setCOUNT(fragment.guarantorItems.size() + 1);
                GuarantorItem item = new GuarantorItem(vo, fragment.guarantorEditCallback, fragment.guarantorDeleteCallback);

                fragment.guarantorItems.add(item);
                fragment.guarantorAdapter.add(item);
                fragment.guarantorAdapter.notifyChanged();
            });
            dialog.show(fragment.getActivity().getSupportFragmentManager(), "add_guarantor");
        } else
            Toast.makeText(fragment.getContext(), R.string.max_add_3_guarantor, Toast.LENGTH_SHORT).show();
    }
}
