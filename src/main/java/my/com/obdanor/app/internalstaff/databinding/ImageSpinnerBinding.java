/*
 * Binds a small spinner row whose root RelativeLayout becomes layoutSpinner. Two ids fill slots 1
 * and 2 of a three-slot array, and those views go to ImageSpinnerBaseBinding together with the
 * root. Nothing is bound to the views. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, all under the binding's lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class ImageSpinnerBinding extends ImageSpinnerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner_title, 1);
        // Slot 1 (spinner_title) becomes textMonth and slot 2 (image_drawable) becomes imageArrow.
        sViewsWithIds.put(R.id.image_drawable, 2);
    }

    public ImageSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root slot 0 and id slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is handled, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private ImageSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order, so slot 2 (image_drawable) comes first and the root at slot
        // 0 fills layoutSpinner.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // layoutSpinner was filled from slot 0 by super, so this clears the root's own tag; a null
        // slot 0 throws NullPointerException here.
        this.layoutSpinner.setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from its all-ones initial value to 0x1 and requests a rebind.
        invalidateAll();
    }

}
