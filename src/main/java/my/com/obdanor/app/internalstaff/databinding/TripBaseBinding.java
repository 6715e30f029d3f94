/*
 * Holds, as final public fields, the thirteen views a trip form screen reaches by id: buttons,
 * title and label texts, three text inputs and the layouts that group them. A subclass constructor
 * looks the views up and passes them all in one call. The arguments must keep exactly this order,
 * because several share a type: a swap would still compile but would, for example, put the toll
 * input into carparkInput.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the start/end dealer-visit screen: the origin form, the map container that
 * MapViewBaseActivity fills, the car park and toll inputs shown at check-out, and the loading
 * overlay.
 */
public abstract class TripBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button startButton;
    @NonNull
    public final EditText carparkInput;
    @NonNull
    public final EditText originInput;
    @NonNull
    public final EditText tollInput;
    @NonNull
    public final LinearLayout carparkTollLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final FrameLayout mapLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView mapLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLine1Text;
    @NonNull
    public final TextView titleLine2Text;

    /**
     * Takes the views already cast to their types. This constructor does no lookup or check of its
     * own and stores each argument as given, so the caller must supply every view in the order of
     * the parameters.
     */
    protected TripBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , Button startButton
        , EditText carparkInput
        , EditText originInput
        , EditText tollInput
        , LinearLayout carparkTollLayout
        , LinearLayout loadingLayout
        , FrameLayout mapLayout
        , TextView dateText
        , TextView mapLabel
        , TextView titleText
        , TextView titleLine1Text
        , TextView titleLine2Text
    ) {
        // The base class has to be set up with the root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.startButton = startButton;
        this.carparkInput = carparkInput;
        this.originInput = originInput;
        this.tollInput = tollInput;
        this.carparkTollLayout = carparkTollLayout;
        this.loadingLayout = loadingLayout;
        this.mapLayout = mapLayout;
        this.dateText = dateText;
        this.mapLabel = mapLabel;
        this.titleText = titleText;
        this.titleLine1Text = titleLine1Text;
        this.titleLine2Text = titleLine2Text;
    }
}
