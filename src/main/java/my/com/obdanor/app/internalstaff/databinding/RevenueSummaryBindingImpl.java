/*
 * Builds a RevenueSummaryBinding from an inflated LinearLayout root by matching twelve view ids to
 * slots. It then passes the views up in the base class's parameter order and keeps the root
 * privately. The usual dirty-flag cycle follows: invalidate and request a rebind at construction,
 * report pending flags, and clear them on execute. No variables are declared, so a binding pass
 * changes no view.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class RevenueSummaryBindingImpl extends RevenueSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids take slots 1 to 12, with text_revenue first and view_separator last. Slot 0 is
     * the root, so thirteen slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_revenue, 1);
        sViewsWithIds.put(R.id.text_hier_rev, 2);
        sViewsWithIds.put(R.id.text_commitment, 3);
        sViewsWithIds.put(R.id.text_hier_balance, 4);
        sViewsWithIds.put(R.id.text_installment, 5);
        sViewsWithIds.put(R.id.text_combined, 6);
        sViewsWithIds.put(R.id.text_cashflow, 7);
        sViewsWithIds.put(R.id.text_sum_end_bal, 8);
        sViewsWithIds.put(R.id.text_remark, 9);
        sViewsWithIds.put(R.id.text_rr, 10);
        sViewsWithIds.put(R.id.text_epf, 11);
        sViewsWithIds.put(R.id.view_separator, 12);
    }
    private final LinearLayout rootLayout;
    // All bits set: everything is dirty until the first binding pass
    private long dirtyFlags = -1L;

    public RevenueSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RevenueSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to match the base parameters. For example, cashflowText
        // comes from slot 7 (text_cashflow), revenueText from slot 1 (text_revenue),
        // sumEndBalanceText from slot 8 (text_sum_end_bal) and the separator from slot 12. A wrong
        // index here would still compile.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (View) bindings[12]
        );
        // Keeps the root LinearLayout privately and clears the tag mapBindings used to identify
        // it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One set bit marks the binding dirty.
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
        // Reads and clears the flags together under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
