/*
 * Binds the search screen under a RelativeLayout root. Eleven ids fill slots 1 to 11 of a
 * twelve-slot array, and the private constructor passes those views to RelativeSearchBaseBinding
 * before tagging the root. There are no variables or observed fields. mDirtyFlags is set by
 * invalidateAll, cleared by executeBindings without writing any view, and read by
 * hasPendingBindings, each under the binding's lock.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class RelativeSearchBinding extends RelativeSearchBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each index here must match the index cast in the private constructor; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.button_close, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.button_search, 4);
        sViewsWithIds.put(R.id.input_search_keyword, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.text_no_data, 10);
        sViewsWithIds.put(R.id.text_enter_hint, 11);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public RelativeSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus eleven id slots, covering indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted with true, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset share one lock, so an invalidateAll racing with this pass is either
            // consumed here or left set.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private RelativeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order, so slot 2 (button_close) comes first and slot 1
        // (toolbar_layout) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is kept here as the root; a null slot 0 makes setTag throw NullPointerException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags drops from all ones to 0x1 and a rebind is requested, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

}
