/*
 * Binds one Report to a member summary row, used when results are grouped by SALES. The title
 * joins the department name and date. Each status (approved, active, pre-reject, waiting for
 * documents) shows a case count with its percentage and an amount with its percentage. A leader
 * icon marks the row flagged as first.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.content.Context;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.MemberSummaryBinding2;
import my.com.obdanor.app.internalstaff.model.Report;
import my.com.obdanor.app.internalstaff.util.Util;

public class ReportMemberItem extends BindableItem<MemberSummaryBinding2> {

  private Report report;
  private Context context;
  /**
   * Set by ReportFragment only for the first row of a result.
   */
  private boolean isFirst;

  public ReportMemberItem(Context context, Report report, boolean first) {
    this.report = report;
    this.context = context;
    this.isFirst = first;
  }

  @Override
  public void bind(MemberSummaryBinding2 binding, int position) {
    // Fills label_title_with_month with the department name first and the date second.
    binding.textMemberName.setText(String.format(this.context.getString(R.string.label_title_with_month), this.report.getSAL_DEPT_NME(), this.report.getDATE()));

    // Count strings use label_cases_xxx with the count and then its percentage. Amount strings use
    // label_rm_xxx_xxx with the amount from Util.getPriceFormat and then its percentage.
    binding.textApprovedAmountCaseCount.setText(
            String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getAPRV_COUNT()), String.valueOf(this.report.getAPRV_COUNT_PCNT())));
    binding.textApprovedAmount.setText(
            String.format(this.context.getString(R.string.label_rm_xxx_xxx), Util.getPriceFormat(this.report.getAPRV_AMT()), String.valueOf(this.report.getAPRV_AMT_PCNT())));

    binding.textActiveAmountCaseCount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getACTV_COUNT()), String.valueOf(this.report.getACTV_COUNT_PCNT())));
    binding.textActiveAmount.setText(
        String.format(this.context.getString(R.string.label_rm_xxx_xxx), Util.getPriceFormat(this.report.getACTV_AMT()), String.valueOf(this.report.getACTV_AMT_PCNT())));

    binding.textPreRejectCount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getPRE_REJECT_COUNT()), String.valueOf(this.report.getPRE_REJECT_COUNT_PCNT())));
    binding.textPreRejectCountAmount.setText(
        String.format(this.context.getString(R.string.label_rm_xxx_xxx), Util.getPriceFormat(this.report.getPRE_REJECT_AMT()), String.valueOf(this.report.getPRE_REJECT_AMT_PCNT())));

    binding.textWaitDocCount.setText(
        String.format(this.context.getString(R.string.label_cases_xxx), String.valueOf(this.report.getWAITDOC_COUNT()), String.valueOf(this.report.getWAITDOC_COUNT_PCNT())));
    binding.textWaitDocCountAmount.setText(
        String.format(this.context.getString(R.string.label_rm_xxx_xxx), Util.getPriceFormat(this.report.getWAITDOC_AMT()), String.valueOf(this.report.getWAITDOC_AMT_PCNT())));

    // The subtotal title and value reuse the approved count and approved amount shown above, not a
    // separate total.
    binding.textSubtotalSubmittedAmountTitle.setText(
            String.format(this.context.getString(R.string.label_subtotal_submitted_amount_xxx), String.valueOf(this.report.getAPRV_COUNT())));
    binding.textSubtotalSubmittedAmountValue.setText(
        String.format(this.context.getString(R.string.label_rm_xxx), Util.getPriceFormat(this.report.getAPRV_AMT())));

    // INVISIBLE, not GONE, keeps the icon's space, so first and later rows share one layout width.
    binding.iconLeader.setVisibility(this.isFirst ? View.VISIBLE : View.INVISIBLE);


  }

  @Override
  public int getLayout() {
    // Groupie uses this layout id to inflate the MemberSummaryBinding2 passed to bind.
    return R.layout.list_item_report_member;
  }
}
