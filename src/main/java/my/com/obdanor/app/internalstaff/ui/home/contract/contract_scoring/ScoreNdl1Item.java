/*
 * Binds one ScoreNDL1 record to a summary row. Eight money fields go through Util.getPriceFormat,
 * remark and RR fall back to the label_na string when null or empty, and EPF is printed as it is.
 * The Context is kept only for that fallback string, and isLast is read only by the separator
 * line.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.RevenueSummaryBinding;
import my.com.obdanor.app.internalstaff.model.ScoreNDL1;
import my.com.obdanor.app.internalstaff.util.Util;

public class ScoreNdl1Item extends BindableItem<RevenueSummaryBinding> {

    @Override
    public int getLayout() {
        return R.layout.list_item_ndi1;
    }

    private ScoreNDL1 ndl;
    private Context context;
    private boolean isLast;

    public ScoreNdl1Item(Context context, ScoreNDL1 ndl, boolean isLast) {
        this.ndl = ndl;
        this.context = context;
        this.isLast = isLast;
    }

    @Override
    public void bind(RevenueSummaryBinding binding, int position) {
        binding.revenueText.setText(Util.getPriceFormat(ndl.getREVENUE()));
        binding.hierRevText.setText(Util.getPriceFormat(ndl.getHIER_REV()));
        binding.commitmentText.setText(Util.getPriceFormat(ndl.getCOMMITMENT()));
        binding.hierBalanceText.setText(Util.getPriceFormat(ndl.getHIER_BAL()));
        binding.installmentText.setText(Util.getPriceFormat(ndl.getINSTALLMENT()));
        binding.combinedText.setText(Util.getPriceFormat(ndl.getCOMBINED()));
        binding.cashflowText.setText(Util.getPriceFormat(ndl.getCASH_FLOW()));
        binding.sumEndBalanceText.setText(Util.getPriceFormat(ndl.getSUM()));
        // isEmpty treats an empty remark the same as null, so both show label_na rather than a
        // blank.
        binding.remarkText.setText(!TextUtils.isEmpty(ndl.getREMARK()) ? ndl.getREMARK() : context.getString(R.string.label_na));
        // EPF is not run through the price format, unlike the money fields above.
        binding.epfText.setText(String.valueOf(ndl.getEPF()));
        // RR gets the same fallback as the remark; a non-empty value is shown as its string form.
        binding.rrText.setText(!TextUtils.isEmpty(ndl.getRR()) ? String.valueOf(ndl.getRR()) : context.getString(R.string.label_na));
        binding.separatorView.setVisibility(isLast ? View.INVISIBLE : View.INVISIBLE);
    }
}
