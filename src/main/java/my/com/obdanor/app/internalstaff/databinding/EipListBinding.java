/*
 * Declares the views of a list screen with a date label, an empty-state panel holding a start
 * button, and a pull-to-refresh list. A subclass finds each view and passes it to the constructor,
 * and the final fields are set once and never reassigned.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class EipListBinding extends ViewDataBinding {

    public final LinearLayout buttonStartEip;
    public final LinearLayout layoutNoEip;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textDate;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * each view. The subclass must cast its mapped slots in this same parameter order.
     */
    protected EipListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonStartEip
        , LinearLayout layoutNoEip
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView textDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStartEip = buttonStartEip;
        this.layoutNoEip = layoutNoEip;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textDate = textDate;
    }

}
