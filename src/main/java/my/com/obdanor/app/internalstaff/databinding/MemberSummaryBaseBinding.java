/*
 * Abstract data binding base for the member summary layout. It exposes the name, count and amount
 * text views and their titles as public final fields, which a subclass fills once through the
 * constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MemberSummaryBaseBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView countText;
    public final TextView memberNameText;
    public final TextView titleAmountText;
    public final TextView titleCountText;

    protected MemberSummaryBaseBinding(Object component, View root, int localFieldCount, TextView amountText, TextView countText, TextView memberNameText, TextView titleAmountText, TextView titleCountText) {
        super(component, root, localFieldCount);
        this.amountText = amountText;
        this.countText = countText;
        this.memberNameText = memberNameText;
        this.titleAmountText = titleAmountText;
        this.titleCountText = titleCountText;
    }
}
