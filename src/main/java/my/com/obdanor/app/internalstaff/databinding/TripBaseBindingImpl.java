/*
 * Finds the trip form's views by id in an inflated layout and hands them to TripBaseBinding; no
 * data variable is bound. The public constructor gathers the views into a slot array, and the
 * private one casts each slot to its field. The dirty flag, read and written under the object's
 * lock, only tracks whether a rebind is pending, and executeBindings clears it without touching
 * any view.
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
 * Binds activity_start_eip. Nothing is bound from data.
 */
public class TripBaseBindingImpl extends TripBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids are listed here, 1 to 13, with slot 0 kept for the root.
        // They do not follow the order of the fields in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_title_line1, 3);
        sViewsWithIds.put(R.id.input_origin, 4);
        sViewsWithIds.put(R.id.text_title_line2, 5);
        sViewsWithIds.put(R.id.text_date, 6);
        sViewsWithIds.put(R.id.map_layout, 7);
        sViewsWithIds.put(R.id.text_map_label, 8);
        sViewsWithIds.put(R.id.layout_carpark_toll, 9);
        sViewsWithIds.put(R.id.input_carpark, 10);
        sViewsWithIds.put(R.id.input_toll, 11);
        sViewsWithIds.put(R.id.button_start, 12);
        sViewsWithIds.put(R.id.loading_layout, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TripBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root plus the thirteen mapped views; an id added above needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TripBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by the table above. For example, slot 12 is button_start and
        // goes to startButton, and slot 10 is input_carpark and goes to carparkInput. A wrong
        // index throws ClassCastException only when the types differ; otherwise it silently binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (Button) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs and clears the flag.
        invalidateAll();
    }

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
