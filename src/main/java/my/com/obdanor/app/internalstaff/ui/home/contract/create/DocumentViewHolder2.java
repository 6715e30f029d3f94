/*
 * Binds one uploaded document into a row with a delete button and a tappable body. Both click
 * handlers read the document field, so they act on whichever item was bound last. bind also stamps
 * that item with the given documentation type before either callback can see it.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class DocumentViewHolder2 extends ViewHolder {

    private DocumentModel document;

    private TextView titleText;
    private ImageButton deleteButton;
    private LinearLayout bodyLayout;
    private View separatorView;

    private CustomActionCallback removeCallback;

    public DocumentViewHolder2(View itemView, CustomActionCallback removeCallback,
                               CustomActionCallback openFileCallback) {
        super(itemView);

        this.removeCallback = removeCallback;

        titleText = itemView.findViewById(R.id.text_title);
        deleteButton = itemView.findViewById(R.id.button_delete);
        bodyLayout = itemView.findViewById(R.id.body);
        separatorView = itemView.findViewById(R.id.view_separator);

        deleteButton.setOnClickListener(view -> removeCallback.onActionResult(document));
        bodyLayout.setOnClickListener(view -> openFileCallback.onActionResult(document));
    }

    public void bind(DocumentModel item, UploadDocumentationTypeEnum type, int pos, boolean isLast) {
        document = item;
        // This changes the caller's model, so the type travels with the document into the remove
        // and open callbacks.
        document.setUploadDocumentationTypeEnum(type);

        titleText.setText(item.getFileName());

        // The delete button is shown only when getFileData() returns null. Otherwise it is
        // INVISIBLE and still takes up space.
        deleteButton.setVisibility(item.getFileData() == null ? View.VISIBLE : View.INVISIBLE);

        separatorView.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
}
