/*
 * Finds the guarantor form's thirteen views by id and passes them to GuarantorBinding under a
 * RelativeLayout root. mapBindings fills a fourteen-slot array, and the private constructor casts
 * each slot in the superclass's parameter order before tagging the root. No data is bound, so the
 * binding's only state is a dirty-flag word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GuarantorBindingImpl extends GuarantorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each IC side takes three consecutive slots (upload button, image and delete button): 5
        // to 7 for the front and 8 to 10 for the back.
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.toolbar_layout, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_close, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_submit, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_guarantor_id, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_upload_ic_front, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_ic_front, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_ic_front, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_upload_ic_back, 8);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_ic_back, 9);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_ic_back, 10);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_guarantor_name, 11);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_guarantor_contact_no, 12);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_relationship, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mContainer;

    public GuarantorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen ids plus the root container at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GuarantorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2, 10, 7, 3, 8, 5, 9, 6, 12, 4, 11, 13, 1 to match the superclass's
        // alphabetical parameters. For example, the back delete button is slot 10 and the front
        // one is slot 7, and swapping those two still compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the root and is cast to RelativeLayout, so the layout root must keep that
        // type.
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with 1; either way, hasPendingBindings sees a nonzero
     * word until executeBindings runs, and requestRebind asks the library to schedule that run.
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

    /**
     * Stores nothing: every variable id and value is ignored and true is returned.
     */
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
