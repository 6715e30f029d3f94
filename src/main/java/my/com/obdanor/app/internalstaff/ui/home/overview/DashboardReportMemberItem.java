/*
 * Groupie row for one member or group inside a report. It shows the group name, case count and
 * formatted amount, with count and amount titles chosen by a status that is kept as a string.
 * bind() reads the report without a null check, so the report passed in must be non-null. The
 * titles, and nothing else, depend on status.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.MemberSummaryBaseBinding;
import my.com.obdanor.app.internalstaff.model.DashboardReport;
import my.com.obdanor.app.internalstaff.model.enums.DashboardCaseStatusEnum;
import my.com.obdanor.app.internalstaff.util.Util;

public class DashboardReportMemberItem extends BindableItem<MemberSummaryBaseBinding> {
    private Context context;
    private DashboardReport report;
    /**
     * Parsed on every bind rather than once in the constructor.
     */
    private String status;

    /**
     * status is kept as a string. bind() parses it with Integer.valueOf, so it must hold a decimal
     * integer or binding throws NumberFormatException.
     */
    public DashboardReportMemberItem(Context context, DashboardReport summary, String status) {
        this.report  = summary;
        this.context = context;
        this.status  = status;
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_dashboard_report_member;
    }

    @Override
    public void bind(MemberSummaryBaseBinding binding, int position) {
        binding.memberNameText.setText(this.report.getGROUP_BY_NME());

        String countTitle = "";
        String amountTitle = "";
        // The string is parsed with Integer.valueOf and then converted to the enum. A value that
        // matches none of the five cases leaves both titles empty.
        switch (DashboardCaseStatusEnum.convert(Integer.valueOf(this.status))) {
            case APPROVED:
                countTitle = context.getString(R.string.label_number_of_approved);
                amountTitle = context.getString(R.string.label_approved_amount);
                break;
            case REJECTED:
                countTitle = context.getString(R.string.label_number_of_rejected);
                amountTitle = context.getString(R.string.label_rejected_amount);
                break;
            case SUBMITTED:
                countTitle = context.getString(R.string.label_number_of_submitted);
                amountTitle = context.getString(R.string.label_submitted_amount);
                break;
            case ACTIVATED:
                countTitle = context.getString(R.string.label_number_of_activated);
                amountTitle = context.getString(R.string.label_activate_amount);
                break;
            case WAITING_FOR_DOCUMENT:
                countTitle = context.getString(R.string.label_number_of_waiting);
                amountTitle = context.getString(R.string.label_waiting_amount);
                break;
        }

        binding.titleCountText.setText(countTitle);
        binding.titleAmountText.setText(amountTitle);

        // The count is shown as a plain number, with no formatting.
        binding.countText.setText(String.valueOf(this.report.getGROUP_COUNT()));
        // The amount goes through Util.getPriceFormat and is wrapped by the label_rm_xxx format
        // string.
        binding.amountText.setText(String.format(context.getString(R.string.label_rm_xxx), Util.getPriceFormat(report.getGROUP_AMT())));
    }
}
