package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the contract detail views; all fields are final and set once.
 */
public abstract class ContractDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * closeButton is an ImageButton here, unlike the TextView in StatusDialogBaseBinding.
     */
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Arguments are positional; valueOne to valueFour are adjacent TextViews, so a swap compiles
     * but shows values in the wrong views.
     */
    protected ContractDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageButton closeButton
        , TextView subtitleText
        , LinearLayout contentLayout
        , TextView valueOne
        , TextView valueTwo
        , TextView valueThree
        , TextView valueFour
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.rootLayout = rootLayout;
    }
}
