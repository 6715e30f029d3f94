/*
 * Builds a ProfileDetailsBinding from an inflated RelativeLayout root by matching eleven view ids
 * to slots in the mapBindings array. It then hands the views to the base class in its own
 * parameter order and keeps the root privately. The usual dirty-flag cycle follows: the
 * constructor invalidates and requests a rebind, hasPendingBindings reports the flag, and
 * executeBindings clears it. No variables exist, so a pass writes nothing to the views.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import my.com.obdanor.app.internalstaff.R;

public class ProfileDetailsBindingImpl extends ProfileDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids run from toolbar_layout at slot 1 to loading_layout at slot 11, and slot 0 is the root.
     * That makes the twelve slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.button_fake, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.text_ic_passport, 6);
        sViewsWithIds.put(R.id.image_ic_front, 7);
        sViewsWithIds.put(R.id.image_ic_back, 8);
        sViewsWithIds.put(R.id.text_contact_number, 9);
        sViewsWithIds.put(R.id.text_relationship, 10);
        sViewsWithIds.put(R.id.loading_layout, 11);
    }
    private final RelativeLayout rootLayout;
    // All bits set: everything is dirty until the first binding pass
    private long dirtyFlags = -1L;

    public ProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, icBackImage takes slot 8
        // (image_ic_back) while icFrontImage takes slot 7 (image_ic_front). nameText is slot 5,
        // titleText slot 4 and toolbarLayout slot 1. Since many arguments share a type, a wrong
        // index compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (AspectRatioImageView) bindings[8]
            , (AspectRatioImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
        );
        // The root RelativeLayout has no field in the base class, so it is held here, and its
        // mapBindings tag is cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single set bit marks the binding dirty.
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
        // With no cases, every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so a concurrent invalidateAll is not cleared
        // mid-pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
