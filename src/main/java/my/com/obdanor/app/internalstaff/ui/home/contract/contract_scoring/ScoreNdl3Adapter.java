/*
 * Groupie item that fills one monthly statement row from a ScoreNDL3 record. The month text is
 * shown as given, and the beginning balance, balance, credit and debit are each passed through
 * Util.getPriceFormat.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.MonthStatementBinding;
import my.com.obdanor.app.internalstaff.model.ScoreNDL3;
import my.com.obdanor.app.internalstaff.util.Util;

public class ScoreNdl3Adapter extends BindableItem<MonthStatementBinding> {
    private Context context;
    private ScoreNDL3 score;
    private boolean isLast;

    public ScoreNdl3Adapter(Context context, ScoreNDL3 scoreNDL3, boolean isLast) {
        this.score = scoreNDL3;
        this.context = context;
        this.isLast = isLast;
    }

    @Override
    public void bind(MonthStatementBinding binding, int position) {
        binding.textMonthStatement.setText(this.score.getMTH());
        binding.textBeginningBalance.setText(Util.getPriceFormat(this.score.getBEG_BAL()));
        binding.textBalance.setText(Util.getPriceFormat(this.score.getBALANCE()));
        binding.textCredit.setText(Util.getPriceFormat(this.score.getCREDIT()));
        binding.textDebit.setText(Util.getPriceFormat(this.score.getDEBIT()));
        // INVISIBLE hides the separator on every row while keeping its space in the layout.
        binding.viewSeparator.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayout() {
        // This layout must generate MonthStatementBinding, the type that bind receives.
        return R.layout.list_item_ndi3;
    }
}
