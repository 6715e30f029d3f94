/*
 * Looks up the document-image panel's eight views by id and hands them to DocumentImagesBinding,
 * with a LinearLayout as root. mapBindings fills a nine-slot array that the private constructor
 * casts view by view. There is no data to bind: the dirty-flag word, set by invalidateAll and
 * cleared by executeBindings, only decides what hasPendingBindings returns.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DocumentImagesBindingImpl extends DocumentImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots alternate between an image and its change button: odd slots 1, 3, 5 and 7 hold
        // images, and even slots 2, 4, 6 and 8 hold their buttons.
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_ic_front, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_change_ic_front, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_ic_back, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_change_ic_back, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_license_front, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_change_license_front, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_license_back, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_change_license_back, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mContainer;

    public DocumentImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DocumentImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so buttons are read from slots 4, 2,
        // 8, 6 and images from 3, 1, 7, 5; in each pair the back view comes before the front.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[3]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[7]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[5]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout root must stay a LinearLayout or
        // inflation fails with ClassCastException.
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use; any nonzero
     * value, including the all-ones start, means a rebind is due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
