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
 * Summary card for the whole report, showing total count, total amount, date range and a
 * background coloured by status.
 */
public class DashboardReportTotalHeader extends BindableItem<AbstractSummaryCardBinding> {
    private Context context;
    private int status;
    private String startDate;
    private String endDate;
    private DashboardReportTotal total;

    public DashboardReportTotalHeader(Context context, int status, String startDate, String endDate, DashboardReportTotal total) {
        this.context = context;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.total = total;
    }

    @Override
    public int getLayout() {
        return R.layout.header_dashboard_report_team_view;
    }

    @Override
    public void bind(AbstractSummaryCardBinding binding, int position) {
        // With no total, the count and amount labels keep their layout text; dates, colour and
        // status labels are still set.
        if(this.total != null) {
            binding.countLabel.setText(String.valueOf(this.total.getTOTAL_COUNT()));
            binding.amountLabel.setText(String.valueOf(this.total.getTOTAL_AMT()));

            // The amount label ends up with this RM-formatted text.
            binding.amountLabel.setText(String.format(context.getString(R.string.label_rm_xxx), Util.getPriceFormat(total.getTOTAL_AMT())));

        }

        binding.startDateLabel.setText(startDate);
        binding.endDateLabel.setText(endDate);

        // The card colour comes from the status's background colour resource.
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, DashboardCaseStatusEnum.convert(status).getBgValue()));

        String label1 = "";
        String label4 = "";

        // A status outside these five cases leaves titleCountLabel and titleAmountLabel empty and
        // does not change reportStatusLabel.
        switch (DashboardCaseStatusEnum.convert(this.status)) {
            case APPROVED:
                binding.reportStatusLabel.setText(R.string.label_case_status_approved);
                label1 = context.getString(R.string.label_number_of_approved);
                label4 = context.getString(R.string.label_approved_amount);
                break;
            case REJECTED:
                binding.reportStatusLabel.setText(R.string.label_case_status_rejected);
                label1 = context.getString(R.string.label_number_of_rejected);
                label4 = context.getString(R.string.label_rejected_amount);
                break;
            case SUBMITTED:
                binding.reportStatusLabel.setText(R.string.label_case_status_submitted);
                label1 = context.getString(R.string.label_number_of_submitted);
                label4 = context.getString(R.string.label_submitted_amount);
                break;
            case ACTIVATED:
                binding.reportStatusLabel.setText(R.string.label_case_status_activated);
                label1 = context.getString(R.string.label_number_of_activated);
                label4 = context.getString(R.string.label_activate_amount);
                break;
            case WAITING_FOR_DOCUMENT:
                binding.reportStatusLabel.setText(R.string.label_waiting_document);
                label1 = context.getString(R.string.label_number_of_waiting);
                label4 = context.getString(R.string.label_waiting_amount);
                break;
        }

        binding.titleCountLabel.setText(label1);
        binding.titleAmountLabel.setText(label4);
    }

}
