/*
 * Renders one team card in the dashboard list: the team name, a case count and an amount. The two
 * titles are chosen from the case status code passed in. Both the details button and the whole
 * card hand the same DashboardReport back through the supplied callback, so the caller decides
 * what a tap does.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.TeamCardBaseBinding;
import my.com.obdanor.app.internalstaff.model.DashboardReport;
import my.com.obdanor.app.internalstaff.model.enums.DashboardCaseStatusEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

/**
 * List item showing a team's dashboard report figures.
 */
public class TeamReportItemBinder extends BindableItem<TeamCardBaseBinding> {

    @Override
    public int getLayout() {
        return R.layout.list_item_dashboard_report_team;
    }

    private Context context;
    private DashboardReport report;
    private CustomActionCallback callback;
    /**
     * Status code held as a string. bind parses it with Integer.valueOf, so it must be a decimal
     * integer or NumberFormatException is thrown.
     */
    private String status;

    public TeamReportItemBinder(Context context, @NonNull DashboardReport report, CustomActionCallback callback, String status) {
        this.report = report;
        this.context = context;
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void bind(@NonNull TeamCardBaseBinding binding, int position) {

        // Titles start empty, so a status that converts to a value the switch does not handle
        // leaves both title views blank.
        String countTitle = "";
        String amountTitle = "";

        binding.teamNameText.setText(report.getGROUP_BY_NME());

        switch (DashboardCaseStatusEnum.convert(Integer.valueOf(status))) {
            case WAITING_FOR_DOCUMENT:
                countTitle = context.getString(R.string.label_number_of_waiting);
                amountTitle = context.getString(R.string.label_waiting_amount);
                break;
            case SUBMITTED:
                countTitle = context.getString(R.string.label_number_of_submitted);
                amountTitle = context.getString(R.string.label_submitted_amount);
                break;
            case ACTIVATED:
                countTitle = context.getString(R.string.label_number_of_activated);
                amountTitle = context.getString(R.string.label_activate_amount);
                break;
            case APPROVED:
                countTitle = context.getString(R.string.label_number_of_approved);
                amountTitle = context.getString(R.string.label_approved_amount);
                break;
            case REJECTED:
                countTitle = context.getString(R.string.label_number_of_rejected);
                amountTitle = context.getString(R.string.label_rejected_amount);
                break;
        }

        binding.titleCountText.setText(countTitle);
        binding.titleAmountText.setText(amountTitle);

        binding.countText.setText(String.valueOf(report.getGROUP_COUNT()));
        // The amount is formatted by Util.getPriceFormat and then placed into the label_rm_xxx
        // format string. The count is shown as its plain decimal value.
        binding.amountText.setText(String.format(context.getString(R.string.label_rm_xxx), Util.getPriceFormat(report.getGROUP_AMT())));
        // Visibility is set on every bind, so a recycled view never keeps the button hidden.
        binding.viewDetailsButton.setVisibility(View.VISIBLE);

        // Both listeners pass the report captured at construction rather than a position, so each
        // card reports its own DashboardReport.
        binding.viewDetailsButton.setOnClickListener(v -> callback.onActionResult(report));
        binding.cardView.setOnClickListener(v -> callback.onActionResult(report));
    }
}
