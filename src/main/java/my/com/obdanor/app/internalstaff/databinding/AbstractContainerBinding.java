/*
 * Base binding for a layout that exposes no child views, only the root and the shared
 * ViewDataBinding state passed through its constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    protected AbstractContainerBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
