/*
 * Builds a CheckInBaseBinding from an inflated check-in layout. mapBindings collects the eleven
 * id-bearing views plus the RelativeLayout root into a 12-slot array, and the private constructor
 * casts them into the base fields. The remaining methods keep a single dirty flag, with no data to
 * bind.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

/**
 * Binds activity_check_in_eip. Nothing is bound from data.
 */
public class CheckInBaseBindingImpl extends CheckInBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot from 1 to 11. Slot 0 is left for the root, which is why
     * mapBindings is asked for 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.text_date, 2);
        sViewsWithIds.put(R.id.text_dealer_info, 3);
        sViewsWithIds.put(R.id.button_search_dealer, 4);
        sViewsWithIds.put(R.id.input_participant, 5);
        sViewsWithIds.put(R.id.input_location, 6);
        sViewsWithIds.put(R.id.map_layout, 7);
        sViewsWithIds.put(R.id.text_map_label, 8);
        sViewsWithIds.put(R.id.text_distance, 9);
        sViewsWithIds.put(R.id.button_check_in, 10);
        sViewsWithIds.put(R.id.loading_layout, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The count of 12 must be one more than the highest slot in sViewsWithIds, or mapBindings has
     * no room for button id 11.
     */
    public CheckInBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that id. button_check_in is 10, so
     * bindings[10] becomes checkInButton, the first argument; loading_layout is 11 and becomes
     * loadingLayout, the sixth.
     */
    private CheckInBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ImageButton) bindings[1]
            , (TextView) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // The root must be a RelativeLayout or this cast throws. Its plain tag is cleared, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and requests a rebind. It is called at the end of construction,
     * after the field initializer has set all bits, so the flag ends at 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flag under the lock that hasPendingBindings also takes. The layout has
     * no expressions, so nothing else happens.
     */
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
