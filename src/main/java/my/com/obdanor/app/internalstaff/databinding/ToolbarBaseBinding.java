/*
 * Abstract binding base for a filter toolbar with back, apply and reset buttons, start and end
 * date texts and a title. These are public final fields set once by the subclass.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final TextView buttonReset;
    public final ImageButton buttonBack;
    public final TextView buttonApply;
    public final TextView textEndDate;
    public final TextView textStartDate;
    public final TextView titleText;
    public final RelativeLayout toolbarLayout;

    /**
     * Parameter names differ from the fields: clearAllButton fills buttonReset, closeButton fills
     * buttonBack, confirmButton fills buttonApply, endDateButton fills textEndDate and
     * startDateButton fills textStartDate.
     */
    protected ToolbarBaseBinding(Object component, View root, int localFieldCount, TextView clearAllButton, ImageButton closeButton, TextView confirmButton, TextView endDateButton, TextView startDateButton, TextView titleText, RelativeLayout toolbarLayout) {
        super(component, root, localFieldCount);
        this.buttonReset = clearAllButton;
        this.buttonBack = closeButton;
        this.buttonApply = confirmButton;
        this.textEndDate = endDateButton;
        this.textStartDate = startDateButton;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}
