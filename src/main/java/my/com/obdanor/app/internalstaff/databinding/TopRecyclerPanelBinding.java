/*
 * Binding for a RelativeLayout root holding a top LinearLayout and a RecyclerView. It finds both
 * by id, stores them through RecyclerBaseBinding and starts dirty. Since it has no variables or
 * expressions, executeBindings only resets the flags.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import my.com.obdanor.app.internalstaff.R;

public class TopRecyclerPanelBinding extends RecyclerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is layout_top and slot 2 is recycler_view; slot 0 is reserved for the root.
        viewsWithIds.put(R.id.layout_top, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TopRecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as handled, but nothing is stored.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private TopRecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes layoutTop and slot 2 becomes recyclerView, matching the base parameter
        // order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
