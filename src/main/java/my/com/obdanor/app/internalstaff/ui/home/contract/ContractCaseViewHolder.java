/*
 * Fills one contract-case row of a RecyclerView from a ContractCase: car, loan and approved sums,
 * tenure, status badge, dealer and salesperson. The callbacks come in through the constructor.
 * Tapping the row sends the case to clickCallback, and in selectable mode the check box flips the
 * case's own check flag and reports the new Boolean to checkCallback.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LoanItemBaseBinding;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseViewHolder extends RecyclerView.ViewHolder {

    private LoanItemBaseBinding binding;

    private boolean selectable = false;

    private CustomActionCallback clickCallback, checkCallback;

    private Context context;

    public ContractCaseViewHolder(View v, LoanItemBaseBinding binding, boolean selectable, CustomActionCallback clickCallback, CustomActionCallback checkCallback) {
        super(v);
        this.binding = binding;
        this.context = v.getContext();
        this.selectable = selectable;
        this.clickCallback = clickCallback;
        this.checkCallback = checkCallback;
    }

    /**
     * A null case leaves the row's views exactly as the previous binding left them.
     */
    public void bind(final ContractCase cc) {
        if (cc != null) {
            // The numeric status id is turned into an enum that supplies the badge's text colour
            // and background.
            final ContractCaseStatusTypeEnum ccste = ContractCaseStatusTypeEnum.convert(String.valueOf(cc.getCASE_STAT_ID()));

            binding.textCarNo.setText(String.valueOf(cc.getOBJ_LIC_NO()));
            binding.textCarModel.setText(String.valueOf(cc.getBRAND_MDL()));
            // The amount is truncated to an int before formatting, so for example 12345.99 is
            // shown as 12345.
            binding.textLoanSum.setText(String.format(context.getString(R.string.loan_sum_xxx_xxx),
                    Util.getPriceFormat(Double.valueOf(cc.getLOAN_AMT()).intValue()),
                    Util.getFlatRateToPercentage2dp(cc.getFLAT_RATE())));
            binding.textApprovedSum.setText(String.format(context.getString(R.string.approved_sum_xxx),
                    Util.getPriceFormat(Double.valueOf(cc.getAPR_APRV_AMT()).intValue())));
            binding.textId.setText(cc.getAPR_CASE_NO());
            binding.textCarTenureAmount.setText(String.format(context.getString(R.string.label_tenure_amount_xxx_xxx),
                    cc.getTERMS(),
                    String.format(context.getString(R.string.label_rm_xxx),
                            Util.getPriceFormat(Double.valueOf(cc.getTOTAL_PAYMENT()).intValue()))));
            binding.textStatus.setText(String.valueOf(cc.getCASE_STAT()));
            binding.textStatus.setTextColor(ContextCompat.getColor(binding.textStatus.getContext(), ccste.getTextBgValue()));
            binding.textStatus.setBackgroundResource(ccste.getBgValue());
            // The badge is removed from the layout (GONE) when the status text is null or empty,
            // even though its colours were still set.
            binding.textStatus.setVisibility(!TextUtils.isEmpty(cc.getCASE_STAT()) ? View.VISIBLE : View.GONE);
            binding.textDealerName.setText(String.valueOf(cc.getCAR_DLR_NAME()));
            binding.textSalesName.setText(String.format(context.getString(R.string.label_sales_name_id),
                    String.valueOf(cc.getSALES_PERSON()), String.valueOf(cc.getSALES_PERSON_NRIC())));

            // Listeners are attached again on every bind so that they capture the current case.
            // Without this, a recycled holder would report the case it showed before.
            binding.body.setOnClickListener(view -> {
                if (clickCallback != null) {
                    clickCallback.onActionResult(cc);
                }
            });

            if (selectable) {
                binding.checkBox.setVisibility(View.VISIBLE);
                // The check state is stored on the model and not in the view, so a recycled row
                // shows the right icon when it is bound again.
                binding.checkBox.setBackgroundResource(cc.isCheck() ? R.drawable.ic_check : R.drawable.ic_uncheck);

                binding.checkBox.setOnClickListener(view -> {
                    cc.toggleCheck();
                    if (cc.isCheck()) {
                        binding.checkBox.setBackgroundResource(R.drawable.ic_check);
                    } else
                        binding.checkBox.setBackgroundResource(R.drawable.ic_uncheck);
                    // The callback gets a Boolean and not the case, so a listener can only keep a
                    // running count and cannot tell which case changed.
                    if (checkCallback != null) checkCallback.onActionResult(cc.isCheck());
                });
            } else binding.checkBox.setVisibility(View.GONE);
        }
    }
}
