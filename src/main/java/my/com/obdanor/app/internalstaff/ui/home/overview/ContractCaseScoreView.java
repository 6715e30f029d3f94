/*
 * Builds a clickable card for a single contract case. The constructor inflates the data-binding
 * layout into this LinearLayout and routes a tap on the card body to the caller's callback,
 * passing the case back. It then fills every label once through bindData. bindData is private and
 * runs only from the constructor, so showing a different case takes a new view.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LoanCardItemBinding;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseScoreView extends LinearLayout {
    private LoanCardItemBinding binding;
    private ContractCase contractCase;
    private Context context;

    public ContractCaseScoreView(Context context, ContractCase contractCase, CustomActionCallback callback) {
        super(context);

        this.context = context;
        this.contractCase = contractCase;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_contract_case_score, this, true);
        // The lambda captures the constructor's contractCase argument. The callback is only used
        // when the body is tapped.
        this.binding.body.setOnClickListener(view -> callback.onActionResult(contractCase));

        bindData();
    }

    private void bindData() {
        // With a null case, every label keeps the text from the layout.
        if (this.contractCase != null) {
            binding.textCarModel.setText(String.valueOf(contractCase.getBRAND_MDL()));
            // intValue drops the fraction before price formatting. For example, an approved amount
            // of 1500.75 is formatted as 1500.
            binding.textApprovedSum.setText(String.format(context.getString(R.string.approved_sum_xxx), Util.getPriceFormat(Double.valueOf(this.contractCase.getAPR_APRV_AMT()).intValue())));
            binding.textId.setText(this.contractCase.getAPR_CASE_NO());
            binding.textStatus.setText(String.valueOf(contractCase.getCASE_STAT()));
            // The status id is turned into a string and mapped to a text colour. The next line
            // repeats the same lookup to get the background resource.
            binding.textStatus.setTextColor(ContextCompat.getColor(binding.textStatus.getContext(), ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).getTextBgValue()));
            binding.textStatus.setBackgroundResource(ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).getBgValue());
            // A null or empty score is shown as an empty string.
            binding.textScore.setText(!TextUtils.isEmpty(contractCase.getSCORING()) ? contractCase.getSCORING() : "");
            binding.textBorrowerName.setText(contractCase.getCUST_NME());
            binding.textApprover.setText(String.format(context.getString(R.string.label_status_by_xxx), String.valueOf(contractCase.getCASE_STAT()), contractCase.getSTAFF_ID()));
            // CAP here and LTV below show "-" when they are null or empty.
            binding.textCapValue.setText(String.format(context.getString(R.string.label_cap_xxx), !TextUtils.isEmpty(contractCase.getCAP()) ? contractCase.getCAP() : "-"));
            binding.textLtvValue.setText(String.format(context.getString(R.string.label_ltv_xxx), !TextUtils.isEmpty(contractCase.getLTV()) ? contractCase.getLTV() : "-"));

            // When CASE_STAT is null, String.valueOf has already written "null" into the status
            // label above, but TextUtils.isEmpty(null) is true, so the label is hidden.
            binding.textStatus.setVisibility(TextUtils.isEmpty(contractCase.getCASE_STAT()) ? GONE : VISIBLE);
        }
    }
}
