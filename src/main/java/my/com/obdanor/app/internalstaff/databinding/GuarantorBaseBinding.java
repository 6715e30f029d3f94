/*
 * Holds the views of one guarantor row: the root layout, a right-hand icon, three TextViews and a
 * divider. Each is set once from a positional constructor argument.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuarantorBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView guarantorId;
    @NonNull
    public final TextView guarantorName;
    @NonNull
    public final TextView guarantorTitle;
    @NonNull
    public final View divider;
    /**
     * guarantorId, guarantorName and guarantorTitle are consecutive TextView parameters, so a
     * swapped argument compiles and shows text in the wrong place. The divider is typed as plain
     * View.
     */
    protected GuarantorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView iconRight
        , TextView guarantorId
        , TextView guarantorName
        , TextView guarantorTitle
        , View divider
    ) {
        // Fields are assigned only after ViewDataBinding is constructed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconRight = iconRight;
        this.guarantorId = guarantorId;
        this.guarantorName = guarantorName;
        this.guarantorTitle = guarantorTitle;
        this.divider = divider;
    }
}
