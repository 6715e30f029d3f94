/*
 * Turns an inflated card layout into a CardBaseBinding. mapBindings fills an array indexed by the
 * slot numbers in sViewsWithIds, and the private constructor casts each slot to its view type. The
 * dirty-flag methods only track whether a rebind is pending, since no variable is bound.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_eip_info with a LinearLayout root. Nothing is bound from data.
 */
public class CardBaseBindingImpl extends CardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots must stay within
     * the 6 passed to mapBindings and must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.layout_body, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_title, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_line1, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_line2, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_right, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mContainer;

    public CardBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order. text_title maps to 2, so bindings[2] becomes
     * titleText, the last argument, while layout_body at 1 becomes bodyLayout, the first. A view
     * of another type in a slot throws ClassCastException here.
     */
    private CardBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one dirty bit and asks ViewDataBinding to schedule a rebind. The constructor calls this
     * last, so a new binding reports pending work until executeBindings runs.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, so hasPendingBindings turns false; no view is written.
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
