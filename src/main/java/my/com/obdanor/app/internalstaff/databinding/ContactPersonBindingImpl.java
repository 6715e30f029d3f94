/*
 * Finds the views of a contact-person form (a toolbar layout, close and submit buttons, a name
 * input, a relationship spinner and two contact-number inputs) and passes them to
 * SpinnerFormBinding under a RelativeLayout root. The public constructor has mapBindings fill an
 * eight-slot array, and the private one casts each slot in the superclass's parameter order. No
 * data is bound; a dirty-flag word only tracks whether a rebind is pending.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContactPersonBindingImpl extends SpinnerFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indexes read in the private constructor; ids
        // take 1 to 7 and slot 0 is left for the root.
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.toolbar_layout, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_close, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_submit, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_contact_person_name, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_relationship, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_contact_no_1, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_contact_no_2, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mContainer;

    public ContactPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The contact numbers in slots 6 and 7 are passed before the name input in slot 4. These
        // three EditText arguments sit side by side, so swapping any two still compiles and only
        // misplaces views.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value with 1, which still counts as pending, then asks the
     * library to schedule a rebind that ends in executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so hasPendingBindings reports false afterwards
     * until the next invalidateAll.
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
