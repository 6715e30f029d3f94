/*
 * Connects a dialog layout to its base binding. Nine ids (toolbar, close, title, confirm, three
 * spinner_* views, clear-all and loading) map to slots 1–9, and mapBindings fills a 10-slot array
 * with the root at slot 0. The private constructor casts the slots and passes the views to the
 * superclass. The binding has no variables; its only state is a lock-guarded dirty flag, set by
 * invalidateAll and cleared by executeBindings.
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

import my.com.obdanor.app.internalstaff.R;

public class FilterDialogBindingImpl2 extends ContractDetailBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.button_close, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.button_confirm, 4);
        sViewsWithIds.put(R.id.spinner_group_by, 5);
        sViewsWithIds.put(R.id.spinner_finance_type, 6);
        sViewsWithIds.put(R.id.spinner_sales_department, 7);
        sViewsWithIds.put(R.id.button_clear_all, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;

    public FilterDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 covers slots 0 through 9; a new id at slot 10 would need 11 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FilterDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots: button_clear_all (slot 8) comes
        // first and toolbar_layout (slot 1) last, as a RelativeLayout. The spinner_* slots 5–7 are
        // cast to TextView, so those views must be TextViews or subclasses of it.
        super(bindingComponent, root, 0
               , (TextView) bindings[8]
               , (ImageButton) bindings[2]
               , (TextView) bindings[4]
               , (LinearLayout) bindings[9]
               , (TextView) bindings[6]
               , (TextView) bindings[5]
               , (TextView) bindings[7]
               , (TextView) bindings[3]
               , (RelativeLayout) bindings[1]
        );
        // Slot 0 is the root and must be a RelativeLayout.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass once all views are in place.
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
        // Accepts any id by returning true without storing the value.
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
            // Takes and clears the flag under the lock; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
