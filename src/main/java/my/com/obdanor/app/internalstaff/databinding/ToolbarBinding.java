package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four toolbar views. Here the parameters are not in name order: titleText comes before
 * subtitleText.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Both text views are TextView, so swapping them compiles but shows each text in the other's
     * place.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , TextView titleText
        , TextView subtitleText
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = buttonBack;
        this.descriptionText = titleText;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
    }

}
