/*
 * Typed handles to an EIP step card's views. CardBaseBindingImpl finds each view in the inflated
 * layout and passes it in, and nothing here reads or writes data.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an EIP step card: its body, title, two detail lines and the right-hand button. Fields are
 * set once by the constructor.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final TextView line1Text;
    @NonNull
    public final TextView line2Text;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final TextView titleText;

    /**
     * Passes the binding component, root and local-field count on to ViewDataBinding, then keeps
     * each view exactly as given. The subclass passes 0 local fields, and a view missing from the
     * layout arrives here as null.
     */
    protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bodyLayout
        , TextView line1Text
        , TextView line2Text
        , ImageButton rightButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

}
