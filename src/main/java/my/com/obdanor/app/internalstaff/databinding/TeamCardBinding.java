/*
 * Concrete team card binding. It finds eight views by id, passes them to the base class in its
 * parameter order and starts dirty. With no variables or expressions, executeBindings only clears
 * the flags.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class TeamCardBinding extends TeamCardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers index the array returned by mapBindings; slot 0 is left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_title_content, 1);
        viewsWithIds.put(R.id.button_view_details, 2);
        viewsWithIds.put(R.id.text_team_name, 3);
        viewsWithIds.put(R.id.text_title_count, 4);
        viewsWithIds.put(R.id.text_count, 5);
        viewsWithIds.put(R.id.text_title_amount, 6);
        viewsWithIds.put(R.id.text_amount, 7);
    }

    /**
     * All bits are set, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public TeamCardBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private TeamCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView fills slot 0 and becomes cardView itself, so no separate root field is
        // kept. The other slots follow the base order; for example, viewDetailsButton takes slot
        // 2, button_view_details.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
