package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar views for its subclasses. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final TextView clearAllButton;
    public final ImageButton closeButton;
    public final TextView confirmButton;
    public final TextView endDateButton;
    public final TextView startDateButton;
    public final TextView titleText;
    public final RelativeLayout toolbarLayout;

    /**
     * Several parameters share the type TextView, so a swapped argument in a subclass still
     * compiles and just binds the wrong view.
     */
    protected ToolbarBaseBinding(Object component, View root, int index, TextView clearAllButton, ImageButton closeButton, TextView confirmButton, TextView endDateButton, TextView startDateButton, TextView titleText, RelativeLayout toolbarLayout) {
        super(component, root, index);
        this.clearAllButton = clearAllButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.endDateButton = endDateButton;
        this.startDateButton = startDateButton;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}
