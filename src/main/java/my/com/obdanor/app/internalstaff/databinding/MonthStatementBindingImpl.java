/*
 * Connects the month statement layout to MonthStatementBinding. It maps six id-tagged views and
 * the root LinearLayout into a seven-slot array, then casts each slot to its declared type. Its
 * only state is a dirty-flag word under the instance lock, set by invalidateAll and cleared by
 * executeBindings. With no variables, a rebind leaves every view as inflated.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class MonthStatementBindingImpl extends MonthStatementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids take slots 1 to 6 and mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_month_statement, 1);
        sViewsWithIds.put(R.id.text_beginning_balance, 2);
        sViewsWithIds.put(R.id.text_credit, 3);
        sViewsWithIds.put(R.id.text_debit, 4);
        sViewsWithIds.put(R.id.text_balance, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public MonthStatementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MonthStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (text_balance) is passed first because the superclass lists textBalance first.
        // The separator at slot 6 is cast only to View.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, then stores this binding on the root
        // with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit and requests a pass. hasPendingBindings returns true
                // until that pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
