/*
 * Holds references to the views of an approval form. These are text inputs for the approved sum
 * and the remarks, a spinner with a target-user label, a title, and the binding of an included
 * contract item layout.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class ApprovalFormBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputApprovedSum;

  @NonNull
  public final EditText inputRemarks;

  @Nullable
  public final LoanItemBaseBinding contractCaseItem;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView targetUserType;

  @NonNull
  public final TextView textTitle;

  protected ApprovalFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputApprovedSum, EditText inputRemarks,
      LoanItemBaseBinding contractCaseItem, AppCompatSpinner spinner, TextView targetUserType,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputApprovedSum = inputApprovedSum;
    this.inputRemarks = inputRemarks;
    this.contractCaseItem = contractCaseItem;
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.contractCaseItem);
    this.spinner = spinner;
    this.targetUserType = targetUserType;
    this.textTitle = textTitle;
  }
}
