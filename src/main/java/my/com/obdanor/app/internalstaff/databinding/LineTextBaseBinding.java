package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the line and the distance or time text between two EIP steps. Fields are set once by the
 * constructor.
 */
public abstract class LineTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View lineView;

    protected LineTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.lineView = lineView;
    }

}
