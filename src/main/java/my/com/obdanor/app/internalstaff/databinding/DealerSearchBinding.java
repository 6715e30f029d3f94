/*
 * Binds the dealer search layout to DealerSearchBaseBinding. Nine ids are mapped to slots 1 to 9
 * and the root RelativeLayout takes slot 0, so mapBindings fills a ten-entry array. The private
 * constructor picks slots out of order to match the base parameters and keeps the root itself. It
 * then tags the root and requests the first rebind. No variables or observed fields exist, so
 * executeBindings only resets the dirty flag.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class DealerSearchBinding extends DealerSearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Nine ids plus the root at slot 0 give the 10 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_dealer_info, 1);
        viewsWithIds.put(R.id.button_search_dealer, 2);
        viewsWithIds.put(R.id.text_sales_officer_name, 3);
        viewsWithIds.put(R.id.spinner_sales_officer, 4);
        viewsWithIds.put(R.id.input_sales_person_id, 5);
        viewsWithIds.put(R.id.input_sales_person_name, 6);
        viewsWithIds.put(R.id.input_commissions, 7);
        viewsWithIds.put(R.id.spinner, 8);
        viewsWithIds.put(R.id.loading_layout, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DealerSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the slot array before the private constructor runs, so every cast
        // below reads a filled slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private DealerSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by id: buttonSearchDealer takes slot 2 and inputCommissions slot 7. spinner gets
        // slot 8 (R.id.spinner) and salesOfficerSpinner gets slot 4 (spinner_sales_officer), so
        // the two spinners are not crossed.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[9]
            , (AppCompatSpinner) bindings[8]
            , (AppCompatSpinner) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The base class has no field for the root, so it is kept here and its tag cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices; only zero versus nonzero is tested.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock used by invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
