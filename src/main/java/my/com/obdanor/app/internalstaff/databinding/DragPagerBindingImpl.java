/*
 * Builds a DragPagerBinding from an inflated root whose outermost view is the DragToClose
 * container, and fills the remaining fields by id. It then runs the library's dirty-flag cycle
 * with no variables, so a binding pass only clears flags.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.davidmiguel.dragtoclose.DragToClose;
import com.rd.PageIndicatorView;

import my.com.obdanor.app.internalstaff.R;

public class DragPagerBindingImpl extends DragPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 1 to 4 and slot 0 holds the root, giving the five slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.viewpager_indicator, 3);
        sViewsWithIds.put(R.id.button_close, 4);
    }
    // All bits set: everything is dirty until the first binding pass
    private long dirtyFlags = -1L;

    public DragPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DragPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is not the tree root: it is R.id.body in slot 1. dragToClose comes from slot
        // 0, the root itself. The close button comes from slot 4 and the indicator from slot 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageButton) bindings[4]
            , (DragToClose) bindings[0]
            , (ViewPager) bindings[2]
            , (PageIndicatorView) bindings[3]
        );
        // The tag is cleared on dragToClose because it is the view in slot 0.
        this.dragToClose.setTag(null);
        // Tags the root with this binding so it can be found from the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit marks the binding dirty; hasPendingBindings tests only for nonzero.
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
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock keeps a concurrent invalidateAll from
        // being cleared halfway through.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
