/*
 * Binds the guarantor row layout to GuarantorBaseBinding. Five ids take slots 1 to 5 of a six-slot
 * array and the root LinearLayout fills slot 0. The private constructor reorders the slots to
 * match the base parameters, clears the root's tag, records this binding on the root and requests
 * a rebind. With no variables or observed fields, the only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class GuarantorBinding2 extends GuarantorBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots follow the layout order: title, icon, name, id, divider. The root is slot 0,
        // giving the count of 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_guarantor_title, 1);
        viewsWithIds.put(R.id.icon_right, 2);
        viewsWithIds.put(R.id.text_guarantor_name, 3);
        viewsWithIds.put(R.id.text_guarantor_id, 4);
        viewsWithIds.put(R.id.view_divider, 5);
    }

    public GuarantorBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private GuarantorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: guarantorId takes bindings[4] (text_guarantor_id), guarantorName takes
        // bindings[3], and guarantorTitle takes bindings[1] (text_guarantor_title).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        // rootLayout is slot 0, the root, so clearing its tag and setRootTag both act on the same
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
        // No variable ids are declared for this layout, so all are refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Shares the lock with invalidateAll, so an invalidation during the reset is not lost.
        synchronized(this) {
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
