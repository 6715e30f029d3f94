package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three text views for subclasses. All share one type, so constructor argument order alone
 * decides the fields.
 */
public abstract class TripleTextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;
    public final TextView labelText;

    protected TripleTextBaseBinding(Object component, View root, int index, TextView titleText, TextView valueText, TextView labelText) {
        super(component, root, index);
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
    }
}
