/*
 * Builds an AbstractCustomerDetailBinding from an inflated layout whose root is a RelativeLayout.
 * The public constructor has ViewDataBinding.mapBindings put the root in slot 0 and the 16
 * id-mapped views in slots 1 to 16. The private constructor casts them, reordering them to match
 * the base constructor. A dirty-flag word guarded by this object's lock marks a pending rebind,
 * and rebinds only clear it.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import my.com.obdanor.app.internalstaff.R;

public class CustomerDetailBinding extends AbstractCustomerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the screen's id list: the name takes slot 1 and IC/passport slot 2.
        // From slot 3 to 10, each image is directly followed by its delete button.
        sViewsWithIds.put(R.id.text_customer_name, 1);
        sViewsWithIds.put(R.id.text_customer_ic_passport, 2);
        sViewsWithIds.put(R.id.image_ic_front, 3);
        sViewsWithIds.put(R.id.button_delete_ic_front, 4);
        sViewsWithIds.put(R.id.image_ic_back, 5);
        sViewsWithIds.put(R.id.button_delete_ic_back, 6);
        sViewsWithIds.put(R.id.image_license_front, 7);
        sViewsWithIds.put(R.id.button_delete_license_front, 8);
        sViewsWithIds.put(R.id.image_license_back, 9);
        sViewsWithIds.put(R.id.button_delete_license_back, 10);
        sViewsWithIds.put(R.id.text_customer_contact_number, 11);
        sViewsWithIds.put(R.id.text_customer_type, 12);
        sViewsWithIds.put(R.id.text_customer_nationality, 13);
        sViewsWithIds.put(R.id.text_customer_race, 14);
        sViewsWithIds.put(R.id.text_customer_working_sg, 15);
        sViewsWithIds.put(R.id.loading_layout, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CustomerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus 16 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CustomerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists back before front. So deleteIcBackButton takes slot 6
        // (button_delete_ic_back) and deleteIcFrontButton slot 4, and the images follow the same
        // pattern, with icBackImage from slot 5 and icFrontImage from slot 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[8]
            , (AspectRatioImageView) bindings[5]
            , (AspectRatioImageView) bindings[3]
            , (AspectRatioImageView) bindings[9]
            , (AspectRatioImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the lookup tag that mapBindings left on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x1 is enough, since any non-zero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the same lock that invalidateAll uses; nothing is
            // bound afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
