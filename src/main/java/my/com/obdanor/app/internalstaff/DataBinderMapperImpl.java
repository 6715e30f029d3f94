/*
 * Maps the app's layout resources to their data-binding classes for the AndroidX data binding
 * runtime, which calls in through the DataBinderMapper methods. A binding request starts with an
 * R.layout resource id, which a static sparse table turns into a dense internal id from 1 to 89.
 * The view's tag must be present, and the internal id then picks one of two factory methods by
 * blocks of fifty. That factory compares the tag with the exact string it expects for the layout
 * and either builds the matching binding over the view or throws. The reverse direction, from a
 * tag string back to an R.layout id, uses a second table in a nested class that is filled the
 * first time it is read; both tables are built once in static initializers and only read
 * afterwards, so the constant, sparse entry, switch case, tag literal and reverse entry for each
 * layout must stay in step.
 */
package my.com.obdanor.app.internalstaff;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import my.com.obdanor.app.internalstaff.databinding.TabPagerBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.StepBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.CheckInBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.CheckOutBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ToolbarInputBinding;
import my.com.obdanor.app.internalstaff.databinding.CaseListBinding;
import my.com.obdanor.app.internalstaff.databinding.ApplicationDetailBinding;
import my.com.obdanor.app.internalstaff.databinding.ApprovalDetailBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBindingImpl3;
import my.com.obdanor.app.internalstaff.databinding.ContractCaseFormBinding;
import my.com.obdanor.app.internalstaff.databinding.StatusDialogBinding;
import my.com.obdanor.app.internalstaff.databinding.FilterDialogBindingImpl2;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBindingImpl4;
import my.com.obdanor.app.internalstaff.databinding.ToolbarFilterBinding;
import my.com.obdanor.app.internalstaff.databinding.ToolbarRecyclerBinding;
import my.com.obdanor.app.internalstaff.databinding.LabelSectionBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ProfileDetailsBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.DragPagerBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ToolbarListBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ToolbarRefreshBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.FilterDialogBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ToolbarWebViewBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ToolbarTabBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ConstraintSearchBinding;
import my.com.obdanor.app.internalstaff.databinding.RelativeSearchBinding;
import my.com.obdanor.app.internalstaff.databinding.FilterBinding;
import my.com.obdanor.app.internalstaff.databinding.TripBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.TitleBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ContactPersonBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.GuarantorBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.SalesPersonBinding;
import my.com.obdanor.app.internalstaff.databinding.CustomerDetailBinding;
import my.com.obdanor.app.internalstaff.databinding.VehicleDetailsBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.GuarantorContactBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBinding5;
import my.com.obdanor.app.internalstaff.databinding.DealerSearchBinding;
import my.com.obdanor.app.internalstaff.databinding.CustomerFormBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.VehicleFormBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.TopRecyclerBinding;
import my.com.obdanor.app.internalstaff.databinding.TopRecyclerPanelBinding;
import my.com.obdanor.app.internalstaff.databinding.LabelSectionAltBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ContractRemarksBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.SpinnerMonthListBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.EipListBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.SpinnerFilterListBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.TabPagerBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.UserProfileBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.DashboardBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.MonthListBinding;
import my.com.obdanor.app.internalstaff.databinding.PhotoBinding;
import my.com.obdanor.app.internalstaff.databinding.RecyclerBinding;
import my.com.obdanor.app.internalstaff.databinding.RecyclerAltBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.RecyclerBaseBinding3Impl;
import my.com.obdanor.app.internalstaff.databinding.RecyclerPanelBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBindingImpl2;
import my.com.obdanor.app.internalstaff.databinding.RecyclerItemBinding2;
import my.com.obdanor.app.internalstaff.databinding.TeamCardBinding2;
import my.com.obdanor.app.internalstaff.databinding.ReportSummaryBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ApprovalFormBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ScoreItemBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.LoanItemBinding;
import my.com.obdanor.app.internalstaff.databinding.CarLoanDetailBinding;
import my.com.obdanor.app.internalstaff.databinding.StatusItemBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.LoanCardItemBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.MemberSummaryBinding;
import my.com.obdanor.app.internalstaff.databinding.TeamCardBinding;
import my.com.obdanor.app.internalstaff.databinding.CaseSummaryBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.RevenueSummaryBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.CommitmentBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.MonthStatementBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.NotificationItemBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.MemberSummaryBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.TeamSummaryCardBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ColumnRowBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.StatusItemBinding;
import my.com.obdanor.app.internalstaff.databinding.TitleDescBinding;
import my.com.obdanor.app.internalstaff.databinding.ImageSpinnerBinding;
import my.com.obdanor.app.internalstaff.databinding.DividerBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.CardBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.LineTextBaseBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.DocumentImagesBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.VehicleFinanceBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ContainerBinding;
import my.com.obdanor.app.internalstaff.databinding.SeparatorBinding;
import my.com.obdanor.app.internalstaff.databinding.SeparatorBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.NoDataBindingImpl;
import my.com.obdanor.app.internalstaff.databinding.ContactInfoBinding;
import my.com.obdanor.app.internalstaff.databinding.GuarantorBinding2;

