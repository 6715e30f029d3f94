/*
 * Builds the vehicle details binding from a RelativeLayout-rooted tree. The public constructor
 * maps ten id-tagged views into an eleven-slot array, and the private one reorders them into the
 * parent's argument list. Nothing is bound by expression, so the rebind cycle only sets a dirty
 * flag in invalidateAll, which also requests a rebind, and clears the flag in executeBindings.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class VehicleDetailsBindingImpl extends VehicleDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order (reg no at 1 through loading layout at 10), which differs from the
    // parent's argument order.
    sViewsWithIds.put(R.id.text_vehicle_reg_no, 1);
    sViewsWithIds.put(R.id.text_vehicle_brand, 2);
    sViewsWithIds.put(R.id.text_vehicle_model, 3);
    sViewsWithIds.put(R.id.text_vehicle_manufactured_date, 4);
    sViewsWithIds.put(R.id.text_vehicle_vso_price, 5);
    sViewsWithIds.put(R.id.text_vehicle_finance_amount, 6);
    sViewsWithIds.put(R.id.text_vehicle_margin, 7);
    sViewsWithIds.put(R.id.text_vehicle_tenure, 8);
    sViewsWithIds.put(R.id.text_flat_rate, 9);
    sViewsWithIds.put(R.id.loading_layout, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public VehicleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private VehicleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders the slots into the parent's list: loading layout 10, flat rate 9, brand 2, finance
    // amount 6, manufactured date 4, margin 7, model 3, reg no 1, tenure 8, vso price 5. Each slot
    // must land on the field with the same id.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, yet stores nothing.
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
    // batch finished
  }
}
