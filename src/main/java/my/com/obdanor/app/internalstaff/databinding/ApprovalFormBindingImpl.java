/*
 * Builds the approval form binding, including a nested item layout whose binding is created during
 * view mapping and passed up as contractCaseItem. Every rebind step is forwarded to that nested
 * binding: invalidation, the pending check and execution. The form itself keeps no variables, so
 * its own state is only a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class ApprovalFormBindingImpl extends ApprovalFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Declares one included layout inside the root view (index 0), and its binding goes into slot
    // 1 of the bindings array.
    sIncludes.setIncludes(0, new String[] {"list_item_contract_case"}, new int[] {1}, new int[] {R.layout.list_item_contract_case});
    // Slot 1 is taken by the include, so the id-mapped views start at slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.targetUser_type, 2);
    sViewsWithIds.put(R.id.spinner, 3);
    sViewsWithIds.put(R.id.text_title, 4);
    sViewsWithIds.put(R.id.input_approved_sum, 5);
    sViewsWithIds.put(R.id.input_remarks, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ApprovalFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ApprovalFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, so the base class makes room for one observed field.
    super(bindingComponent, root, 1
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (LoanItemBaseBinding) bindings[1]
        , (AppCompatSpinner) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Also reports pending work when the nested item binding has its own unapplied changes.
    if (contractCaseItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    contractCaseItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending updates in the same pass as this one.
    ViewDataBinding.executeBindingsOn(contractCaseItem);
  }
}
