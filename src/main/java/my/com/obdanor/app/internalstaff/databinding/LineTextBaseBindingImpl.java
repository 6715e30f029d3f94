/*
 * Binds the separator drawn between two EIP steps. mapBindings stores view_line in slot 1 and
 * text_content in slot 2 of a 3-slot array, and the constructor passes them to LineTextBaseBinding
 * as the text, then the line. The dirty-flag methods only track a pending rebind.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_eip_process_separator with a LinearLayout root. Nothing is bound from data.
 */
public class LineTextBaseBindingImpl extends LineTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_line gets slot 1 and text_content gets slot 2; these numbers are the indexes read in
     * the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.view_line, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mContainer;

    public LineTextBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus ids 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] goes first because LineTextBaseBinding takes the TextView before the line View.
     * Reversing them would fail the TextView cast whenever view_line is not a TextView.
     */
    private LineTextBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit and asks ViewDataBinding for a rebind.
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
     * Clears the flag; with nothing bound, the pass changes no view.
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
