/*
 * Builds an AbstractApplicationDetailBinding from an inflated layout. The public constructor asks
 * ViewDataBinding.mapBindings to collect the tagged root and every view listed in sViewsWithIds
 * into an array; the private constructor casts each slot and passes it up. One dirty-flag word
 * tracks whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings takes and clears it under the same lock. No variables are stored, so a rebind
 * only resets the flag.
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

public class ApplicationDetailBinding extends AbstractApplicationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.button_edit, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.button_reject, 6);
        sViewsWithIds.put(R.id.button_approve, 7);
        sViewsWithIds.put(R.id.button_information, 8);
        sViewsWithIds.put(R.id.text_status, 9);
        sViewsWithIds.put(R.id.text_id, 10);
        sViewsWithIds.put(R.id.text_car_no, 11);
        sViewsWithIds.put(R.id.text_car_model, 12);
        sViewsWithIds.put(R.id.text_car_tenure_amount, 13);
        sViewsWithIds.put(R.id.text_loan_sum, 14);
        sViewsWithIds.put(R.id.text_approved_sum, 15);
        sViewsWithIds.put(R.id.button_call, 16);
        sViewsWithIds.put(R.id.text_applicant_name, 17);
        sViewsWithIds.put(R.id.text_applicant_id, 18);
        sViewsWithIds.put(R.id.view_left_line, 19);
        sViewsWithIds.put(R.id.text_dealer_name, 20);
        sViewsWithIds.put(R.id.text_sales_name, 21);
        sViewsWithIds.put(R.id.container_log, 22);
        sViewsWithIds.put(R.id.loading_layout, 23);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ApplicationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root in slot 0 plus the 23 ids mapped above. An id absent from
        // the layout leaves its slot null, and the cast in the private constructor passes that
        // null through unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ApplicationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (View) bindings[19]
            );
        // Slot 0 holds the layout's root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free again.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, once every field has been
        // assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1L, so hasPendingBindings already reports true before
                // this runs. Any non-zero value means a rebind is pending, and 0x1 is the only bit
                // this binding sets.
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
        // Returns true for every id without storing anything, so a caller setting any variable is
        // told it was accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A concurrent invalidateAll either lands
            // before this read or leaves a fresh flag for the next pass. The value read is not
            // used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
