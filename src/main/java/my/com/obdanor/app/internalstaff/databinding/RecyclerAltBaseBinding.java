/*
 * Holds one final RecyclerView reference, stored by the protected constructor; RecyclerBinding
 * extends RecyclerBaseBinding2 rather than this class.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAltBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
