/*
 * Exposes the views of a notification row: the root LinearLayout, left and right icons, an unread
 * marker image, a title and a date. The root layout is a public field, so callers can reach the
 * whole row as well as its parts.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView imageUnread;
    public final TextView textDate;
    public final TextView textTitle;

    /**
     * Stores each view once. rootLayout comes first, and the subclass fills it from the root slot
     * of its mapped array.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView iconLeft
        , ImageView iconRight
        , ImageView imageUnread
        , TextView textDate
        , TextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.imageUnread = imageUnread;
        this.textDate = textDate;
        this.textTitle = textTitle;
    }

}
