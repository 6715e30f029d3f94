/*
 * Builds the member summary binding by collecting twelve id-tagged views plus the LinearLayout
 * root into a thirteen-slot array and handing the typed views to MemberSummaryBinding2. A
 * dirty-flag word guarded by the instance lock tracks whether a rebind is pending; invalidateAll
 * sets it and executeBindings clears it. The layout binds no variables or observable fields, so
 * setVariable and onFieldChange decline every call and a rebind changes no view.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class MemberSummaryBindingImpl extends MemberSummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are listed here, from icon_leader at 1 to
        // text_wait_doc_count_amount at 12. Since 12 is the highest slot, 13 entries are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_leader, 1);
        sViewsWithIds.put(R.id.text_member_name, 2);
        sViewsWithIds.put(R.id.text_subtotal_submitted_amount_title, 3);
        sViewsWithIds.put(R.id.text_subtotal_submitted_amount_value, 4);
        sViewsWithIds.put(R.id.text_approved_amount_case_count, 5);
        sViewsWithIds.put(R.id.text_approved_amount, 6);
        sViewsWithIds.put(R.id.text_active_amount_case_count, 7);
        sViewsWithIds.put(R.id.text_active_amount, 8);
        sViewsWithIds.put(R.id.text_pre_reject_count, 9);
        sViewsWithIds.put(R.id.text_pre_reject_count_amount, 10);
        sViewsWithIds.put(R.id.text_wait_doc_count, 11);
        sViewsWithIds.put(R.id.text_wait_doc_count_amount, 12);
    }
    // views
    private final LinearLayout rootLayout;

    public MemberSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MemberSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so the slots jump about.
        // textActiveAmount reads slot 8 and textActiveAmountCaseCount reads slot 7, matching the
        // ids put at those slots above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Slot 0 holds the root view, here a LinearLayout. Its plain tag is cleared and this
        // binding is recorded on it before the first rebind is scheduled.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0, replacing whatever bits were set, then asks for a rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
