/*
 * Stores one RecyclerView as a final field, so callers reach the list without a lookup. The
 * protected constructor first forwards the binding component, root and observable-field count to
 * ViewDataBinding.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, assigned once by the constructor.
 */
public abstract class RecyclerPlainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerPlainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
