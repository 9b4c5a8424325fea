/*
 * Maps layout resource ids to data-binding objects and answers the reverse lookups a
 * DataBinderMapper must provide. getDataBinder turns a resource id into an internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and hands both to one of four
 * helpers. Each helper is a switch over a block of fifty ids that matches the tag against one
 * exact string and builds the binding class paired with that layout. getLayoutId maps a tag string
 * back to a resource id through LayoutNames, and convertBrIdToString names a binding variable id
 * through BrIdNames. All tables are static, filled once when their class initializes, and only
 * read here.
 */
package mob.banking.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.AmountPayBinding;
import support.ActivityAboutBinding;
import support.ActivityActivatePhoneWithShahkarBinding;
import support.ActivityAddLoanRequestBinding;
import support.ActivityAuthenticationBinding;
import support.ActivityBailInquiryBinding;
import support.ActivityBailInquiryPreviewBinding;
import support.ActivityBillHostBinding;
import support.ActivityBrokerServiceBinding;
import support.ActivityCeilingReportFilterBinding;
import support.ActivityChangeMobileNumberBinding;
import support.ActivityChangePinBinding;
import support.ActivityChequeAgentBinding;
import support.ActivityChequeInquiryReceiversBinding;
import support.ActivityChequeTransferChainBinding;
import o.CombineTokenLoginBinding;
import support.ActivityCombineInfoBinding;
import support.ActivityCommonRecyclerviewBinding;
import support.ActivityDigitalCertificateBinding;
import support.ActivityDigitalChequeBookBinding;
import support.ActivityDigitalChequeCashingBinding;
import support.ActivityDigitalChequeIssueBinding;
import support.ActivityDigitalChequeRevokeBinding;
import support.ActivityDigitalChequeSatchelBinding;
import support.ActivityGenerateQrcodeForLoansBinding;
import support.ActivityInquiryBouncedChequesBinding;
import support.ActivityInquirySayadIdAndSeriesSerialBinding;
import support.ActivityInternetPackageListBinding;
import support.ActivityItemRecyclerBinding;
import support.ActivityLimitationCardBinding;
import o.LimitCardBinding;
import support.ActivityLoanRequestConfirmBinding;
import o.DatePickerBinding;
import o.ChequeDepositBinding;
import support.ActivityLoanSettlementBinding;
import support.ActivityLoginChangeUserBinding;
import support.ActivityNotificationDetailBinding;
import support.ActivityPichakChequeConfirmBinding;
import support.ActivityPodNotificationBinding;
import support.ActivityRecyclerviewListBinding;
import support.ActivityRegisterPromissoryBinding;
import support.ActivityReportCardListBinding;
import support.ActivityReportMainBinding;
import support.ActivityRequestLoanContractBinding;
import support.ActivityRequestLoanListBinding;
import support.ActivityRequestToCloseDepositBinding;
import support.ActivitySamatLoanInquiryBinding;
import support.ActivitySayadBaseReportListBinding;
import support.ActivitySayadChequeAcceptBinding;
import o.InputRowBinding;
import databinding.SayadChequeParentBinding;
import databinding.SayadChequeRegisterBinding;
import support.ActivitySayadChequeStatusBinding;
import o.SayadDetailBindingImpl;
import o.InstallmentListBinding;
import o.ChequeInfoBinding;
import support.ActivityUpdateForceBinding;
import support.ChatHistoryItemBinding;
import support.DialogSuccessWithDescriptionBinding;
import support.DigitalChequeSayadIdItemBinding;
import support.FragmentAddDigitalCertificateBinding;
import support.FragmentBillPaymentMenuBinding;
import support.FragmentBirthdayAuthenticationBinding;
import support.FragmentBrokerApplyPermissionBinding;
import support.FragmentBrokerPermissionsListBinding;
import support.FragmentCardSerialAuthenticationBinding;
import support.FragmentChangeMobileNumberBinding;
import support.FragmentChangePinCardBinding;
import support.FragmentChatHistoryBinding;
import support.FragmentChequeAgentListBinding;
import support.FragmentChequeTransferChainDetailBinding;
import support.FragmentCloseDepositFilterBinding;
import support.FragmentCloseDepositListBinding;
import support.FragmentDepositCloseRequestBinding;
import support.FragmentDepositCloseRequestDetailBinding;
import o.ChequeBouncedDetailsBinding;
import support.FragmentDetailRegisterDigitalChequeBinding;
import support.FragmentDetailReportDigitalChequeBookBinding;
import support.FragmentDetailRevokeDigitalChequeBinding;
import support.FragmentDetailStateDigitalChequeRevokeBinding;
import support.FragmentDigitalChequeCashingBasicInformationBinding;
import support.FragmentDigitalChequeCashingInformationBinding;
import support.FragmentDigitalChequeInquiryCashingBinding;
import support.FragmentDigitalChequeInquiryResultCashingBinding;
import support.FragmentDigitalChequeIssueInformationBinding;
import support.FragmentDigitalChequeRegisterBinding;
import support.FragmentDigitalChequeSatchelDetailsBinding;
import support.FragmentDigitalChequeSatchelListBinding;
import support.FragmentDigitalChequeSayadIdBookBinding;
import support.FragmentGenerateQrCodeForLoanBinding;
import support.FragmentInquiryChequeTransferChainBinding;
import o.ChequeInquiryBinding;
import support.FragmentListBouncedChequeBinding;
import support.FragmentMciBillConfirmBinding;
import support.FragmentMciBillInformationBinding;
import support.FragmentMyDigitalCertificateBinding;
import support.FragmentPichakChequeAcceptBinding;
import support.FragmentPichakChequeAcceptReceptionBinding;
import support.FragmentPichakChequeAgentsBinding;
import support.FragmentPichakChequeInquiryStatusBinding;
import support.FragmentPromissoryGuaranteeRegisterBinding;
import support.FragmentPromissoryInquiryBinding;
import support.FragmentRegisterPromissoryAmountBinding;
import support.FragmentRegisterPromissoryDetailsBinding;
import support.FragmentRegisterPromissoryDetailsInformationBinding;
import support.FragmentRegisterPromissoryListBinding;
import support.FragmentRegisterPromissoryPaymentBinding;
import support.FragmentRegisterPromissoryPreviewBinding;
import support.FragmentRegisterPromissoryResultStatusBinding;
import support.FragmentReportDigitalChequeBookBinding;
import support.FragmentReportDigitalChequeBookListBinding;
import support.FragmentRevokeDigitalChequeBinding;
import support.FragmentSamatLoanDetailsBindingImpl;
import support.FragmentSamatLoanListBinding;
import support.FragmentSayadChequeReceiversBinding;
import support.FragmentSearchSayadIdBinding;
import support.FragmentShahkarAuthenticationBinding;
import support.FragmentShareQrCodeForLoanBinding;
import support.FragmentVerifyNewMobileNumberBinding;
import support.FragmentVideoAuthenticationBinding;
import support.FragmentWaitingAuthenticationBinding;
import support.ItemRowListBinding;
import support.LayoutCombineTokenBinding;
import support.LayoutHorizontalListBinding;
import support.LayoutInfoContentBinding;
import support.LayoutInputRowComponentBinding;
import support.LayoutLoginBinding;
import support.LayoutLogin32Binding;
import support.LayoutPasswordEyeBinding;
import support.LayoutPromissoryInfoBinding;
import support.LayoutResponsiveTextRowComponentBinding;
import support.LayoutRowInformationItemBinding;
import support.LayoutSayadPreviewReceiverRowBinding;
import support.LayoutSayadPreviewSignerRowBinding;
import support.LayoutSayadReceiverItemBinding;
import support.LayoutSayadReceiverRowBinding;
import support.LayoutSayadSignerRowBinding;
import support.LayoutTextRowComponentBinding;
import support.NotificationPodItemBinding;
import support.PichakChequeAgentItemBinding;
import o.PinCardBindingImpl;
import support.PromissoryItemBinding;
import support.SourceInfoComponentBinding;
import support.ViewAddAgentBottomSheetBinding;
import support.ViewBrokerItemBinding;
import support.ViewButtonWithProgressBinding;
import support.ViewCardCvv2Binding;
import support.ViewCardPaymentComponentBinding;
import support.ViewCardSourceComponentBinding;
import support.ViewChainItemBinding;
import support.ViewChargeReportResultBinding;
import support.ViewChequeAcceptBinding;
import support.ViewChequeSatchelBinding;
import support.ViewDepositSourceComponentBinding;
import support.ViewDetailsRegisterDigitalChequeBinding;
import support.ViewDigitalChequeSatchelItemBinding;
import support.ViewDigitalChequebookItemBinding;
import support.ViewDoubleTitleValueBinding;
import support.ViewDueDateBinding;
import support.ViewEndorsementItemBinding;
import support.ViewExporterInfoBinding;
import support.ViewHeaderWithBackBinding;
import support.ViewHeaderWithCloseBinding;
import support.ViewImageListBinding;
import support.ViewItemAboutUsBinding;
import o.LimitationCardItemBinding;
import o.LoanCellBinding;
import support.ViewMciBillSheetBinding;
import support.ViewMenuCardBinding;
import support.ViewPackageItemBinding;
import support.ViewPackageItemListBinding;
import support.ViewPeriodicFormBinding;
import support.ViewReasonComponentBinding;
import support.ViewReceiverInfoBinding;
import support.ViewReportItemBinding;
import support.ViewRequestLoanCellBinding;
import support.ViewRowChequeAgentBinding;
import support.ViewSamatItemBinding;
import support.ViewSayadReceiversFieldsBinding;
import o.BrokerDialogBinding;
import o.DestShebaSheetBinding;
import support.ViewStateDigitalChequeSheetBinding;
import support.ViewStatusTextviewBinding;
import support.ViewTransactionBillGroupItemBinding;
import support.ViewTransactionItemBinding;
import support.ViewTransactionTitleBinding;
import support.ViewTransferCeilingCellBinding;
import support.ViewTransferCeilingOfflineCellBinding;

