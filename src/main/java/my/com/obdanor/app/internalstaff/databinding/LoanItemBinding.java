/*
 * Binds the loan list item layout to LoanItemBaseBinding. Fourteen ids take slots 1 to 14 and the
 * root LinearLayout takes slot 0, so mapBindings fills 15 slots. The private constructor picks the
 * slots in the base class's parameter order, through which the alias fields also get their views.
 * The layout takes no variables and observes no fields, so a rebind only resets the dirty flag.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class LoanItemBinding extends LoanItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Fourteen ids plus the root in slot 0 give the 15 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.body, 1);
        viewsWithIds.put(R.id.text_status, 2);
        viewsWithIds.put(R.id.text_id, 3);
        viewsWithIds.put(R.id.button_edit, 4);
        viewsWithIds.put(R.id.button_information, 5);
        viewsWithIds.put(R.id.checkbox, 6);
        viewsWithIds.put(R.id.text_car_no, 7);
        viewsWithIds.put(R.id.text_car_model, 8);
        viewsWithIds.put(R.id.text_car_tenure_amount, 9);
        viewsWithIds.put(R.id.text_loan_sum, 10);
        viewsWithIds.put(R.id.text_approved_sum, 11);
        viewsWithIds.put(R.id.view_left_line, 12);
        viewsWithIds.put(R.id.text_dealer_name, 13);
        viewsWithIds.put(R.id.text_sales_name, 14);
    }

    public LoanItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private LoanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by id: textCarModel takes bindings[8] (text_car_model) and textCarNo takes
        // bindings[7] (text_car_no). textId takes bindings[3] and textStatus bindings[2]. checkBox
        // is bindings[6], the view with id checkbox, passed as a plain View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (View) bindings[12]
            );
        // rootLayout is slot 0, the root. Its tag is cleared and setRootTag records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every field, aliases included, is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because only zero versus nonzero is tested.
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
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock that invalidateAll also takes.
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
