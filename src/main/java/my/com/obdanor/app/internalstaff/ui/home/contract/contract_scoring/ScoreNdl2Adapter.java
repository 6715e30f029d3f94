/*
 * Groupie item that fills one commitment row from a ScoreNDL2 record. Hirer and guarantor months
 * are shown as plain numbers and their net incomes go through Util.getPriceFormat. The
 * included-guarantor text falls back to a placeholder, and the row uses the list_item_ndi2 layout.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.CommitmentBinding;
import my.com.obdanor.app.internalstaff.model.ScoreNDL2;
import my.com.obdanor.app.internalstaff.util.Util;

public class ScoreNdl2Adapter extends BindableItem<CommitmentBinding> {
    private Context context;
    private ScoreNDL2 score;
    private boolean isLast;

    public ScoreNdl2Adapter(Context context, ScoreNDL2 scoreNDL2, boolean isLast) {
        this.score = scoreNDL2;
        this.context = context;
        this.isLast = isLast;
    }

    @Override
    public void bind(CommitmentBinding binding, int position) {
        binding.monthHirerText.setText(String.valueOf(this.score.getHIRER_MTH()));
        binding.netIncomeHirerText.setText(Util.getPriceFormat(this.score.getHIRER_NETINCOME()));
        binding.monthGuarantorText.setText(String.valueOf(this.score.getGUARANTOR_MTH()));
        binding.netIncomeGuarantorText.setText(Util.getPriceFormat(this.score.getGUARANTOR_NETINCOME()));
        // TextUtils.isEmpty is true for both null and "", so either case shows the label_na string
        // instead.
        binding.includeGuarantorText.setText(!TextUtils.isEmpty(this.score.getINCLU_GUAR()) ? String.valueOf
                (this.score.getINCLU_GUAR()) : this.context.getString(R.string.label_na));
        // INVISIBLE hides the separator on every row but keeps its space in the layout.
        binding.separatorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayout() {
        // This layout must generate CommitmentBinding, the type that bind receives.
        return R.layout.list_item_ndi2;
    }
}
