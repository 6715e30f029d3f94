/*
 * Holds six view references for a car loan detail layout: two LinearLayouts and four TextViews.
 * Each is set once from a positional constructor argument.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CarLoanDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView carModel;
    @NonNull
    public final TextView carNo;
    @NonNull
    public final TextView carTenureAmount;
    @NonNull
    public final TextView loanSum;
    /**
     * The four TextView arguments share one type, so their order must match the subclass's casts.
     * A swap compiles but puts the model, number, tenure or sum text in the wrong view.
     */
    protected CarLoanDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout body
        , LinearLayout rootLayout
        , TextView carModel
        , TextView carNo
        , TextView carTenureAmount
        , TextView loanSum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.rootLayout = rootLayout;
        this.carModel = carModel;
        this.carNo = carNo;
        this.carTenureAmount = carTenureAmount;
        this.loanSum = loanSum;
    }
}
