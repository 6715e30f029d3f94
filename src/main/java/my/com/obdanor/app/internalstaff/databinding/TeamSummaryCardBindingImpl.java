/*
 * Binds the team card layout to TeamSummaryCardBinding and keeps its rebind state. The id table
 * numbers ten views from 1 to 10, and mapBindings walks the root into an eleven-slot array. The
 * private constructor reorders those slots into the base class's alphabetical parameter list and
 * keeps slot 0, the LinearLayout root, in mContainer. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through mDirtyFlags under synchronized(this). No variable or
 * observable field is handled, so nothing in the card is set from data here.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds list_item_report_team with a LinearLayout root. Nothing is bound from data.
 */
public class TeamSummaryCardBindingImpl extends TeamSummaryCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_team_name_top, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.card_body, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.layout_title_content, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_team_name, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_approved_amount, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_active_amount, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_pre_reject_count, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_wait_doc_count, 8);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_subtotal_submitted_amount_title, 9);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_subtotal_submitted_amount_value, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mContainer;

    public TeamSummaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ids 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TeamSummaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 6 (text_active_amount) is the third argument, textActiveAmount, and
        // slot 5 (text_approved_amount) is the fourth. The two amount slots are crossed relative
        // to the table, so when editing, tie each index to its id rather than to its neighbour.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // mContainer holds the root only so its tag can be cleared; the base class has no field
        // for it.
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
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
        // False means any variable passed in is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a concurrent invalidateAll either lands before
        // and is cleared, or lands after and leaves a rebind pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
