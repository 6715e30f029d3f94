/*
 * Shows one past visit record as a card row in a RecyclerView and reports taps through a callback.
 * The constructor wires the next button and the whole card to pass the currently bound record to
 * the callback. bind stores that record and fills in the date, kilometre, time-taken and location
 * texts. The listeners read the field when clicked, so a recycled holder reports the record it was
 * bound to most recently.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.CaseSummaryBinding;
import my.com.obdanor.app.internalstaff.model.EipHistoryData;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

public class EipHistoryViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private CaseSummaryBinding binding;
    private EipHistoryData historyData;
    private CustomActionCallback callback;

    public EipHistoryViewHolder(View v, CaseSummaryBinding binding, CustomActionCallback callback) {
        super(v);
        context = v.getContext();
        this.binding = binding;
        this.callback = callback;

        // Both listeners read historyData at click time rather than when they are set, so a tap
        // before the first bind passes null to the callback.
        binding.nextButton.setOnClickListener(view -> callback.onActionResult(historyData));
        binding.cardRoot.setOnClickListener(view -> callback.onActionResult(historyData));
    }

    public void bind(EipHistoryData data) {
        // Null data leaves both the previous texts and the previous record in place, so taps still
        // report the older record.
        if (data != null) {
            historyData = data;
            binding.titleText.setText(DateTimeConverter.fromDateTimeToDD_MM_YYYY(context, new DateTime(data.getVISIT_DT()), true));
            binding.kmText.setText(String.format(context.getString(R.string.label_km_xxx), String.valueOf(data.getKILOMETRE())));
            // The stored value is multiplied by 60 before formatting, so a TIME_TAKEN of 5 reaches
            // getCountDownString as 300.
            binding.timeTakenText.setText(DateTimeConverter.getCountDownString(data.getTIME_TAKEN() * 60));
            binding.locationText.setText(String.valueOf(data.getLOCATION()));
        }
    }
}
