/*
 * Holds the toolbar's back button and title and the web view below them as final public fields. A
 * subclass constructor finds these views and passes them in one call, so each field keeps pointing
 * at the same view for the binding's whole life.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a toolbar with back button and title above a WebView.
 */
public abstract class ToolbarWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final WebView webView;

    protected ToolbarWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , TextView textTitle
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.textTitle = textTitle;
        this.webView = webView;
    }
}
