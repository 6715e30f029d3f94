/*
 * Holds two view references, an arrow image and a score text. The constructor stores them after
 * passing its first three arguments to ViewDataBinding.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView textScore;

  protected ScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView textScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.textScore = textScore;
  }
}
