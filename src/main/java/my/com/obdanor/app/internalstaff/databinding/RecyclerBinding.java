/*
 * Binds a layout that is only a RecyclerView. There is no id table, so mapBindings fills a
 * one-slot array with the root. The private constructor passes that root to RecyclerBaseBinding2
 * and tags it. As in the other bindings, mDirtyFlags is the only state, changed by invalidateAll
 * and executeBindings under the binding's lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerBinding extends RecyclerBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id slot; only the root at slot 0 is mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused with false.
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
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a RecyclerView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // recyclerView is root here, so this clears the root's tag before setRootTag attaches
        // this binding to it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initializer to 0x1 and requests a rebind.
        invalidateAll();
    }

}
