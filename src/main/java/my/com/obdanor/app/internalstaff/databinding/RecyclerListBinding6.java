/*
 * Abstract base for a list screen's binding that keeps five views as public final fields: a back
 * button, a toolbar RelativeLayout, the RecyclerView, a no-data TextView and a loading
 * LinearLayout. The protected constructor runs the ViewDataBinding super call first and then
 * stores each view once. Its parameters follow alphabetical field order, which subclasses must
 * match.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textNoData;
    @NonNull
    public final RelativeLayout toolbarLayout;
    protected RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount
        ,  ImageButton buttonBack
        , LinearLayout loadingLayout
        , RecyclerView recyclerView
        , TextView textNoData
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.textNoData = textNoData;
        this.toolbarLayout = toolbarLayout;
    }
}
