/*
 * Concrete binding for the member summary layout. The constructor finds the views by id, hands
 * them to the base class and marks the binding dirty. With no variables or expressions, binding
 * only clears the dirty flags.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class MemberSummaryBinding extends MemberSummaryBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root
     * LinearLayout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_member_name, 1);
        viewsWithIds.put(R.id.text_title_count, 2);
        viewsWithIds.put(R.id.text_count, 3);
        viewsWithIds.put(R.id.text_title_amount, 4);
        viewsWithIds.put(R.id.text_amount, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a new binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MemberSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout accepts no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    private MemberSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order; for example, amountText takes slot 5,
        // which viewsWithIds assigns to text_amount.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
