/*
 * Resolves a vehicle form layout, rooted in a ScrollView, into VehicleFormBinding. Seventeen ids
 * map to slots 1–17, and mapBindings fills an 18-slot array. The private constructor casts each
 * slot and passes it in the base class's alphabetical parameter order; the base then also points
 * textMargin at the margin view from slot 15. No variables or observed fields exist, so the bind
 * cycle only sets, reports and clears a dirty flag under the instance lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VehicleFormBindingImpl extends VehicleFormBinding {

    /**
     * Null means no included sub-layouts are bound.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1–17, one per id. For example input_vso_price sits in slot 13 and becomes
        // inputVsoPrice, the tenth constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_vehicle_reg_no, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_search_vehicle, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_manual_input, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_label_vehicle_brand_model, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_label_vehicle_desc, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.vehicle_model_layout, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_vehicle, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_vehicle_brand_name, 8);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_vehicle_brand_model_type, 9);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_vehicle_desc, 10);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_select_date_of_manufactured, 11);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_date_of_manufactured, 12);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_vso_price, 13);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_finance_amount, 14);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_vehicle_margin, 15);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_tenure, 16);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_flat_rate, 17);
    }
    // views
    @NonNull
    private final ScrollView rootView;

    public VehicleFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the ScrollView root at 0 plus seventeen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VehicleFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base's parameter order: button_delete_vehicle (slot 7) comes first
        // and vehicle_model_layout (slot 6) last. Slot 11 must be a RelativeLayout, slot 6 a
        // LinearLayout, and slots 1, 10, 13, 14, 16 and 17 EditTexts. A TextView index swapped
        // with another TextView index still compiles and wires the wrong view.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (EditText) bindings[14]
            , (EditText) bindings[17]
            , (EditText) bindings[16]
            , (EditText) bindings[10]
            , (EditText) bindings[1]
            , (EditText) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[6]
        );
        // Slot 0 must be a ScrollView, unlike the RelativeLayout roots of the other forms.
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it requests finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones initial value; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch sends every id to false, which reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag in one locked step; no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
