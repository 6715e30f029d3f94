/*
 * Binds a report summary card layout to the AbstractSummaryCardBinding base. The public
 * constructor collects a card, seven text views and the LinearLayout root into a nine-slot array,
 * and the private one casts the slots and passes them on. Nothing is bound by expression, so
 * invalidateAll only sets a dirty flag and requests a rebind, and executeBindings resets the flag.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.obdanor.app.internalstaff.R;

public class ReportSummaryBindingImpl extends AbstractSummaryCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_card, 1);
    sViewsWithIds.put(R.id.text_report_status, 2);
    sViewsWithIds.put(R.id.text_group_by, 3);
    sViewsWithIds.put(R.id.text_finance_type, 4);
    sViewsWithIds.put(R.id.text_title_count, 5);
    sViewsWithIds.put(R.id.text_count, 6);
    sViewsWithIds.put(R.id.text_title_amount, 7);
    sViewsWithIds.put(R.id.text_amount, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ReportSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ReportSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the text views in this order: amount (8), count (6), finance type (4), group-by (3),
    // report status (2), amount title (7), count title (5), and then the card (1). The base
    // constructor's parameter order must match this.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (CardView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Triggers the first rebind pass right after the fields are set.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses every variable id by returning false.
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
    // batch finished
  }
}
