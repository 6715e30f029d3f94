package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a score column row: its name and value. Fields are set once by the constructor.
 */
public abstract class ColumnRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView textColumnName;
    @NonNull
    public final TextView textColumnValue;

    protected ColumnRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textColumnName
        , TextView textColumnValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textColumnName = textColumnName;
        this.textColumnValue = textColumnValue;
    }

}
