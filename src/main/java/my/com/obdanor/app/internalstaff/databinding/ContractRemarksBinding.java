/*
 * Holds a remarks EditText, a title TextView and the nested binding of an included contract-case
 * item. All are final and set once by the subclass.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContractRemarksBinding extends ViewDataBinding {
  public final EditText remarksInput;

  public final LoanItemBaseBinding contractCaseItem;

  public final TextView titleText;

  protected ContractRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarksInput, LoanItemBaseBinding contractCaseItem, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarksInput = remarksInput;
    this.contractCaseItem = contractCaseItem;
    // Records this binding as the container of the nested one, which the library uses to pass the
    // child's rebind requests up to this binding. It reads the field, so it must follow the
    // assignment above.
    setContainedBinding(this.contractCaseItem);
    this.titleText = titleText;
  }
}
