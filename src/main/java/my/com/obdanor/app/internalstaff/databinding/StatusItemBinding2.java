/*
 * Abstract base that holds one status row's views as public final fields: an ImageView, a line
 * View, and TextViews for status, description, date and remark. A subclass passes the views, in
 * alphabetical field order, to the protected constructor. The constructor calls ViewDataBinding
 * first and then assigns each field once.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textRemark;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final View viewLine;
    protected StatusItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,  ImageView imageStatus
        , TextView textDate
        , TextView textDesc
        , TextView textRemark
        , TextView textStatus
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStatus = imageStatus;
        this.textDate = textDate;
        this.textDesc = textDesc;
        this.textRemark = textRemark;
        this.textStatus = textStatus;
        this.viewLine = viewLine;
    }
}
