/*
 * Binds a title and description block whose LinearLayout root becomes titleLayout. Two ids fill
 * slots 1 and 2 of a three-slot array, and the private constructor passes the root and both texts
 * to TitleDescBaseBinding. There are no variables. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the binding's lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class TitleDescBinding extends TitleDescBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is text_title and slot 2 is text_desc; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
    }

    public TitleDescBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root slot and two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is handled, so the result is always false.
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
            // The read and reset are one locked step, so a concurrent invalidateAll stays visible
            // to hasPendingBindings.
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
    private TitleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root fills titleLayout; the text views follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // titleLayout is the root from slot 0, so this clears the root's tag; a null slot 0 throws
        // NullPointerException here.
        this.titleLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags moves from its all-ones initializer to 0x1 and a rebind is requested.
        invalidateAll();
    }

}
