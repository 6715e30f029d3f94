package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * References a loading LinearLayout and a RecyclerView. The constructor takes them in that order
 * and stores them as given.
 */
public abstract class ContainerRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ContainerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }
}
