/*
 * Exposes a single separator view from its layout as a final field, set once by the protected
 * constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSeparatorBinding extends ViewDataBinding {

    @NonNull
    public final View separator;

    protected AbstractSeparatorBinding(Object bindingComponent, View root, int localFieldCount
        , View separator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }

}
