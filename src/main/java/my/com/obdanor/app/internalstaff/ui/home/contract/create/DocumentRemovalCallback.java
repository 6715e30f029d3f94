/*
 * Removes a document row from the upload fragment's list for that document's type when the removal
 * callback fires. The received object is cast to DocumentModel, and only documents with no file
 * data in memory are handled; any that have file data are ignored. Rows are matched by equal file
 * path, and each match is taken out of both the visible section and the backing list, so the two
 * stay in step.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import java.util.Iterator;

import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class DocumentRemovalCallback implements CustomActionCallback {
    final DocumentUploadFragment fragment;

    DocumentRemovalCallback(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object object) {
        DocumentModel documentModel = (DocumentModel) object;

        if (documentModel.getFileData() == null) {
            // Types other than these four fall through the switch with no change.
            switch (documentModel.getUploadDocumentationTypeEnum()) {
                case EPF:
                    // Iterator.remove is used because removing from the list inside a plain
                    // for-each loop would throw ConcurrentModificationException; every row with
                    // the same path is removed, not just the first.
                    for (Iterator<DocumentItem> i = fragment.epfItems.iterator(); i.hasNext(); ) {
                        DocumentItem item = i.next();

                        if (item.getDocument().getFilePath().equals((documentModel.getFilePath()))) {
                            fragment.epfSection.remove(item);
                            i.remove();
                        }
                    }
                    break;
                case PAYSLIP:
                    for (Iterator<DocumentItem> i = fragment.payslipItems.iterator(); i.hasNext(); ) {
                        DocumentItem item = i.next();

                        if (item.getDocument().getFilePath().equals((documentModel.getFilePath()))) {
                            fragment.payslipSection.remove(item);
                            i.remove();
                        }
                    }
                    break;
                case BANKSLIP:
                    for (Iterator<DocumentItem> i = fragment.bankslipItems.iterator(); i.hasNext(); ) {
                        DocumentItem item = i.next();

                        if (item.getDocument().getFilePath().equals((documentModel.getFilePath()))) {
                            fragment.bankslipSection.remove(item);
                            i.remove();
                        }
                    }
                    break;
                case OTHER:
                    for (Iterator<DocumentItem> i = fragment.otherItems.iterator(); i.hasNext(); ) {
                        DocumentItem item = i.next();

                        if (item.getDocument().getFilePath().equals((documentModel.getFilePath()))) {
                            fragment.otherSection.remove(item);
                            i.remove();
                        }
                    }
                    break;
            }
        }
    }
}
