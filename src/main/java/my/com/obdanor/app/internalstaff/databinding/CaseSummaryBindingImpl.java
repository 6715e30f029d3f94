/*
 * Builds a CaseSummaryBinding from an inflated root by finding views by id, then runs the
 * library's dirty-flag cycle. The constructor marks the binding dirty and requests a rebind,
 * hasPendingBindings reports whether flags are set, and executeBindings clears them under the same
 * lock. No variables or observed fields are declared, so a binding pass writes nothing to the
 * views.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class CaseSummaryBindingImpl extends CaseSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the array that mapBindings returns. Slot 0 holds the root, so
     * five ids plus the root need the six slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_next, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_total_km, 3);
        sViewsWithIds.put(R.id.text_total_time_taken, 4);
        sViewsWithIds.put(R.id.text_total_location, 5);
    }
    // All bits set: everything is dirty until the first binding pass
    private long dirtyFlags = -1L;

    public CaseSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the array. The private constructor then
        // unpacks it by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CaseSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order. For example, locationText takes slot 5
        // (text_total_location) and timeTakenText takes slot 4 (text_total_time_taken).
        // Renumbering the id map without changing these casts would put the wrong TextView in a
        // field.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        // Clears the tag on the root card that mapBindings used to recognise it.
        this.cardRoot.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Runs after the field initializer, so the initial -1 is replaced by the single bit set in
        // invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With no variables, one bit is enough; any nonzero value makes hasPendingBindings
                // return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Reads and clears the flags under the lock so that an invalidateAll on another thread is
        // not cleared halfway through.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
