/*
 * Holds the views of one loan list item and exposes several names for the same views. Each of the
 * 15 constructor arguments is stored under its own name. Ten of them, nine TextViews and
 * buttonInformation, are also assigned to one to three alias fields. plateNumberText, licenseNo,
 * textLicenseNo and textCarNo all point at one TextView, and detailButton and buttonAction are the
 * same object as buttonInformation. A change made through any alias, such as text, visibility or a
 * listener, shows under every name for that view.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoanItemBaseBinding extends ViewDataBinding {
    /**
     * The names ContractCaseRejectApproveActivity and RemarkFragment use for the views below.
     */
    public final TextView plateNumberText, brandModelText, loanSumText, approvedSumText, caseNumberText,
            tenureAmountText, statusText, dealerNameText, salesNameText;
    /**
     * detailButton is buttonInformation, not buttonEdit. A listener set through it goes on the
     * information button.
     */
    public final ImageButton detailButton;
    /**
     * Each of these is one of the text fields below under another name. For example, licenseNo is
     * textCarNo and caseNo is textId.
     */
    public final TextView licenseNo, carBrand, loanSum, approvedSum, caseNo, tenureAmount, statusLabel;
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final ImageButton buttonEdit;
    @NonNull
    public final ImageButton buttonInformation;
    /**
     * checkBox is typed as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View checkBox;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textApprovedSum;
    @NonNull
    public final TextView textCarModel;
    @NonNull
    public final TextView textCarNo;
    @NonNull
    public final TextView textCarTenureAmount;
    @NonNull
    public final TextView textDealerName;
    @NonNull
    public final TextView textId;
    @NonNull
    public final TextView textLoanSum;
    @NonNull
    public final TextView textSalesName;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final View viewLeftLine;
    /**
     * The names ContractCaseConfirmAdapter uses for buttonInformation, textCarModel, textId,
     * textCarNo and textCarTenureAmount.
     */
    public final ImageButton buttonAction;
    public final TextView textBrandModel, textCaseNo, textLicenseNo, textTenure;
    /**
     * Fifteen positional arguments. Nine of them are TextViews that the compiler cannot tell
     * apart, so the subclass's casts must follow this order.
     */
    protected LoanItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout body
        , ImageButton buttonEdit
        , ImageButton buttonInformation
        , View checkBox
        , LinearLayout rootLayout
        , TextView textApprovedSum
        , TextView textCarModel
        , TextView textCarNo
        , TextView textCarTenureAmount
        , TextView textDealerName
        , TextView textId
        , TextView textLoanSum
        , TextView textSalesName
        , TextView textStatus
        , View viewLeftLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Chained assignment stores textCarNo into licenseNo and then the same reference into
        // plateNumberText. Together with textLicenseNo and textCarNo, four fields name that one
        // view.
        this.plateNumberText = this.licenseNo = textCarNo;
        this.brandModelText = this.carBrand = textCarModel;
        this.loanSumText = this.loanSum = textLoanSum;
        this.approvedSumText = this.approvedSum = textApprovedSum;
        this.caseNumberText = this.caseNo = textId;
        this.tenureAmountText = this.tenureAmount = textCarTenureAmount;
        this.statusText = this.statusLabel = textStatus;
        // The dealer and sales name views each get a single extra name.
        this.dealerNameText = textDealerName;
        this.salesNameText = textSalesName;
        this.detailButton = buttonInformation;
        this.body = body;
        this.buttonEdit = buttonEdit;
        this.buttonInformation = buttonInformation;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.textApprovedSum = textApprovedSum;
        this.textCarModel = textCarModel;
        this.textCarNo = textCarNo;
        this.textCarTenureAmount = textCarTenureAmount;
        this.textDealerName = textDealerName;
        this.textId = textId;
        this.textLoanSum = textLoanSum;
        this.textSalesName = textSalesName;
        this.textStatus = textStatus;
        this.viewLeftLine = viewLeftLine;
        // A third set of names points at the same targets. buttonAction is again
        // buttonInformation, and textTenure is textCarTenureAmount.
        this.buttonAction = buttonInformation;
        this.textBrandModel = textCarModel;
        this.textCaseNo = textId;
        this.textLicenseNo = textCarNo;
        this.textTenure = textCarTenureAmount;
    }
}
