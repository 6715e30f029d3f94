/*
 * Stores four toolbar views in public fields for screens to use directly; a subclass passes them
 * in through the constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four toolbar views. The description input comes before the title text in the parameters.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Parameters follow alphabetical view-id order. descriptionText and titleText are both
     * TextViews, so swapping them compiles but shows each text in the other view.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , TextView descriptionText
        , TextView titleText
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = buttonBack;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }

}
