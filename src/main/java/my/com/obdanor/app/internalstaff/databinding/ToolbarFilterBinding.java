/*
 * Concrete binding for the filter toolbar. It looks up seven views by id, passes them to the base
 * class by position and marks itself dirty. It has no variables or expressions, so executeBindings
 * only clears the dirty flags.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class ToolbarFilterBinding extends ToolbarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers index the array returned by mapBindings; slot 0 is the root RelativeLayout.
        viewsWithIds.put(R.id.toolbar_layout, 1);
        viewsWithIds.put(R.id.button_close, 2);
        viewsWithIds.put(R.id.text_title, 3);
        viewsWithIds.put(R.id.button_start_date, 4);
        viewsWithIds.put(R.id.button_end_date, 5);
        viewsWithIds.put(R.id.button_confirm, 6);
        viewsWithIds.put(R.id.button_clear_all, 7);
    }

    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a concurrent invalidateAll is not lost
        // between the read and the reset.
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

    private ToolbarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor order; for example, the first argument is slot 7,
        // button_clear_all, which becomes buttonReset.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageButton) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
