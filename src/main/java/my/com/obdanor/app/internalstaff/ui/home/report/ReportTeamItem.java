/*
 * Binds one Report to the same team card as ReportTeamClickableItem but adds no click handler. It
 * also writes the title into textTeamNameTop and makes that view visible, while leaving
 * layoutTitleContent's visibility as it is. Status lines hold case counts with percentages. The
 * subtotal holds the approved count and formatted amount.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.content.Context;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.TeamSummaryCardBinding;
import my.com.obdanor.app.internalstaff.model.Report;
import my.com.obdanor.app.internalstaff.util.Util;

public class ReportTeamItem extends BindableItem<TeamSummaryCardBinding> {

  private Report report;
  private Context context;

  public ReportTeamItem(Context context, Report report) {
    this.report = report;
    this.context = context;
  }

  @Override
  public void bind(TeamSummaryCardBinding binding, int position) {
    binding.textTeamName.setText(String.format(this.context.getString(R.string.label_title_with_month), this.report.getSAL_DEPT_NME(), this.report.getDATE()));
    // Uses label_cases_xxx, so this field holds the approved count and its percentage, not an
    // amount.
    binding.textApprovedAmount.setText(
            String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getAPRV_COUNT()), String.valueOf(this.report.getAPRV_COUNT_PCNT())));
    binding.textActiveAmount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getACTV_COUNT()), String.valueOf(this.report.getACTV_COUNT_PCNT())));
    binding.textPreRejectCount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getPRE_REJECT_COUNT()), String.valueOf(this.report.getPRE_REJECT_COUNT_PCNT())));
    binding.textWaitDocCount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getWAITDOC_COUNT()), String.valueOf(this.report.getWAITDOC_COUNT_PCNT())));

    // The subtotal reuses the approved count for the title and the approved amount for the value.
    binding.textSubtotalSubmittedAmountTitle.setText(
            String.format(this.context.getString(R.string.label_subtotal_submitted_amount_xxx), String.valueOf(this.report.getAPRV_COUNT())));
    binding.textSubtotalSubmittedAmountValue.setText(
        String.format(this.context.getString(R.string.label_rm_xxx), Util.getPriceFormat(this.report.getAPRV_AMT())));

    // Repeats the same title text as textTeamName in the top title view.
    binding.textTeamNameTop.setText(String.format(this.context.getString(R.string.label_title_with_month), this.report.getSAL_DEPT_NME(), this.report.getDATE()));

    // Set visible on every bind, so a recycled card always shows the top title.
    binding.textTeamNameTop.setVisibility(View.VISIBLE);
  }

  @Override
  public int getLayout() {
    return R.layout.list_item_report_team;
  }
}
