/*
 * Holds the views of a filtered list screen: a layout with a month text view and rating and status
 * spinners, a view-draft button, a pull-to-refresh list and a loading layout. The month text view
 * is reachable through two final fields that always hold the same reference, so code using either
 * name changes one view. The protected constructor sets every field once.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SpinnerFilterListBinding extends ViewDataBinding {

    public final TextView buttonViewDraft;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout spinnerLayout;
    public final TextView spinnerMonth;
    /** The same view as spinnerMonth, under the name DateRangeObserver uses. */
    public final TextView dateRangeText;
    public final AppCompatSpinner spinnerRating;
    public final AppCompatSpinner spinnerStatus;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * There is no parameter for dateRangeText: the constructor copies the spinnerMonth argument
     * into it. A null spinnerMonth therefore leaves both fields null.
     */
    protected SpinnerFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonViewDraft
        , LinearLayout loadingLayout
        , RecyclerView recyclerView
        , LinearLayout spinnerLayout
        , TextView spinnerMonth
        , AppCompatSpinner spinnerRating
        , AppCompatSpinner spinnerStatus
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewDraft = buttonViewDraft;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.spinnerLayout = spinnerLayout;
        this.spinnerMonth = spinnerMonth;
        this.dateRangeText = spinnerMonth;
        this.spinnerRating = spinnerRating;
        this.spinnerStatus = spinnerStatus;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
