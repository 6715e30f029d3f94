/*
 * Groupie header row for one report group. It shows the group name, case count, formatted amount
 * and a team-member count, with count and amount titles chosen by report status. The constructor
 * stores only the context, status and report; the group-by and finance-type name arguments are not
 * kept. The team-member count starts at 0 until setTeamMemberCount updates it and asks Groupie to
 * rebind. bind() reads the report without a null check, so the report passed in must be non-null.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractTeamCardBinding;
import my.com.obdanor.app.internalstaff.model.DashboardReport;
import my.com.obdanor.app.internalstaff.model.enums.DashboardCaseStatusEnum;
import my.com.obdanor.app.internalstaff.util.Util;

public class DashboardReportMemberHeader extends BindableItem<AbstractTeamCardBinding> {
    private Context context;
    private int reportStatus;

    private DashboardReport report;
    /**
     * Shown as 0 until setTeamMemberCount is called.
     */
    private int    teamMemberCount = 0;

    public DashboardReportMemberHeader(Context context, int status, String groupByName, String financeTypeName, DashboardReport summary) {
        this.context      = context;
        this.reportStatus = status;
        this.report       = summary;
    }

    @Override
    public int getLayout() {
        return R.layout.header_dashboard_report_member_view;
    }

    @Override
    public void bind(AbstractTeamCardBinding binding, int position) {
        String countTitle = "";
        String amountTitle = "";
        // A status outside these five cases leaves both titles as empty strings.
        switch (DashboardCaseStatusEnum.convert(this.reportStatus)) {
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
        binding.titleCount.setText(countTitle);
        binding.titleAmount.setText(amountTitle);

        // The details button is hidden and the title area is shown, so this header has no button.
        binding.viewDetailsButton.setVisibility(View.GONE);
        binding.teamName.setText(report.getGROUP_BY_NME());
        binding.count.setText(String.valueOf(report.getGROUP_COUNT()));
        // The group amount goes through Util.getPriceFormat and is then inserted into the
        // label_rm_xxx format string.
        binding.activeAmount.setText(String.format(context.getString(R.string.label_rm_xxx), Util.getPriceFormat(report.getGROUP_AMT())));

        binding.titleContentLayout.setVisibility(View.VISIBLE);
        binding.viewDetailsButton.setVisibility(View.GONE);

        // The count is converted to a string and passed as the format argument of
        // label_team_member_xxx.
        binding.teamMember.setText(context.getString(R.string.label_team_member_xxx, String.valueOf(teamMemberCount)));
    }

    /**
     * Stores the count and calls notifyChanged(). The new value is shown the next time bind() binds
     * this header.
     */
    public void setTeamMemberCount(int teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
        notifyChanged();
    }
}
