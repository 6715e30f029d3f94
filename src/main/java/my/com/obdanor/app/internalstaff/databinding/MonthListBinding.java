/*
 * Binds a month list screen: a month text, a refreshable RecyclerView, a no-data text and a
 * loading layout, under a RelativeLayout root. Five ids fill slots 1 to 5 of a six-slot array, and
 * the private constructor passes them to SwipeRecyclerBinding in that class's argument order. The
 * root view itself is kept privately here. The binding holds no variables. Its one piece of state
 * is mDirtyFlags, set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings under the same lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class MonthListBinding extends SwipeRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes must agree with the casts in the private constructor; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner_month, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.text_no_data, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public MonthListBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus five id slots, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports false for every id, since none is handled.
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
            // The local copy is taken and the field cleared in one locked step, so a concurrent
            // invalidateAll is never lost.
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
    private MonthListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to superclass fields by position. Slot 5 (loading_layout) becomes
        // layoutLoading, slot 1 (spinner_month) becomes textDateRange and slot 4 (text_no_data)
        // becomes layoutEmpty.
        // Slots 1 and 4 must therefore be TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 must hold the root, cast to RelativeLayout; if it is null, setTag throws
        // NullPointerException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags goes from its all-ones initializer to 0x1, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

}
