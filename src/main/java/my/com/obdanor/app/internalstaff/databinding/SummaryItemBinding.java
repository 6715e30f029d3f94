package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a contract case search row: the root LinearLayout with its title, description and status
 * texts. Fields are set once by the constructor.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textTitle;

    protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView textDesc
        , TextView textStatus
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textDesc = textDesc;
        this.textStatus = textStatus;
        this.textTitle = textTitle;
    }

}