/**
 * Keeps no instance fields, so every instance reads the same static tables and behaves the same.
 * Each internal id from 1 to 190 must agree in three places: its LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, and a case in the helper whose block of fifty holds it. If the put is
 * absent, getDataBinder returns null for that layout. If the case is absent or sits in the wrong
 * helper, that helper falls through to its own null, because getDataBinder picks the helper by
 * arithmetic on the id alone and never checks which cases a helper has.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout. If activity_about were given 0, it could not be
   * told apart from an unregistered layout and would never be bound. Ids 1 to 189 follow the
   * alphabetical order of the layout names, so activity_about, which comes first by name, takes 1.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Id 2: activity_activate_phone_with_shahkar sorts right after activity_about because the second
   * letters compare 'b' before 'c'. This pattern shows where a layout falls by name, but a new
   * constant can take any unused positive value, as 190 shows.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEPHONEWITHSHAHKAR = 2;

  private static final int LAYOUT_ACTIVITYADDLOANREQUEST = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYBAILINQUIRY = 5;

  private static final int LAYOUT_ACTIVITYBAILINQUIRYPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYBILLHOST = 7;

  private static final int LAYOUT_ACTIVITYBROKERSERVICE = 8;

  private static final int LAYOUT_ACTIVITYCEILINGREPORTFILTER = 9;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 10;

  /**
   * Id 11, activity_change_pin, follows activity_change_mobile_number at 10 because 'm' sorts
   * before 'p'. Both build support classes whose names follow their layouts.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPIN = 11;

  private static final int LAYOUT_ACTIVITYCHEQUEAGENT = 12;

  private static final int LAYOUT_ACTIVITYCHEQUEINQUIRYRECEIVERS = 13;

  private static final int LAYOUT_ACTIVITYCHEQUETRANSFERCHAIN = 14;

  /**
   * Id 15 belongs to activity_combine_banks, whose case in internalGetViewDataBinding0 builds
   * o.CombineTokenLoginBinding, a class whose name does not follow the layout name. Only that case
   * ties the two together. Renaming or replacing either one means editing this constant, its
   * lookup put, the case and the LayoutNames entry together.
   */
  private static final int LAYOUT_ACTIVITYCOMBINEBANKS = 15;

  private static final int LAYOUT_ACTIVITYCOMBINEINFO = 16;

  /**
   * Id 17, activity_common_recyclerview, follows activity_combine_info at 16 because "comb" sorts
   * before "comm" at the fourth letter.
   */
  private static final int LAYOUT_ACTIVITYCOMMONRECYCLERVIEW = 17;

  /**
   * Id 18, activity_digital_certificate, precedes activity_digital_cheque_book at 19 because the
   * 'e' of "certificate" sorts before the 'h' of "cheque".
   */
  private static final int LAYOUT_ACTIVITYDIGITALCERTIFICATE = 18;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUEBOOK = 19;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUECASHING = 20;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUEISSUE = 21;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUEREVOKE = 22;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUESATCHEL = 23;

  private static final int LAYOUT_ACTIVITYGENERATEQRCODEFORLOANS = 24;

  private static final int LAYOUT_ACTIVITYINQUIRYBOUNCEDCHEQUES = 25;

  private static final int LAYOUT_ACTIVITYINQUIRYSAYADIDANDSERIESSERIAL = 26;

  private static final int LAYOUT_ACTIVITYINTERNETPACKAGELIST = 27;

  private static final int LAYOUT_ACTIVITYITEMRECYCLER = 28;

  private static final int LAYOUT_ACTIVITYLIMITATIONCARD = 29;

  /**
   * Id 30 is activity_limitationcard_report_filter. It sorts after activity_limitation_card at 29
   * because '_' (95) comes before 'c' (99) in character order. Its case builds o.LimitCardBinding,
   * not a class named after the layout, so searching for the layout's name will not find its
   * binding.
   */
  private static final int LAYOUT_ACTIVITYLIMITATIONCARDREPORTFILTER = 30;

  private static final int LAYOUT_ACTIVITYLOANREQUESTCONFIRM = 31;

  /**
   * Id 32 is activity_loan_request_filter. Its case builds o.DatePickerBinding, so the class name
   * and the layout name differ, and only that case pairs them.
   */
  private static final int LAYOUT_ACTIVITYLOANREQUESTFILTER = 32;

  /**
   * Id 33 is activity_loan_request_insurance. Its case builds o.ChequeDepositBinding, so code that
   * casts the result of getDataBinder for this layout has to cast to that class, or the cast
   * throws ClassCastException.
   */
  private static final int LAYOUT_ACTIVITYLOANREQUESTINSURANCE = 33;

  private static final int LAYOUT_ACTIVITYLOANSETTLEMENT = 34;

  private static final int LAYOUT_ACTIVITYLOGINCHANGEUSER = 35;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 36;

  private static final int LAYOUT_ACTIVITYPICHAKCHEQUECONFIRM = 37;

  private static final int LAYOUT_ACTIVITYPODNOTIFICATION = 38;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEWLIST = 39;

  private static final int LAYOUT_ACTIVITYREGISTERPROMISSORY = 40;

  private static final int LAYOUT_ACTIVITYREPORTCARDLIST = 41;

  private static final int LAYOUT_ACTIVITYREPORTMAIN = 42;

  private static final int LAYOUT_ACTIVITYREQUESTLOANCONTRACT = 43;

  private static final int LAYOUT_ACTIVITYREQUESTLOANLIST = 44;

  private static final int LAYOUT_ACTIVITYREQUESTTOCLOSEDEPOSIT = 45;

  private static final int LAYOUT_ACTIVITYSAMATLOANINQUIRY = 46;

  private static final int LAYOUT_ACTIVITYSAYADBASEREPORTLIST = 47;

  private static final int LAYOUT_ACTIVITYSAYADCHEQUEACCEPT = 48;

  /**
   * Id 49 is activity_sayad_cheque_inquiry, bound as o.InputRowBinding in
   * internalGetViewDataBinding0. Its name-derived neighbours at 48 and 50 use classes that do
   * follow their layout names.
   */
  private static final int LAYOUT_ACTIVITYSAYADCHEQUEINQUIRY = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in
   * integer division. The case that builds databinding.SayadChequeParentBinding must stay in that
   * helper. Otherwise the dispatch reaches a helper with no case for it and gets null.
   */
  private static final int LAYOUT_ACTIVITYSAYADCHEQUEPARENT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1, even though activity_sayad_cheque_parent at 50, its neighbour by
   * name, sits in the first helper.
   */
  private static final int LAYOUT_ACTIVITYSAYADCHEQUEREGISTER = 51;

  private static final int LAYOUT_ACTIVITYSAYADCHEQUESTATUS = 52;

  /**
   * Id 53, activity_sayad_preview, is bound as o.SayadDetailBindingImpl. This constant and the
   * three after it are layouts of the second block whose cases build classes with names unrelated
   * to the layout.
   */
  private static final int LAYOUT_ACTIVITYSAYADPREVIEW = 53;

  /**
   * Id 54, activity_transfer_ceiling, is bound as o.InstallmentListBinding rather than a class
   * named after the layout.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERCEILING = 54;

  /**
   * Id 55, activity_transfer_ceiling_confirm, is bound as o.ChequeInfoBinding. It sorts after
   * activity_transfer_ceiling at 54 because a name that is a prefix of another sorts first.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERCEILINGCONFIRM = 55;

  /**
   * Id 56, activity_transfer_ceiling_request, is bound as o.AmountPayBinding. The three transfer
   * ceiling layouts, from 54 to 56, all build classes in package o.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERCEILINGREQUEST = 56;

  private static final int LAYOUT_ACTIVITYUPDATEFORCE = 57;

  /**
   * Id 58 starts the names that do not begin with activity_. chat_history_item sorts right after
   * activity_update_force at 57 because 'c' follows 'a' in the first letter.
   */
  private static final int LAYOUT_CHATHISTORYITEM = 58;

  private static final int LAYOUT_DIALOGSUCCESSWITHDESCRIPTION = 59;

  private static final int LAYOUT_DIGITALCHEQUESAYADIDITEM = 60;

  /**
   * Id 61 starts the fragment_ names. fragment_add_digital_certificate follows
   * digital_cheque_sayad_id_item at 60 because 'f' follows 'd'.
   */
  private static final int LAYOUT_FRAGMENTADDDIGITALCERTIFICATE = 61;

  private static final int LAYOUT_FRAGMENTBILLPAYMENTMENU = 62;

  private static final int LAYOUT_FRAGMENTBIRTHDAYAUTHENTICATION = 63;

  private static final int LAYOUT_FRAGMENTBROKERAPPLYPERMISSION = 64;

  private static final int LAYOUT_FRAGMENTBROKERPERMISSIONSLIST = 65;

  private static final int LAYOUT_FRAGMENTCARDSERIALAUTHENTICATION = 66;

  private static final int LAYOUT_FRAGMENTCHANGEMOBILENUMBER = 67;

  private static final int LAYOUT_FRAGMENTCHANGEPINCARD = 68;

  private static final int LAYOUT_FRAGMENTCHATHISTORY = 69;

  private static final int LAYOUT_FRAGMENTCHEQUEAGENTLIST = 70;

  private static final int LAYOUT_FRAGMENTCHEQUETRANSFERCHAINDETAIL = 71;

  private static final int LAYOUT_FRAGMENTCLOSEDEPOSITFILTER = 72;

  private static final int LAYOUT_FRAGMENTCLOSEDEPOSITLIST = 73;

  /**
   * Id 74 is fragment_deposit_close_request. It is bound as common.CloseDepositRequestBindingImpl,
   * which its case writes with its full package name instead of relying on an import.
   */
  private static final int LAYOUT_FRAGMENTDEPOSITCLOSEREQUEST = 74;

  private static final int LAYOUT_FRAGMENTDEPOSITCLOSEREQUESTDETAIL = 75;

  /**
   * Id 76, fragment_detail_bounced_cheques, is bound as o.ChequeBouncedDetailsBinding. It sorts
   * after fragment_deposit_close_request_detail at 75 because "dep" precedes "det".
   */
  private static final int LAYOUT_FRAGMENTDETAILBOUNCEDCHEQUES = 76;

  private static final int LAYOUT_FRAGMENTDETAILREGISTERDIGITALCHEQUE = 77;

  private static final int LAYOUT_FRAGMENTDETAILREPORTDIGITALCHEQUEBOOK = 78;

  private static final int LAYOUT_FRAGMENTDETAILREVOKEDIGITALCHEQUE = 79;

  private static final int LAYOUT_FRAGMENTDETAILSTATEDIGITALCHEQUEREVOKE = 80;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUECASHINGBASICINFORMATION = 81;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUECASHINGINFORMATION = 82;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYCASHING = 83;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYRESULTCASHING = 84;

  /**
   * Id 85, fragment_digital_cheque_issue_basic_information, is bound as
   * common.DigitalChequeIssueBindingImpl, written with its full package at the case. Id 86 beside
   * it builds FragmentDigitalChequeIssueInformationBinding, so these two neighbours do not share a
   * naming pattern.
   */
  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEISSUEBASICINFORMATION = 85;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEISSUEINFORMATION = 86;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEREGISTER = 87;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUESATCHELDETAILS = 88;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUESATCHELLIST = 89;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUESAYADIDBOOK = 90;

  private static final int LAYOUT_FRAGMENTGENERATEQRCODEFORLOAN = 91;

  private static final int LAYOUT_FRAGMENTINQUIRYCHEQUETRANSFERCHAIN = 92;

  /**
   * Id 93, fragment_inquiry_sayad_id_and_series_serial, is bound as o.ChequeInquiryBinding. The
   * activity layout with the same stem, at 26, builds ActivityInquirySayadIdAndSeriesSerialBinding
   * instead.
   */
  private static final int LAYOUT_FRAGMENTINQUIRYSAYADIDANDSERIESSERIAL = 93;

  private static final int LAYOUT_FRAGMENTLISTBOUNCEDCHEQUE = 94;

  private static final int LAYOUT_FRAGMENTMCIBILLCONFIRM = 95;

  private static final int LAYOUT_FRAGMENTMCIBILLINFORMATION = 96;

  private static final int LAYOUT_FRAGMENTMYDIGITALCERTIFICATE = 97;

  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEACCEPT = 98;

  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEACCEPTRECEPTION = 99;

  /**
   * Id 100 is the last id of the second block: (100 - 1) / 50 = 1, so
   * fragment_pichak_cheque_agents is served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEAGENTS = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2. That sends
   * fragment_pichak_cheque_inquiry_status to internalGetViewDataBinding2, although its pichak
   * neighbours at 98 to 100 live in the helper before it.
   */
  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEINQUIRYSTATUS = 101;

  private static final int LAYOUT_FRAGMENTPROMISSORYGUARANTEEREGISTER = 102;

  private static final int LAYOUT_FRAGMENTPROMISSORYINQUIRY = 103;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYAMOUNT = 104;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILS = 105;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILSINFORMATION = 106;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYLIST = 107;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYPAYMENT = 108;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYPREVIEW = 109;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYRESULTSTATUS = 110;

  private static final int LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOK = 111;

  private static final int LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOKLIST = 112;

  private static final int LAYOUT_FRAGMENTREVOKEDIGITALCHEQUE = 113;

  /**
   * Id 114, fragment_samat_loan_details, is bound as databinding.SamatLoanInquiryDetailsBinding,
   * which its case names with its full package.
   */
  private static final int LAYOUT_FRAGMENTSAMATLOANDETAILS = 114;

  private static final int LAYOUT_FRAGMENTSAMATLOANLIST = 115;

  private static final int LAYOUT_FRAGMENTSAYADCHEQUERECEIVERS = 116;

  private static final int LAYOUT_FRAGMENTSEARCHSAYADID = 117;

  private static final int LAYOUT_FRAGMENTSHAHKARAUTHENTICATION = 118;

  private static final int LAYOUT_FRAGMENTSHAREQRCODEFORLOAN = 119;

  private static final int LAYOUT_FRAGMENTVERIFYNEWMOBILENUMBER = 120;

  private static final int LAYOUT_FRAGMENTVIDEOAUTHENTICATION = 121;

  private static final int LAYOUT_FRAGMENTWAITINGAUTHENTICATION = 122;

  /**
   * Id 123, item_row_list, sorts after every fragment_ name because 'i' follows 'f'. The same rule
   * then places the layout_ names from 124 to 139.
   */
  private static final int LAYOUT_ITEMROWLIST = 123;

  private static final int LAYOUT_LAYOUTCOMBINETOKEN = 124;

  private static final int LAYOUT_LAYOUTHORIZONTALLIST = 125;

  private static final int LAYOUT_LAYOUTINFOCONTENT = 126;

  private static final int LAYOUT_LAYOUTINPUTROWCOMPONENT = 127;

  private static final int LAYOUT_LAYOUTLOGIN = 128;

  /**
   * Id 129, layout_login_32, directly follows layout_login at 128 because a name that is a prefix
   * of another sorts first.
   */
  private static final int LAYOUT_LAYOUTLOGIN32 = 129;

  private static final int LAYOUT_LAYOUTPASSWORDEYE = 130;

  private static final int LAYOUT_LAYOUTPROMISSORYINFO = 131;

  private static final int LAYOUT_LAYOUTRESPONSIVETEXTROWCOMPONENT = 132;

  private static final int LAYOUT_LAYOUTROWINFORMATIONITEM = 133;

  private static final int LAYOUT_LAYOUTSAYADPREVIEWRECEIVERROW = 134;

  private static final int LAYOUT_LAYOUTSAYADPREVIEWSIGNERROW = 135;

  private static final int LAYOUT_LAYOUTSAYADRECEIVERITEM = 136;

  private static final int LAYOUT_LAYOUTSAYADRECEIVERROW = 137;

  private static final int LAYOUT_LAYOUTSAYADSIGNERROW = 138;

  private static final int LAYOUT_LAYOUTTEXTROWCOMPONENT = 139;

  private static final int LAYOUT_NOTIFICATIONPODITEM = 140;

  private static final int LAYOUT_PICHAKCHEQUEAGENTITEM = 141;

  /**
   * Id 142, pin_card_component, is bound as o.PinCardBindingImpl. It sorts after
   * pichak_cheque_agent_item at 141 because 'c' precedes 'n' in the third letter.
   */
  private static final int LAYOUT_PINCARDCOMPONENT = 142;

  private static final int LAYOUT_PROMISSORYITEM = 143;

  private static final int LAYOUT_SOURCEINFOCOMPONENT = 144;

  /**
   * Id 145 starts the view_ names, which run to 189. view_add_agent_bottom_sheet follows
   * source_info_component at 144 because 'v' follows 's'.
   */
  private static final int LAYOUT_VIEWADDAGENTBOTTOMSHEET = 145;

  private static final int LAYOUT_VIEWBROKERITEM = 146;

  private static final int LAYOUT_VIEWBUTTONWITHPROGRESS = 147;

  private static final int LAYOUT_VIEWCARDCVV2 = 148;

  private static final int LAYOUT_VIEWCARDPAYMENTCOMPONENT = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2, so view_card_source_component is the last
   * case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWCARDSOURCECOMPONENT = 150;

  /**
   * Id 151 opens the fourth block: (151 - 1) / 50 = 3. From here on every case belongs in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWCHAINITEM = 151;

  private static final int LAYOUT_VIEWCHARGEREPORTRESULT = 152;

  private static final int LAYOUT_VIEWCHEQUEACCEPT = 153;

  private static final int LAYOUT_VIEWCHEQUESATCHEL = 154;

  private static final int LAYOUT_VIEWDEPOSITSOURCECOMPONENT = 155;

  private static final int LAYOUT_VIEWDETAILSREGISTERDIGITALCHEQUE = 156;

  /**
   * Id 158 is declared before 157, which has no effect: values only need to be unique and have a
   * case in the right helper. By name, view_digital_cheque_satchel_item sorts before
   * view_digital_chequebook_item because '_' (95) comes before 'b' (98). That is why the satchel
   * item holds the smaller number.
   */
  private static final int LAYOUT_VIEWDIGITALCHEQUEBOOKITEM = 158;

  private static final int LAYOUT_VIEWDIGITALCHEQUESATCHELITEM = 157;

  private static final int LAYOUT_VIEWDOUBLETITLEVALUE = 159;

  private static final int LAYOUT_VIEWDUEDATE = 160;

  private static final int LAYOUT_VIEWENDORSEMENTITEM = 161;

  private static final int LAYOUT_VIEWEXPORTERINFO = 162;

  private static final int LAYOUT_VIEWHEADERWITHBACK = 163;

  private static final int LAYOUT_VIEWHEADERWITHCLOSE = 164;

  private static final int LAYOUT_VIEWIMAGELIST = 165;

  private static final int LAYOUT_VIEWITEMABOUTUS = 166;

  /**
   * Id 167, view_limitation_card, is bound as o.LimitationCardItemBinding, not a class named after
   * the layout.
   */
  private static final int LAYOUT_VIEWLIMITATIONCARD = 167;

  /**
   * Id 168, view_loan_cell, is bound as o.LoanCellBinding.
   */
  private static final int LAYOUT_VIEWLOANCELL = 168;

  private static final int LAYOUT_VIEWMCIBILLSHEET = 169;

  private static final int LAYOUT_VIEWMENUCARD = 170;

  private static final int LAYOUT_VIEWPACKAGEITEM = 171;

  private static final int LAYOUT_VIEWPACKAGEITEMLIST = 172;

  private static final int LAYOUT_VIEWPERIODICFORM = 173;

  private static final int LAYOUT_VIEWREASONCOMPONENT = 174;

  private static final int LAYOUT_VIEWRECEIVERINFO = 175;

  private static final int LAYOUT_VIEWREPORTITEM = 176;

  private static final int LAYOUT_VIEWREQUESTLOANCELL = 177;

  private static final int LAYOUT_VIEWROWCHEQUEAGENT = 178;

  private static final int LAYOUT_VIEWSAMATITEM = 179;

  private static final int LAYOUT_VIEWSAYADRECEIVERSFIELDS = 180;

  /**
   * Id 181, view_select_broker_bottom_sheet, is bound as o.BrokerDialogBinding. Its name places it
   * after view_sayad_receivers_fields at 180 because "sa" precedes "se".
   */
  private static final int LAYOUT_VIEWSELECTBROKERBOTTOMSHEET = 181;

  /**
   * Id 182, view_sheba_source_component, is bound as o.DestShebaSheetBinding.
   */
  private static final int LAYOUT_VIEWSHEBASOURCECOMPONENT = 182;

  private static final int LAYOUT_VIEWSTATEDIGITALCHEQUESHEET = 183;

  private static final int LAYOUT_VIEWSTATUSTEXTVIEW = 184;

  private static final int LAYOUT_VIEWTRANSACTIONBILLGROUPITEM = 185;

  private static final int LAYOUT_VIEWTRANSACTIONITEM = 186;

  private static final int LAYOUT_VIEWTRANSACTIONTITLE = 187;

  private static final int LAYOUT_VIEWTRANSFERCEILINGCELL = 188;

  /**
   * Id 189 is the last id that follows alphabetical order. Id 190 goes to
   * activity_bill_payment_menu, which by name would fall right after activity_bill_host at 7 but
   * takes the highest number instead. Another id of 191 would compute (191 - 1) / 50 = 3 and still
   * reach internalGetViewDataBinding3. An id of 201 would compute 4, which the dispatch switch has
   * no case for.
   */
  private static final int LAYOUT_VIEWTRANSFERCEILINGOFFLINECELL = 189;

  /** BillPaymentMenuActivity's layout (its binding databinding.ActivityBillPaymentMenuBinding); 190 still routes to internalGetViewDataBinding3. */
  private static final int LAYOUT_ACTIVITYBILLPAYMENTMENU = 190;

  /**
   * Maps a layout resource id (key) to its internal id (value). The 189 passed in is only an
   * initial capacity: the static block puts 190 entries, and SparseIntArray grows its arrays as
   * needed. A put with a key already present replaces the earlier value, so a resource id can
   * never map to two internal ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // Runs once when the class initializes, before any method can read the table. The order of
    // puts does not affect lookups, because SparseIntArray keeps its keys sorted and searches them
    // by binary search. The order here follows the internal ids from 1 upward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_activate_phone_with_shahkar, LAYOUT_ACTIVITYACTIVATEPHONEWITHSHAHKAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_add_loan_request, LAYOUT_ACTIVITYADDLOANREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_bail_inquiry, LAYOUT_ACTIVITYBAILINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_bail_inquiry_preview, LAYOUT_ACTIVITYBAILINQUIRYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_bill_host, LAYOUT_ACTIVITYBILLHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_broker_service, LAYOUT_ACTIVITYBROKERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_ceiling_report_filter, LAYOUT_ACTIVITYCEILINGREPORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_cheque_agent, LAYOUT_ACTIVITYCHEQUEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_cheque_inquiry_receivers, LAYOUT_ACTIVITYCHEQUEINQUIRYRECEIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_cheque_transfer_chain, LAYOUT_ACTIVITYCHEQUETRANSFERCHAIN);
    // activity_combine_banks maps to 15, which internalGetViewDataBinding0 turns into
    // o.CombineTokenLoginBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_combine_banks, LAYOUT_ACTIVITYCOMBINEBANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_combine_info, LAYOUT_ACTIVITYCOMBINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_common_recyclerview, LAYOUT_ACTIVITYCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_digital_certificate, LAYOUT_ACTIVITYDIGITALCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_digital_cheque_book, LAYOUT_ACTIVITYDIGITALCHEQUEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_digital_cheque_cashing, LAYOUT_ACTIVITYDIGITALCHEQUECASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_digital_cheque_issue, LAYOUT_ACTIVITYDIGITALCHEQUEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_digital_cheque_revoke, LAYOUT_ACTIVITYDIGITALCHEQUEREVOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_digital_cheque_satchel, LAYOUT_ACTIVITYDIGITALCHEQUESATCHEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_generate_qrcode_for_loans, LAYOUT_ACTIVITYGENERATEQRCODEFORLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_inquiry_bounced_cheques, LAYOUT_ACTIVITYINQUIRYBOUNCEDCHEQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_inquiry_sayad_id_and_series_serial, LAYOUT_ACTIVITYINQUIRYSAYADIDANDSERIESSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_internet_package_list, LAYOUT_ACTIVITYINTERNETPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_item_recycler, LAYOUT_ACTIVITYITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_limitation_card, LAYOUT_ACTIVITYLIMITATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_limitationcard_report_filter, LAYOUT_ACTIVITYLIMITATIONCARDREPORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_loan_request_confirm, LAYOUT_ACTIVITYLOANREQUESTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_loan_request_filter, LAYOUT_ACTIVITYLOANREQUESTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_loan_request_insurance, LAYOUT_ACTIVITYLOANREQUESTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_loan_settlement, LAYOUT_ACTIVITYLOANSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_login_change_user, LAYOUT_ACTIVITYLOGINCHANGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_pichak_cheque_confirm, LAYOUT_ACTIVITYPICHAKCHEQUECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_pod_notification, LAYOUT_ACTIVITYPODNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_recyclerview_list, LAYOUT_ACTIVITYRECYCLERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_register_promissory, LAYOUT_ACTIVITYREGISTERPROMISSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_report_card_list, LAYOUT_ACTIVITYREPORTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_report_main, LAYOUT_ACTIVITYREPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_request_loan_contract, LAYOUT_ACTIVITYREQUESTLOANCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_request_loan_list, LAYOUT_ACTIVITYREQUESTLOANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_request_to_close_deposit, LAYOUT_ACTIVITYREQUESTTOCLOSEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_samat_loan_inquiry, LAYOUT_ACTIVITYSAMATLOANINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_sayad_base_report_list, LAYOUT_ACTIVITYSAYADBASEREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_sayad_cheque_accept, LAYOUT_ACTIVITYSAYADCHEQUEACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_sayad_cheque_inquiry, LAYOUT_ACTIVITYSAYADCHEQUEINQUIRY);
    // activity_sayad_cheque_parent maps to 50 and activity_sayad_cheque_register on the next put
    // maps to 51. These are neighbours in the table, yet they are served by different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_sayad_cheque_parent, LAYOUT_ACTIVITYSAYADCHEQUEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_sayad_cheque_register, LAYOUT_ACTIVITYSAYADCHEQUEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_sayad_cheque_status, LAYOUT_ACTIVITYSAYADCHEQUESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_sayad_preview, LAYOUT_ACTIVITYSAYADPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_transfer_ceiling, LAYOUT_ACTIVITYTRANSFERCEILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_transfer_ceiling_confirm, LAYOUT_ACTIVITYTRANSFERCEILINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_transfer_ceiling_request, LAYOUT_ACTIVITYTRANSFERCEILINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_update_force, LAYOUT_ACTIVITYUPDATEFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.chat_history_item, LAYOUT_CHATHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.dialog_success_with_description, LAYOUT_DIALOGSUCCESSWITHDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.digital_cheque_sayad_id_item, LAYOUT_DIGITALCHEQUESAYADIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_add_digital_certificate, LAYOUT_FRAGMENTADDDIGITALCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_bill_payment_menu, LAYOUT_FRAGMENTBILLPAYMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_birthday_authentication, LAYOUT_FRAGMENTBIRTHDAYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_broker_apply_permission, LAYOUT_FRAGMENTBROKERAPPLYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_broker_permissions_list, LAYOUT_FRAGMENTBROKERPERMISSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_card_serial_authentication, LAYOUT_FRAGMENTCARDSERIALAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_change_mobile_number, LAYOUT_FRAGMENTCHANGEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_change_pin_card, LAYOUT_FRAGMENTCHANGEPINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_chat_history, LAYOUT_FRAGMENTCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_cheque_agent_list, LAYOUT_FRAGMENTCHEQUEAGENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_cheque_transfer_chain_detail, LAYOUT_FRAGMENTCHEQUETRANSFERCHAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_close_deposit_filter, LAYOUT_FRAGMENTCLOSEDEPOSITFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_close_deposit_list, LAYOUT_FRAGMENTCLOSEDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_deposit_close_request, LAYOUT_FRAGMENTDEPOSITCLOSEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_deposit_close_request_detail, LAYOUT_FRAGMENTDEPOSITCLOSEREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_detail_bounced_cheques, LAYOUT_FRAGMENTDETAILBOUNCEDCHEQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_detail_register_digital_cheque, LAYOUT_FRAGMENTDETAILREGISTERDIGITALCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_detail_report_digital_cheque_book, LAYOUT_FRAGMENTDETAILREPORTDIGITALCHEQUEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_detail_revoke_digital_cheque, LAYOUT_FRAGMENTDETAILREVOKEDIGITALCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_detail_state_digital_cheque_revoke, LAYOUT_FRAGMENTDETAILSTATEDIGITALCHEQUEREVOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_cashing_basic_information, LAYOUT_FRAGMENTDIGITALCHEQUECASHINGBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_cashing_information, LAYOUT_FRAGMENTDIGITALCHEQUECASHINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_inquiry_cashing, LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYCASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_inquiry_result_cashing, LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYRESULTCASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_issue_basic_information, LAYOUT_FRAGMENTDIGITALCHEQUEISSUEBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_issue_information, LAYOUT_FRAGMENTDIGITALCHEQUEISSUEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_register, LAYOUT_FRAGMENTDIGITALCHEQUEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_satchel_details, LAYOUT_FRAGMENTDIGITALCHEQUESATCHELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_satchel_list, LAYOUT_FRAGMENTDIGITALCHEQUESATCHELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_digital_cheque_sayad_id_book, LAYOUT_FRAGMENTDIGITALCHEQUESAYADIDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_generate_qr_code_for_loan, LAYOUT_FRAGMENTGENERATEQRCODEFORLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_inquiry_cheque_transfer_chain, LAYOUT_FRAGMENTINQUIRYCHEQUETRANSFERCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_inquiry_sayad_id_and_series_serial, LAYOUT_FRAGMENTINQUIRYSAYADIDANDSERIESSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_list_bounced_cheque, LAYOUT_FRAGMENTLISTBOUNCEDCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_mci_bill_confirm, LAYOUT_FRAGMENTMCIBILLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_mci_bill_information, LAYOUT_FRAGMENTMCIBILLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_my_digital_certificate, LAYOUT_FRAGMENTMYDIGITALCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_pichak_cheque_accept, LAYOUT_FRAGMENTPICHAKCHEQUEACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_pichak_cheque_accept_reception, LAYOUT_FRAGMENTPICHAKCHEQUEACCEPTRECEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_pichak_cheque_agents, LAYOUT_FRAGMENTPICHAKCHEQUEAGENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_pichak_cheque_inquiry_status, LAYOUT_FRAGMENTPICHAKCHEQUEINQUIRYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_promissory_guarantee_register, LAYOUT_FRAGMENTPROMISSORYGUARANTEEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_promissory_inquiry, LAYOUT_FRAGMENTPROMISSORYINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_register_promissory_amount, LAYOUT_FRAGMENTREGISTERPROMISSORYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_register_promissory_details, LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_register_promissory_details_information, LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_register_promissory_list, LAYOUT_FRAGMENTREGISTERPROMISSORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_register_promissory_payment, LAYOUT_FRAGMENTREGISTERPROMISSORYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_register_promissory_preview, LAYOUT_FRAGMENTREGISTERPROMISSORYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_register_promissory_result_status, LAYOUT_FRAGMENTREGISTERPROMISSORYRESULTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_report_digital_cheque_book, LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_report_digital_cheque_book_list, LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_revoke_digital_cheque, LAYOUT_FRAGMENTREVOKEDIGITALCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_samat_loan_details, LAYOUT_FRAGMENTSAMATLOANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_samat_loan_list, LAYOUT_FRAGMENTSAMATLOANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_sayad_cheque_receivers, LAYOUT_FRAGMENTSAYADCHEQUERECEIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_search_sayad_id, LAYOUT_FRAGMENTSEARCHSAYADID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_shahkar_authentication, LAYOUT_FRAGMENTSHAHKARAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_share_qr_code_for_loan, LAYOUT_FRAGMENTSHAREQRCODEFORLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_verify_new_mobile_number, LAYOUT_FRAGMENTVERIFYNEWMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_video_authentication, LAYOUT_FRAGMENTVIDEOAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.fragment_waiting_authentication, LAYOUT_FRAGMENTWAITINGAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.item_row_list, LAYOUT_ITEMROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_combine_token, LAYOUT_LAYOUTCOMBINETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_horizontal_list, LAYOUT_LAYOUTHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_info_content, LAYOUT_LAYOUTINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_input_row_component, LAYOUT_LAYOUTINPUTROWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_login_32, LAYOUT_LAYOUTLOGIN32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_password_eye, LAYOUT_LAYOUTPASSWORDEYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_promissory_info, LAYOUT_LAYOUTPROMISSORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_responsive_text_row_component, LAYOUT_LAYOUTRESPONSIVETEXTROWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_row_information_item, LAYOUT_LAYOUTROWINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_sayad_preview_receiver_row, LAYOUT_LAYOUTSAYADPREVIEWRECEIVERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_sayad_preview_signer_row, LAYOUT_LAYOUTSAYADPREVIEWSIGNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_sayad_receiver_item, LAYOUT_LAYOUTSAYADRECEIVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_sayad_receiver_row, LAYOUT_LAYOUTSAYADRECEIVERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_sayad_signer_row, LAYOUT_LAYOUTSAYADSIGNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.layout_text_row_component, LAYOUT_LAYOUTTEXTROWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.notification_pod_item, LAYOUT_NOTIFICATIONPODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.pichak_cheque_agent_item, LAYOUT_PICHAKCHEQUEAGENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.pin_card_component, LAYOUT_PINCARDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.promissory_item, LAYOUT_PROMISSORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.source_info_component, LAYOUT_SOURCEINFOCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_add_agent_bottom_sheet, LAYOUT_VIEWADDAGENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_broker_item, LAYOUT_VIEWBROKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_button_with_progress, LAYOUT_VIEWBUTTONWITHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_card_cvv2, LAYOUT_VIEWCARDCVV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_card_payment_component, LAYOUT_VIEWCARDPAYMENTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_card_source_component, LAYOUT_VIEWCARDSOURCECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_chain_item, LAYOUT_VIEWCHAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_charge_report_result, LAYOUT_VIEWCHARGEREPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_cheque_accept, LAYOUT_VIEWCHEQUEACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_cheque_satchel, LAYOUT_VIEWCHEQUESATCHEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_deposit_source_component, LAYOUT_VIEWDEPOSITSOURCECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_details_register_digital_cheque, LAYOUT_VIEWDETAILSREGISTERDIGITALCHEQUE);
    // view_digital_cheque_satchel_item is put before view_digital_chequebook_item, which matches
    // their values 157 and 158 rather than the order of the constant declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_digital_cheque_satchel_item, LAYOUT_VIEWDIGITALCHEQUESATCHELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_digital_chequebook_item, LAYOUT_VIEWDIGITALCHEQUEBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_double_title_value, LAYOUT_VIEWDOUBLETITLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_due_date, LAYOUT_VIEWDUEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_endorsement_item, LAYOUT_VIEWENDORSEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_exporter_info, LAYOUT_VIEWEXPORTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_header_with_back, LAYOUT_VIEWHEADERWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_header_with_close, LAYOUT_VIEWHEADERWITHCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_image_list, LAYOUT_VIEWIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_item_about_us, LAYOUT_VIEWITEMABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_limitation_card, LAYOUT_VIEWLIMITATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_loan_cell, LAYOUT_VIEWLOANCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_mci_bill_sheet, LAYOUT_VIEWMCIBILLSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_menu_card, LAYOUT_VIEWMENUCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_package_item, LAYOUT_VIEWPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_package_item_list, LAYOUT_VIEWPACKAGEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_periodic_form, LAYOUT_VIEWPERIODICFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_reason_component, LAYOUT_VIEWREASONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_receiver_info, LAYOUT_VIEWRECEIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_report_item, LAYOUT_VIEWREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_request_loan_cell, LAYOUT_VIEWREQUESTLOANCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_row_cheque_agent, LAYOUT_VIEWROWCHEQUEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_samat_item, LAYOUT_VIEWSAMATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_sayad_receivers_fields, LAYOUT_VIEWSAYADRECEIVERSFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_select_broker_bottom_sheet, LAYOUT_VIEWSELECTBROKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_sheba_source_component, LAYOUT_VIEWSHEBASOURCECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_state_digital_cheque_sheet, LAYOUT_VIEWSTATEDIGITALCHEQUESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_status_textview, LAYOUT_VIEWSTATUSTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_transaction_bill_group_item, LAYOUT_VIEWTRANSACTIONBILLGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_transaction_item, LAYOUT_VIEWTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_transaction_title, LAYOUT_VIEWTRANSACTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_transfer_ceiling_cell, LAYOUT_VIEWTRANSFERCEILINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.view_transfer_ceiling_offline_cell, LAYOUT_VIEWTRANSFERCEILINGOFFLINECELL);
    // This put gives activity_bill_payment_menu its internal id 190. Without it the lookup returns
    // 0 for that layout, and getDataBinder returns null even though internalGetViewDataBinding3
    // has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mob.banking.android.R.layout.activity_bill_payment_menu, LAYOUT_ACTIVITYBILLPAYMENTMENU);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder only calls it after confirming the
   * id is positive and the tag is non-null. Each case compares the tag with one exact string of
   * the form "layout/<layout name>_0". On a match it returns a new binding built from the
   * component and the view; otherwise it throws IllegalArgumentException. Every case ends in
   * return or throw, so control never falls through to the next case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
        // simply compares false and leads to the throw below. It never causes a
        // ClassCastException. For a view tagged "layout/activity_about_0" under internal id 1,
        // ActivityAboutBinding is returned.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        // The message joins the received tag by string concatenation, which calls the tag's
        // toString. The actual tag therefore appears in the exception text next to the layout name
        // that was expected.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATEPHONEWITHSHAHKAR: {
        if ("layout/activity_activate_phone_with_shahkar_0".equals(tag)) {
          return new ActivityActivatePhoneWithShahkarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_phone_with_shahkar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLOANREQUEST: {
        if ("layout/activity_add_loan_request_0".equals(tag)) {
          return new ActivityAddLoanRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_loan_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAILINQUIRY: {
        if ("layout/activity_bail_inquiry_0".equals(tag)) {
          return new ActivityBailInquiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bail_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAILINQUIRYPREVIEW: {
        if ("layout/activity_bail_inquiry_preview_0".equals(tag)) {
          return new ActivityBailInquiryPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bail_inquiry_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLHOST: {
        if ("layout/activity_bill_host_0".equals(tag)) {
          return new ActivityBillHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERSERVICE: {
        if ("layout/activity_broker_service_0".equals(tag)) {
          return new ActivityBrokerServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCEILINGREPORTFILTER: {
        if ("layout/activity_ceiling_report_filter_0".equals(tag)) {
          return new ActivityCeilingReportFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceiling_report_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
        if ("layout/activity_change_mobile_number_0".equals(tag)) {
          return new ActivityChangeMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHEQUEAGENT: {
        if ("layout/activity_cheque_agent_0".equals(tag)) {
          return new ActivityChequeAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cheque_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHEQUEINQUIRYRECEIVERS: {
        if ("layout/activity_cheque_inquiry_receivers_0".equals(tag)) {
          return new ActivityChequeInquiryReceiversBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cheque_inquiry_receivers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHEQUETRANSFERCHAIN: {
        if ("layout/activity_cheque_transfer_chain_0".equals(tag)) {
          return new ActivityChequeTransferChainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cheque_transfer_chain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBINEBANKS: {
        if ("layout/activity_combine_banks_0".equals(tag)) {
          // Matches the tag "layout/activity_combine_banks_0" yet builds
          // o.CombineTokenLoginBinding. The class needs only a constructor taking the (component,
          // view) pair that every case passes.
          return new CombineTokenLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combine_banks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBINEINFO: {
        if ("layout/activity_combine_info_0".equals(tag)) {
          return new ActivityCombineInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONRECYCLERVIEW: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          return new ActivityCommonRecyclerviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALCERTIFICATE: {
        if ("layout/activity_digital_certificate_0".equals(tag)) {
          return new ActivityDigitalCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALCHEQUEBOOK: {
        if ("layout/activity_digital_cheque_book_0".equals(tag)) {
          return new ActivityDigitalChequeBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_cheque_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALCHEQUECASHING: {
        if ("layout/activity_digital_cheque_cashing_0".equals(tag)) {
          return new ActivityDigitalChequeCashingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_cheque_cashing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALCHEQUEISSUE: {
        if ("layout/activity_digital_cheque_issue_0".equals(tag)) {
          return new ActivityDigitalChequeIssueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_cheque_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALCHEQUEREVOKE: {
        if ("layout/activity_digital_cheque_revoke_0".equals(tag)) {
          return new ActivityDigitalChequeRevokeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_cheque_revoke is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALCHEQUESATCHEL: {
        if ("layout/activity_digital_cheque_satchel_0".equals(tag)) {
          return new ActivityDigitalChequeSatchelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_cheque_satchel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEQRCODEFORLOANS: {
        if ("layout/activity_generate_qrcode_for_loans_0".equals(tag)) {
          return new ActivityGenerateQrcodeForLoansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_qrcode_for_loans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINQUIRYBOUNCEDCHEQUES: {
        if ("layout/activity_inquiry_bounced_cheques_0".equals(tag)) {
          return new ActivityInquiryBouncedChequesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_bounced_cheques is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINQUIRYSAYADIDANDSERIESSERIAL: {
        if ("layout/activity_inquiry_sayad_id_and_series_serial_0".equals(tag)) {
          return new ActivityInquirySayadIdAndSeriesSerialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_sayad_id_and_series_serial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERNETPACKAGELIST: {
        if ("layout/activity_internet_package_list_0".equals(tag)) {
          return new ActivityInternetPackageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_internet_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMRECYCLER: {
        if ("layout/activity_item_recycler_0".equals(tag)) {
          return new ActivityItemRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIMITATIONCARD: {
        if ("layout/activity_limitation_card_0".equals(tag)) {
          return new ActivityLimitationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limitation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIMITATIONCARDREPORTFILTER: {
        if ("layout/activity_limitationcard_report_filter_0".equals(tag)) {
          // Builds o.LimitLardBinding for activity_limitationcard_report_filter. The expected tag
          // keeps the layout's own spelling, "limitationcard", with no underscore between the two
          // words.
          return new LimitCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limitationcard_report_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANREQUESTCONFIRM: {
        if ("layout/activity_loan_request_confirm_0".equals(tag)) {
          return new ActivityLoanRequestConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_request_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANREQUESTFILTER: {
        if ("layout/activity_loan_request_filter_0".equals(tag)) {
          // Builds o.DatePickerBinding for activity_loan_request_filter. The tag check still uses
          // the layout name, so the binding class name plays no part in matching.
          return new DatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_request_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANREQUESTINSURANCE: {
        if ("layout/activity_loan_request_insurance_0".equals(tag)) {
          // Builds o.ChequeDepositBinding for activity_loan_request_insurance. It is the third
          // activity in this helper whose binding class does not follow its layout name.
          return new ChequeDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_request_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANSETTLEMENT: {
        if ("layout/activity_loan_settlement_0".equals(tag)) {
          return new ActivityLoanSettlementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCHANGEUSER: {
        if ("layout/activity_login_change_user_0".equals(tag)) {
          return new ActivityLoginChangeUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_change_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICHAKCHEQUECONFIRM: {
        if ("layout/activity_pichak_cheque_confirm_0".equals(tag)) {
          return new ActivityPichakChequeConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pichak_cheque_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPODNOTIFICATION: {
        if ("layout/activity_pod_notification_0".equals(tag)) {
          return new ActivityPodNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pod_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEWLIST: {
        if ("layout/activity_recyclerview_list_0".equals(tag)) {
          return new ActivityRecyclerviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPROMISSORY: {
        if ("layout/activity_register_promissory_0".equals(tag)) {
          return new ActivityRegisterPromissoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_promissory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTCARDLIST: {
        if ("layout/activity_report_card_list_0".equals(tag)) {
          return new ActivityReportCardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTMAIN: {
        if ("layout/activity_report_main_0".equals(tag)) {
          return new ActivityReportMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTLOANCONTRACT: {
        if ("layout/activity_request_loan_contract_0".equals(tag)) {
          return new ActivityRequestLoanContractBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_loan_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTLOANLIST: {
        if ("layout/activity_request_loan_list_0".equals(tag)) {
          // activity_request_loan_list is built as support.ActivityRequestLoanListBinding (the
          // binding of this layout's views; o.RecyclerListBindingImpl stays out, its row says why).
          return new ActivityRequestLoanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_loan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTTOCLOSEDEPOSIT: {
        if ("layout/activity_request_to_close_deposit_0".equals(tag)) {
          return new ActivityRequestToCloseDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_to_close_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMATLOANINQUIRY: {
        if ("layout/activity_samat_loan_inquiry_0".equals(tag)) {
          return new ActivitySamatLoanInquiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_samat_loan_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYADBASEREPORTLIST: {
        if ("layout/activity_sayad_base_report_list_0".equals(tag)) {
          return new ActivitySayadBaseReportListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sayad_base_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYADCHEQUEACCEPT: {
        if ("layout/activity_sayad_cheque_accept_0".equals(tag)) {
          return new ActivitySayadChequeAcceptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sayad_cheque_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYADCHEQUEINQUIRY: {
        if ("layout/activity_sayad_cheque_inquiry_0".equals(tag)) {
          // Builds o.InputRowBinding for activity_sayad_cheque_inquiry. Callers receive it typed
          // only as ViewDataBinding and have to cast to this class to reach its views.
          return new InputRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sayad_cheque_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYADCHEQUEPARENT: {
        if ("layout/activity_sayad_cheque_parent_0".equals(tag)) {
          // databinding.SayadChequeParentBinding is the last binding built in this helper. It
          // comes from the databinding package, while most cases here build classes from the
          // support package.
          return new SayadChequeParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sayad_cheque_parent is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that this switch has no case for. Through getDataBinder that does not
    // happen, because each id from 1 to 50 sent here has a case. It would happen if a constant in
    // this range had a lookup put but no case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, in the same way as internalGetViewDataBinding0: an
   * exact tag match returns a new binding, and a mismatch throws IllegalArgumentException. Its
   * preconditions, a positive id in this range and a non-null tag, are checked by getDataBinder
   * before the call.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYSAYADCHEQUEREGISTER: {
        if ("layout/activity_sayad_cheque_register_0".equals(tag)) {
          // activity_sayad_cheque_register is built as databinding.SayadChequeRegisterBinding (the
          // binding of this layout's views; o.SayadLevel1BindingImpl stays out, its row says why).
          return new SayadChequeRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sayad_cheque_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYADCHEQUESTATUS: {
        if ("layout/activity_sayad_cheque_status_0".equals(tag)) {
          return new ActivitySayadChequeStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sayad_cheque_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYADPREVIEW: {
        if ("layout/activity_sayad_preview_0".equals(tag)) {
          // Builds o.SayadDetailBindingImpl, an Impl class constructed directly, for
          // activity_sayad_preview.
          return new SayadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sayad_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERCEILING: {
        if ("layout/activity_transfer_ceiling_0".equals(tag)) {
          // Builds o.InstallmentListBinding for activity_transfer_ceiling. The next two cases also
          // build classes from package o for the other transfer ceiling layouts.
          return new InstallmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_ceiling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERCEILINGCONFIRM: {
        if ("layout/activity_transfer_ceiling_confirm_0".equals(tag)) {
          // Builds o.ChequeInfoBinding for activity_transfer_ceiling_confirm.
          return new ChequeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_ceiling_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERCEILINGREQUEST: {
        if ("layout/activity_transfer_ceiling_request_0".equals(tag)) {
          // Builds o.AmountPayBinding for activity_transfer_ceiling_request.
          return new AmountPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_ceiling_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEFORCE: {
        if ("layout/activity_update_force_0".equals(tag)) {
          return new ActivityUpdateForceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_force is invalid. Received: " + tag);
      }
      // The first case for a layout outside the activity_ names. It still needs the same "_0"
      // suffix on the tag.
      case  LAYOUT_CHATHISTORYITEM: {
        if ("layout/chat_history_item_0".equals(tag)) {
          return new ChatHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESSWITHDESCRIPTION: {
        if ("layout/dialog_success_with_description_0".equals(tag)) {
          return new DialogSuccessWithDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success_with_description is invalid. Received: " + tag);
      }
      case  LAYOUT_DIGITALCHEQUESAYADIDITEM: {
        if ("layout/digital_cheque_sayad_id_item_0".equals(tag)) {
          return new DigitalChequeSayadIdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for digital_cheque_sayad_id_item is invalid. Received: " + tag);
      }
      // The first fragment_ case. From here to 100 this helper handles fragment layouts, in the
      // same alphabetical order as their ids.
      case  LAYOUT_FRAGMENTADDDIGITALCERTIFICATE: {
        if ("layout/fragment_add_digital_certificate_0".equals(tag)) {
          return new FragmentAddDigitalCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_digital_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLPAYMENTMENU: {
        if ("layout/fragment_bill_payment_menu_0".equals(tag)) {
          return new FragmentBillPaymentMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_payment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHDAYAUTHENTICATION: {
        if ("layout/fragment_birthday_authentication_0".equals(tag)) {
          return new FragmentBirthdayAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERAPPLYPERMISSION: {
        if ("layout/fragment_broker_apply_permission_0".equals(tag)) {
          return new FragmentBrokerApplyPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_apply_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPERMISSIONSLIST: {
        if ("layout/fragment_broker_permissions_list_0".equals(tag)) {
          return new FragmentBrokerPermissionsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_permissions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSERIALAUTHENTICATION: {
        if ("layout/fragment_card_serial_authentication_0".equals(tag)) {
          return new FragmentCardSerialAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_serial_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEMOBILENUMBER: {
        if ("layout/fragment_change_mobile_number_0".equals(tag)) {
          return new FragmentChangeMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPINCARD: {
        if ("layout/fragment_change_pin_card_0".equals(tag)) {
          return new FragmentChangePinCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATHISTORY: {
        if ("layout/fragment_chat_history_0".equals(tag)) {
          return new FragmentChatHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEQUEAGENTLIST: {
        if ("layout/fragment_cheque_agent_list_0".equals(tag)) {
          return new FragmentChequeAgentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_agent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEQUETRANSFERCHAINDETAIL: {
        if ("layout/fragment_cheque_transfer_chain_detail_0".equals(tag)) {
          return new FragmentChequeTransferChainDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_transfer_chain_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEDEPOSITFILTER: {
        if ("layout/fragment_close_deposit_filter_0".equals(tag)) {
          return new FragmentCloseDepositFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_deposit_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEDEPOSITLIST: {
        if ("layout/fragment_close_deposit_list_0".equals(tag)) {
          return new FragmentCloseDepositListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_deposit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITCLOSEREQUEST: {
        if ("layout/fragment_deposit_close_request_0".equals(tag)) {
          // Builds common.CloseDepositRequestBindingImpl, named by its full package at this case,
          // for fragment_deposit_close_request.
          return new common.CloseDepositRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_close_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITCLOSEREQUESTDETAIL: {
        if ("layout/fragment_deposit_close_request_detail_0".equals(tag)) {
          return new FragmentDepositCloseRequestDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_close_request_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBOUNCEDCHEQUES: {
        if ("layout/fragment_detail_bounced_cheques_0".equals(tag)) {
          // Builds o.ChequeBouncedDetailsBinding for fragment_detail_bounced_cheques.
          return new ChequeBouncedDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_bounced_cheques is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILREGISTERDIGITALCHEQUE: {
        if ("layout/fragment_detail_register_digital_cheque_0".equals(tag)) {
          return new FragmentDetailRegisterDigitalChequeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_register_digital_cheque is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILREPORTDIGITALCHEQUEBOOK: {
        if ("layout/fragment_detail_report_digital_cheque_book_0".equals(tag)) {
          return new FragmentDetailReportDigitalChequeBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_report_digital_cheque_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILREVOKEDIGITALCHEQUE: {
        if ("layout/fragment_detail_revoke_digital_cheque_0".equals(tag)) {
          return new FragmentDetailRevokeDigitalChequeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_revoke_digital_cheque is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSTATEDIGITALCHEQUEREVOKE: {
        if ("layout/fragment_detail_state_digital_cheque_revoke_0".equals(tag)) {
          return new FragmentDetailStateDigitalChequeRevokeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_state_digital_cheque_revoke is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUECASHINGBASICINFORMATION: {
        if ("layout/fragment_digital_cheque_cashing_basic_information_0".equals(tag)) {
          return new FragmentDigitalChequeCashingBasicInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_cashing_basic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUECASHINGINFORMATION: {
        if ("layout/fragment_digital_cheque_cashing_information_0".equals(tag)) {
          return new FragmentDigitalChequeCashingInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_cashing_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYCASHING: {
        if ("layout/fragment_digital_cheque_inquiry_cashing_0".equals(tag)) {
          return new FragmentDigitalChequeInquiryCashingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_inquiry_cashing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYRESULTCASHING: {
        if ("layout/fragment_digital_cheque_inquiry_result_cashing_0".equals(tag)) {
          return new FragmentDigitalChequeInquiryResultCashingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_inquiry_result_cashing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUEISSUEBASICINFORMATION: {
        if ("layout/fragment_digital_cheque_issue_basic_information_0".equals(tag)) {
          // Builds common.DigitalChequeIssueBindingImpl, named by its full package, for
          // fragment_digital_cheque_issue_basic_information.
          return new common.DigitalChequeIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_issue_basic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUEISSUEINFORMATION: {
        if ("layout/fragment_digital_cheque_issue_information_0".equals(tag)) {
          return new FragmentDigitalChequeIssueInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_issue_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUEREGISTER: {
        if ("layout/fragment_digital_cheque_register_0".equals(tag)) {
          return new FragmentDigitalChequeRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUESATCHELDETAILS: {
        if ("layout/fragment_digital_cheque_satchel_details_0".equals(tag)) {
          return new FragmentDigitalChequeSatchelDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_satchel_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUESATCHELLIST: {
        if ("layout/fragment_digital_cheque_satchel_list_0".equals(tag)) {
          return new FragmentDigitalChequeSatchelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_satchel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALCHEQUESAYADIDBOOK: {
        if ("layout/fragment_digital_cheque_sayad_id_book_0".equals(tag)) {
          return new FragmentDigitalChequeSayadIdBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_cheque_sayad_id_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERATEQRCODEFORLOAN: {
        if ("layout/fragment_generate_qr_code_for_loan_0".equals(tag)) {
          return new FragmentGenerateQrCodeForLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generate_qr_code_for_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINQUIRYCHEQUETRANSFERCHAIN: {
        if ("layout/fragment_inquiry_cheque_transfer_chain_0".equals(tag)) {
          return new FragmentInquiryChequeTransferChainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_cheque_transfer_chain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINQUIRYSAYADIDANDSERIESSERIAL: {
        if ("layout/fragment_inquiry_sayad_id_and_series_serial_0".equals(tag)) {
          // Builds o.ChequeInquiryBinding for fragment_inquiry_sayad_id_and_series_serial, a
          // different class from the one the activity layout of the same stem uses in the first
          // helper.
          return new ChequeInquiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_sayad_id_and_series_serial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTBOUNCEDCHEQUE: {
        if ("layout/fragment_list_bounced_cheque_0".equals(tag)) {
          return new FragmentListBouncedChequeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_bounced_cheque is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMCIBILLCONFIRM: {
        if ("layout/fragment_mci_bill_confirm_0".equals(tag)) {
          return new FragmentMciBillConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mci_bill_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMCIBILLINFORMATION: {
        if ("layout/fragment_mci_bill_information_0".equals(tag)) {
          return new FragmentMciBillInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mci_bill_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDIGITALCERTIFICATE: {
        if ("layout/fragment_my_digital_certificate_0".equals(tag)) {
          return new FragmentMyDigitalCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_digital_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICHAKCHEQUEACCEPT: {
        if ("layout/fragment_pichak_cheque_accept_0".equals(tag)) {
          return new FragmentPichakChequeAcceptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pichak_cheque_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICHAKCHEQUEACCEPTRECEPTION: {
        if ("layout/fragment_pichak_cheque_accept_reception_0".equals(tag)) {
          return new FragmentPichakChequeAcceptReceptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pichak_cheque_accept_reception is invalid. Received: " + tag);
      }
      // The last case of this helper, id 100. A case for id 101 placed here would never run,
      // because the dispatch sends 101 to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPICHAKCHEQUEAGENTS: {
        if ("layout/fragment_pichak_cheque_agents_0".equals(tag)) {
          return new FragmentPichakChequeAgentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pichak_cheque_agents is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch. Each id from 51 to 100 has one, so
    // calls through getDataBinder do not get here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, with the same exact-tag rule, the same
   * constructor pair and the same IllegalArgumentException on a mismatch as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this block, id 101, computed as (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTPICHAKCHEQUEINQUIRYSTATUS: {
        if ("layout/fragment_pichak_cheque_inquiry_status_0".equals(tag)) {
          return new FragmentPichakChequeInquiryStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pichak_cheque_inquiry_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYGUARANTEEREGISTER: {
        if ("layout/fragment_promissory_guarantee_register_0".equals(tag)) {
          return new FragmentPromissoryGuaranteeRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_guarantee_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYINQUIRY: {
        if ("layout/fragment_promissory_inquiry_0".equals(tag)) {
          return new FragmentPromissoryInquiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROMISSORYAMOUNT: {
        if ("layout/fragment_register_promissory_amount_0".equals(tag)) {
          return new FragmentRegisterPromissoryAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_promissory_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILS: {
        if ("layout/fragment_register_promissory_details_0".equals(tag)) {
          return new FragmentRegisterPromissoryDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_promissory_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILSINFORMATION: {
        if ("layout/fragment_register_promissory_details_information_0".equals(tag)) {
          return new FragmentRegisterPromissoryDetailsInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_promissory_details_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROMISSORYLIST: {
        if ("layout/fragment_register_promissory_list_0".equals(tag)) {
          return new FragmentRegisterPromissoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_promissory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROMISSORYPAYMENT: {
        if ("layout/fragment_register_promissory_payment_0".equals(tag)) {
          return new FragmentRegisterPromissoryPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_promissory_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROMISSORYPREVIEW: {
        if ("layout/fragment_register_promissory_preview_0".equals(tag)) {
          return new FragmentRegisterPromissoryPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_promissory_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROMISSORYRESULTSTATUS: {
        if ("layout/fragment_register_promissory_result_status_0".equals(tag)) {
          return new FragmentRegisterPromissoryResultStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_promissory_result_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOK: {
        if ("layout/fragment_report_digital_cheque_book_0".equals(tag)) {
          return new FragmentReportDigitalChequeBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_digital_cheque_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOKLIST: {
        if ("layout/fragment_report_digital_cheque_book_list_0".equals(tag)) {
          return new FragmentReportDigitalChequeBookListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_digital_cheque_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVOKEDIGITALCHEQUE: {
        if ("layout/fragment_revoke_digital_cheque_0".equals(tag)) {
          return new FragmentRevokeDigitalChequeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_revoke_digital_cheque is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMATLOANDETAILS: {
        if ("layout/fragment_samat_loan_details_0".equals(tag)) {
          // Builds databinding.SamatLoanInquiryDetailsBinding, named by its full package, for
          // fragment_samat_loan_details.
          return new databinding.SamatLoanInquiryDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samat_loan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMATLOANLIST: {
        if ("layout/fragment_samat_loan_list_0".equals(tag)) {
          return new FragmentSamatLoanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samat_loan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYADCHEQUERECEIVERS: {
        if ("layout/fragment_sayad_cheque_receivers_0".equals(tag)) {
          return new FragmentSayadChequeReceiversBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sayad_cheque_receivers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSAYADID: {
        if ("layout/fragment_search_sayad_id_0".equals(tag)) {
          return new FragmentSearchSayadIdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_sayad_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAHKARAUTHENTICATION: {
        if ("layout/fragment_shahkar_authentication_0".equals(tag)) {
          return new FragmentShahkarAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shahkar_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREQRCODEFORLOAN: {
        if ("layout/fragment_share_qr_code_for_loan_0".equals(tag)) {
          return new FragmentShareQrCodeForLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_qr_code_for_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYNEWMOBILENUMBER: {
        if ("layout/fragment_verify_new_mobile_number_0".equals(tag)) {
          return new FragmentVerifyNewMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_new_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOAUTHENTICATION: {
        if ("layout/fragment_video_authentication_0".equals(tag)) {
          return new FragmentVideoAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITINGAUTHENTICATION: {
        if ("layout/fragment_waiting_authentication_0".equals(tag)) {
          return new FragmentWaitingAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting_authentication is invalid. Received: " + tag);
      }
      // item_row_list, id 123, is the one layout between the fragment_ names and the layout_
      // names.
      case  LAYOUT_ITEMROWLIST: {
        if ("layout/item_row_list_0".equals(tag)) {
          return new ItemRowListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMBINETOKEN: {
        if ("layout/layout_combine_token_0".equals(tag)) {
          return new LayoutCombineTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_combine_token is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHORIZONTALLIST: {
        if ("layout/layout_horizontal_list_0".equals(tag)) {
          return new LayoutHorizontalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOCONTENT: {
        if ("layout/layout_info_content_0".equals(tag)) {
          return new LayoutInfoContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTROWCOMPONENT: {
        if ("layout/layout_input_row_component_0".equals(tag)) {
          return new LayoutInputRowComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_row_component is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGIN32: {
        if ("layout/layout_login_32_0".equals(tag)) {
          return new LayoutLogin32Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_32 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSWORDEYE: {
        if ("layout/layout_password_eye_0".equals(tag)) {
          return new LayoutPasswordEyeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_eye is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMISSORYINFO: {
        if ("layout/layout_promissory_info_0".equals(tag)) {
          return new LayoutPromissoryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promissory_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESPONSIVETEXTROWCOMPONENT: {
        if ("layout/layout_responsive_text_row_component_0".equals(tag)) {
          return new LayoutResponsiveTextRowComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_responsive_text_row_component is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWINFORMATIONITEM: {
        if ("layout/layout_row_information_item_0".equals(tag)) {
          return new LayoutRowInformationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAYADPREVIEWRECEIVERROW: {
        if ("layout/layout_sayad_preview_receiver_row_0".equals(tag)) {
          return new LayoutSayadPreviewReceiverRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sayad_preview_receiver_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAYADPREVIEWSIGNERROW: {
        if ("layout/layout_sayad_preview_signer_row_0".equals(tag)) {
          return new LayoutSayadPreviewSignerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sayad_preview_signer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAYADRECEIVERITEM: {
        if ("layout/layout_sayad_receiver_item_0".equals(tag)) {
          return new LayoutSayadReceiverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sayad_receiver_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAYADRECEIVERROW: {
        if ("layout/layout_sayad_receiver_row_0".equals(tag)) {
          return new LayoutSayadReceiverRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sayad_receiver_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAYADSIGNERROW: {
        if ("layout/layout_sayad_signer_row_0".equals(tag)) {
          return new LayoutSayadSignerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sayad_signer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTROWCOMPONENT: {
        if ("layout/layout_text_row_component_0".equals(tag)) {
          return new LayoutTextRowComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_row_component is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPODITEM: {
        if ("layout/notification_pod_item_0".equals(tag)) {
          return new NotificationPodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_pod_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICHAKCHEQUEAGENTITEM: {
        if ("layout/pichak_cheque_agent_item_0".equals(tag)) {
          return new PichakChequeAgentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pichak_cheque_agent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PINCARDCOMPONENT: {
        if ("layout/pin_card_component_0".equals(tag)) {
          // Builds o.PinCardBindingImpl, an Impl class constructed directly, for
          // pin_card_component.
          return new PinCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_card_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMISSORYITEM: {
        if ("layout/promissory_item_0".equals(tag)) {
          return new PromissoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promissory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOURCEINFOCOMPONENT: {
        if ("layout/source_info_component_0".equals(tag)) {
          return new SourceInfoComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for source_info_component is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDAGENTBOTTOMSHEET: {
        if ("layout/view_add_agent_bottom_sheet_0".equals(tag)) {
          return new ViewAddAgentBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_agent_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBROKERITEM: {
        if ("layout/view_broker_item_0".equals(tag)) {
          return new ViewBrokerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONWITHPROGRESS: {
        if ("layout/view_button_with_progress_0".equals(tag)) {
          return new ViewButtonWithProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_button_with_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDCVV2: {
        if ("layout/view_card_cvv2_0".equals(tag)) {
          return new ViewCardCvv2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_cvv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDPAYMENTCOMPONENT: {
        if ("layout/view_card_payment_component_0".equals(tag)) {
          return new ViewCardPaymentComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_payment_component is invalid. Received: " + tag);
      }
      // The last case of this helper, id 150, where (150 - 1) / 50 still gives 2.
      case  LAYOUT_VIEWCARDSOURCECOMPONENT: {
        if ("layout/view_card_source_component_0".equals(tag)) {
          return new ViewCardSourceComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_source_component is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch. Each id from 101 to 150 has one.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 190: view_ layouts from 151 to 189, then
   * activity_bill_payment_menu at 190. Ids 191 to 200 would also be routed here, and with no case
   * they would return null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this block, id 151, for view_chain_item.
      case  LAYOUT_VIEWCHAINITEM: {
        if ("layout/view_chain_item_0".equals(tag)) {
          return new ViewChainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chain_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARGEREPORTRESULT: {
        if ("layout/view_charge_report_result_0".equals(tag)) {
          return new ViewChargeReportResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_charge_report_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHEQUEACCEPT: {
        if ("layout/view_cheque_accept_0".equals(tag)) {
          return new ViewChequeAcceptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cheque_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHEQUESATCHEL: {
        if ("layout/view_cheque_satchel_0".equals(tag)) {
          return new ViewChequeSatchelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cheque_satchel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEPOSITSOURCECOMPONENT: {
        if ("layout/view_deposit_source_component_0".equals(tag)) {
          return new ViewDepositSourceComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_deposit_source_component is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSREGISTERDIGITALCHEQUE: {
        if ("layout/view_details_register_digital_cheque_0".equals(tag)) {
          return new ViewDetailsRegisterDigitalChequeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_register_digital_cheque is invalid. Received: " + tag);
      }
      // Case 157 sits above case 158 here, which matches the numeric order even though the two
      // constants are declared the other way round.
      case  LAYOUT_VIEWDIGITALCHEQUESATCHELITEM: {
        if ("layout/view_digital_cheque_satchel_item_0".equals(tag)) {
          return new ViewDigitalChequeSatchelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_cheque_satchel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIGITALCHEQUEBOOKITEM: {
        if ("layout/view_digital_chequebook_item_0".equals(tag)) {
          return new ViewDigitalChequebookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_chequebook_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOUBLETITLEVALUE: {
        if ("layout/view_double_title_value_0".equals(tag)) {
          return new ViewDoubleTitleValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_double_title_value is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDUEDATE: {
        if ("layout/view_due_date_0".equals(tag)) {
          return new ViewDueDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_due_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENDORSEMENTITEM: {
        if ("layout/view_endorsement_item_0".equals(tag)) {
          return new ViewEndorsementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_endorsement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPORTERINFO: {
        if ("layout/view_exporter_info_0".equals(tag)) {
          return new ViewExporterInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exporter_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERWITHBACK: {
        if ("layout/view_header_with_back_0".equals(tag)) {
          return new ViewHeaderWithBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERWITHCLOSE: {
        if ("layout/view_header_with_close_0".equals(tag)) {
          return new ViewHeaderWithCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_with_close is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGELIST: {
        if ("layout/view_image_list_0".equals(tag)) {
          return new ViewImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMABOUTUS: {
        if ("layout/view_item_about_us_0".equals(tag)) {
          return new ViewItemAboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIMITATIONCARD: {
        if ("layout/view_limitation_card_0".equals(tag)) {
          // Builds o.LimitationCardItemBinding for view_limitation_card.
          return new LimitationCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_limitation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOANCELL: {
        if ("layout/view_loan_cell_0".equals(tag)) {
          // Builds o.LoanCellBinding for view_loan_cell.
          return new LoanCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loan_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMCIBILLSHEET: {
        if ("layout/view_mci_bill_sheet_0".equals(tag)) {
          return new ViewMciBillSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mci_bill_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENUCARD: {
        if ("layout/view_menu_card_0".equals(tag)) {
          return new ViewMenuCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPACKAGEITEM: {
        if ("layout/view_package_item_0".equals(tag)) {
          return new ViewPackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPACKAGEITEMLIST: {
        if ("layout/view_package_item_list_0".equals(tag)) {
          return new ViewPackageItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_package_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPERIODICFORM: {
        if ("layout/view_periodic_form_0".equals(tag)) {
          return new ViewPeriodicFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_periodic_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONCOMPONENT: {
        if ("layout/view_reason_component_0".equals(tag)) {
          return new ViewReasonComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_component is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVERINFO: {
        if ("layout/view_receiver_info_0".equals(tag)) {
          return new ViewReceiverInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receiver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTITEM: {
        if ("layout/view_report_item_0".equals(tag)) {
          return new ViewReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREQUESTLOANCELL: {
        if ("layout/view_request_loan_cell_0".equals(tag)) {
          return new ViewRequestLoanCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_loan_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROWCHEQUEAGENT: {
        if ("layout/view_row_cheque_agent_0".equals(tag)) {
          return new ViewRowChequeAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_cheque_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAMATITEM: {
        if ("layout/view_samat_item_0".equals(tag)) {
          return new ViewSamatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_samat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAYADRECEIVERSFIELDS: {
        if ("layout/view_sayad_receivers_fields_0".equals(tag)) {
          return new ViewSayadReceiversFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sayad_receivers_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTBROKERBOTTOMSHEET: {
        if ("layout/view_select_broker_bottom_sheet_0".equals(tag)) {
          // Builds o.BrokerDialogBinding for view_select_broker_bottom_sheet.
          return new BrokerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_broker_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHEBASOURCECOMPONENT: {
        if ("layout/view_sheba_source_component_0".equals(tag)) {
          // Builds o.DestShebaSheetBinding for view_sheba_source_component.
          return new DestShebaSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sheba_source_component is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATEDIGITALCHEQUESHEET: {
        if ("layout/view_state_digital_cheque_sheet_0".equals(tag)) {
          return new ViewStateDigitalChequeSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_digital_cheque_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATUSTEXTVIEW: {
        if ("layout/view_status_textview_0".equals(tag)) {
          return new ViewStatusTextviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_status_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSACTIONBILLGROUPITEM: {
        if ("layout/view_transaction_bill_group_item_0".equals(tag)) {
          return new ViewTransactionBillGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_bill_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSACTIONITEM: {
        if ("layout/view_transaction_item_0".equals(tag)) {
          return new ViewTransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSACTIONTITLE: {
        if ("layout/view_transaction_title_0".equals(tag)) {
          return new ViewTransactionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSFERCEILINGCELL: {
        if ("layout/view_transfer_ceiling_cell_0".equals(tag)) {
          return new ViewTransferCeilingCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transfer_ceiling_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSFERCEILINGOFFLINECELL: {
        if ("layout/view_transfer_ceiling_offline_cell_0".equals(tag)) {
          return new ViewTransferCeilingOfflineCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transfer_ceiling_offline_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLPAYMENTMENU: {
        if ("layout/activity_bill_payment_menu_0".equals(tag)) {
          // Builds databinding.ActivityBillPaymentMenuBinding, named by its full package, when the
          // tag is "layout/activity_bill_payment_menu_0".
          return new databinding.ActivityBillPaymentMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_payment_menu is invalid. Received: " + tag);
      }
    }
    // Returned for any id between 151 and 200 that has no case, such as 191. No such id exists in
    // the lookup table.
    return null;
  }

  /**
   * Returns a binding for a single root view. It returns null when the resource id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no tag, and the chosen
   * helper throws IllegalArgumentException when the tag is not the exact string expected for that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that was never put, which the next test
    // treats as unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and get null, so an unregistered resource id
    // never makes this method throw.
    if(internalId > 0) {
      // The tag is read from the view passed in; the helpers then require its exact value.
      Object tag = view.getTag();
      if(tag == null) {
        // An untagged view fails here with a plain RuntimeException, before any helper runs. A tag
        // with the wrong value fails later, inside the helper, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal ids.
      switch((internalId - 1) / 50) {
        // Ids 1 to 50. For id 37, (37 - 1) / 50 = 36 / 50 = 0 in integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100. For id 75, 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150. For id 128, 127 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 200, of which the table uses 151 to 190. For id 160, view_due_date, 159 / 50
        // = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned for a resource id absent from the lookup. It would also be returned for an internal
    // id of 201 or more, whose block index of 4 matches no case.
    return null;
  }

  /**
   * The multi-view overload never returns a binding: every path either throws or returns null. For
   * a known layout it checks only that the first view has a tag and then returns null, so no
   * layout in this mapper is bound through this path. A caller who passes a known id with an
   * untagged first view gets a RuntimeException rather than null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below: a null array would throw NullPointerException and an
    // empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, giving 0 for an unregistered resource id.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never
      // examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, whether the id is known or not.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id through LayoutNames, so
   * "layout/activity_about_0" gives R.layout.activity_about. A null tag, or one not in the table,
   * gives 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but this early return gives 0 for a null tag without touching
    // the table.
    if (tag == null) {
      return 0;
    }
    // Kept as an Integer rather than an int, because HashMap.get returns null for a tag that is
    // not a key.
    Integer tmpVal = LayoutNames.layoutIds.get(tag);
    // The null test has to come before unboxing, since unboxing a null Integer throws
    // NullPointerException. An unknown tag therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the binding variable with the given numeric id through BrIdNames, so 0 gives "_all" and
   * 6 gives "viewModel". SparseArray.get returns null for a key it does not hold, so any id
   * outside 0 to 7 yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here that is a single new instance of
   * the library's base-adapter DataBinderMapperImpl, which shares this class's simple name but
   * lives in androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because the simple name DataBinderMapperImpl would
    // resolve to this class itself. A fresh instance is created on each call, and nothing here
    // caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names apart from the outer class. Java initializes a nested class
   * on its first active use, so this table is built the first time convertBrIdToString reads
   * names, not when the outer class loads.
   */
  static final class BrIdNames {
    /**
     * Keyed by the dense ids 0 to 7. The capacity of 8 equals the number of puts below, so the
     * table does not need to grow.
     */
    static final SparseArray<String> names = new SparseArray<String>(8);

    static {
      // Id 0 is "_all". Ids 1 to 7 follow in alphabetical order of the names, from "information"
      // to "vm".
      names.put(0, "_all");
      names.put(1, "information");
      names.put(2, "item");
      names.put(3, "loading");
      names.put(4, "promissoryModel");
      names.put(5, "text");
      names.put(6, "viewModel");
      // "vm" and "viewModel" are separate entries with ids 7 and 6, so a lookup by one id never
      // returns the other name.
      names.put(7, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Its keys are the same strings the
   * helpers compare tags with, so both directions agree. For example, "layout/view_due_date_0"
   * maps to R.layout.view_due_date here, that resource id maps to 160 in
   * INTERNAL_LAYOUT_ID_LOOKUP, and case 160 checks the same string. Like BrIdNames, it is built on
   * first access.
   */
  static final class LayoutNames {
    /**
     * Passing 189 makes HashMap round its table up to 256 slots, with a resize threshold of 0.75 ×
     * 256 = 192. The 190 entries below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(189);

    static {
      // R here resolves to mob.banking.android.R, the class the outer static block names in full,
      // because both live in this package and nothing imports another R.
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_activate_phone_with_shahkar_0", R.layout.activity_activate_phone_with_shahkar);
      layoutIds.put("layout/activity_add_loan_request_0", R.layout.activity_add_loan_request);
      layoutIds.put("layout/activity_authentication_0", R.layout.activity_authentication);
      layoutIds.put("layout/activity_bail_inquiry_0", R.layout.activity_bail_inquiry);
      layoutIds.put("layout/activity_bail_inquiry_preview_0", R.layout.activity_bail_inquiry_preview);
      layoutIds.put("layout/activity_bill_host_0", R.layout.activity_bill_host);
      layoutIds.put("layout/activity_broker_service_0", R.layout.activity_broker_service);
      layoutIds.put("layout/activity_ceiling_report_filter_0", R.layout.activity_ceiling_report_filter);
      layoutIds.put("layout/activity_change_mobile_number_0", R.layout.activity_change_mobile_number);
      layoutIds.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      layoutIds.put("layout/activity_cheque_agent_0", R.layout.activity_cheque_agent);
      layoutIds.put("layout/activity_cheque_inquiry_receivers_0", R.layout.activity_cheque_inquiry_receivers);
      layoutIds.put("layout/activity_cheque_transfer_chain_0", R.layout.activity_cheque_transfer_chain);
      // The tag for activity_combine_banks maps back to its resource id like any other. This table
      // holds no binding classes, so the o.CombineTokenLoginBinding pairing plays no part here.
      layoutIds.put("layout/activity_combine_banks_0", R.layout.activity_combine_banks);
      layoutIds.put("layout/activity_combine_info_0", R.layout.activity_combine_info);
      layoutIds.put("layout/activity_common_recyclerview_0", R.layout.activity_common_recyclerview);
      layoutIds.put("layout/activity_digital_certificate_0", R.layout.activity_digital_certificate);
      layoutIds.put("layout/activity_digital_cheque_book_0", R.layout.activity_digital_cheque_book);
      layoutIds.put("layout/activity_digital_cheque_cashing_0", R.layout.activity_digital_cheque_cashing);
      layoutIds.put("layout/activity_digital_cheque_issue_0", R.layout.activity_digital_cheque_issue);
      layoutIds.put("layout/activity_digital_cheque_revoke_0", R.layout.activity_digital_cheque_revoke);
      layoutIds.put("layout/activity_digital_cheque_satchel_0", R.layout.activity_digital_cheque_satchel);
      layoutIds.put("layout/activity_generate_qrcode_for_loans_0", R.layout.activity_generate_qrcode_for_loans);
      layoutIds.put("layout/activity_inquiry_bounced_cheques_0", R.layout.activity_inquiry_bounced_cheques);
      layoutIds.put("layout/activity_inquiry_sayad_id_and_series_serial_0", R.layout.activity_inquiry_sayad_id_and_series_serial);
      layoutIds.put("layout/activity_internet_package_list_0", R.layout.activity_internet_package_list);
      layoutIds.put("layout/activity_item_recycler_0", R.layout.activity_item_recycler);
      layoutIds.put("layout/activity_limitation_card_0", R.layout.activity_limitation_card);
      layoutIds.put("layout/activity_limitationcard_report_filter_0", R.layout.activity_limitationcard_report_filter);
      layoutIds.put("layout/activity_loan_request_confirm_0", R.layout.activity_loan_request_confirm);
      layoutIds.put("layout/activity_loan_request_filter_0", R.layout.activity_loan_request_filter);
      layoutIds.put("layout/activity_loan_request_insurance_0", R.layout.activity_loan_request_insurance);
      layoutIds.put("layout/activity_loan_settlement_0", R.layout.activity_loan_settlement);
      layoutIds.put("layout/activity_login_change_user_0", R.layout.activity_login_change_user);
      layoutIds.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      layoutIds.put("layout/activity_pichak_cheque_confirm_0", R.layout.activity_pichak_cheque_confirm);
      layoutIds.put("layout/activity_pod_notification_0", R.layout.activity_pod_notification);
      layoutIds.put("layout/activity_recyclerview_list_0", R.layout.activity_recyclerview_list);
      layoutIds.put("layout/activity_register_promissory_0", R.layout.activity_register_promissory);
      layoutIds.put("layout/activity_report_card_list_0", R.layout.activity_report_card_list);
      layoutIds.put("layout/activity_report_main_0", R.layout.activity_report_main);
      layoutIds.put("layout/activity_request_loan_contract_0", R.layout.activity_request_loan_contract);
      layoutIds.put("layout/activity_request_loan_list_0", R.layout.activity_request_loan_list);
      layoutIds.put("layout/activity_request_to_close_deposit_0", R.layout.activity_request_to_close_deposit);
      layoutIds.put("layout/activity_samat_loan_inquiry_0", R.layout.activity_samat_loan_inquiry);
      layoutIds.put("layout/activity_sayad_base_report_list_0", R.layout.activity_sayad_base_report_list);
      layoutIds.put("layout/activity_sayad_cheque_accept_0", R.layout.activity_sayad_cheque_accept);
      layoutIds.put("layout/activity_sayad_cheque_inquiry_0", R.layout.activity_sayad_cheque_inquiry);
      layoutIds.put("layout/activity_sayad_cheque_parent_0", R.layout.activity_sayad_cheque_parent);
      layoutIds.put("layout/activity_sayad_cheque_register_0", R.layout.activity_sayad_cheque_register);
      layoutIds.put("layout/activity_sayad_cheque_status_0", R.layout.activity_sayad_cheque_status);
      layoutIds.put("layout/activity_sayad_preview_0", R.layout.activity_sayad_preview);
      layoutIds.put("layout/activity_transfer_ceiling_0", R.layout.activity_transfer_ceiling);
      layoutIds.put("layout/activity_transfer_ceiling_confirm_0", R.layout.activity_transfer_ceiling_confirm);
      layoutIds.put("layout/activity_transfer_ceiling_request_0", R.layout.activity_transfer_ceiling_request);
      layoutIds.put("layout/activity_update_force_0", R.layout.activity_update_force);
      layoutIds.put("layout/chat_history_item_0", R.layout.chat_history_item);
      layoutIds.put("layout/dialog_success_with_description_0", R.layout.dialog_success_with_description);
      layoutIds.put("layout/digital_cheque_sayad_id_item_0", R.layout.digital_cheque_sayad_id_item);
      layoutIds.put("layout/fragment_add_digital_certificate_0", R.layout.fragment_add_digital_certificate);
      layoutIds.put("layout/fragment_bill_payment_menu_0", R.layout.fragment_bill_payment_menu);
      layoutIds.put("layout/fragment_birthday_authentication_0", R.layout.fragment_birthday_authentication);
      layoutIds.put("layout/fragment_broker_apply_permission_0", R.layout.fragment_broker_apply_permission);
      layoutIds.put("layout/fragment_broker_permissions_list_0", R.layout.fragment_broker_permissions_list);
      layoutIds.put("layout/fragment_card_serial_authentication_0", R.layout.fragment_card_serial_authentication);
      layoutIds.put("layout/fragment_change_mobile_number_0", R.layout.fragment_change_mobile_number);
      layoutIds.put("layout/fragment_change_pin_card_0", R.layout.fragment_change_pin_card);
      layoutIds.put("layout/fragment_chat_history_0", R.layout.fragment_chat_history);
      layoutIds.put("layout/fragment_cheque_agent_list_0", R.layout.fragment_cheque_agent_list);
      layoutIds.put("layout/fragment_cheque_transfer_chain_detail_0", R.layout.fragment_cheque_transfer_chain_detail);
      layoutIds.put("layout/fragment_close_deposit_filter_0", R.layout.fragment_close_deposit_filter);
      layoutIds.put("layout/fragment_close_deposit_list_0", R.layout.fragment_close_deposit_list);
      layoutIds.put("layout/fragment_deposit_close_request_0", R.layout.fragment_deposit_close_request);
      layoutIds.put("layout/fragment_deposit_close_request_detail_0", R.layout.fragment_deposit_close_request_detail);
      layoutIds.put("layout/fragment_detail_bounced_cheques_0", R.layout.fragment_detail_bounced_cheques);
      layoutIds.put("layout/fragment_detail_register_digital_cheque_0", R.layout.fragment_detail_register_digital_cheque);
      layoutIds.put("layout/fragment_detail_report_digital_cheque_book_0", R.layout.fragment_detail_report_digital_cheque_book);
      layoutIds.put("layout/fragment_detail_revoke_digital_cheque_0", R.layout.fragment_detail_revoke_digital_cheque);
      layoutIds.put("layout/fragment_detail_state_digital_cheque_revoke_0", R.layout.fragment_detail_state_digital_cheque_revoke);
      layoutIds.put("layout/fragment_digital_cheque_cashing_basic_information_0", R.layout.fragment_digital_cheque_cashing_basic_information);
      layoutIds.put("layout/fragment_digital_cheque_cashing_information_0", R.layout.fragment_digital_cheque_cashing_information);
      layoutIds.put("layout/fragment_digital_cheque_inquiry_cashing_0", R.layout.fragment_digital_cheque_inquiry_cashing);
      layoutIds.put("layout/fragment_digital_cheque_inquiry_result_cashing_0", R.layout.fragment_digital_cheque_inquiry_result_cashing);
      layoutIds.put("layout/fragment_digital_cheque_issue_basic_information_0", R.layout.fragment_digital_cheque_issue_basic_information);
      layoutIds.put("layout/fragment_digital_cheque_issue_information_0", R.layout.fragment_digital_cheque_issue_information);
      layoutIds.put("layout/fragment_digital_cheque_register_0", R.layout.fragment_digital_cheque_register);
      layoutIds.put("layout/fragment_digital_cheque_satchel_details_0", R.layout.fragment_digital_cheque_satchel_details);
      layoutIds.put("layout/fragment_digital_cheque_satchel_list_0", R.layout.fragment_digital_cheque_satchel_list);
      layoutIds.put("layout/fragment_digital_cheque_sayad_id_book_0", R.layout.fragment_digital_cheque_sayad_id_book);
      layoutIds.put("layout/fragment_generate_qr_code_for_loan_0", R.layout.fragment_generate_qr_code_for_loan);
      layoutIds.put("layout/fragment_inquiry_cheque_transfer_chain_0", R.layout.fragment_inquiry_cheque_transfer_chain);
      layoutIds.put("layout/fragment_inquiry_sayad_id_and_series_serial_0", R.layout.fragment_inquiry_sayad_id_and_series_serial);
      layoutIds.put("layout/fragment_list_bounced_cheque_0", R.layout.fragment_list_bounced_cheque);
      layoutIds.put("layout/fragment_mci_bill_confirm_0", R.layout.fragment_mci_bill_confirm);
      layoutIds.put("layout/fragment_mci_bill_information_0", R.layout.fragment_mci_bill_information);
      layoutIds.put("layout/fragment_my_digital_certificate_0", R.layout.fragment_my_digital_certificate);
      layoutIds.put("layout/fragment_pichak_cheque_accept_0", R.layout.fragment_pichak_cheque_accept);
      layoutIds.put("layout/fragment_pichak_cheque_accept_reception_0", R.layout.fragment_pichak_cheque_accept_reception);
      layoutIds.put("layout/fragment_pichak_cheque_agents_0", R.layout.fragment_pichak_cheque_agents);
      layoutIds.put("layout/fragment_pichak_cheque_inquiry_status_0", R.layout.fragment_pichak_cheque_inquiry_status);
      layoutIds.put("layout/fragment_promissory_guarantee_register_0", R.layout.fragment_promissory_guarantee_register);
      layoutIds.put("layout/fragment_promissory_inquiry_0", R.layout.fragment_promissory_inquiry);
      layoutIds.put("layout/fragment_register_promissory_amount_0", R.layout.fragment_register_promissory_amount);
      layoutIds.put("layout/fragment_register_promissory_details_0", R.layout.fragment_register_promissory_details);
      layoutIds.put("layout/fragment_register_promissory_details_information_0", R.layout.fragment_register_promissory_details_information);
      layoutIds.put("layout/fragment_register_promissory_list_0", R.layout.fragment_register_promissory_list);
      layoutIds.put("layout/fragment_register_promissory_payment_0", R.layout.fragment_register_promissory_payment);
      layoutIds.put("layout/fragment_register_promissory_preview_0", R.layout.fragment_register_promissory_preview);
      layoutIds.put("layout/fragment_register_promissory_result_status_0", R.layout.fragment_register_promissory_result_status);
      layoutIds.put("layout/fragment_report_digital_cheque_book_0", R.layout.fragment_report_digital_cheque_book);
      layoutIds.put("layout/fragment_report_digital_cheque_book_list_0", R.layout.fragment_report_digital_cheque_book_list);
      layoutIds.put("layout/fragment_revoke_digital_cheque_0", R.layout.fragment_revoke_digital_cheque);
      layoutIds.put("layout/fragment_samat_loan_details_0", R.layout.fragment_samat_loan_details);
      layoutIds.put("layout/fragment_samat_loan_list_0", R.layout.fragment_samat_loan_list);
      layoutIds.put("layout/fragment_sayad_cheque_receivers_0", R.layout.fragment_sayad_cheque_receivers);
      layoutIds.put("layout/fragment_search_sayad_id_0", R.layout.fragment_search_sayad_id);
      layoutIds.put("layout/fragment_shahkar_authentication_0", R.layout.fragment_shahkar_authentication);
      layoutIds.put("layout/fragment_share_qr_code_for_loan_0", R.layout.fragment_share_qr_code_for_loan);
      layoutIds.put("layout/fragment_verify_new_mobile_number_0", R.layout.fragment_verify_new_mobile_number);
      layoutIds.put("layout/fragment_video_authentication_0", R.layout.fragment_video_authentication);
      layoutIds.put("layout/fragment_waiting_authentication_0", R.layout.fragment_waiting_authentication);
      layoutIds.put("layout/item_row_list_0", R.layout.item_row_list);
      layoutIds.put("layout/layout_combine_token_0", R.layout.layout_combine_token);
      layoutIds.put("layout/layout_horizontal_list_0", R.layout.layout_horizontal_list);
      layoutIds.put("layout/layout_info_content_0", R.layout.layout_info_content);
      layoutIds.put("layout/layout_input_row_component_0", R.layout.layout_input_row_component);
      layoutIds.put("layout/layout_login_0", R.layout.layout_login);
      layoutIds.put("layout/layout_login_32_0", R.layout.layout_login_32);
      layoutIds.put("layout/layout_password_eye_0", R.layout.layout_password_eye);
      layoutIds.put("layout/layout_promissory_info_0", R.layout.layout_promissory_info);
      layoutIds.put("layout/layout_responsive_text_row_component_0", R.layout.layout_responsive_text_row_component);
      layoutIds.put("layout/layout_row_information_item_0", R.layout.layout_row_information_item);
      layoutIds.put("layout/layout_sayad_preview_receiver_row_0", R.layout.layout_sayad_preview_receiver_row);
      layoutIds.put("layout/layout_sayad_preview_signer_row_0", R.layout.layout_sayad_preview_signer_row);
      layoutIds.put("layout/layout_sayad_receiver_item_0", R.layout.layout_sayad_receiver_item);
      layoutIds.put("layout/layout_sayad_receiver_row_0", R.layout.layout_sayad_receiver_row);
      layoutIds.put("layout/layout_sayad_signer_row_0", R.layout.layout_sayad_signer_row);
      layoutIds.put("layout/layout_text_row_component_0", R.layout.layout_text_row_component);
      layoutIds.put("layout/notification_pod_item_0", R.layout.notification_pod_item);
      layoutIds.put("layout/pichak_cheque_agent_item_0", R.layout.pichak_cheque_agent_item);
      layoutIds.put("layout/pin_card_component_0", R.layout.pin_card_component);
      layoutIds.put("layout/promissory_item_0", R.layout.promissory_item);
      layoutIds.put("layout/source_info_component_0", R.layout.source_info_component);
      layoutIds.put("layout/view_add_agent_bottom_sheet_0", R.layout.view_add_agent_bottom_sheet);
      layoutIds.put("layout/view_broker_item_0", R.layout.view_broker_item);
      layoutIds.put("layout/view_button_with_progress_0", R.layout.view_button_with_progress);
      layoutIds.put("layout/view_card_cvv2_0", R.layout.view_card_cvv2);
      layoutIds.put("layout/view_card_payment_component_0", R.layout.view_card_payment_component);
      layoutIds.put("layout/view_card_source_component_0", R.layout.view_card_source_component);
      layoutIds.put("layout/view_chain_item_0", R.layout.view_chain_item);
      layoutIds.put("layout/view_charge_report_result_0", R.layout.view_charge_report_result);
      layoutIds.put("layout/view_cheque_accept_0", R.layout.view_cheque_accept);
      layoutIds.put("layout/view_cheque_satchel_0", R.layout.view_cheque_satchel);
      layoutIds.put("layout/view_deposit_source_component_0", R.layout.view_deposit_source_component);
      layoutIds.put("layout/view_details_register_digital_cheque_0", R.layout.view_details_register_digital_cheque);
      layoutIds.put("layout/view_digital_cheque_satchel_item_0", R.layout.view_digital_cheque_satchel_item);
      layoutIds.put("layout/view_digital_chequebook_item_0", R.layout.view_digital_chequebook_item);
      layoutIds.put("layout/view_double_title_value_0", R.layout.view_double_title_value);
      layoutIds.put("layout/view_due_date_0", R.layout.view_due_date);
      layoutIds.put("layout/view_endorsement_item_0", R.layout.view_endorsement_item);
      layoutIds.put("layout/view_exporter_info_0", R.layout.view_exporter_info);
      layoutIds.put("layout/view_header_with_back_0", R.layout.view_header_with_back);
      layoutIds.put("layout/view_header_with_close_0", R.layout.view_header_with_close);
      layoutIds.put("layout/view_image_list_0", R.layout.view_image_list);
      layoutIds.put("layout/view_item_about_us_0", R.layout.view_item_about_us);
      layoutIds.put("layout/view_limitation_card_0", R.layout.view_limitation_card);
      layoutIds.put("layout/view_loan_cell_0", R.layout.view_loan_cell);
      layoutIds.put("layout/view_mci_bill_sheet_0", R.layout.view_mci_bill_sheet);
      layoutIds.put("layout/view_menu_card_0", R.layout.view_menu_card);
      layoutIds.put("layout/view_package_item_0", R.layout.view_package_item);
      layoutIds.put("layout/view_package_item_list_0", R.layout.view_package_item_list);
      layoutIds.put("layout/view_periodic_form_0", R.layout.view_periodic_form);
      layoutIds.put("layout/view_reason_component_0", R.layout.view_reason_component);
      layoutIds.put("layout/view_receiver_info_0", R.layout.view_receiver_info);
      layoutIds.put("layout/view_report_item_0", R.layout.view_report_item);
      layoutIds.put("layout/view_request_loan_cell_0", R.layout.view_request_loan_cell);
      layoutIds.put("layout/view_row_cheque_agent_0", R.layout.view_row_cheque_agent);
      layoutIds.put("layout/view_samat_item_0", R.layout.view_samat_item);
      layoutIds.put("layout/view_sayad_receivers_fields_0", R.layout.view_sayad_receivers_fields);
      layoutIds.put("layout/view_select_broker_bottom_sheet_0", R.layout.view_select_broker_bottom_sheet);
      layoutIds.put("layout/view_sheba_source_component_0", R.layout.view_sheba_source_component);
      layoutIds.put("layout/view_state_digital_cheque_sheet_0", R.layout.view_state_digital_cheque_sheet);
      layoutIds.put("layout/view_status_textview_0", R.layout.view_status_textview);
      layoutIds.put("layout/view_transaction_bill_group_item_0", R.layout.view_transaction_bill_group_item);
      layoutIds.put("layout/view_transaction_item_0", R.layout.view_transaction_item);
      layoutIds.put("layout/view_transaction_title_0", R.layout.view_transaction_title);
      layoutIds.put("layout/view_transfer_ceiling_cell_0", R.layout.view_transfer_ceiling_cell);
      layoutIds.put("layout/view_transfer_ceiling_offline_cell_0", R.layout.view_transfer_ceiling_offline_cell);
      // The last entry, for activity_bill_payment_menu, keeps getLayoutId in step with the lookup
      // put and the case for id 190. A HashMap put with an existing key would replace its value,
      // so each tag maps to one resource id.
      layoutIds.put("layout/activity_bill_payment_menu_0", R.layout.activity_bill_payment_menu);
    }
  }
}
