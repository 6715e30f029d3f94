/*
 * Connects the edit-case layout to StepBaseBinding and keeps its rebind state. The static
 * sViewsWithIds table gives each listed view id a slot from 1 to 6. mapBindings walks the root
 * into a seven-slot array with the root itself at 0, and the private constructor casts each slot
 * into the matching base-class parameter. mDirtyFlags, read and written under synchronized(this),
 * links invalidateAll, hasPendingBindings and executeBindings. setVariable reports every variable
 * as accepted, though none is stored.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

/**
 * Binds activity_case_edit. Nothing is bound from data.
 */
public class StepBaseBindingImpl extends StepBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the constructor. For example,
        // R.id.button_close is put at 1 and so arrives as bindings[1], the closeButton argument,
        // and R.id.button_submit at 5 becomes the TextView submitText.
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.button_draft, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.button_action_back, 4);
        sViewsWithIds.put(R.id.button_submit, 5);
        sViewsWithIds.put(R.id.button_action_next, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public StepBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StepBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all 64 bits. invalidateAll
        // replaces that with 1 before requesting a rebind.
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
