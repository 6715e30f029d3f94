/*
 * Finds the More tab's nine views by id under a ScrollView root and hands them to
 * UserProfileBinding; nothing is bound from data. The public constructor fills a slot array, and
 * the private one casts the slots to the base fields in parameter order. A dirty flag guarded by
 * the object's lock tracks a pending rebind, which executeBindings clears without setting any
 * view.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_home_more with a ScrollView root. Nothing is bound from data.
 */
public class UserProfileBindingImpl extends UserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9 in the order listed here. Slot 0 is the ScrollView root, which has
        // no entry in this table.
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_name, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_user_line1, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_user_line2, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_user_line3, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_change_language, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_language, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_help, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_logout, 8);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_version, 9);
    }
    @NonNull
    private final android.widget.ScrollView mContainer;

    public UserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus ids 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters come in field order, not slot order. The first argument is slot 5,
        // button_change_language, and textName comes fifth, from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mContainer = (android.widget.ScrollView) bindings[0];
        // Clearing the ScrollView's own tag before setRootTag leaves the root tagged only with
        // this binding, so the binding can be found again from the root view.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag 1 marks a rebind as pending; the constructor's call replaces the
                // all-ones starting value, and executeBindings resets it to 0.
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
        // Reports false for every id, telling the caller that no variable was taken, since the
        // layout declares none.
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
