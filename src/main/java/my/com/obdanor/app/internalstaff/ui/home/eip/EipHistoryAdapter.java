/*
 * Adapts a list of EIP history records for a RecyclerView that supports a header and footer. Only
 * item rows are handled here. Each row inflates the history list layout and is backed by an
 * EipHistoryViewHolder built with the adapter's click callback. Binding hands the record at that
 * position to the holder.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.CaseSummaryBinding;
import my.com.obdanor.app.internalstaff.model.CustomFooter;
import my.com.obdanor.app.internalstaff.model.CustomHeader;
import my.com.obdanor.app.internalstaff.model.EipHistoryData;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class EipHistoryAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CustomHeader, EipHistoryData, CustomFooter> {

    /**
     * Passed unchanged to every view holder this adapter creates, so all rows report taps to the
     * same place.
     */
    private CustomActionCallback clickCallback;

    public EipHistoryAdapter(CustomActionCallback clickCallback) {
        super();
        this.clickCallback = clickCallback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the layout params are taken from it.
        CaseSummaryBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.list_item_eip_history, parent, false);

        return new EipHistoryViewHolder(binding.getRoot(), binding, clickCallback);
    }

    @Override
    protected void onBindItemViewHolder(
            RecyclerView.ViewHolder binder, int position) {
        ((EipHistoryViewHolder) binder).bind(getItem(position));
    }
}
