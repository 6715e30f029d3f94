/*
 * Abstract base that exposes a layout's container LinearLayout and its RecyclerView as public
 * final fields. A subclass constructor sets both once, right after the ViewDataBinding super call.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  LinearLayout container
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
