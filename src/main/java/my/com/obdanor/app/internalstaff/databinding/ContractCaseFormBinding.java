/*
 * Binds the contract case form, which embeds an included item layout, to ContractFormBinding. The
 * static tables tell mapBindings to fill 13 slots: slot 2 receives the included layout's binding
 * and ten tagged views take slots 3 to 12. The constructor passes them to the base class
 * positionally and keeps the root and inner layouts itself. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag and on the included binding together, so its
 * pending work is counted and run as part of the form.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class ContractCaseFormBinding extends ContractFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The size, 13, matches the slot count later passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits in the view at slot 1, which the constructor stores as innerLayout. Its
        // binding is placed at slot 2, which is why viewsWithIds starts at 3 and slot 2 is cast to
        // LoanItemBaseBinding.
        includes.setIncludes(1
            , new String[] {"list_item_contract_case"}
            , new int[] {2}
            , new int[] {R.layout.list_item_contract_case});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_toolbar, 3);
        viewsWithIds.put(R.id.button_close, 4);
        viewsWithIds.put(R.id.text_toolbar, 5);
        viewsWithIds.put(R.id.button_submit, 6);
        viewsWithIds.put(R.id.targetUser_type, 7);
        viewsWithIds.put(R.id.spinner, 8);
        viewsWithIds.put(R.id.text_title, 9);
        viewsWithIds.put(R.id.input_approved_sum, 10);
        viewsWithIds.put(R.id.input_remarks, 11);
        viewsWithIds.put(R.id.loading_layout, 12);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;

    public ContractCaseFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ContractCaseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 where the other bindings shown pass 0. The last three
        // TextViews take slots 7, 9 and 5, so the toolbar text (text_toolbar) comes last.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[4]
            , (TextView) bindings[6]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (LoanItemBaseBinding) bindings[2]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (AppCompatSpinner) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Both tags are cleared before setRootTag and invalidateAll run, so every view reference
        // is in place first.
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2L rather than 0x1L, but only zero versus nonzero is ever tested.
                mDirtyFlags = 0x2L;
        }
        // executeBindings does no work of its own besides resetting the flag, so invalidating the
        // included binding is what gives the rebind something to refresh.
        contractCaseItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // the included item layout may still have pending work of its own
        if (contractCaseItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass. This call is the method's
        // only effect besides resetting the flag.
        ViewDataBinding.executeBindingsOn(contractCaseItem);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
