/*
 * Resolves a list screen layout into RecyclerListBinding6. Five ids map to slots 1–5, and
 * mapBindings fills a 6-slot array with the RelativeLayout root at slot 0. The private constructor
 * casts each slot to the base's field type, in the base's parameter order. A dirty flag guarded by
 * the instance lock is the only state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import my.com.obdanor.app.internalstaff.R;

public class RecyclerListBindingImpl4 extends RecyclerListBinding6 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One slot per id; for example recycler_view at slot 3 reaches the base's recyclerView
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.text_no_data, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;

    public RecyclerListBindingImpl4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus toolbar_layout, button_back, recycler_view, text_no_data and
        // loading_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerListBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is alphabetical, so button_back (slot 2) comes first and toolbar_layout
        // (slot 1) last. The view in slot 3 must be a RecyclerView, or this cast throws.
        super(bindingComponent, root, 0
               , (ImageButton) bindings[2]
               , (LinearLayout) bindings[5]
               , (RecyclerView) bindings[3]
               , (TextView) bindings[4]
               , (RelativeLayout) bindings[1]
        );
        // Slot 0, the root, must be a RelativeLayout.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs as the last step, so the scheduled pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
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
            // Clears the flag under the lock; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
