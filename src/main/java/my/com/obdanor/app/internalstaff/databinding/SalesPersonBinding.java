/*
 * Builds an AbstractSalesPersonBinding from a layout with a RelativeLayout root. mapBindings fills
 * an eight-slot array from the root and seven id-mapped views, and the private constructor casts
 * each one into the base constructor's parameter order. One dirty-flag word, read and written
 * under the instance lock, records whether a rebind is pending.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class SalesPersonBinding extends AbstractSalesPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_dealer_code, 1);
        sViewsWithIds.put(R.id.text_dealer_sales_officer, 2);
        sViewsWithIds.put(R.id.text_sales_person_name, 3);
        sViewsWithIds.put(R.id.text_sales_person_id, 4);
        sViewsWithIds.put(R.id.text_commission, 5);
        sViewsWithIds.put(R.id.text_finance_type, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SalesPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SalesPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base constructor's renaming, slot 5 (text_commission) becomes regFeeText and
        // slot 1 (text_dealer_code) becomes dealerText. Likewise slot 2
        // (text_dealer_sales_officer) becomes applicantNameText and slot 6 (text_finance_type)
        // becomes capUseText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root, kept privately rather than exposed as a public field.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing it.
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
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
