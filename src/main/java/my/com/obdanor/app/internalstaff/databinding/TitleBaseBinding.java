/*
 * Stores the step count and title TextViews of one tab as final fields. Both share a type, so the
 * subclass must pass them in constructor order, stepCountText first, or the two swap without any
 * error.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one step tab: its title and step number.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView stepCountText;
    @NonNull
    public final TextView titleText;

    protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stepCountText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepCountText = stepCountText;
        this.titleText = titleText;
    }
}
