/*
 * Builds a TripleTextBaseBinding from a ConstraintLayout root holding a title label, a description
 * label and a next button, all found by id. It shares the id map and slot layout of
 * LabelSectionBindingImpl. It keeps the usual dirty-flag cycle with no variables, so
 * executeBindings only clears flags.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class LabelSectionAltBindingImpl extends TripleTextBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * label_title, label_desc and button_next take slots 1 to 3, with the root in slot 0, so four
     * slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_title, 1);
        sViewsWithIds.put(R.id.label_desc, 2);
        sViewsWithIds.put(R.id.button_next, 3);
    }
    private final ConstraintLayout rootLayout;
    // All bits set: everything is dirty until the first binding pass
    private long dirtyFlags = -1L;

    public LabelSectionAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LabelSectionAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in slot order 3, 2, 1, that is button_next, label_desc, label_title.
        // The button_next view is cast to TextView, so the layout must declare it as a TextView or
        // a subclass.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // The root ConstraintLayout has no base-class field, so it is held here. Its mapBindings
        // tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit marks the binding dirty; any nonzero value means pending work.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, any field change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags atomically under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
