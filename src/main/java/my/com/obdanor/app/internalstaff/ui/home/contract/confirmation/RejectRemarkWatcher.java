/*
 * Copies each edit of the remarks field into the reject remark of the case its view holder
 * currently shows. It reads holder.contractCase on every change, so after rebinding, edits go to
 * the new case.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.confirmation;

import android.text.Editable;
import android.text.TextWatcher;

class RejectRemarkWatcher implements TextWatcher {
    final ContractCaseConfirmAdapter.ContractCaseViewHolder holder;
    RejectRemarkWatcher(ContractCaseConfirmAdapter.ContractCaseViewHolder contractCaseViewHolder) {
        this.holder = contractCaseViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Before the first bind the holder has no case, so the edit is dropped.
        if (this.holder.contractCase != null) {
            this.holder.contractCase.setRejectRemark(s.toString());
        }
    }
}