/**
 * Keeps no instance state, so every instance answers from the same static tables below; besides
 * its own layouts, collectDependencies hands the runtime one more mapper from the androidx base
 * adapters package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts"; a constant of 0 could not be
   * told apart from a miss. Each value must also be unique, since the values are reused as case
   * labels and Java rejects duplicate labels in one switch.
   */
  private static final int LAYOUT_ACTIVITYCASEDETAILSTEP = 1;

  private static final int LAYOUT_ACTIVITYCASEEDIT = 2;

  private static final int LAYOUT_ACTIVITYCHECKINEIP = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUTEIP = 4;

  private static final int LAYOUT_ACTIVITYCHECKOUTDESCRIPTION = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMCASESAPPROVAL = 6;

  private static final int LAYOUT_ACTIVITYCONTRACTCASEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCONTRACTCASEDETAILSCORE = 8;

  private static final int LAYOUT_ACTIVITYCONTRACTCASEDRAFT = 9;

  private static final int LAYOUT_ACTIVITYCONTRACTCASEREJECTAPPROVE = 10;

  private static final int LAYOUT_ACTIVITYCONTRACTCASEREJECTAPPROVERESULT = 11;

  /**
   * The two dashboard report screens take ids 12 and 13; like every id up to 50, (id - 1) / 50 is
   * 0 for both, e.g. (13 - 1) / 50 = 0, so their cases must live in createFirstGroupBinding.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARDREPORTFILTER = 12;

  private static final int LAYOUT_ACTIVITYDASHBOARDREPORTTEAMDETAIL = 13;

  private static final int LAYOUT_ACTIVITYDATERANGE = 14;

  private static final int LAYOUT_ACTIVITYEIPDETAIL = 15;

  private static final int LAYOUT_ACTIVITYEIPRESULT = 16;

  private static final int LAYOUT_ACTIVITYGUARANTORDETAIL = 17;

  private static final int LAYOUT_ACTIVITYIMAGELISTVIEWER = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 19;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREPORTFILTER = 21;

  private static final int LAYOUT_ACTIVITYSCORECCRIS = 22;

  private static final int LAYOUT_ACTIVITYSCORINGDETAILSTEP = 23;

  private static final int LAYOUT_ACTIVITYSEARCHCONTRACTCASE = 24;

  private static final int LAYOUT_ACTIVITYSEARCHDEALER = 25;

  private static final int LAYOUT_ACTIVITYSELECTMULTIPLECONTRACT = 26;

  private static final int LAYOUT_ACTIVITYSTARTEIP = 27;

  private static final int LAYOUT_CUSTOMTABCASESTEPS = 28;

  private static final int LAYOUT_DIALOGFRAGMENTCREATECASEADDCONTACTPERSON = 29;

  private static final int LAYOUT_DIALOGFRAGMENTCREATECASEADDGUARANTOR = 30;

  /**
   * The five contract-case detail step layouts take the consecutive ids 31 to 35, all below 51, so
   * (id - 1) / 50 gives 0 for each of them. If one of these values were moved past 50 without
   * moving its case, getDataBinder would send it to createSecondGroupBinding, find no case there,
   * and return null.
   */
  private static final int LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP1 = 31;

  private static final int LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP2 = 32;

  private static final int LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP3 = 33;

  private static final int LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP4 = 34;

  private static final int LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP5 = 35;

  /**
   * The six create-case step layouts run from 36 to 41 in step order; step 6 computes (41 - 1) /
   * 50 = 0, so all six sit in the first block.
   */
  private static final int LAYOUT_FRAGMENTCREATECASESTEP1 = 36;

  private static final int LAYOUT_FRAGMENTCREATECASESTEP2 = 37;

  private static final int LAYOUT_FRAGMENTCREATECASESTEP3 = 38;

  private static final int LAYOUT_FRAGMENTCREATECASESTEP4 = 39;

  private static final int LAYOUT_FRAGMENTCREATECASESTEP5 = 40;

  private static final int LAYOUT_FRAGMENTCREATECASESTEP6 = 41;

  private static final int LAYOUT_FRAGMENTEDITCASESTEPREMARK = 42;

  private static final int LAYOUT_FRAGMENTEDITCASESTEPS = 43;

  private static final int LAYOUT_FRAGMENTEIPHISTORY = 44;

  private static final int LAYOUT_FRAGMENTEIPTODAY = 45;

  private static final int LAYOUT_FRAGMENTHOMECONTRACT = 46;

  private static final int LAYOUT_FRAGMENTHOMEEIP = 47;

  private static final int LAYOUT_FRAGMENTHOMEMORE = 48;

  private static final int LAYOUT_FRAGMENTHOMEOVERVIEW = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * fragment_home_report is built by createFirstGroupBinding, which is why that method's switch
   * ends with this layout.
   */
  private static final int LAYOUT_FRAGMENTHOMEREPORT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so fragment_image_viewer and every later
   * layout up to 89 are built by createSecondGroupBinding. The boundary falls between 50 and 51,
   * not between 49 and 50, because the id is lowered by one before the division.
   */
  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 51;

  private static final int LAYOUT_FRAGMENTSCORINGBACKGROUND = 52;

  private static final int LAYOUT_FRAGMENTSCORINGDESCRIPTION = 53;

  private static final int LAYOUT_FRAGMENTSCORINGGUARANTOR = 54;

  private static final int LAYOUT_FRAGMENTSCORINGINFO = 55;

  private static final int LAYOUT_FRAGMENTSCORINGNDI = 56;

  private static final int LAYOUT_FRAGMENTSCORINGPROFILE = 57;

  /**
   * The two dashboard report headers use 58 and 59, both in block 1 since (58 - 1) / 50 = 57 / 50
   * = 1.
   */
  private static final int LAYOUT_HEADERDASHBOARDREPORTMEMBERVIEW = 58;

  private static final int LAYOUT_HEADERDASHBOARDREPORTTEAMVIEW = 59;

  private static final int LAYOUT_ITEMCASECONFIRMATION = 60;

  private static final int LAYOUT_ITEMSCORINGBAR = 61;

  private static final int LAYOUT_LISTITEMCONTRACTCASE = 62;

  private static final int LAYOUT_LISTITEMCONTRACTCASEDRAFT = 63;

  private static final int LAYOUT_LISTITEMCONTRACTCASELOG = 64;

  private static final int LAYOUT_LISTITEMCONTRACTCASESCORE = 65;

  private static final int LAYOUT_LISTITEMDASHBOARDREPORTMEMBER = 66;

  private static final int LAYOUT_LISTITEMDASHBOARDREPORTTEAM = 67;

  private static final int LAYOUT_LISTITEMEIPHISTORY = 68;

  /**
   * The three NDI list items take 69, 70 and 71, and the three NDI headers take 84, 85 and 86; all
   * six are in block 1, and the two triples are separate entries with no value derived from the
   * other.
   */
  private static final int LAYOUT_LISTITEMNDI1 = 69;

  private static final int LAYOUT_LISTITEMNDI2 = 70;

  private static final int LAYOUT_LISTITEMNDI3 = 71;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 72;

  private static final int LAYOUT_LISTITEMREPORTMEMBER = 73;

  private static final int LAYOUT_LISTITEMREPORTTEAM = 74;

  private static final int LAYOUT_LISTITEMSCORECOLUMN = 75;

  private static final int LAYOUT_LISTITEMSEARCHCONTRACTCASE = 76;

  private static final int LAYOUT_LISTITEMSEARCHDEALER = 77;

  private static final int LAYOUT_LISTITEMSPINNERCENTERED = 78;

  private static final int LAYOUT_VIEWEIPBUTTON = 79;

  private static final int LAYOUT_VIEWEIPINFO = 80;

  private static final int LAYOUT_VIEWEIPPROCESSSEPARATOR = 81;

  private static final int LAYOUT_VIEWHEADERCUSTOMERICLICENSE = 82;

  private static final int LAYOUT_VIEWHEADEREDITCASESTEP1 = 83;

  private static final int LAYOUT_VIEWHEADERNDI1 = 84;

  private static final int LAYOUT_VIEWHEADERNDI2 = 85;

  private static final int LAYOUT_VIEWHEADERNDI3 = 86;

  private static final int LAYOUT_VIEWNODATA = 87;

  private static final int LAYOUT_VIEWSTEPSDETAILCONTACTPERSON = 88;

  /**
   * Id 89 is the highest value and equals the number of layouts, which is also the initial
   * capacity given to both lookup tables; (89 - 1) / 50 = 1 keeps it in the second block. Ids 90
   * to 100 would still land in block 1, but a layout given id 101 would compute (101 - 1) / 50 =
   * 2, a block getDataBinder has no case for, so it would get null back.
   */
  private static final int LAYOUT_VIEWSTEPSDETAILGUARANTOR = 89;

  /**
   * Keyed by R.layout resource id, holding the internal id; the capacity of 89 matches the number
   * of put calls below, so the table is sized for every entry up front. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the order of the put calls has no effect on
   * lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Each put pairs one R.layout id with its internal constant. A layout left out of this block
    // is looked up as 0 in getDataBinder, which then returns null without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_detail_step, LAYOUT_ACTIVITYCASEDETAILSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_edit, LAYOUT_ACTIVITYCASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in_eip, LAYOUT_ACTIVITYCHECKINEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_out_eip, LAYOUT_ACTIVITYCHECKOUTEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_description, LAYOUT_ACTIVITYCHECKOUTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_cases_approval, LAYOUT_ACTIVITYCONFIRMCASESAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_case_detail, LAYOUT_ACTIVITYCONTRACTCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_case_detail_score, LAYOUT_ACTIVITYCONTRACTCASEDETAILSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_case_draft, LAYOUT_ACTIVITYCONTRACTCASEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_case_reject_approve, LAYOUT_ACTIVITYCONTRACTCASEREJECTAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_case_reject_approve_result, LAYOUT_ACTIVITYCONTRACTCASEREJECTAPPROVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_report_filter, LAYOUT_ACTIVITYDASHBOARDREPORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_report_team_detail, LAYOUT_ACTIVITYDASHBOARDREPORTTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_range, LAYOUT_ACTIVITYDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eip_detail, LAYOUT_ACTIVITYEIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eip_result, LAYOUT_ACTIVITYEIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guarantor_detail, LAYOUT_ACTIVITYGUARANTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imagelist_viewer, LAYOUT_ACTIVITYIMAGELISTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_filter, LAYOUT_ACTIVITYREPORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_ccris, LAYOUT_ACTIVITYSCORECCRIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoring_detail_step, LAYOUT_ACTIVITYSCORINGDETAILSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contract_case, LAYOUT_ACTIVITYSEARCHCONTRACTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dealer, LAYOUT_ACTIVITYSEARCHDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_multiple_contract, LAYOUT_ACTIVITYSELECTMULTIPLECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_eip, LAYOUT_ACTIVITYSTARTEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_case_steps, LAYOUT_CUSTOMTABCASESTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_create_case_add_contact_person, LAYOUT_DIALOGFRAGMENTCREATECASEADDCONTACTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_create_case_add_guarantor, LAYOUT_DIALOGFRAGMENTCREATECASEADDGUARANTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_case_detail_step1, LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_case_detail_step2, LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_case_detail_step3, LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_case_detail_step4, LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_case_detail_step5, LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_step1, LAYOUT_FRAGMENTCREATECASESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_step2, LAYOUT_FRAGMENTCREATECASESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_step3, LAYOUT_FRAGMENTCREATECASESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_step4, LAYOUT_FRAGMENTCREATECASESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_step5, LAYOUT_FRAGMENTCREATECASESTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_step6, LAYOUT_FRAGMENTCREATECASESTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_case_step_remark, LAYOUT_FRAGMENTEDITCASESTEPREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_case_steps, LAYOUT_FRAGMENTEDITCASESTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eip_history, LAYOUT_FRAGMENTEIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eip_today, LAYOUT_FRAGMENTEIPTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_contract, LAYOUT_FRAGMENTHOMECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_eip, LAYOUT_FRAGMENTHOMEEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_more, LAYOUT_FRAGMENTHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_overview, LAYOUT_FRAGMENTHOMEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_report, LAYOUT_FRAGMENTHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_background, LAYOUT_FRAGMENTSCORINGBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_description, LAYOUT_FRAGMENTSCORINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_guarantor, LAYOUT_FRAGMENTSCORINGGUARANTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_info, LAYOUT_FRAGMENTSCORINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_ndi, LAYOUT_FRAGMENTSCORINGNDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_profile, LAYOUT_FRAGMENTSCORINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_dashboard_report_member_view, LAYOUT_HEADERDASHBOARDREPORTMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_dashboard_report_team_view, LAYOUT_HEADERDASHBOARDREPORTTEAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_confirmation, LAYOUT_ITEMCASECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scoring_bar, LAYOUT_ITEMSCORINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contract_case, LAYOUT_LISTITEMCONTRACTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contract_case_draft, LAYOUT_LISTITEMCONTRACTCASEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contract_case_log, LAYOUT_LISTITEMCONTRACTCASELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contract_case_score, LAYOUT_LISTITEMCONTRACTCASESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard_report_member, LAYOUT_LISTITEMDASHBOARDREPORTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard_report_team, LAYOUT_LISTITEMDASHBOARDREPORTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_eip_history, LAYOUT_LISTITEMEIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ndi1, LAYOUT_LISTITEMNDI1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ndi2, LAYOUT_LISTITEMNDI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ndi3, LAYOUT_LISTITEMNDI3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_report_member, LAYOUT_LISTITEMREPORTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_report_team, LAYOUT_LISTITEMREPORTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_score_column, LAYOUT_LISTITEMSCORECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_contract_case, LAYOUT_LISTITEMSEARCHCONTRACTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_dealer, LAYOUT_LISTITEMSEARCHDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spinner_centered, LAYOUT_LISTITEMSPINNERCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eip_button, LAYOUT_VIEWEIPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eip_info, LAYOUT_VIEWEIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eip_process_separator, LAYOUT_VIEWEIPPROCESSSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_customer_ic_license, LAYOUT_VIEWHEADERCUSTOMERICLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_edit_case_step1, LAYOUT_VIEWHEADEREDITCASESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_ndi1, LAYOUT_VIEWHEADERNDI1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_ndi2, LAYOUT_VIEWHEADERNDI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_ndi3, LAYOUT_VIEWHEADERNDI3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_data, LAYOUT_VIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_steps_detail_contact_person, LAYOUT_VIEWSTEPSDETAILCONTACTPERSON);
    // The last entry maps view_steps_detail_guarantor to 89. The table is filled once during class
    // initialization, and the methods below only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_steps_detail_guarantor, LAYOUT_VIEWSTEPSDETAILGUARANTOR);
  }

  /**
   * Builds bindings for internal ids 1 to 50 only; getDataBinder calls it when (id - 1) / 50 is 0
   * and has already thrown on a null tag, so every branch here sees a non-null tag. Each case
   * accepts exactly one tag string and constructs a new binding over the given view with the given
   * component. Any other tag, including the tag of a different layout, ends in an
   * IllegalArgumentException that names the layout and shows the tag received.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCASEDETAILSTEP: {
        // The string literal is the receiver of equals, so a tag that is not a String simply
        // compares false and reaches the throw; the comparison is exact and case-sensitive.
        if ("layout/activity_case_detail_step_0".equals(tag)) {
          return new TabPagerBaseBindingImpl(bindingComponent, view);
        }
        // The tag is joined into the message through its toString, so a non-String tag still
        // appears in the text. Throwing here, rather than returning null, keeps a wrongly tagged
        // known layout apart from an unknown layout, which gets null in getDataBinder.
        throw new IllegalArgumentException("The tag for activity_case_detail_step is invalid. Received: " + tag);
      }
      // Every case either returns or throws, so control never falls through into the next label
      // even though no case ends with break.
      case  LAYOUT_ACTIVITYCASEEDIT: {
        if ("layout/activity_case_edit_0".equals(tag)) {
          return new StepBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINEIP: {
        if ("layout/activity_check_in_eip_0".equals(tag)) {
          return new CheckInBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_eip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTEIP: {
        if ("layout/activity_check_out_eip_0".equals(tag)) {
          return new CheckOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_out_eip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTDESCRIPTION: {
        if ("layout/activity_checkout_description_0".equals(tag)) {
          return new ToolbarInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMCASESAPPROVAL: {
        if ("layout/activity_confirm_cases_approval_0".equals(tag)) {
          return new CaseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_cases_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTCASEDETAIL: {
        if ("layout/activity_contract_case_detail_0".equals(tag)) {
          return new ApplicationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_case_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTCASEDETAILSCORE: {
        if ("layout/activity_contract_case_detail_score_0".equals(tag)) {
          return new ApprovalDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_case_detail_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTCASEDRAFT: {
        if ("layout/activity_contract_case_draft_0".equals(tag)) {
          return new RecyclerListBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_case_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTCASEREJECTAPPROVE: {
        if ("layout/activity_contract_case_reject_approve_0".equals(tag)) {
          return new ContractCaseFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_case_reject_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTCASEREJECTAPPROVERESULT: {
        if ("layout/activity_contract_case_reject_approve_result_0".equals(tag)) {
          return new StatusDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_case_reject_approve_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDREPORTFILTER: {
        if ("layout/activity_dashboard_report_filter_0".equals(tag)) {
          return new FilterDialogBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_report_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDREPORTTEAMDETAIL: {
        if ("layout/activity_dashboard_report_team_detail_0".equals(tag)) {
          return new RecyclerListBindingImpl4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_report_team_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATERANGE: {
        if ("layout/activity_date_range_0".equals(tag)) {
          return new ToolbarFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_range is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEIPDETAIL: {
        if ("layout/activity_eip_detail_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_eip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEIPRESULT: {
        if ("layout/activity_eip_result_0".equals(tag)) {
          return new LabelSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_eip_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUARANTORDETAIL: {
        if ("layout/activity_guarantor_detail_0".equals(tag)) {
          return new ProfileDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guarantor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGELISTVIEWER: {
        if ("layout/activity_imagelist_viewer_0".equals(tag)) {
          return new DragPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_imagelist_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ToolbarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ToolbarRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTFILTER: {
        if ("layout/activity_report_filter_0".equals(tag)) {
          return new FilterDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORECCRIS: {
        if ("layout/activity_score_ccris_0".equals(tag)) {
          return new ToolbarWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_ccris is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORINGDETAILSTEP: {
        if ("layout/activity_scoring_detail_step_0".equals(tag)) {
          return new ToolbarTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring_detail_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCONTRACTCASE: {
        if ("layout/activity_search_contract_case_0".equals(tag)) {
          return new ConstraintSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_contract_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDEALER: {
        if ("layout/activity_search_dealer_0".equals(tag)) {
          return new RelativeSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMULTIPLECONTRACT: {
        if ("layout/activity_select_multiple_contract_0".equals(tag)) {
          return new FilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_multiple_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTEIP: {
        if ("layout/activity_start_eip_0".equals(tag)) {
          return new TripBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_eip is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABCASESTEPS: {
        if ("layout/custom_tab_case_steps_0".equals(tag)) {
          return new TitleBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_case_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCREATECASEADDCONTACTPERSON: {
        if ("layout/dialog_fragment_create_case_add_contact_person_0".equals(tag)) {
          return new ContactPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_create_case_add_contact_person is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCREATECASEADDGUARANTOR: {
        if ("layout/dialog_fragment_create_case_add_guarantor_0".equals(tag)) {
          return new GuarantorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_create_case_add_guarantor is invalid. Received: " + tag);
      }
      // The five contract-case detail step cases, ids 31 to 35, follow in step order, and each
      // builds a different binding class selected only by which tag literal matched.
      case  LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP1: {
        if ("layout/fragment_contract_case_detail_step1_0".equals(tag)) {
          return new SalesPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_case_detail_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP2: {
        if ("layout/fragment_contract_case_detail_step2_0".equals(tag)) {
          return new CustomerDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_case_detail_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP3: {
        if ("layout/fragment_contract_case_detail_step3_0".equals(tag)) {
          return new VehicleDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_case_detail_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP4: {
        if ("layout/fragment_contract_case_detail_step4_0".equals(tag)) {
          return new GuarantorContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_case_detail_step4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTCASEDETAILSTEP5: {
        if ("layout/fragment_contract_case_detail_step5_0".equals(tag)) {
          return new RecyclerListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_case_detail_step5 is invalid. Received: " + tag);
      }
      // The create-case step cases, ids 36 to 41, follow the same order as their constants; each
      // step's tag carries its step number, so a step 2 tag reaching the step 1 case is rejected
      // with an exception.
      case  LAYOUT_FRAGMENTCREATECASESTEP1: {
        if ("layout/fragment_create_case_step1_0".equals(tag)) {
          return new DealerSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASESTEP2: {
        if ("layout/fragment_create_case_step2_0".equals(tag)) {
          return new CustomerFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASESTEP3: {
        if ("layout/fragment_create_case_step3_0".equals(tag)) {
          return new VehicleFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASESTEP4: {
        if ("layout/fragment_create_case_step4_0".equals(tag)) {
          return new TopRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_step4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASESTEP5: {
        if ("layout/fragment_create_case_step5_0".equals(tag)) {
          return new TopRecyclerPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_step5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASESTEP6: {
        if ("layout/fragment_create_case_step6_0".equals(tag)) {
          return new LabelSectionAltBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_step6 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCASESTEPREMARK: {
        if ("layout/fragment_edit_case_step_remark_0".equals(tag)) {
          return new ContractRemarksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_case_step_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCASESTEPS: {
        if ("layout/fragment_edit_case_steps_0".equals(tag)) {
          return new RecyclerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_case_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEIPHISTORY: {
        if ("layout/fragment_eip_history_0".equals(tag)) {
          return new SpinnerMonthListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEIPTODAY: {
        if ("layout/fragment_eip_today_0".equals(tag)) {
          return new EipListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eip_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONTRACT: {
        if ("layout/fragment_home_contract_0".equals(tag)) {
          return new SpinnerFilterListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEEIP: {
        if ("layout/fragment_home_eip_0".equals(tag)) {
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_eip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMORE: {
        if ("layout/fragment_home_more_0".equals(tag)) {
          return new UserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEOVERVIEW: {
        if ("layout/fragment_home_overview_0".equals(tag)) {
          return new DashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_overview is invalid. Received: " + tag);
      }
      // Id 50, the final case in this block: (50 - 1) / 50 = 0. The next id, 51, goes to
      // createSecondGroupBinding, so a layout numbered 51 or above gets no benefit from a case
      // placed here.
      case  LAYOUT_FRAGMENTHOMEREPORT: {
        if ("layout/fragment_home_report_0".equals(tag)) {
          return new MonthListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_report is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so with the current tables getDataBinder never gets
    // this null for a known layout; an id added to this block without a matching case is what
    // would produce it.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 89, reached when (id - 1) / 50 is 1. The tag check and
   * the failure path work the same way as in createFirstGroupBinding, so a layout moved between
   * blocks needs its whole case moved with it, not just its constant changed.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block, id 51: getDataBinder computes (51 - 1) / 50 = 1 and sends
      // fragment_image_viewer here.
      case  LAYOUT_FRAGMENTIMAGEVIEWER: {
        if ("layout/fragment_image_viewer_0".equals(tag)) {
          return new PhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGBACKGROUND: {
        if ("layout/fragment_scoring_background_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_background is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGDESCRIPTION: {
        if ("layout/fragment_scoring_description_0".equals(tag)) {
          return new RecyclerAltBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGGUARANTOR: {
        if ("layout/fragment_scoring_guarantor_0".equals(tag)) {
          return new RecyclerBaseBinding3Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_guarantor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGINFO: {
        if ("layout/fragment_scoring_info_0".equals(tag)) {
          return new RecyclerPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGNDI: {
        if ("layout/fragment_scoring_ndi_0".equals(tag)) {
          return new RecyclerListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_ndi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGPROFILE: {
        if ("layout/fragment_scoring_profile_0".equals(tag)) {
          return new RecyclerItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDASHBOARDREPORTMEMBERVIEW: {
        if ("layout/header_dashboard_report_member_view_0".equals(tag)) {
          return new TeamCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_dashboard_report_member_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDASHBOARDREPORTTEAMVIEW: {
        if ("layout/header_dashboard_report_team_view_0".equals(tag)) {
          return new ReportSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_dashboard_report_team_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASECONFIRMATION: {
        if ("layout/item_case_confirmation_0".equals(tag)) {
          return new ApprovalFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_case_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORINGBAR: {
        if ("layout/item_scoring_bar_0".equals(tag)) {
          return new ScoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scoring_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTRACTCASE: {
        if ("layout/list_item_contract_case_0".equals(tag)) {
          return new LoanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contract_case is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTRACTCASEDRAFT: {
        if ("layout/list_item_contract_case_draft_0".equals(tag)) {
          return new CarLoanDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contract_case_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTRACTCASELOG: {
        if ("layout/list_item_contract_case_log_0".equals(tag)) {
          return new StatusItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contract_case_log is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTRACTCASESCORE: {
        if ("layout/list_item_contract_case_score_0".equals(tag)) {
          return new LoanCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contract_case_score is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDASHBOARDREPORTMEMBER: {
        if ("layout/list_item_dashboard_report_member_0".equals(tag)) {
          return new MemberSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dashboard_report_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDASHBOARDREPORTTEAM: {
        if ("layout/list_item_dashboard_report_team_0".equals(tag)) {
          return new TeamCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dashboard_report_team is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEIPHISTORY: {
        if ("layout/list_item_eip_history_0".equals(tag)) {
          return new CaseSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_eip_history is invalid. Received: " + tag);
      }
      // The three NDI list item cases, ids 69 to 71, sit together here; each checks its own
      // numbered tag, so the tag of one NDI item does not match another.
      case  LAYOUT_LISTITEMNDI1: {
        if ("layout/list_item_ndi1_0".equals(tag)) {
          return new RevenueSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ndi1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNDI2: {
        if ("layout/list_item_ndi2_0".equals(tag)) {
          return new CommitmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ndi2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNDI3: {
        if ("layout/list_item_ndi3_0".equals(tag)) {
          return new MonthStatementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ndi3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATION: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new NotificationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREPORTMEMBER: {
        if ("layout/list_item_report_member_0".equals(tag)) {
          return new MemberSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_report_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREPORTTEAM: {
        if ("layout/list_item_report_team_0".equals(tag)) {
          return new TeamSummaryCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_report_team is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCORECOLUMN: {
        if ("layout/list_item_score_column_0".equals(tag)) {
          return new ColumnRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_score_column is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHCONTRACTCASE: {
        if ("layout/list_item_search_contract_case_0".equals(tag)) {
          return new StatusItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_contract_case is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHDEALER: {
        if ("layout/list_item_search_dealer_0".equals(tag)) {
          return new TitleDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPINNERCENTERED: {
        if ("layout/list_item_spinner_centered_0".equals(tag)) {
          return new ImageSpinnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spinner_centered is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEIPBUTTON: {
        if ("layout/view_eip_button_0".equals(tag)) {
          return new DividerBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_eip_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEIPINFO: {
        if ("layout/view_eip_info_0".equals(tag)) {
          return new CardBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_eip_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEIPPROCESSSEPARATOR: {
        if ("layout/view_eip_process_separator_0".equals(tag)) {
          return new LineTextBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_eip_process_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERCUSTOMERICLICENSE: {
        if ("layout/view_header_customer_ic_license_0".equals(tag)) {
          return new DocumentImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_header_customer_ic_license is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADEREDITCASESTEP1: {
        if ("layout/view_header_edit_case_step1_0".equals(tag)) {
          return new VehicleFinanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_header_edit_case_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERNDI1: {
        if ("layout/view_header_ndi1_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_header_ndi1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERNDI2: {
        if ("layout/view_header_ndi2_0".equals(tag)) {
          return new SeparatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_header_ndi2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERNDI3: {
        if ("layout/view_header_ndi3_0".equals(tag)) {
          return new SeparatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_header_ndi3 is invalid. Received: " + tag);
      }
      // view_no_data has id 87, and (87 - 1) / 50 = 86 / 50 = 1, so like every view_ layout from
      // 79 upward it is built in this block.
      case  LAYOUT_VIEWNODATA: {
        if ("layout/view_no_data_0".equals(tag)) {
          return new NoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPSDETAILCONTACTPERSON: {
        if ("layout/view_steps_detail_contact_person_0".equals(tag)) {
          return new ContactInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_steps_detail_contact_person is invalid. Received: " + tag);
      }
      // Last case, id 89: (89 - 1) / 50 = 88 / 50 = 1 in integer division, so it belongs here; ids
      // 90 to 100 would also be sent to this method and would need their own cases in it.
      case  LAYOUT_VIEWSTEPSDETAILGUARANTOR: {
        if ("layout/view_steps_detail_guarantor_0".equals(tag)) {
          return new GuarantorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_steps_detail_guarantor is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this switch. Because every id from 51 to 89 has a
    // case and getDataBinder passes only ids whose block is 1, this null comes back only for an id
    // from 90 to 100 that is in the lookup table without a case here.
    return null;
  }

  /**
   * Resolves a binding for a single view. The R.layout id becomes an internal id, a known layout
   * must have a non-null tag, and the internal id picks the factory method by block. An unknown
   * layout gives null instead of an exception, which keeps "not in the table" apart from "in the
   * table but wrongly tagged", where the factory throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get with one argument returns 0 when the key is absent, so any layout id not
    // put in the table above comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is at least 1, so a positive result means the layout is one of the 89 known
    // ones; 0 skips straight to the final return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the factory, which matches it against the expected
      // string; only the tag of the view passed in is consulted.
      final Object tag = view.getTag();
      // A missing tag is checked once here instead of in every case, so the factories can compare
      // without a null test. It throws a plain RuntimeException, unlike the
      // IllegalArgumentException a factory throws for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per factory method
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers internal ids 1 to 50; for example fragment_home_overview has id 49, and
        // (49 - 1) / 50 = 0, so its binding comes from createFirstGroupBinding.
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 89; for example list_item_notification has id 72, and (72 - 1) / 50
        // = 71 / 50 = 1, so createSecondGroupBinding builds it. A block number of 2 or more has no
        // case and falls through to the return below.
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either the layout id was not in the lookup table, in which case the tag was
    // never read, or its block number had no case in the switch above.
    return null;
  }

  /**
   * Overload taking an array of views: for a known layout it throws if the first view has no tag,
   * and in every other outcome it returns null, so no binding object is ever created through this
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before the lookup, which also keeps the views[0] read below
    // from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // No merge layouts here: only the tag is validated
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout has its tag examined; an unknown layout id returns null without touching
    // the array beyond the length check above.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      // Same failure as the single-view overload: a known layout whose first view has no tag
      // throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, where 0 stands for "no such layout",
   * matching the 0 that SparseIntArray.get gives for an absent key in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so it does not trigger that
    // class's initialization and the 89-entry map is not built for it.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block. The match
    // is exact, so "layout/view_no_data_0" maps to R.layout.view_no_data while "view_no_data"
    // without its prefix and suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, turned into 0 here; returning it unchecked would unbox
    // null and throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The app declares no binding variables, so the only BR id is the framework's 0 ("_all").
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The answer is a single fixed pair with no table behind it: 0 gives "_all" and any other id
    // gives null.
    return localId == 0 ? "_all" : null;
  }
  /**
   * Returns the other mappers the runtime may consult beyond this one; here that is a single
   * mapper from the androidx data binding base adapters package, created new on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's; importing it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new list is built on every call, so a caller that changes the returned list affects only
    // its own copy.
    return result;
  }

  /**
   * Holder for the tag-to-layout table. As a nested static class it is initialized only when sKeys
   * is first read, which happens in getLayoutId, so the map is built only when a tag lookup is
   * actually needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 89 equals the number of entries; HashMap rounds it up to a 128-slot table
     * whose resize threshold at the default load factor of 0.75 is 96, so all 89 puts fit without
     * a resize. getLayoutId only reads from it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys are the exact tag strings the factory methods compare against, and values are
      // R.layout ids, the reverse of the direction used in INTERNAL_LAYOUT_ID_LOOKUP. Each tag
      // here must match, character for character, the literal in its layout's case, or getLayoutId
      // and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_case_detail_step_0", R.layout.activity_case_detail_step);
      sKeys.put("layout/activity_case_edit_0", R.layout.activity_case_edit);
      sKeys.put("layout/activity_check_in_eip_0", R.layout.activity_check_in_eip);
      sKeys.put("layout/activity_check_out_eip_0", R.layout.activity_check_out_eip);
      sKeys.put("layout/activity_checkout_description_0", R.layout.activity_checkout_description);
      sKeys.put("layout/activity_confirm_cases_approval_0", R.layout.activity_confirm_cases_approval);
      sKeys.put("layout/activity_contract_case_detail_0", R.layout.activity_contract_case_detail);
      sKeys.put("layout/activity_contract_case_detail_score_0", R.layout.activity_contract_case_detail_score);
      sKeys.put("layout/activity_contract_case_draft_0", R.layout.activity_contract_case_draft);
      sKeys.put("layout/activity_contract_case_reject_approve_0", R.layout.activity_contract_case_reject_approve);
      sKeys.put("layout/activity_contract_case_reject_approve_result_0", R.layout.activity_contract_case_reject_approve_result);
      sKeys.put("layout/activity_dashboard_report_filter_0", R.layout.activity_dashboard_report_filter);
      sKeys.put("layout/activity_dashboard_report_team_detail_0", R.layout.activity_dashboard_report_team_detail);
      sKeys.put("layout/activity_date_range_0", R.layout.activity_date_range);
      sKeys.put("layout/activity_eip_detail_0", R.layout.activity_eip_detail);
      sKeys.put("layout/activity_eip_result_0", R.layout.activity_eip_result);
      sKeys.put("layout/activity_guarantor_detail_0", R.layout.activity_guarantor_detail);
      sKeys.put("layout/activity_imagelist_viewer_0", R.layout.activity_imagelist_viewer);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_filter_0", R.layout.activity_report_filter);
      sKeys.put("layout/activity_score_ccris_0", R.layout.activity_score_ccris);
      sKeys.put("layout/activity_scoring_detail_step_0", R.layout.activity_scoring_detail_step);
      sKeys.put("layout/activity_search_contract_case_0", R.layout.activity_search_contract_case);
      sKeys.put("layout/activity_search_dealer_0", R.layout.activity_search_dealer);
      sKeys.put("layout/activity_select_multiple_contract_0", R.layout.activity_select_multiple_contract);
      sKeys.put("layout/activity_start_eip_0", R.layout.activity_start_eip);
      sKeys.put("layout/custom_tab_case_steps_0", R.layout.custom_tab_case_steps);
      sKeys.put("layout/dialog_fragment_create_case_add_contact_person_0", R.layout.dialog_fragment_create_case_add_contact_person);
      sKeys.put("layout/dialog_fragment_create_case_add_guarantor_0", R.layout.dialog_fragment_create_case_add_guarantor);
      sKeys.put("layout/fragment_contract_case_detail_step1_0", R.layout.fragment_contract_case_detail_step1);
      sKeys.put("layout/fragment_contract_case_detail_step2_0", R.layout.fragment_contract_case_detail_step2);
      sKeys.put("layout/fragment_contract_case_detail_step3_0", R.layout.fragment_contract_case_detail_step3);
      sKeys.put("layout/fragment_contract_case_detail_step4_0", R.layout.fragment_contract_case_detail_step4);
      sKeys.put("layout/fragment_contract_case_detail_step5_0", R.layout.fragment_contract_case_detail_step5);
      sKeys.put("layout/fragment_create_case_step1_0", R.layout.fragment_create_case_step1);
      sKeys.put("layout/fragment_create_case_step2_0", R.layout.fragment_create_case_step2);
      sKeys.put("layout/fragment_create_case_step3_0", R.layout.fragment_create_case_step3);
      sKeys.put("layout/fragment_create_case_step4_0", R.layout.fragment_create_case_step4);
      sKeys.put("layout/fragment_create_case_step5_0", R.layout.fragment_create_case_step5);
      sKeys.put("layout/fragment_create_case_step6_0", R.layout.fragment_create_case_step6);
      sKeys.put("layout/fragment_edit_case_step_remark_0", R.layout.fragment_edit_case_step_remark);
      sKeys.put("layout/fragment_edit_case_steps_0", R.layout.fragment_edit_case_steps);
      sKeys.put("layout/fragment_eip_history_0", R.layout.fragment_eip_history);
      sKeys.put("layout/fragment_eip_today_0", R.layout.fragment_eip_today);
      sKeys.put("layout/fragment_home_contract_0", R.layout.fragment_home_contract);
      sKeys.put("layout/fragment_home_eip_0", R.layout.fragment_home_eip);
      sKeys.put("layout/fragment_home_more_0", R.layout.fragment_home_more);
      sKeys.put("layout/fragment_home_overview_0", R.layout.fragment_home_overview);
      sKeys.put("layout/fragment_home_report_0", R.layout.fragment_home_report);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_scoring_background_0", R.layout.fragment_scoring_background);
      sKeys.put("layout/fragment_scoring_description_0", R.layout.fragment_scoring_description);
      sKeys.put("layout/fragment_scoring_guarantor_0", R.layout.fragment_scoring_guarantor);
      sKeys.put("layout/fragment_scoring_info_0", R.layout.fragment_scoring_info);
      sKeys.put("layout/fragment_scoring_ndi_0", R.layout.fragment_scoring_ndi);
      sKeys.put("layout/fragment_scoring_profile_0", R.layout.fragment_scoring_profile);
      sKeys.put("layout/header_dashboard_report_member_view_0", R.layout.header_dashboard_report_member_view);
      sKeys.put("layout/header_dashboard_report_team_view_0", R.layout.header_dashboard_report_team_view);
      sKeys.put("layout/item_case_confirmation_0", R.layout.item_case_confirmation);
      sKeys.put("layout/item_scoring_bar_0", R.layout.item_scoring_bar);
      sKeys.put("layout/list_item_contract_case_0", R.layout.list_item_contract_case);
      sKeys.put("layout/list_item_contract_case_draft_0", R.layout.list_item_contract_case_draft);
      sKeys.put("layout/list_item_contract_case_log_0", R.layout.list_item_contract_case_log);
      sKeys.put("layout/list_item_contract_case_score_0", R.layout.list_item_contract_case_score);
      sKeys.put("layout/list_item_dashboard_report_member_0", R.layout.list_item_dashboard_report_member);
      sKeys.put("layout/list_item_dashboard_report_team_0", R.layout.list_item_dashboard_report_team);
      sKeys.put("layout/list_item_eip_history_0", R.layout.list_item_eip_history);
      sKeys.put("layout/list_item_ndi1_0", R.layout.list_item_ndi1);
      sKeys.put("layout/list_item_ndi2_0", R.layout.list_item_ndi2);
      sKeys.put("layout/list_item_ndi3_0", R.layout.list_item_ndi3);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_report_member_0", R.layout.list_item_report_member);
      sKeys.put("layout/list_item_report_team_0", R.layout.list_item_report_team);
      sKeys.put("layout/list_item_score_column_0", R.layout.list_item_score_column);
      sKeys.put("layout/list_item_search_contract_case_0", R.layout.list_item_search_contract_case);
      sKeys.put("layout/list_item_search_dealer_0", R.layout.list_item_search_dealer);
      sKeys.put("layout/list_item_spinner_centered_0", R.layout.list_item_spinner_centered);
      sKeys.put("layout/view_eip_button_0", R.layout.view_eip_button);
      sKeys.put("layout/view_eip_info_0", R.layout.view_eip_info);
      sKeys.put("layout/view_eip_process_separator_0", R.layout.view_eip_process_separator);
      sKeys.put("layout/view_header_customer_ic_license_0", R.layout.view_header_customer_ic_license);
      sKeys.put("layout/view_header_edit_case_step1_0", R.layout.view_header_edit_case_step1);
      sKeys.put("layout/view_header_ndi1_0", R.layout.view_header_ndi1);
      sKeys.put("layout/view_header_ndi2_0", R.layout.view_header_ndi2);
      sKeys.put("layout/view_header_ndi3_0", R.layout.view_header_ndi3);
      sKeys.put("layout/view_no_data_0", R.layout.view_no_data);
      sKeys.put("layout/view_steps_detail_contact_person_0", R.layout.view_steps_detail_contact_person);
      // The last of the 89 entries. A layout added to the other tables without a line here still
      // binds through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_steps_detail_guarantor_0", R.layout.view_steps_detail_guarantor);
    }
  }
}
