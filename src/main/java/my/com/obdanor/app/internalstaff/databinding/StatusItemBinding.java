/*
 * Binds a status list item under a LinearLayout root. Three ids fill slots 1 to 3 of a four-slot
 * array, and the private constructor passes those views with the root to SummaryItemBinding, then
 * tags the inherited rootLayout. There are no variables. mDirtyFlags is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, all under the binding's lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class StatusItemBinding extends SummaryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is text_status, slot 2 is text_title and slot 3 is text_desc.
        sViewsWithIds.put(R.id.text_status, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
    }

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers the root at slot 0 and three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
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
            // Clearing in the same locked step as the read keeps a concurrent invalidateAll from
            // being dropped.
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
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order sent to SummaryItemBinding is the root, then slot 3 (text_desc), slot 1
        // (text_status) and slot 2 (text_title), not slot order; a wrong view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is inherited and set during super, so it must be non-null by now or setTag
        // throws NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

}
