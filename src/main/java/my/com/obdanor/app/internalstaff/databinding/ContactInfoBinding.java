/*
 * Binds the contact info layout to SummaryRowBinding. The static table places five tagged views in
 * slots 1 to 5 of a six-slot array, and the root takes slot 0. The private constructor passes
 * those slots to the base class positionally, then tags the root and schedules a rebind. No
 * variables or observed fields exist, so the only binding state is one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class ContactInfoBinding extends SummaryRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers follow the layout's id order: title, name, two phones, divider. The root
        // fills slot 0, which gives the count of 6 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_contact_title, 1);
        viewsWithIds.put(R.id.text_contact_name, 2);
        viewsWithIds.put(R.id.text_contact_phone1, 3);
        viewsWithIds.put(R.id.text_contact_phone2, 4);
        viewsWithIds.put(R.id.view_divider, 5);
    }

    public ContactInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title is bindings[1] (text_contact_title), but it is passed fifth, after the name
        // and the two phone views from slots 2 to 4. The divider, slot 5, goes last as a plain
        // View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        // container is an inherited field. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every view reference is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because the layout has nothing else to track. Any nonzero
                // value reads as pending.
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
        // No variable ids exist for this layout, so all are refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with invalidateAll, so a flag set during the reset is not dropped.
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
