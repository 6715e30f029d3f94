/*
 * Shows a list of case files in a RecyclerView, using the header/footer base adapter to send item
 * rows and the footer row to separate create and bind methods. Item rows inflate a document row
 * layout and get a CaseDetailFileViewHolder that reports taps to the callback given at
 * construction. The footer row is a progress bar that is rendered as active each time it is bound.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CustomFooter;
import my.com.obdanor.app.internalstaff.model.CustomHeader;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.ui.ProgressBarViewHolder;

public class CaseDetailFileAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CustomHeader, CaseDetailFileData, CustomFooter> {

    /**
     * Every item view holder this adapter creates gets this same callback, so a tap on any row
     * passes that row's file data to it.
     */
    private CustomActionCallback callback;

    public CaseDetailFileAdapter(CustomActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.progress_footer, parent, false);

        return new ProgressBarViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_steps_detail_document, parent, false);

        return new CaseDetailFileViewHolder(view, callback);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateFooterViewHolder returns only ProgressBarViewHolder
        // instances.
        ProgressBarViewHolder footer = (ProgressBarViewHolder) holder;
        footer.render(true);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class resolves getItem(position); the cast relies on onCreateItemViewHolder
        // producing only CaseDetailFileViewHolder instances.
        CaseDetailFileViewHolder item = (CaseDetailFileViewHolder) holder;
        item.bind(getItem(position));
    }
}
