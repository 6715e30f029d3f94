/*
 * Holds seven views of one toolbar-and-tabs layout as final references, filled once by a subclass
 * through the protected constructor after ViewDataBinding receives the binding component, root and
 * observable-field count. buttonViewRevision is declared as a TextView, not a Button, so the
 * subclass must pass a view that casts to TextView for it.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the scoring steps screen: a toolbar with close, title and revision buttons, the
 * last-updated and status line, and the tab strip over its pager.
 */
public abstract class ToolbarTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final TextView buttonViewRevision;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textLastUpdated;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textToolbarTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only position separates the four TextView parameters, so the subclass's argument order is
     * what keeps each text in its field.
     */
    protected ToolbarTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonClose
        , TextView buttonViewRevision
        , TabLayout tabLayout
        , TextView textLastUpdated
        , TextView textStatus
        , TextView textToolbarTitle
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonViewRevision = buttonViewRevision;
        this.tabLayout = tabLayout;
        this.textLastUpdated = textLastUpdated;
        this.textStatus = textStatus;
        this.textToolbarTitle = textToolbarTitle;
        this.viewPager = viewPager;
    }
}
