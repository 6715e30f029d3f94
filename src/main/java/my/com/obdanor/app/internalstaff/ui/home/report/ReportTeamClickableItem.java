/*
 * Binds one Report to a tappable team summary card, used for any grouping other than SALES. Each
 * status line shows only a case count with its percentage. The subtotal shows the approved count
 * and the formatted approved amount. Tapping the card body passes the row's Report to the
 * callback.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.content.Context;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.TeamSummaryCardBinding;
import my.com.obdanor.app.internalstaff.model.Report;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

public class ReportTeamClickableItem extends BindableItem<TeamSummaryCardBinding> {

  private Report report;
  private Context context;
  private CustomActionCallback callback;

  public ReportTeamClickableItem(Context context, Report report, CustomActionCallback callback) {
    this.report = report;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public void bind(TeamSummaryCardBinding binding, int position) {
    binding.textTeamName.setText(String.format(this.context.getString(R.string.label_title_with_month), this.report.getSAL_DEPT_NME(), this.report.getDATE()));
    // Uses label_cases_xxx, so this field, despite its name, holds the approved count and
    // percentage rather than an amount.
    binding.textApprovedAmount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getAPRV_COUNT()), String.valueOf(this.report.getAPRV_COUNT_PCNT())));
    binding.textActiveAmount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getACTV_COUNT()), String.valueOf(this.report.getACTV_COUNT_PCNT())));
    binding.textPreRejectCount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getPRE_REJECT_COUNT()), String.valueOf(this.report.getPRE_REJECT_COUNT_PCNT())));
    binding.textWaitDocCount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getWAITDOC_COUNT()), String.valueOf(this.report.getWAITDOC_COUNT_PCNT())));

    // The subtotal title reuses the approved count, and the value reuses the approved amount
    // through Util.getPriceFormat.
    binding.textSubtotalSubmittedAmountTitle.setText(
            String.format(this.context.getString(R.string.label_subtotal_submitted_amount_xxx), String.valueOf(this.report.getAPRV_COUNT())));
    binding.textSubtotalSubmittedAmountValue.setText(
        String.format(this.context.getString(R.string.label_rm_xxx), Util.getPriceFormat(this.report.getAPRV_AMT())));

    // The title block is set visible on every bind.
    binding.layoutTitleContent.setVisibility(View.VISIBLE);
    // The lambda captures this item's Report, so a recycled card reports whichever Report was
    // bound to it last. In ReportFragment the callback is a TeamReportActionCallback built with
    // that fragment.
    binding.cardBody.setOnClickListener(
        view -> this.callback.onActionResult(this.report));
  }

  @Override
  public int getLayout() {
    // Shares its layout with ReportTeamItem; the two differ only in what bind fills and shows.
    return R.layout.list_item_report_team;
  }
}
