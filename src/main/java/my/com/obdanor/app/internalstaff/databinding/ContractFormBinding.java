/*
 * Stores view references handed in by a subclass. The constructor sets each field from the
 * argument in the same position, and it links the included item binding as a child before the
 * remaining fields are set.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a contract form: a title bar with close and submit buttons, two text inputs, a
 * target-user spinner and a nullable included contract item binding.
 */
public abstract class ContractFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final EditText inputApprovedSum;

  @NonNull
  public final EditText inputRemarks;

  /**
   * Filled from the constructor's includeContractItem argument; the field name and the argument
   * name differ.
   */
  @Nullable
  public final LoanItemBaseBinding contractCaseItem;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView targetUserType;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textToolbar;

  /**
   * The fifth view argument is the included binding, not a view, and it goes to contractCaseItem.
   * Keep the argument order as listed here, since several neighbouring arguments share a type and
   * a swap would still compile.
   */
  protected ContractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, TextView buttonSubmit, EditText inputApprovedSum,
      EditText inputRemarks, LoanItemBaseBinding includeContractItem, RelativeLayout layoutTitle,
      LinearLayout loadingLayout, AppCompatSpinner spinner, TextView targetUserType,
      TextView textTitle, TextView textToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonSubmit = buttonSubmit;
    this.inputApprovedSum = inputApprovedSum;
    this.inputRemarks = inputRemarks;
    this.contractCaseItem = includeContractItem;
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.contractCaseItem);
    this.layoutTitle = layoutTitle;
    this.loadingLayout = loadingLayout;
    this.spinner = spinner;
    this.targetUserType = targetUserType;
    this.textTitle = textTitle;
    this.textToolbar = textToolbar;
  }
}
