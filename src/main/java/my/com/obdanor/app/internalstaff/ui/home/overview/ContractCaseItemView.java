/*
 * Shows one contract case as a clickable row. The constructor inflates the row layout into this
 * view and wires the body click to the callback with the same case object. bindData then copies
 * the case's fields into the bound text views. The status text color and background both come from
 * ContractCaseStatusTypeEnum, looked up by the case's status id.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LoanItemBaseBinding;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseItemView extends LinearLayout {

    private Context context;
    private LoanItemBaseBinding binding;
    private ContractCase contractCase;

    public ContractCaseItemView(Context context, ContractCase obj, CustomActionCallback callback) {
        super(context);

        this.context = context;
        this.contractCase = obj;

        // Inflates with attachToRoot true, so the layout becomes this LinearLayout's child;
        // binding must exist before bindData runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_contract_case, this, true);
        // The click hands back the case object given to the constructor, not values read back from
        // the views.
        binding.body.setOnClickListener(v -> callback.onActionResult(obj));

        bindData();
    }

    private void bindData() {
        // With a null case nothing is filled in, and the layout keeps its default text.
        if (contractCase != null) {
            binding.textCarNo.setText(String.valueOf(contractCase.getOBJ_LIC_NO()));
            binding.textCarModel.setText(String.valueOf(contractCase.getBRAND_MDL()));
            binding.textLoanSum.setText(String.format(context.getString(R.string.loan_sum_xxx_xxx), Util.getPriceFormat(contractCase.getLOAN_AMT()), Util.getFlatRateToPercentage2dp(contractCase.getFLAT_RATE())));
            // Double.valueOf(...).intValue() drops the fraction before price formatting, so an
            // approved amount of 25000.90 is shown as 25000.
            binding.textApprovedSum.setText(String.format(context.getString(R.string.approved_sum_xxx), Util.getPriceFormat(Double.valueOf(contractCase.getAPR_APRV_AMT()).intValue())));
            binding.textId.setText(contractCase.getAPR_CASE_NO());
            // This is a nested format: the total payment is first wrapped by label_rm_xxx, and
            // that text is placed with the term count into the tenure label.
            binding.textCarTenureAmount.setText(String.format(context.getString(R.string.label_tenure_amount_xxx_xxx), contractCase.getTERMS(), String.format(context.getString(R.string.label_rm_xxx), Util.getPriceFormat(Double.valueOf(contractCase.getTOTAL_PAYMENT()).intValue()))));
            binding.textStatus.setText(String.valueOf(contractCase.getCASE_STAT()));
            // The status id goes through String.valueOf before the enum lookup, and the same
            // lookup is repeated on the next line for the background.
            binding.textStatus.setTextColor(ContextCompat.getColor(binding.textStatus.getContext(), ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).getTextBgValue()));
            binding.textStatus.setBackgroundResource(ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).getBgValue());
            // The status badge is hidden when CASE_STAT is null or empty, after its color and
            // background have already been set.
            binding.textStatus.setVisibility(!TextUtils.isEmpty(contractCase.getCASE_STAT()) ? VISIBLE : GONE);
            binding.textDealerName.setText(String.valueOf(contractCase.getCAR_DLR_NAME()));
            binding.textSalesName.setText(String.format(context.getString(R.string.label_sales_name_id), String.valueOf(contractCase.getSALES_PERSON()), String.valueOf(contractCase.getSALES_PERSON_NRIC())));
        }
    }
}
