/*
 * Renders one case log entry: its wording, a formatted timestamp or "-" when there is none, and a
 * remark that is shown only when present. The caller chooses whether the connecting line is
 * hidden.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.StatusItemBinding2;
import my.com.obdanor.app.internalstaff.model.DealerCaseLog;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

public class DealerCaseLogView extends LinearLayout {
    public DealerCaseLogView(Context context, DealerCaseLog caseLog, boolean hideLine) {
        super(context);
        StatusItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_contract_case_log, this, true);
        binding.viewLine.setVisibility(hideLine ? GONE : VISIBLE);
        // String.valueOf turns a null wording into the text "null" instead of throwing.
        binding.textStatus.setText(String.valueOf(caseLog.getLOG_WORDING()));
        // Null or empty timestamps are not parsed; a dash is shown in their place.
        if (!TextUtils.isEmpty(caseLog.getLOG_DATETIME()))
            binding.textDate.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(context, caseLog.getLOG_DATETIME(), true));
        else
            binding.textDate.setText("-");
        // Both branches set the visibility explicitly, so the result does not depend on the
        // layout's default.
        if (!TextUtils.isEmpty(caseLog.getREMARK())) {
            binding.textRemark.setVisibility(VISIBLE);
            binding.textRemark.setText(caseLog.getREMARK());
        } else {
            binding.textRemark.setVisibility(GONE);
        }
    }
}
