/*
 * Holds the views of a list screen with a toolbar: a back button inside a toolbar layout, a
 * pull-to-refresh list, a loading layout and a no-data text view. The fields are final and set
 * once by the protected constructor, so a subclass must provide every view at construction.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {

    public final ImageButton buttonBack;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textNoData;
    public final RelativeLayout toolbarLayout;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then stores
     * the six views in parameter order. A subclass must keep that order, since the two
     * LinearLayout and RelativeLayout slots are easy to confuse.
     */
    protected ToolbarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , LinearLayout loadingLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView textNoData
        , RelativeLayout toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textNoData = textNoData;
        this.toolbarLayout = toolbarLayout;
    }

}
