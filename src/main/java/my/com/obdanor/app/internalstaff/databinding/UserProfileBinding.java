/*
 * Stores nine views as final public fields, passed in once through the constructor by a subclass
 * that has already found them in the layout. The base class is set up first with its root and
 * field count, and then each view is assigned. Code that uses the binding reads these fields
 * directly instead of searching the layout by id.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the More tab's views: the user's name and three detail lines, the language and version
 * labels, and the change-language, help and logout buttons. Fields are set once by the constructor.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonChangeLanguage;
    @NonNull
    public final TextView buttonHelp;
    @NonNull
    public final TextView buttonLogout;
    @NonNull
    public final TextView textLanguage;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textUserLine1;
    @NonNull
    public final TextView textUserLine2;
    @NonNull
    public final TextView textUserLine3;
    @NonNull
    public final TextView textVersion;

    /**
     * The change-language entry arrives as a LinearLayout, while help and logout arrive as
     * TextViews. The constructor stores each argument as given, so the types and order here must
     * match what the subclass casts from its slots.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonChangeLanguage
        , TextView buttonHelp
        , TextView buttonLogout
        , TextView textLanguage
        , TextView textName
        , TextView textUserLine1
        , TextView textUserLine2
        , TextView textUserLine3
        , TextView textVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChangeLanguage = buttonChangeLanguage;
        this.buttonHelp = buttonHelp;
        this.buttonLogout = buttonLogout;
        this.textLanguage = textLanguage;
        this.textName = textName;
        this.textUserLine1 = textUserLine1;
        this.textUserLine2 = textUserLine2;
        this.textUserLine3 = textUserLine3;
        this.textVersion = textVersion;
    }

}
