/*
 * Resolves a loan card layout into its base binding. Fourteen ids map to slots 1–14, and
 * mapBindings fills a 15-slot array. The constructor casts each slot and passes it in the base
 * parameter order; slot 0 goes to the base class's root field rather than to a private rootView.
 * There are no variables or observed fields: a locked dirty flag is set by invalidateAll, checked
 * by hasPendingBindings and cleared by executeBindings.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class LoanCardItemBindingImpl extends LoanCardItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1–14. For example text_ltv_value sits in slot 11 and is passed twelfth,
        // as a TextView, in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.text_status, 2);
        sViewsWithIds.put(R.id.text_score, 3);
        sViewsWithIds.put(R.id.button_information, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.text_id, 6);
        sViewsWithIds.put(R.id.text_car_model, 7);
        sViewsWithIds.put(R.id.text_borrower_name, 8);
        sViewsWithIds.put(R.id.text_approved_sum, 9);
        sViewsWithIds.put(R.id.text_cap_value, 10);
        sViewsWithIds.put(R.id.text_ltv_value, 11);
        sViewsWithIds.put(R.id.view_left_line, 12);
        sViewsWithIds.put(R.id.text_approver, 13);
        sViewsWithIds.put(R.id.text_approved_date, 14);
    }

    public LoanCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LoanCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes into the base root field and must be a LinearLayout. Slots 5 and 12 are only
        // cast to View, so any view type is accepted there.
        super(bindingComponent, root, 0
               , (LinearLayout) bindings[1]
               , (ImageButton) bindings[4]
               , (View) bindings[5]
               , (LinearLayout) bindings[0]
               , (TextView) bindings[14]
               , (TextView) bindings[9]
               , (TextView) bindings[13]
               , (TextView) bindings[8]
               , (TextView) bindings[10]
               , (TextView) bindings[7]
               , (TextView) bindings[6]
               , (TextView) bindings[11]
               , (TextView) bindings[3]
               , (TextView) bindings[2]
               , (View) bindings[12]
        );
        // this.root is the base field just filled from slot 0, while the root on the next line is
        // the constructor parameter that shadows it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 replaces the all-ones initial value; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since there is no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, reporting no change; no field is observed, because the local field count
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flag under the lock; nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
