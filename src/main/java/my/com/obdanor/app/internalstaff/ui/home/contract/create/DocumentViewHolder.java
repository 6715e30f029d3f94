/*
 * Header row for a document-upload section that shows a title, hides its separator for the EPF
 * type, and passes its upload type to the callback when its add button is tapped.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.TextView;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class DocumentViewHolder extends ViewHolder {

    public DocumentViewHolder(View itemView, String documentDescription, UploadDocumentationTypeEnum uploadType, CustomActionCallback clickCallback) {
        super(itemView);
        bind(documentDescription, uploadType, clickCallback);
    }

    /** Shows the header's own title, separator and add type, also when the holder is reused for another header. */
    public void bind(String documentDescription, UploadDocumentationTypeEnum uploadType, CustomActionCallback clickCallback) {
        // The separator is set on every bind, so a reused view never keeps the previous header's
        // state.
        itemView.findViewById(R.id.view_separator).setVisibility(uploadType == UploadDocumentationTypeEnum.EPF ? View.GONE : View.VISIBLE);
        View addButton = itemView.findViewById(R.id.button_add);
        // The listener is replaced on each bind, so the button reports the type that was bound
        // last, not the one given at construction.
        addButton.setOnClickListener(v -> {
            clickCallback.onActionResult(uploadType);
        });
        TextView documentDescriptionText = itemView.findViewById(R.id.text_title);
        documentDescriptionText.setText(documentDescription);
    }
}
