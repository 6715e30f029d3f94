package my.com.obdanor.app.internalstaff.ui.home.contract.confirmation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies every edit straight into the bound case's reject remark. The holder's case field is
 * checked for null first.
 */
class RejectRemarkWatcher implements TextWatcher {
    final ContractCaseConfirmAdapter.ContractCaseViewHolder holder;
    RejectRemarkWatcher(ContractCaseConfirmAdapter.ContractCaseViewHolder contractCaseViewHolder) {
        this.holder = contractCaseViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the holder's current case at each event, so a rebound holder writes to its new
        // case.
        if (this.holder.contractCase != null) {
            this.holder.contractCase.setRejectRemark(charSequence.toString());
        }
    }
}
