/*
 * Builds a DashboardBinding from the inflated overview layout. mapBindings files the nineteen
 * id-bearing views into slots 1 to 19 and the RelativeLayout root into slot 0. The private
 * constructor casts each slot into the base constructor's alphabetical argument list, and the
 * remaining methods track one dirty bit with nothing to bind.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_home_overview with a RelativeLayout root. Nothing is bound from data.
 */
public class DashboardBindingImpl extends DashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run card by card, each card followed by its count and total. card_activated is 2,
     * text_count_activated 3 and text_total_activated_amount 4. Submitted starts at 5, approved at
     * 8, the separator sits at 11, waiting starts at 12 and rejected at 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_month, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.card_activated, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_count_activated, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_total_activated_amount, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.card_submitted, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_count_submitted, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_total_submitted_amount, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.card_approved, 8);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_count_approved, 9);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_total_approved_amount, 10);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.view_card_separator, 11);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.card_waiting, 12);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_count_waiting, 13);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_total_waiting_amount, 14);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.card_rejected, 15);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_count_rejected, 16);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_total_rejected_amount, 17);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.latest_submitted_case_container, 18);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.loading_layout, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mContainer;

    public DashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus ids 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to arguments by id, not by position. The third argument, cardRejected, reads
     * bindings[15] because card_rejected is 15, and viewCardSeparator reads bindings[11]. Adding a
     * view needs a new slot here, a larger count in the public constructor and a new parameter in
     * the base class.
     */
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Fails with ClassCastException if the layout's root is not a RelativeLayout. After the
        // tag is cleared, setRootTag attaches this binding to the root.
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to 0x1 at the end of construction, replacing the all-ones field initializer, and then a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings next runs, since after construction only
     * invalidateAll and executeBindings write the flag.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag. The layout binds no expressions, so this pass leaves every view
     * as it is.
     */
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
