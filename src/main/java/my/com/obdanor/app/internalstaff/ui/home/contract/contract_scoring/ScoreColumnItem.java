/*
 * One label/value row of a score profile list, bound from a ScoreColumn. The list builder decides
 * hideName, so a row that repeats the previous column name shows only its value.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ColumnRowBinding;
import my.com.obdanor.app.internalstaff.model.ScoreColumn;

public class ScoreColumnItem extends BindableItem<ColumnRowBinding> {

    @Override
    public int getLayout() {
        return R.layout.list_item_score_column;
    }

    private ScoreColumn scoreColumn;
    private boolean hideName;
    private Context context;

    public ScoreColumnItem(Context context, ScoreColumn column, boolean hideName) {
        this.scoreColumn = column;
        this.hideName = hideName;
        this.context = context;
    }

    @Override
    public void bind(ColumnRowBinding binding, int position) {
        // GONE rather than INVISIBLE, so a repeated row takes no space for the name.
        binding.textColumnName.setVisibility(hideName ? View.GONE : View.VISIBLE);
        binding.textColumnName.setText(scoreColumn.getCOLUMN_NAME());
        // A null or empty value shows the label_na string instead, which is why the item holds a
        // Context.
        binding.textColumnValue.setText(!TextUtils.isEmpty(scoreColumn.getCOLUMN_VALUE()) ?
                scoreColumn.getCOLUMN_VALUE() : context.getString(R.string.label_na));
    }
}
