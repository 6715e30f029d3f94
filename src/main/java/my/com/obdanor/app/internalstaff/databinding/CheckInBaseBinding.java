/*
 * Typed handles to the check-in screen's eleven views, handed in by CheckInBaseBindingImpl and
 * kept as final fields. The class holds no data and only stores what its constructor receives.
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
 * Views of the dealer-visit check-in screen: the form, the map container that MapViewBaseActivity
 * fills, the distance and the loading overlay.
 */
public abstract class CheckInBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button checkInButton;
    @NonNull
    public final ImageButton closeButton;
    /**
     * Declared as a TextView, not a Button, so only TextView and View methods are reachable
     * through this field.
     */
    @NonNull
    public final TextView searchDealerButton;
    @NonNull
    public final EditText locationInput;
    @NonNull
    public final EditText participantInput;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final FrameLayout mapLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dealerInfoText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView mapLabel;

    /**
     * Arguments arrive in the order listed here, not in the slot order of sViewsWithIds.
     * CheckInBaseBindingImpl must keep the two in step, or a view lands in the wrong field or
     * fails its cast.
     */
    protected CheckInBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkInButton
        , ImageButton closeButton
        , TextView searchDealerButton
        , EditText locationInput
        , EditText participantInput
        , LinearLayout loadingLayout
        , FrameLayout mapLayout
        , TextView dateText
        , TextView dealerInfoText
        , TextView distanceText
        , TextView mapLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInButton = checkInButton;
        this.closeButton = closeButton;
        this.searchDealerButton = searchDealerButton;
        this.locationInput = locationInput;
        this.participantInput = participantInput;
        this.loadingLayout = loadingLayout;
        this.mapLayout = mapLayout;
        this.dateText = dateText;
        this.dealerInfoText = dealerInfoText;
        this.distanceText = distanceText;
        this.mapLabel = mapLabel;
    }
}
