/*
 * Recomputes the margin whenever the commission field (the edited text) changes. If both the
 * edited text and the finance amount are non-empty, it parses the VSO price and the finance amount
 * and passes them to the owning fragment's updateMargin; otherwise the margin label is reset to
 * "0%".
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class CommissionTextWatcher implements TextWatcher {
    final CreateCaseStep3Fragment owner;

    CommissionTextWatcher(CreateCaseStep3Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Double.parseDouble throws NumberFormatException on text that is not a number, so both
        // fields are expected to hold numeric input.
        if(!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(owner.binding.inputFinanceAmount.getText().toString())) {
            owner.updateMargin(Double.parseDouble(owner.binding.inputVsoPrice.getText().toString()), Double.parseDouble(owner.binding.inputFinanceAmount.getText().toString()));
        } else {
            owner.binding.textMargin.setText("0%");
        }
    }
}
