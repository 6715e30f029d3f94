/*
 * Builds a CommitmentBinding from an inflated LinearLayout root, placing each id-matched view into
 * its field. It then keeps the library's dirty-flag cycle: invalidate and request a rebind, report
 * pending work, and clear the flags on execute. No variables exist, so a pass changes no view.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class CommitmentBindingImpl extends CommitmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids occupy slots 1 to 6 and the root takes slot 0, which is why seven slots are
     * requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_month_hirer, 1);
        sViewsWithIds.put(R.id.text_net_income_hirer, 2);
        sViewsWithIds.put(R.id.text_month_guarantor, 3);
        sViewsWithIds.put(R.id.text_net_income_guarantor, 4);
        sViewsWithIds.put(R.id.text_include_guarantor, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }
    /**
     * The root layout is kept here because the base class has no field for it.
     */
    private final LinearLayout rootLayout;
    // All bits set: everything is dirty until the first binding pass
    private long dirtyFlags = -1L;

    public CommitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id map. For example, monthHirerText comes from slot 1
        // (text_month_hirer), netIncomeHirerText from slot 2 and the separator from slot 6.
        // Changing the map means changing these indexes too.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks the binding dirty; hasPendingBindings only tests for nonzero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as not accepted and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock so that a concurrent invalidateAll is not
        // cleared mid-pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
