/*
 * After each change to a watched field, parses the vehicle market value and finance amount inputs
 * as doubles and passes them to the owner's updateMarginWarnings. The margin text is reset to 0%
 * when either the changed text or the market value input is empty.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AmountFieldWatcher implements TextWatcher {
    final CaseEditFragment owner;

    AmountFieldWatcher(CaseEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the changed text and the market value are tested for emptiness. The finance amount
        // input is parsed regardless, and an empty one makes parseDouble throw, which the catch
        // turns into 0%.
        if (!TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(this.owner.formBinding.vehicleMarketValueInput.getText().toString())) {
            try {
                this.owner.updateMarginWarnings(Double.parseDouble(this.owner.formBinding.vehicleMarketValueInput.getText().toString()), Double.parseDouble(this.owner.formBinding.financeAmountInput.getText().toString()));
            } catch (NumberFormatException e) {
                // A partly typed number such as "." or "-" shows a 0% margin until it can be parsed.
                this.owner.formBinding.marginPercentText.setText("0%");
            }
        } else {
            this.owner.formBinding.marginPercentText.setText("0%");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
