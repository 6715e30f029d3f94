/*
 * Gives a screen's code typed, final references to fourteen views of one layout, so it can reach
 * them without a lookup by id. A concrete subclass finds the views and passes them to the
 * protected constructor in its fixed parameter order. That constructor hands the binding
 * component, root and observable-field count to ViewDataBinding first, then stores each view.
 * Every field is final and set only there, so a view replaced in the hierarchy later is not
 * reflected in these references.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the contract case search screen: the search bar, the date range and status filters,
 * the refreshable result list, the hint and empty texts and the loading overlay.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView textDateRange;
    @NonNull
    public final AppCompatSpinner spinnerStatus;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textEnterHint;
    @NonNull
    public final TextView textNoData;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final RelativeLayout toolbarLayout;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , Button buttonSubmit
        , View divider
        , EditText searchEditText
        , LinearLayout layoutTop
        , LinearLayout loadingLayout
        , RecyclerView recyclerList
        , TextView textDateRange
        , AppCompatSpinner spinnerStatus
        , SwipeRefreshLayout swipeRefresh
        , TextView textEnterHint
        , TextView textNoData
        , TextView textTitle
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSubmit = buttonSubmit;
        this.divider = divider;
        this.searchEditText = searchEditText;
        this.layoutTop = layoutTop;
        this.loadingLayout = loadingLayout;
        this.recyclerList = recyclerList;
        this.textDateRange = textDateRange;
        this.spinnerStatus = spinnerStatus;
        this.swipeRefresh = swipeRefresh;
        this.textEnterHint = textEnterHint;
        this.textNoData = textNoData;
        this.textTitle = textTitle;
        this.toolbarLayout = toolbarLayout;
    }
}
