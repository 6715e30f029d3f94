/*
 * Groupie header item that fills the report summary card. It stores everything at construction and
 * sets the labels on each bind. The status drives the card colour, the status label and the count
 * and amount titles, through two separate DashboardCaseStatusEnum.convert calls. The total may be
 * null; only the count and amount depend on it.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractSummaryCardBinding;
import my.com.obdanor.app.internalstaff.model.DashboardReportTotal;
import my.com.obdanor.app.internalstaff.model.enums.DashboardCaseStatusEnum;
import my.com.obdanor.app.internalstaff.util.Util;

/**
 * Summary card for the whole report, showing total count, total amount, the group-by and finance
 * type names and a background coloured by status.
 */
public class DashboardReportTotalHeader extends BindableItem<AbstractSummaryCardBinding> {
    private Context context;
    private int status;
    private String groupByName;
    private String financeTypeName;
    /**
     * May be null. bind() checks for null before reading it.
     */
    private DashboardReportTotal total;

    public DashboardReportTotalHeader(Context context, int status, String groupByName, String financeTypeName, DashboardReportTotal total) {
        this.context = context;
        this.status = status;
        this.groupByName = groupByName;
        this.financeTypeName = financeTypeName;
        this.total = total;
    }

    @Override
    public int getLayout() {
        return R.layout.header_dashboard_report_team_view;
    }

    @Override
    public void bind(AbstractSummaryCardBinding binding, int position) {
        // With no total, the count and amount labels keep their layout text; group-by and finance
        // type names, colour and status labels are still set.
        if(this.total != null) {
            binding.countLabel.setText(String.valueOf(this.total.getTOTAL_COUNT()));
            binding.amountLabel.setText(String.valueOf(this.total.getTOTAL_AMT()));

            // The price-formatted text replaces the raw amount written on the line above, so the
            // formatted form is what is displayed.
            binding.amountLabel.setText(String.format(context.getString(R.string.label_rm_xxx), Util.getPriceFormat(total.getTOTAL_AMT())));

        }

        binding.groupByLabel.setText(groupByName);
        binding.financeTypeLabel.setText(financeTypeName);

        // getBgValue returns a colour resource id, which ContextCompat resolves against this
        // header's stored context.
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, DashboardCaseStatusEnum.convert(status).getBgValue()));

        String countTitle = "";
        String amountTitle = "";

        // A status outside these five cases leaves titleCountLabel and titleAmountLabel empty and
        // does not change reportStatusLabel.
        switch (DashboardCaseStatusEnum.convert(this.status)) {
            case APPROVED:
                binding.reportStatusLabel.setText(R.string.label_case_status_approved);
                countTitle = context.getString(R.string.label_number_of_approved);
                amountTitle = context.getString(R.string.label_approved_amount);
                break;
            case REJECTED:
                binding.reportStatusLabel.setText(R.string.label_case_status_rejected);
                countTitle = context.getString(R.string.label_number_of_rejected);
                amountTitle = context.getString(R.string.label_rejected_amount);
                break;
            case SUBMITTED:
                binding.reportStatusLabel.setText(R.string.label_case_status_submitted);
                countTitle = context.getString(R.string.label_number_of_submitted);
                amountTitle = context.getString(R.string.label_submitted_amount);
                break;
            case ACTIVATED:
                binding.reportStatusLabel.setText(R.string.label_case_status_activated);
                countTitle = context.getString(R.string.label_number_of_activated);
                amountTitle = context.getString(R.string.label_activate_amount);
                break;
            case WAITING_FOR_DOCUMENT:
                binding.reportStatusLabel.setText(R.string.label_waiting_document);
                countTitle = context.getString(R.string.label_number_of_waiting);
                amountTitle = context.getString(R.string.label_waiting_amount);
                break;
        }

        // These titles are empty strings when no case matched.
        binding.titleCountLabel.setText(countTitle);
        binding.titleAmountLabel.setText(amountTitle);
    }

}
