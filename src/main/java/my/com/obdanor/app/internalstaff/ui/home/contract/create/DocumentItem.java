/*
 * Groupie row for one attached document. It keeps the DocumentModel, the upload section type it
 * belongs to, and the delete and open callbacks. Each view holder is built with those callbacks.
 * Binding passes the document, its type, its position and an end-of-list flag to
 * DocumentViewHolder2. The owning fragment reads getDocument() when it gathers files back into the
 * case model.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class DocumentItem extends Item<DocumentViewHolder2> {
    private DocumentModel document;
    private UploadDocumentationTypeEnum documentType;
    private CustomActionCallback deleteCallback;
    private CustomActionCallback openCallback;

    public DocumentItem(DocumentModel document, UploadDocumentationTypeEnum documentType, CustomActionCallback deleteCallback, CustomActionCallback openCallback) {
        this.document = document;
        this.documentType = documentType;
        this.deleteCallback = deleteCallback;
        this.openCallback = openCallback;
    }

    public DocumentModel getDocument() {
        return document;
    }

    @Override
    public DocumentViewHolder2 createViewHolder(View view) {
        return new DocumentViewHolder2(view, deleteCallback, openCallback);
    }

    @Override
    public void bind(DocumentViewHolder2 viewholder, int position) {
        // The last-position flag is true only when position equals this item's getItemCount()
        // minus one.
        viewholder.bind(document, documentType, position, getItemCount() - 1 == position);
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_document;
    }
}
