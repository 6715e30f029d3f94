/*
 * Builds the filtered list binding by mapping eight id-tagged views and the RelativeLayout root
 * into a nine-slot array, then passing them typed to SpinnerFilterListBinding. That class also
 * exposes the month view under a second name. The binding holds one dirty-flag word under the
 * instance lock, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 * With no variables or observed fields, setVariable and onFieldChange always decline and a rebind
 * leaves every view unchanged.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.obdanor.app.internalstaff.R;

public class SpinnerFilterListBindingImpl extends SpinnerFilterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 8 in the order listed. Slot 0 is the root, so 9 slots are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_month, 1);
        sViewsWithIds.put(R.id.spinner_layout, 2);
        sViewsWithIds.put(R.id.spinner_rating, 3);
        sViewsWithIds.put(R.id.spinner_status, 4);
        sViewsWithIds.put(R.id.button_view_draft, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
    }
    // views
    private final RelativeLayout rootLayout;

    public SpinnerFilterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpinnerFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (spinner_month) is cast to TextView and ends up in both spinnerMonth and
        // dateRangeText. buttonViewDraft reads slot 5 and loadingLayout reads slot 8.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatSpinner) bindings[3]
            , (AppCompatSpinner) bindings[4]
            , (SwipeRefreshLayout) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, and queues a rebind pass.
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
