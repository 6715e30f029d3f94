/*
 * Holds a status dialog's views: a close control, a status image, a description and a title. Each
 * is stored once from a positional constructor argument.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    /**
     * closeButton, descText and titleText are all TextViews. The subclass's casts must follow this
     * order, or the title and description trade places.
     */
    protected StatusDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView closeButton
        , ImageView statusImage
        , TextView descText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.statusImage = statusImage;
        this.descText = descText;
        this.titleText = titleText;
    }
}
