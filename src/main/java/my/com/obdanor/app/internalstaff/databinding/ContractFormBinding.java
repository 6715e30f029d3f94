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
  public final TextView textTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @Nullable
  public final LoanItemBaseBinding includeContractItem;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatSpinner spinnerLocData;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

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
    this.textTitle = textTitle;
    this.editText = editText;
    this.editText2 = editText2;
    this.includeContractItem = includeContractItem;
    // Marks the included contract item as contained, so its rebinds are driven through this
    // binding.
    setContainedBinding(this.includeContractItem);
    this.layoutTitle = layoutTitle;
    this.linearLayout = linearLayout;
    this.spinnerLocData = spinnerLocData;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
