/*
 * Removes a deleted document's rows from the edit fragment. The model's upload type selects one of
 * four pairs, each made of a backing list and the section shown on screen. Every item whose file
 * path equals the model's path is removed from both members of that pair. Only models without file
 * data are handled; any other model leaves the lists unchanged.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.text.TextUtils;

import java.util.Iterator;

import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.DocumentItem;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class DocumentRemovedCallback implements CustomActionCallback {
    final EditContractCaseFragment fragment;

    DocumentRemovedCallback(EditContractCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object object) {
        DocumentModel model = (DocumentModel) object;
        // A model that still holds file data skips the whole switch, and nothing is removed.
        if (model.getFileData() == null) {
            // Each case runs the same path match against its own list and section. A type other
            // than these four removes nothing.
            switch (model.getUploadDocumentationTypeEnum()) {
                case EPF: {
                    // Removing through the Iterator lets the list shrink while it is being walked.
                    // Removing from the list directly inside the loop would throw
                    // ConcurrentModificationException.
                    Iterator<DocumentItem> itr = fragment.epfDocuments.iterator();
                    while (itr.hasNext()) {
                        DocumentItem item = itr.next();
                        // Items with a null or empty path never match. Every matching item is
                        // removed, not only the first: two items both at path /a/x are both
                        // dropped.
                        if (!TextUtils.isEmpty(item.getDocument().getFilePath()) && item.getDocument().getFilePath().equals(model.getFilePath())) {
                            // The section row and the backing list entry are removed together, so
                            // the screen and the list stay in step.
                            fragment.epfSection.remove(item);
                            itr.remove();
                        }
                    }
                    break;
                }
                case PAYSLIP: {
                    Iterator<DocumentItem> itr = fragment.payslipDocuments.iterator();
                    while (itr.hasNext()) {
                        DocumentItem item = itr.next();
                        if (!TextUtils.isEmpty(item.getDocument().getFilePath()) && item.getDocument().getFilePath().equals(model.getFilePath())) {
                            fragment.payslipSection.remove(item);
                            itr.remove();
                        }
                    }
                    break;
                }
                case BANKSLIP: {
                    Iterator<DocumentItem> itr = fragment.bankslipDocuments.iterator();
                    while (itr.hasNext()) {
                        DocumentItem item = itr.next();
                        if (!TextUtils.isEmpty(item.getDocument().getFilePath()) && item.getDocument().getFilePath().equals(model.getFilePath())) {
                            fragment.bankslipSection.remove(item);
                            itr.remove();
                        }
                    }
                    break;
                }
                case OTHER: {
                    Iterator<DocumentItem> itr = fragment.otherDocuments.iterator();
                    while (itr.hasNext()) {
                        DocumentItem item = itr.next();
                        if (!TextUtils.isEmpty(item.getDocument().getFilePath()) && item.getDocument().getFilePath().equals(model.getFilePath())) {
                            fragment.otherSection.remove(item);
                            itr.remove();
                        }
                    }
                    break;
                }
            }
        }
    }
}
