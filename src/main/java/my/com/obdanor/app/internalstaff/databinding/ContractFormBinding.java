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
 * Views of a contract form: a title bar with an action button, two text inputs, a location spinner
 * and a nullable included contract item binding.
 */
public abstract class ContractFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton buttonAction;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @Nullable
  public final LoanItemBaseBinding contractCaseItem;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  /**
   * Four TextViews and two EditTexts share types, so subclasses must keep this order exactly. A
   * swap compiles but binds the wrong view.
   */
  protected ContractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonAction, TextView textTitle, EditText editText, EditText editText2,
      LoanItemBaseBinding includeContractItem, RelativeLayout layoutTitle,
      LinearLayout linearLayout, AppCompatSpinner spinnerLocData, TextView textView,
      TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.titleText = textTitle;
    this.inputFirst = editText;
    this.inputSecond = editText2;
    this.contractCaseItem = includeContractItem;
    // Marks the included contract item as contained, so its rebinds are driven through this
    // binding.
    setContainedBinding(this.contractCaseItem);
    this.layoutTitle = layoutTitle;
    this.containerLayout = linearLayout;
    this.spinner = spinnerLocData;
    this.labelFirst = textView;
    this.labelSecond = textView2;
    this.labelThird = textView3;
  }
}
