/*
 * Connects an inflated customer form layout to its base binding class. A static table maps 27 view
 * ids to slots 1–27, and mapBindings fills a 28-slot array from the view tree, with the root in
 * slot 0. The private constructor casts each slot to its widget type and passes the views to the
 * superclass in that class's parameter order. The binding has no variables or observed fields, so
 * its bind cycle only tracks a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it and executeBindings clears it. Every access to the flag is guarded
 * by the instance lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class CustomerFormBindingImpl extends ApplicationFormBaseBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts to bind alongside these views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to a distinct slot from 1 to 27, and slot 0 is left for the root.
        // For example image_ic_front goes to slot 3, which the private constructor later casts to
        // RoundedImageView. An id missing from this table, or absent from the inflated layout,
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_customer_id, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_upload_ic_front, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_ic_front, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_ic_front, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_upload_ic_back, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_ic_back, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_ic_back, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_customer_name, 8);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_upload_license_front, 9);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_license_front, 10);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_license_front, 11);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_upload_license_back, 12);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.image_license_back, 13);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_license_back, 14);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_customer_contact_no, 15);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_customer_type, 16);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.container_corporate_input, 17);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_operator_ic, 18);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_operator_name, 19);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_customer_nationality, 20);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_customer_race, 21);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_race_other, 22);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.radio_group_sg, 23);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.radio_button_yes_sg, 24);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.radio_button_no_sg, 25);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.loading_layout, 26);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.layout_other_race, 27);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Builds the slot array from the view tree before the private constructor runs, because the
     * superclass call must receive the views as arguments and Java allows nothing before it.
     */
    public CustomerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot (27) plus one for the root. Adding an id above means raising this
        // count, or the new slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CustomerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: slot 7
        // (button_delete_ic_back) comes first and slot 27 (layout_other_race) last. Changing a
        // slot number above means changing the matching index here. A mismatch throws
        // ClassCastException at construction when the types differ, or silently wires the wrong
        // view when they match. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[17]
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[13]
            , (RoundedImageView) bindings[10]
            , (EditText) bindings[15]
            , (EditText) bindings[1]
            , (EditText) bindings[8]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[22]
            , (LinearLayout) bindings[26]
            , (AppCompatRadioButton) bindings[25]
            , (AppCompatRadioButton) bindings[24]
            , (RadioGroup) bindings[23]
            , (AppCompatSpinner) bindings[20]
            , (AppCompatSpinner) bindings[21]
            , (AppCompatSpinner) bindings[16]
            , (LinearLayout) bindings[27]
        );
        // Slot 0 is the layout root and must be a RelativeLayout, or this cast throws.
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line then links this binding to the
        // root view so it can be found from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Comes last so every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, replacing the all-ones initial value; hasPendingBindings treats
                // any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag is already set, so the scheduled
        // executeBindings will see it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold. The result is true after construction
            // and stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value; the class has no variable fields to
        // store it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no case labels, so every local field id falls through to false, which reports
        // no change. With a local field count of 0, no field is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag in one locked step. An invalidateAll on another thread either
        // lands before and is consumed, or lands after and stays pending. Nothing else happens
        // here and no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
