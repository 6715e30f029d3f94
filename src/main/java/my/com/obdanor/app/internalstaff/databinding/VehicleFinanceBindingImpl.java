/*
 * Connects the vehicle finance form's views to VehicleFinanceBinding. The public constructor has
 * mapBindings fill an array from the id table, placing the root at slot 0 and each looked-up view
 * at its fixed slot. The private constructor casts every slot and passes it up in the superclass's
 * parameter order, then tags the root and calls invalidateAll. After that, only the dirty-flag
 * word changes, through invalidateAll, hasPendingBindings and executeBindings.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the vehicle finance form: a LinearLayout root and 38 looked-up views. Nothing is bound
 * from data, so executeBindings only clears the dirty flags.
 */
public class VehicleFinanceBindingImpl extends VehicleFinanceBinding {

    /**
     * Null: no included layouts are bound, so mapBindings places views only from the root and the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 38 are fixed here, and the constructor reads each view by this number.
        // Inserting a view in the middle means renumbering the later entries and their bindings
        // indexes together.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers need not sit near related views: layout_race_other is 38 while
        // input_race_other is 17.
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_dealer_info, 1);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_search_dealer, 2);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_sales_officer_name, 3);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_sales_person_id, 4);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_sales_person_name, 5);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_commissions, 6);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner, 7);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_customer_id, 8);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_customer_name, 9);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_customer_contact_no, 10);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_customer_type, 11);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.container_corporate_input, 12);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_operator_ic, 13);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_operator_name, 14);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_customer_nationality, 15);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.spinner_customer_race, 16);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_race_other, 17);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.radio_group_sg, 18);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.radio_button_yes_sg, 19);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.radio_button_no_sg, 20);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_vehicle_reg_no, 21);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_search_vehicle, 22);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_manual_input, 23);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_label_vehicle_brand_model, 24);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_label_vehicle_desc, 25);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.vehicle_model_layout, 26);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_delete_vehicle, 27);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_vehicle_brand_name, 28);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_vehicle_brand_model_type, 29);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_vehicle_desc, 30);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.button_select_date_of_manufactured, 31);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_date_of_manufactured, 32);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_vso_price, 33);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_finance_amount, 34);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.text_vehicle_margin, 35);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_tenure, 36);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.input_flat_rate, 37);
        sViewsWithIds.put(my.com.obdanor.app.internalstaff.R.id.layout_race_other, 38);
    }
    /**
     * The root view from slot 0; it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mContainer;

    public VehicleFinanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the highest id slot, 38, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private VehicleFinanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, so slot numbers jump: the
        // first argument is slot 27, the delete-vehicle button, then 23, 2 and 22. The fifteen
        // EditText slots are read as 6, 10, 8, 9, 34, 37, 13, 14, 17, 4, 5, 36, 30, 21, 33, and a
        // mistyped index among them still compiles. The radio buttons are read as 20 then 19.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Slot 0 is cast to LinearLayout, so the layout root must keep that type or construction
        // throws ClassCastException.
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on root so it can be retrieved from that view.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor as well, so the form starts with one rebind pending; setting 1
     * replaces the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero word means a rebind is pending; the lock pairs with the writes in invalidateAll
     * and executeBindings.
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

    /**
     * Keeps no variable: every id and value is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The switch is empty because the constructor registers 0 local fields; returning false tells
     * the library no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The read and clear happen under one lock, so a concurrent invalidateAll either lands before
     * the clear and is consumed, or lands after it and leaves a rebind pending.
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
