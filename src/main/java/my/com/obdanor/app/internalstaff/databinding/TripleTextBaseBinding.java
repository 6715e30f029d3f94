/*
 * Abstract binding base for a layout with title, description and next text views. They are held in
 * public final fields that the subclass constructor sets once, in parameter order.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding {
    public final TextView nextText;
    public final TextView descriptionText;
    public final TextView titleText;

    protected TripleTextBaseBinding(Object component, View root, int localFieldCount, TextView nextText, TextView descriptionText, TextView titleText) {
        super(component, root, localFieldCount);
        this.nextText = nextText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
