package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

/**
 * Header for one documentation type. Title, type and callback are passed to each view holder it
 * creates, and again on each bind, since a holder may be reused for another header.
 */
public class UploadDocumentationAdapter extends Item<DocumentViewHolder> {
    private String title;
    private UploadDocumentationTypeEnum documentationType;
    private CustomActionCallback callback;

    @Override
    public int getLayout() {
        return R.layout.view_header_upload_documentation;
    }

    public UploadDocumentationAdapter(String title, UploadDocumentationTypeEnum documentationType, CustomActionCallback callback) {
        this.title = title;
        this.documentationType = documentationType;
        this.callback = callback;
    }

    @Override
    public DocumentViewHolder createViewHolder(View view) {
        return new DocumentViewHolder(view, title, documentationType, callback);
    }

    @Override
    public void bind(DocumentViewHolder holder, int position) {
        holder.bind(title, documentationType, callback);
    }

}
