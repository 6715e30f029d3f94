/*
 * Fills one search result row and reports clicks on it. The constructor looks up the views and
 * sets a click listener on the body. bind stores the current case and writes the title,
 * description and status. The click reads that stored case, so the callback receives the same
 * object the row shows.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.ContractCaseSearch;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class ContractCaseViewHolder extends ViewHolder {
    private Context context;

    private LinearLayout body;
    private TextView titleText, descText, statusText;

    private ContractCaseSearch contractCase;

    public ContractCaseViewHolder(View itemView, CustomActionCallback callback) {
        super(itemView);
        this.context = itemView.getContext();

        this.body = itemView.findViewById(R.id.body);
        this.titleText = itemView.findViewById(R.id.text_title);
        this.descText = itemView.findViewById(R.id.text_desc);
        this.statusText = itemView.findViewById(R.id.text_status);

        this.body.setOnClickListener(view -> {
            // With a null callback the click does nothing.
            if (callback != null) {
                // A zero APR_MAJ_SEQ_ID is filled from MAJ_SEQ_ID parsed as an int before
                // reporting. For example, 0 with "42" becomes 42. This changes the bound case
                // object itself.
                if (this.contractCase.getAPR_MAJ_SEQ_ID() == 0 && !TextUtils.isEmpty(this.contractCase.getMAJ_SEQ_ID()))
                    this.contractCase.setAPR_MAJ_SEQ_ID(Integer.parseInt(this.contractCase.getMAJ_SEQ_ID()));
                callback.onActionResult(this.contractCase);
            }
        });
    }

    public void bind(ContractCaseSearch contractCase) {
        this.contractCase = contractCase;
        // A null case leaves the views with whatever an earlier bind wrote.
        if (this.contractCase != null) {
            // Both values use the combined format. APR_CASE_NO alone shows just that value. An
            // empty APR_CASE_NO shows "-" even when OBJ_LIC_NO is set.
            if (!TextUtils.isEmpty(this.contractCase.getAPR_CASE_NO()) && !TextUtils.isEmpty(this.contractCase.getOBJ_LIC_NO())) {
                this.titleText.setText(String.format(this.context.getString(R.string.label_search_title_xxx_xxx), this.contractCase.getAPR_CASE_NO(), this.contractCase.getOBJ_LIC_NO()));
            } else if (!TextUtils.isEmpty(this.contractCase.getAPR_CASE_NO())) {
                this.titleText.setText(this.contractCase.getAPR_CASE_NO());
            } else {
                this.titleText.setText("-");
            }

            // Both CUST_NME and CUST_ID are needed; if either is empty, the description is "-".
            if (!TextUtils.isEmpty(this.contractCase.getCUST_NME()) && !TextUtils.isEmpty(this.contractCase.getCUST_ID())) {
                this.descText.setText(String.format(this.context.getString(R.string.label_search_desc_xxx_xxx), this.contractCase.getCUST_NME(), this.contractCase.getCUST_ID()));
            } else
                this.descText.setText("-");

            // The label comes from CASE_STAT, while the text colour and background both come from
            // CASE_STAT_ID converted through its string form.
            this.statusText.setText(String.valueOf(this.contractCase.getCASE_STAT()));
            this.statusText.setTextColor(ContextCompat.getColor(this.statusText.getContext(), ContractCaseStatusTypeEnum.convert(String.valueOf(this.contractCase.getCASE_STAT_ID())).getTextBgValue()));
            this.statusText.setBackgroundResource(ContractCaseStatusTypeEnum.convert(String.valueOf(this.contractCase.getCASE_STAT_ID())).getBgValue());
        }
    }
}
