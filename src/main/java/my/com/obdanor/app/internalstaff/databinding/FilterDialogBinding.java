/*
 * Holds the views of a filter dialog: a toolbar with a close button and title, three spinners for
 * date type, date group and grouping, and confirm and clear-all buttons. The subclass supplies
 * each view once through the protected constructor, and the final fields then give callers typed
 * access without id lookups.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBinding extends ViewDataBinding {

    public final TextView buttonClearAll;
    public final ImageButton buttonClose;
    public final TextView buttonConfirm;
    public final AppCompatSpinner spinnerDateGroup;
    public final AppCompatSpinner spinnerDateType;
    public final AppCompatSpinner spinnerGroupBy;
    public final TextView textTitle;
    public final RelativeLayout toolbarLayout;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the eight views. Confirm
     * and clear-all are typed as TextView and only the close button is an ImageButton, so callers
     * attach listeners to those TextViews.
     */
    protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonClearAll
        , ImageButton buttonClose
        , TextView buttonConfirm
        , AppCompatSpinner spinnerDateGroup
        , AppCompatSpinner spinnerDateType
        , AppCompatSpinner spinnerGroupBy
        , TextView textTitle
        , RelativeLayout toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClearAll = buttonClearAll;
        this.buttonClose = buttonClose;
        this.buttonConfirm = buttonConfirm;
        this.spinnerDateGroup = spinnerDateGroup;
        this.spinnerDateType = spinnerDateType;
        this.spinnerGroupBy = spinnerGroupBy;
        this.textTitle = textTitle;
        this.toolbarLayout = toolbarLayout;
    }

}
