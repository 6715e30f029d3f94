/*
 * Builds a ContractRemarksBinding from an inflated ScrollView root, including a nested list-item
 * layout whose binding becomes contractCaseItem. Its dirty state is tied to that child:
 * invalidateAll, hasPendingBindings and executeBindings each also act on contractCaseItem. No
 * variables of its own are bound, so the parent's own pass only clears its flags and then runs the
 * child's.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class ContractRemarksBindingImpl extends ContractRemarksBinding  {

    /**
     * The five-slot array matches the count passed to mapBindings. setIncludes says the view in
     * slot 1 (contentLayout) contains an include tagged list_item_contract_case. That include is
     * inflated from R.layout.list_item_contract_case, and its binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(1
            , new String[] {"list_item_contract_case"}
            , new int[] {2}
            , new int[] {R.layout.list_item_contract_case});
    }
    /**
     * text_title goes to slot 3 and input_remarks to slot 4. Slot 0 is the scroll root, slot 1 the
     * content layout and slot 2 the included binding.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.input_remarks, 4);
    }
    private final ScrollView scrollRoot;
    private final LinearLayout contentLayout;
    // All bits set: everything is dirty until the first binding pass
    private long dirtyFlags = -1L;

    public ContractRemarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContractRemarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved here rather than zero. Slot 2 holds a binding object, not a
        // view, hence the cast to LoanItemBaseBinding.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (LoanItemBaseBinding) bindings[2]
            , (TextView) bindings[3]
        );
        // The scroll root and inner content layout are kept privately; each has the tag
        // mapBindings used cleared.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is set here; any nonzero value counts as pending work.
                dirtyFlags = 0x2L;
        }
        // Also invalidates the included item so a full refresh reaches it. Without this, the
        // child's own flags would be left unchanged.
        contractCaseItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while the child has any, even when its own flags are
        // already zero.
        if (contractCaseItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any field change returns false and does not trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, after the parent's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(contractCaseItem);
    }
}
