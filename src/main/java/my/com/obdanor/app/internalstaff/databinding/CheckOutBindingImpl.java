/*
 * Finds the check-out screen's views by id and hands them to CheckOutBinding under a
 * RelativeLayout root. The public constructor has mapBindings fill a view array, and the private
 * one casts each slot and passes it up. Nothing is bound from data: one dirty-flag word, set by
 * invalidateAll and cleared by executeBindings, is all that hasPendingBindings reads.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckOutBindingImpl extends CheckOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take fixed slots 1 to 7 here and the private constructor reads the same numbers, so
        // an entry and its bindings index must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.toolbar_layout, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_close, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_title, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_check_out, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_date, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_description, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.loading_layout, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mContainer;

    public CheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven ids plus the root container at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's parameter order, not slot order, so slot 4, the check-out
        // button, comes first and slot 1, the toolbar layout, comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to place the container at slot 0; setRootTag then
        // records this binding on the root view.
        this.mContainer.setTag(null);
        setRootTag(root);
        // Called here so every new binding starts with one rebind pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
