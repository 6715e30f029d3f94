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
    public final TextView textEmpty;
    @NonNull
    public final AppCompatSpinner spinnerMonth;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final RelativeLayout toolbarLayout;
    // The search screen fades the loading overlay under this name too
    @NonNull
    public final LinearLayout layoutContent;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , Button buttonSubmit
        , View divider
        , EditText searchEditText
        , LinearLayout layoutTop
        , LinearLayout loadingLayout
        , RecyclerView recyclerList
        , TextView textEmpty
        , AppCompatSpinner spinnerMonth
        , SwipeRefreshLayout swipeRefresh
        , TextView textCount
        , TextView textTotal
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
        this.textEmpty = textEmpty;
        this.spinnerMonth = spinnerMonth;
        this.swipeRefresh = swipeRefresh;
        this.textCount = textCount;
        this.textTotal = textTotal;
        this.textTitle = textTitle;
        this.toolbarLayout = toolbarLayout;
        this.layoutContent = loadingLayout;
    }
}
