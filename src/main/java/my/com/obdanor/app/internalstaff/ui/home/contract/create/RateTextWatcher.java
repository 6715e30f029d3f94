/*
 * Recomputes the margin when the watched field changes. It requires the edited text and the VSO
 * price to be non-empty, then passes the parsed VSO price and finance amount to the owner's
 * updateMargin. Otherwise it resets the margin label to "0%".
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class RateTextWatcher implements TextWatcher{
    final CreateCaseStep3Fragment owner;

    RateTextWatcher(CreateCaseStep3Fragment owner) {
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
        // Double.parseDouble throws NumberFormatException on text that is not a number.
        if(!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(owner.binding.inputVsoPrice.getText().toString())) {
            owner.updateMargin(Double.parseDouble(owner.binding.inputVsoPrice.getText().toString()), Double.parseDouble(owner.binding.inputFinanceAmount.getText().toString()));
        } else {
            owner.binding.textMargin.setText("0%");
        }
    }
}
