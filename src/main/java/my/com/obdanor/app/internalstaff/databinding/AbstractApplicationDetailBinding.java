/*
 * Holds typed references to the views of an application detail screen, so callers reach them as
 * public fields instead of looking them up by id. A subclass finds each view and hands them all to
 * the protected constructor, which stores each one once. The fields are final and never
 * reassigned, so they point at the same views for the life of the binding.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only a subclass that knows where each view sits in its layout can build one. It
 * adds fields and no binding logic beyond what ViewDataBinding supplies.
 */
public abstract class AbstractApplicationDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView approveButton;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final ImageButton buttonCall;

    @NonNull
    public final ImageButton buttonEdit;

    @NonNull
    public final ImageButton buttonInformation;

    @NonNull
    public final TextView rejectButton;

    @NonNull
    public final LinearLayout containerLog;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView applicantId;

    @NonNull
    public final TextView applicantName;

    @NonNull
    public final TextView approvedSum;

    @NonNull
    public final TextView carModel;

    @NonNull
    public final TextView carNo;

    @NonNull
    public final TextView carTenureAmount;

    @NonNull
    public final TextView dealerName;

    @NonNull
    public final TextView applicationId;

    @NonNull
    public final TextView loanSum;

    @NonNull
    public final TextView salesName;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView caseNumber;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final View viewLeftLine;

    /**
     * Takes the shared binding state first, then one view per field. The argument order must match
     * the subclass call exactly: several parameters are TextViews or ImageButtons, so swapping two
     * of them still compiles but points fields at the wrong views.
     */
    protected AbstractApplicationDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView approveButton
        , ImageButton buttonBack
        , ImageButton buttonCall
        , ImageButton buttonEdit
        , ImageButton buttonInformation
        , TextView rejectButton
        , LinearLayout containerLog
        , LinearLayout layoutBottom
        , LinearLayout loadingLayout
        , TextView applicantId
        , TextView applicantName
        , TextView approvedSum
        , TextView carModel
        , TextView carNo
        , TextView carTenureAmount
        , TextView dealerName
        , TextView applicationId
        , TextView loanSum
        , TextView salesName
        , TextView status
        , TextView titleText
        , RelativeLayout toolbarLayout
        , View viewLeftLine
    ) {
        // The super call runs first. It records the binding component, the root view and the count
        // of observed fields (localFieldCount) used for change listening.
        super(bindingComponent, root, localFieldCount);
        this.approveButton = approveButton;
        this.buttonBack = buttonBack;
        this.buttonCall = buttonCall;
        this.buttonEdit = buttonEdit;
        this.buttonInformation = buttonInformation;
        this.rejectButton = rejectButton;
        this.containerLog = containerLog;
        this.layoutBottom = layoutBottom;
        this.loadingLayout = loadingLayout;
        this.applicantId = applicantId;
        this.applicantName = applicantName;
        this.approvedSum = approvedSum;
        this.carModel = carModel;
        this.carNo = carNo;
        this.carTenureAmount = carTenureAmount;
        this.dealerName = dealerName;
        this.applicationId = applicationId;
        this.loanSum = loanSum;
        this.salesName = salesName;
        this.status = status;
        // caseNumber receives the view passed as titleText. In ApplicationDetailBinding that is
        // bindings[4], the view with id text_title, so code that reads caseNumber gets that title
        // view.
        this.caseNumber = titleText;
        this.toolbarLayout = toolbarLayout;
        this.viewLeftLine = viewLeftLine;
    }

}
