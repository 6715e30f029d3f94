/*
 * Recycler row for one contract case draft. bind fills in the car model, plate, loan sum with flat
 * rate, and tenure with total payment, and shows "-" when the model or plate is empty. A tap hands
 * the draft to ContractCaseDraftActivity.openDraft, and updateDraft swaps in new data and has the
 * row bound again.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.draft;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.CarLoanDetailBaseBinding;
import my.com.obdanor.app.internalstaff.model.ContractCaseDraft;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseDraftItem extends BindableItem<CarLoanDetailBaseBinding> {

    private ContractCaseDraft draft;
    /**
     * Must be a ContractCaseDraftActivity, because the click listener casts it to one.
     */
    private AppCompatActivity activity;


    public ContractCaseDraftItem(ContractCaseDraft draft, AppCompatActivity activity) {
        this.draft = draft;
        this.activity = activity;
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_contract_case_draft;
    }

    @Override
    public void bind(CarLoanDetailBaseBinding viewBinding, int position) {
        viewBinding.carModel.setText(!TextUtils.isEmpty(draft.getBRAND_MDL()) ? draft.getBRAND_MDL() : "-");
        viewBinding.carNo.setText(!TextUtils.isEmpty(draft.getOBJ_LIC_NO()) ? draft.getOBJ_LIC_NO() : "-");
        // The loan amount is taken as a double and truncated before formatting, so 35000.90 is
        // shown as 35000.
        viewBinding.loanSum.setText(String.format(
                activity.getString(R.string.loan_sum_xxx_xxx),
                Util.getPriceFormat(Double.valueOf(draft.getLOAN_AMT()).intValue()),
                Util.getFlatRateToPercentage2dp(draft.getFLAT_RATE())
        ));
        // The total payment is first put into the RM label, and that text then fills the tenure
        // label beside TERMS.
        viewBinding.carTenureAmount.setText(
                String.format(activity.getString(R.string.label_tenure_amount_xxx_xxx),
                        draft.getTERMS(),
                        String.format(activity.getString(R.string.label_rm_xxx), Util.getPriceFormat(Double.valueOf(draft.getTOTAL_PAYMENT()).intValue())))
        );
        viewBinding.body.setOnClickListener(v -> ((ContractCaseDraftActivity) activity).openDraft(draft));
    }

    public ContractCaseDraft getDraft() {
        return draft;
    }

    public void updateDraft(ContractCaseDraft draft) {
        this.draft = draft;
        notifyChanged();
    }
}
