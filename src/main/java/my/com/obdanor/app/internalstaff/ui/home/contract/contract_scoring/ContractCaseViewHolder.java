/*
 * Binds a contract case into one list row. Its context comes from the row view, and the binding is
 * passed in alongside it. bind fills the same card fields as the score fragment and forwards taps
 * on the card body to itemCallback. When the holder was built as selectable, it also shows a
 * checkbox. The checkbox's checked state is kept on the ContractCase through toggleCheck and
 * isCheck, so the state follows the case, not the recycled row.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LoanCardItemBinding;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseViewHolder extends RecyclerView.ViewHolder
{
    private LoanCardItemBinding binding;
    private Context context;
    /**
     * Fixed at construction, so each holder is either always selectable or never selectable.
     */
    private boolean selectable;
    private CustomActionCallback itemCallback;
    /**
     * Receives only the new checked state as a boolean, never the case itself.
     */
    private CustomActionCallback checkCallback;

    public ContractCaseViewHolder(View itemView, LoanCardItemBinding binding, boolean selectable,
                                  CustomActionCallback itemCallback, CustomActionCallback checkCallback)
    {
        super(itemView);
        this.binding = binding;
        context = itemView.getContext();
        this.selectable = selectable;
        this.itemCallback = itemCallback;
        this.checkCallback = checkCallback;
    }

    /**
     * A null case leaves every view untouched, so a recycled row keeps showing whatever it was
     * last bound to.
     */
    public void bind(ContractCase caseMaj)
    {
        if (caseMaj != null)
        {
            // Converted once and used for both the text colour and the background of the status
            // label.
            ContractCaseStatusTypeEnum statusEnum = ContractCaseStatusTypeEnum.convert(String.valueOf(caseMaj.getCASE_STAT_ID()));

            binding.textCarModel.setText(String.valueOf(caseMaj.getBRAND_MDL()));
            // The fraction is dropped, not rounded: 999.99 is formatted as 999.
            binding.textApprovedSum.setText(String.format(context.getString(R.string.approved_sum_xxx),
                    Util.getPriceFormat(Double.valueOf(caseMaj.getAPR_APRV_AMT()).intValue())));
            binding.textId.setText(caseMaj.getAPR_CASE_NO());
            binding.textStatus.setText(String.valueOf(caseMaj.getCASE_STAT()));
            binding.textStatus.setTextColor(ContextCompat.getColor(binding.textStatus.getContext(), statusEnum.getTextBgValue()));
            binding.textStatus.setBackgroundResource(statusEnum.getBgValue());
            binding.textScore.setText(!TextUtils.isEmpty(caseMaj.getSCORING()) ? caseMaj.getSCORING() : "");
            binding.textBorrowerName.setText(caseMaj.getCUST_NME());
            binding.textApprover.setText(String.format(context.getString(R.string.label_status_by_xxx), String.valueOf(caseMaj.getCASE_STAT()), caseMaj.getSTAFF_ID()));
            binding.textCapValue.setText(String.format(context.getString(R.string.label_cap_xxx),
                    !TextUtils.isEmpty(caseMaj.getCAP()) ? caseMaj.getCAP() : "-"));
            binding.textLtvValue.setText(String.format(context.getString(R.string.label_ltv_xxx),
                    !TextUtils.isEmpty(caseMaj.getLTV()) ? caseMaj.getLTV() : "-"));
            // The status label is hidden when the status text is empty.
            binding.textStatus.setVisibility(!TextUtils.isEmpty(caseMaj.getCASE_STAT()) ? View.VISIBLE : View.GONE);

            // The listener is replaced on every bind, so a tap always reports the case bound most
            // recently; with no itemCallback the tap does nothing.
            binding.body.setOnClickListener(v -> {
                if (itemCallback != null)
                {
                    itemCallback.onActionResult(caseMaj);
                }
            });
            if (selectable)
            {
                binding.checkbox.setVisibility(View.VISIBLE);
                binding.checkbox.setOnClickListener(v ->
                {
                    // The state is flipped on the model first, then the icon is redrawn from it,
                    // and only then is checkCallback told the new value.
                    caseMaj.toggleCheck();
                    if (caseMaj.isCheck())
                    {
                        binding.checkbox.setBackgroundResource(R.drawable.ic_check);
                    }
                    else
                    {
                        binding.checkbox.setBackgroundResource(R.drawable.ic_uncheck);
                    }
                    if (checkCallback != null)
                    {
                        checkCallback.onActionResult(caseMaj.isCheck());
                    }
                });
                // The icon is set from the model on each bind because a recycled row may still
                // show the icon of an earlier case.
                if (caseMaj.isCheck())
                {
                    binding.checkbox.setBackgroundResource(R.drawable.ic_check);
                }
                else
                {
                    binding.checkbox.setBackgroundResource(R.drawable.ic_uncheck);
                }

            }
            else
            {
                binding.checkbox.setVisibility(View.GONE);
                // Clearing the listener keeps a hidden checkbox from toggling a case bound
                // earlier.
                binding.checkbox.setOnClickListener(null);
            }
        }
    }

}
