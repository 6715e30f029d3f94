/*
 * Holds one file row: the constructor looks up the title and clickable body once, and each bind
 * stores new file data and shows its file name.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class CaseDetailFileViewHolder extends RecyclerView.ViewHolder {

    //List Item
    private TextView titleText;
    private LinearLayout body;
    /**
     * Replaced on every bind, so the click listener created once in the constructor reports the
     * row's current file rather than the first one bound.
     */
    private CaseDetailFileData fileData;

    public CaseDetailFileViewHolder(View itemView, CustomActionCallback callback) {
        super(itemView);
        titleText = itemView.findViewById(R.id.text_title);
        body = itemView.findViewById(R.id.body);
        // The field is read when the tap happens; before the first bind it is null and null is
        // passed to the callback.
        body.setOnClickListener(v -> {
            callback.onActionResult(fileData);
        });
    }

    public void bind(CaseDetailFileData fileData) {
        this.fileData = fileData;
        titleText.setText(fileData.getFILE_NAME());
    }
}
