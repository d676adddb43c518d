/*
 * Resolves Android layout resource ids and root-view tags into generated ViewDataBinding objects
 * for 116 layouts, and turns binding-variable ids back into their names. A static table first
 * converts an R.layout id into a local number from 1 to 116. getDataBinder then checks the root
 * view's tag against the one string expected for that layout and constructs the matching binding
 * class. Numbers 51 to 100 and 101 to 116 are handed to two private helpers. getLayoutId works in
 * the opposite direction, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup; all tables are filled by static initialisers before any
 * lookup can read them.
 */
package com.calsatec.triumphfx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.databinding.AccountBalanceHistoryListItemBindingImpl;
import com.calsatec.triumphfx.databinding.AccountBalanceHistoryListItemShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityAboutBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityBankAccountAddBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityBankAccountDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityBankWireDepositBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityChangeAccountBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityClosingBatchDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityClosingBatchItemsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityDepositDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityDepositHistoryBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityDisableAppOptimizeDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityDisableAppOptimizeMenuBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityDiscoverDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityFundAttachmentsCreateBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityFundAttachmentsDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityFundAttachmentsListBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityFundManagementBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityFundManagerPortfolioBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityLoginBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityLpoaAgreementBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMainBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMenuAccountBalanceBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMenuCurrencyConversionBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMenuHistoryBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMenuHistoryDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMenuInternalTransferBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMenuPullBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMenuPushBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMyBankAccountListBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityMyFundAttachmentsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityOnlineDepositBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityPammOrdersDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityPammOrdersListBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityProfileDocumentsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsCreateBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsHistoryBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsReviewBindingImpl;
import com.calsatec.triumphfx.databinding.ActivitySettingsProfileBindingImpl;
import com.calsatec.triumphfx.databinding.ActivitySplashBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityTicketCreateBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityTicketsDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityWithdrawalCreateBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityWithdrawalDetailsBindingImpl;
import com.calsatec.triumphfx.databinding.ActivityWithdrawalHistoryBindingImpl;
import com.calsatec.triumphfx.databinding.ChangeAccountListItemBindingImpl;
import com.calsatec.triumphfx.databinding.ClosingBatchItemsListItemBindingImpl;
import com.calsatec.triumphfx.databinding.ClosingBatchItemsListSectionBindingImpl;
import com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.ClosingBatchListItemBindingImpl;
import com.calsatec.triumphfx.databinding.ClosingBatchListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.DepositHistoryListItemBindingImpl;
import com.calsatec.triumphfx.databinding.DepositHistoryListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.DialogDiscardUnsavedReplyBindingImpl;
import com.calsatec.triumphfx.databinding.DialogFundAttachmentsTermsBindingImpl;
import com.calsatec.triumphfx.databinding.DialogLanguageFragmentBindingImpl;
import com.calsatec.triumphfx.databinding.DialogSaveAsDraftBindingImpl;
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBindingImpl;
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBindingImpl;
import com.calsatec.triumphfx.databinding.DialogSupportTicketInfoBindingImpl;
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBindingImpl;
import com.calsatec.triumphfx.databinding.DialogUserBankVerificationBindingImpl;
import com.calsatec.triumphfx.databinding.DialogWhatIsFreshFragmentBindingImpl;
import com.calsatec.triumphfx.databinding.DialogWrnTermBindingImpl;
import com.calsatec.triumphfx.databinding.DisableAppOptimizeMenuListItemBindingImpl;
import com.calsatec.triumphfx.databinding.DiscoverListItemBindingImpl;
import com.calsatec.triumphfx.databinding.DiscoverListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.DocumentItemBindingImpl;
import com.calsatec.triumphfx.databinding.DocumentOptionsBottomSheetBindingImpl;
import com.calsatec.triumphfx.databinding.DocumentUploadItemBindingImpl;
import com.calsatec.triumphfx.databinding.FragmentBankWireDepositStep1BindingImpl;
import com.calsatec.triumphfx.databinding.FragmentBankWireDepositStep2BindingImpl;
import com.calsatec.triumphfx.databinding.FragmentBankWireDepositStep3BindingImpl;
import com.calsatec.triumphfx.databinding.FragmentClosingBindingImpl;
import com.calsatec.triumphfx.databinding.FragmentDiscoverBindingImpl;
import com.calsatec.triumphfx.databinding.FragmentMenuBindingImpl;
import com.calsatec.triumphfx.databinding.FragmentMyFaViewpagerBindingImpl;
import com.calsatec.triumphfx.databinding.FragmentSettingsShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.FragmentTicketsBindingImpl;
import com.calsatec.triumphfx.databinding.FundAttachmentsListItemBindingImpl;
import com.calsatec.triumphfx.databinding.FundAttachmentsListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.FundManagerListItemBindingImpl;
import com.calsatec.triumphfx.databinding.FundManagerListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.ImagePreviewDialogBindingImpl;
import com.calsatec.triumphfx.databinding.ImagePreviewListItemBindingImpl;
import com.calsatec.triumphfx.databinding.LayoutAccountBalanceOptionsBindingImpl;
import com.calsatec.triumphfx.databinding.LayoutEmptyDataBindingImpl;
import com.calsatec.triumphfx.databinding.LayoutOfflineBindingImpl;
import com.calsatec.triumphfx.databinding.ListLoadingFooterBindingImpl;
import com.calsatec.triumphfx.databinding.LoginListItemBindingImpl;
import com.calsatec.triumphfx.databinding.MenuAccountBalanceListItemBindingImpl;
import com.calsatec.triumphfx.databinding.MenuCurrencyConversionRateTableListItemBindingImpl;
import com.calsatec.triumphfx.databinding.MenuPendingListItemBindingImpl;
import com.calsatec.triumphfx.databinding.MenuTradingAccountListItemBindingImpl;
import com.calsatec.triumphfx.databinding.MyBankAccountListItemBindingImpl;
import com.calsatec.triumphfx.databinding.MyBankAccountListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.MyFaViewpagerListItemBindingImpl;
import com.calsatec.triumphfx.databinding.OnlineDepositListItemBindingImpl;
import com.calsatec.triumphfx.databinding.OnlineDepositListSectionBindingImpl;
import com.calsatec.triumphfx.databinding.OnlineDepositListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.PammOrdersListItemBindingImpl;
import com.calsatec.triumphfx.databinding.PammOrdersListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.ProfileDocumentItemBindingImpl;
import com.calsatec.triumphfx.databinding.ProfileDocumentShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListItemBindingImpl;
import com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.TicketDocumentItemBindingImpl;
import com.calsatec.triumphfx.databinding.TicketImageItemBindingImpl;
import com.calsatec.triumphfx.databinding.TicketsDetailsListItemBindingImpl;
import com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.TicketsDetailsListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.TicketsListItemBindingImpl;
import com.calsatec.triumphfx.databinding.TicketsListShimmerPlaceholderBindingImpl;
import com.calsatec.triumphfx.databinding.WithdrawalHistoryListItemBindingImpl;
import com.calsatec.triumphfx.databinding.WithdrawalHistoryListShimmerPlaceholderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides the DataBinderMapper API, and the class holds no instance fields.
 * All lookup tables are static and shared by every instance. The tables are written only inside
 * static initialiser blocks, and the shown methods only read them afterwards, so creating another
 * instance repeats no setup work.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". The constants follow the
   * ascending order of the layout names. Each must stay unique and positive so the lookup table
   * and the three switches agree on it.
   */
  private static final int LAYOUT_ACCOUNTBALANCEHISTORYLISTITEM = 1;

  private static final int LAYOUT_ACCOUNTBALANCEHISTORYLISTITEMSHIMMERPLACEHOLDER = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYBANKACCOUNTADD = 4;

  private static final int LAYOUT_ACTIVITYBANKACCOUNTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBANKWIREDEPOSIT = 6;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCLOSINGBATCHDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCLOSINGBATCHITEMS = 9;

  private static final int LAYOUT_ACTIVITYDEPOSITDETAILS = 10;

  private static final int LAYOUT_ACTIVITYDEPOSITHISTORY = 11;

  private static final int LAYOUT_ACTIVITYDISABLEAPPOPTIMIZEDETAILS = 12;

  private static final int LAYOUT_ACTIVITYDISABLEAPPOPTIMIZEMENU = 13;

  private static final int LAYOUT_ACTIVITYDISCOVERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYFUNDATTACHMENTSCREATE = 15;

  private static final int LAYOUT_ACTIVITYFUNDATTACHMENTSDETAILS = 16;

  private static final int LAYOUT_ACTIVITYFUNDATTACHMENTSLIST = 17;

  private static final int LAYOUT_ACTIVITYFUNDMANAGEMENT = 18;

  private static final int LAYOUT_ACTIVITYFUNDMANAGERPORTFOLIO = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYLPOAAGREEMENT = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMENUACCOUNTBALANCE = 23;

  private static final int LAYOUT_ACTIVITYMENUCURRENCYCONVERSION = 24;

  private static final int LAYOUT_ACTIVITYMENUHISTORY = 25;

  private static final int LAYOUT_ACTIVITYMENUHISTORYDETAILS = 26;

  private static final int LAYOUT_ACTIVITYMENUINTERNALTRANSFER = 27;

  private static final int LAYOUT_ACTIVITYMENUPULL = 28;

  private static final int LAYOUT_ACTIVITYMENUPUSH = 29;

  private static final int LAYOUT_ACTIVITYMYBANKACCOUNTLIST = 30;

  private static final int LAYOUT_ACTIVITYMYFUNDATTACHMENTS = 31;

  private static final int LAYOUT_ACTIVITYONLINEDEPOSIT = 32;

  private static final int LAYOUT_ACTIVITYPAMMORDERSDETAILS = 33;

  private static final int LAYOUT_ACTIVITYPAMMORDERSLIST = 34;

  private static final int LAYOUT_ACTIVITYPROFILEDOCUMENTS = 35;

  private static final int LAYOUT_ACTIVITYPROOFOFTRANSACTIONSCREATE = 36;

  private static final int LAYOUT_ACTIVITYPROOFOFTRANSACTIONSDETAILS = 37;

  private static final int LAYOUT_ACTIVITYPROOFOFTRANSACTIONSHISTORY = 38;

  private static final int LAYOUT_ACTIVITYPROOFOFTRANSACTIONSREVIEW = 39;

  private static final int LAYOUT_ACTIVITYSETTINGSPROFILE = 40;

  private static final int LAYOUT_ACTIVITYSPLASH = 41;

  private static final int LAYOUT_ACTIVITYTICKETCREATE = 42;

  private static final int LAYOUT_ACTIVITYTICKETSDETAILS = 43;

  private static final int LAYOUT_ACTIVITYWITHDRAWALCREATE = 44;

  private static final int LAYOUT_ACTIVITYWITHDRAWALDETAILS = 45;

  private static final int LAYOUT_ACTIVITYWITHDRAWALHISTORY = 46;

  /**
   * From 47 onward the layout names no longer begin with activity_, but the numbering just
   * continues. The split at 50 falls between closing_batch_items_shimmer_placeholder (50) and
   * closing_batch_list_item (51), not at any boundary between name groups.
   */
  private static final int LAYOUT_CHANGEACCOUNTLISTITEM = 47;

  private static final int LAYOUT_CLOSINGBATCHITEMSLISTITEM = 48;

  private static final int LAYOUT_CLOSINGBATCHITEMSLISTSECTION = 49;

  /**
   * 50 is the last number handled by the switch inside getDataBinder itself, since (50 - 1) / 50 =
   * 0. Every case in that switch returns or throws, so a number from 1 to 50 never reaches the
   * block arithmetic.
   */
  private static final int LAYOUT_CLOSINGBATCHITEMSSHIMMERPLACEHOLDER = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder hands it to
   * internalGetViewDataBinding0, which holds the cases for 51 through 100.
   */
  private static final int LAYOUT_CLOSINGBATCHLISTITEM = 51;

  private static final int LAYOUT_CLOSINGBATCHLISTSHIMMERPLACEHOLDER = 52;

  private static final int LAYOUT_DEPOSITHISTORYLISTITEM = 53;

  private static final int LAYOUT_DEPOSITHISTORYLISTSHIMMERPLACEHOLDER = 54;

  private static final int LAYOUT_DIALOGDISCARDUNSAVEDREPLY = 55;

  private static final int LAYOUT_DIALOGFUNDATTACHMENTSTERMS = 56;

  private static final int LAYOUT_DIALOGLANGUAGEFRAGMENT = 57;

  private static final int LAYOUT_DIALOGSAVEASDRAFT = 58;

  private static final int LAYOUT_DIALOGSIMPLEMSG = 59;

  private static final int LAYOUT_DIALOGSIMPLETITLEMSG = 60;

  private static final int LAYOUT_DIALOGSUPPORTTICKETINFO = 61;

  private static final int LAYOUT_DIALOGTITLEMSGWITHBUTTONS = 62;

  private static final int LAYOUT_DIALOGUSERBANKVERIFICATION = 63;

  private static final int LAYOUT_DIALOGWHATISFRESHFRAGMENT = 64;

  private static final int LAYOUT_DIALOGWRNTERM = 65;

  private static final int LAYOUT_DISABLEAPPOPTIMIZEMENULISTITEM = 66;

  private static final int LAYOUT_DISCOVERLISTITEM = 67;

  private static final int LAYOUT_DISCOVERLISTSHIMMERPLACEHOLDER = 68;

  private static final int LAYOUT_DOCUMENTITEM = 69;

  private static final int LAYOUT_DOCUMENTOPTIONSBOTTOMSHEET = 70;

  private static final int LAYOUT_DOCUMENTUPLOADITEM = 71;

  /**
   * Steps 1 to 3 have the consecutive numbers 72, 73 and 74. All three lie in the second block, so
   * one helper builds all of them.
   */
  private static final int LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP1 = 72;

  private static final int LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP2 = 73;

  private static final int LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP3 = 74;

  private static final int LAYOUT_FRAGMENTCLOSING = 75;

  private static final int LAYOUT_FRAGMENTDISCOVER = 76;

  private static final int LAYOUT_FRAGMENTMENU = 77;

  private static final int LAYOUT_FRAGMENTMYFAVIEWPAGER = 78;

  private static final int LAYOUT_FRAGMENTSETTINGSSHIMMERPLACEHOLDER = 79;

  private static final int LAYOUT_FRAGMENTTICKETS = 80;

  private static final int LAYOUT_FUNDATTACHMENTSLISTITEM = 81;

  private static final int LAYOUT_FUNDATTACHMENTSLISTSHIMMERPLACEHOLDER = 82;

  private static final int LAYOUT_FUNDMANAGERLISTITEM = 83;

  private static final int LAYOUT_FUNDMANAGERLISTSHIMMERPLACEHOLDER = 84;

  private static final int LAYOUT_IMAGEPREVIEWDIALOG = 85;

  private static final int LAYOUT_IMAGEPREVIEWLISTITEM = 86;

  private static final int LAYOUT_LAYOUTACCOUNTBALANCEOPTIONS = 87;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 88;

  private static final int LAYOUT_LAYOUTOFFLINE = 89;

  private static final int LAYOUT_LISTLOADINGFOOTER = 90;

  private static final int LAYOUT_LOGINLISTITEM = 91;

  private static final int LAYOUT_MENUACCOUNTBALANCELISTITEM = 92;

  private static final int LAYOUT_MENUCURRENCYCONVERSIONRATETABLELISTITEM = 93;

  private static final int LAYOUT_MENUPENDINGLISTITEM = 94;

  private static final int LAYOUT_MENUTRADINGACCOUNTLISTITEM = 95;

  private static final int LAYOUT_MYBANKACCOUNTLISTITEM = 96;

  private static final int LAYOUT_MYBANKACCOUNTLISTSHIMMERPLACEHOLDER = 97;

  private static final int LAYOUT_MYFAVIEWPAGERLISTITEM = 98;

  private static final int LAYOUT_ONLINEDEPOSITLISTITEM = 99;

  /**
   * 100 is the last number of the second block. (100 - 1) / 50 = 1 keeps this round hundred in
   * internalGetViewDataBinding0, while 101 moves to the next block.
   */
  private static final int LAYOUT_ONLINEDEPOSITLISTSECTION = 100;

  /**
   * (101 - 1) / 50 = 2, so this number and every later one up to 116 are resolved by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ONLINEDEPOSITLISTSHIMMERPLACEHOLDER = 101;

  private static final int LAYOUT_PAMMORDERSLISTITEM = 102;

  private static final int LAYOUT_PAMMORDERSLISTSHIMMERPLACEHOLDER = 103;

  private static final int LAYOUT_PROFILEDOCUMENTITEM = 104;

  private static final int LAYOUT_PROFILEDOCUMENTSHIMMERPLACEHOLDER = 105;

  private static final int LAYOUT_PROOFOFTRANSACTIONHISTORYLISTITEM = 106;

  private static final int LAYOUT_PROOFOFTRANSACTIONHISTORYLISTSHIMMERPLACEHOLDER = 107;

  private static final int LAYOUT_TICKETDOCUMENTITEM = 108;

  private static final int LAYOUT_TICKETIMAGEITEM = 109;

  private static final int LAYOUT_TICKETSDETAILSLISTITEM = 110;

  private static final int LAYOUT_TICKETSDETAILSLISTITEMSHIMMERPLACEHOLDER = 111;

  private static final int LAYOUT_TICKETSDETAILSLISTSHIMMERPLACEHOLDER = 112;

  private static final int LAYOUT_TICKETSLISTITEM = 113;

  private static final int LAYOUT_TICKETSLISTSHIMMERPLACEHOLDER = 114;

  private static final int LAYOUT_WITHDRAWALHISTORYLISTITEM = 115;

  /**
   * 116 is the highest local number and equals the capacity hint given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, one slot per layout. A number 117
   * would still fall in block 2, since (117 - 1) / 50 = 2, and would need a case in
   * internalGetViewDataBinding1. A number 151 would give block 3, for which getDataBinder has no
   * branch and returns null.
   */
  private static final int LAYOUT_WITHDRAWALHISTORYLISTSHIMMERPLACEHOLDER = 116;

  /**
   * Maps each R.layout resource id of this module to its local number. The keys are the generated
   * resource integers and the values are 1 to 116. SparseIntArray keeps its keys sorted and finds
   * them by binary search, and the constructor argument is only an initial capacity. Any id never
   * put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // This static block runs once, during class initialisation and before getDataBinder can run,
    // so every lookup sees the full table. Putting the same resource id twice would keep only the
    // later value and leave the earlier constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.account_balance_history_list_item, LAYOUT_ACCOUNTBALANCEHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.account_balance_history_list_item_shimmer_placeholder, LAYOUT_ACCOUNTBALANCEHISTORYLISTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_bank_account_add, LAYOUT_ACTIVITYBANKACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_bank_account_details, LAYOUT_ACTIVITYBANKACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_bank_wire_deposit, LAYOUT_ACTIVITYBANKWIREDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_change_account, LAYOUT_ACTIVITYCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_closing_batch_details, LAYOUT_ACTIVITYCLOSINGBATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_closing_batch_items, LAYOUT_ACTIVITYCLOSINGBATCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_deposit_details, LAYOUT_ACTIVITYDEPOSITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_deposit_history, LAYOUT_ACTIVITYDEPOSITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_disable_app_optimize_details, LAYOUT_ACTIVITYDISABLEAPPOPTIMIZEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_disable_app_optimize_menu, LAYOUT_ACTIVITYDISABLEAPPOPTIMIZEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_discover_details, LAYOUT_ACTIVITYDISCOVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_fund_attachments_create, LAYOUT_ACTIVITYFUNDATTACHMENTSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_fund_attachments_details, LAYOUT_ACTIVITYFUNDATTACHMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_fund_attachments_list, LAYOUT_ACTIVITYFUNDATTACHMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_fund_management, LAYOUT_ACTIVITYFUNDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_fund_manager_portfolio, LAYOUT_ACTIVITYFUNDMANAGERPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_lpoa_agreement, LAYOUT_ACTIVITYLPOAAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_menu_account_balance, LAYOUT_ACTIVITYMENUACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_menu_currency_conversion, LAYOUT_ACTIVITYMENUCURRENCYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_menu_history, LAYOUT_ACTIVITYMENUHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_menu_history_details, LAYOUT_ACTIVITYMENUHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_menu_internal_transfer, LAYOUT_ACTIVITYMENUINTERNALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_menu_pull, LAYOUT_ACTIVITYMENUPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_menu_push, LAYOUT_ACTIVITYMENUPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_my_bank_account_list, LAYOUT_ACTIVITYMYBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_my_fund_attachments, LAYOUT_ACTIVITYMYFUNDATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_online_deposit, LAYOUT_ACTIVITYONLINEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_pamm_orders_details, LAYOUT_ACTIVITYPAMMORDERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_pamm_orders_list, LAYOUT_ACTIVITYPAMMORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_profile_documents, LAYOUT_ACTIVITYPROFILEDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_create, LAYOUT_ACTIVITYPROOFOFTRANSACTIONSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_details, LAYOUT_ACTIVITYPROOFOFTRANSACTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_history, LAYOUT_ACTIVITYPROOFOFTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_review, LAYOUT_ACTIVITYPROOFOFTRANSACTIONSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_settings_profile, LAYOUT_ACTIVITYSETTINGSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_ticket_create, LAYOUT_ACTIVITYTICKETCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_tickets_details, LAYOUT_ACTIVITYTICKETSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_withdrawal_create, LAYOUT_ACTIVITYWITHDRAWALCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_withdrawal_details, LAYOUT_ACTIVITYWITHDRAWALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.activity_withdrawal_history, LAYOUT_ACTIVITYWITHDRAWALHISTORY);
    // The order of these puts only mirrors the constant numbering. SparseIntArray sorts keys by
    // resource value itself, so the lines could be reordered without changing any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.change_account_list_item, LAYOUT_CHANGEACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.closing_batch_items_list_item, LAYOUT_CLOSINGBATCHITEMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.closing_batch_items_list_section, LAYOUT_CLOSINGBATCHITEMSLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder, LAYOUT_CLOSINGBATCHITEMSSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.closing_batch_list_item, LAYOUT_CLOSINGBATCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder, LAYOUT_CLOSINGBATCHLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.deposit_history_list_item, LAYOUT_DEPOSITHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder, LAYOUT_DEPOSITHISTORYLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_discard_unsaved_reply, LAYOUT_DIALOGDISCARDUNSAVEDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_fund_attachments_terms, LAYOUT_DIALOGFUNDATTACHMENTSTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_language_fragment, LAYOUT_DIALOGLANGUAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_save_as_draft, LAYOUT_DIALOGSAVEASDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_simple_msg, LAYOUT_DIALOGSIMPLEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_simple_title_msg, LAYOUT_DIALOGSIMPLETITLEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_support_ticket_info, LAYOUT_DIALOGSUPPORTTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_title_msg_with_buttons, LAYOUT_DIALOGTITLEMSGWITHBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_user_bank_verification, LAYOUT_DIALOGUSERBANKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_what_is_fresh_fragment, LAYOUT_DIALOGWHATISFRESHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.dialog_wrn_term, LAYOUT_DIALOGWRNTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.disable_app_optimize_menu_list_item, LAYOUT_DISABLEAPPOPTIMIZEMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.discover_list_item, LAYOUT_DISCOVERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.discover_list_shimmer_placeholder, LAYOUT_DISCOVERLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.document_item, LAYOUT_DOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.document_options_bottom_sheet, LAYOUT_DOCUMENTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.document_upload_item, LAYOUT_DOCUMENTUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_bank_wire_deposit_step1, LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_bank_wire_deposit_step2, LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_bank_wire_deposit_step3, LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_closing, LAYOUT_FRAGMENTCLOSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_my_fa_viewpager, LAYOUT_FRAGMENTMYFAVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_settings_shimmer_placeholder, LAYOUT_FRAGMENTSETTINGSSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fund_attachments_list_item, LAYOUT_FUNDATTACHMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder, LAYOUT_FUNDATTACHMENTSLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fund_manager_list_item, LAYOUT_FUNDMANAGERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder, LAYOUT_FUNDMANAGERLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.image_preview_dialog, LAYOUT_IMAGEPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.image_preview_list_item, LAYOUT_IMAGEPREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.layout_account_balance_options, LAYOUT_LAYOUTACCOUNTBALANCEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.layout_offline, LAYOUT_LAYOUTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.list_loading_footer, LAYOUT_LISTLOADINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.login_list_item, LAYOUT_LOGINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.menu_account_balance_list_item, LAYOUT_MENUACCOUNTBALANCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.menu_currency_conversion_rate_table_list_item, LAYOUT_MENUCURRENCYCONVERSIONRATETABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.menu_pending_list_item, LAYOUT_MENUPENDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.menu_trading_account_list_item, LAYOUT_MENUTRADINGACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.my_bank_account_list_item, LAYOUT_MYBANKACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder, LAYOUT_MYBANKACCOUNTLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.my_fa_viewpager_list_item, LAYOUT_MYFAVIEWPAGERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.online_deposit_list_item, LAYOUT_ONLINEDEPOSITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.online_deposit_list_section, LAYOUT_ONLINEDEPOSITLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder, LAYOUT_ONLINEDEPOSITLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.pamm_orders_list_item, LAYOUT_PAMMORDERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder, LAYOUT_PAMMORDERSLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.profile_document_item, LAYOUT_PROFILEDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.profile_document_shimmer_placeholder, LAYOUT_PROFILEDOCUMENTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_item, LAYOUT_PROOFOFTRANSACTIONHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder, LAYOUT_PROOFOFTRANSACTIONHISTORYLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.ticket_document_item, LAYOUT_TICKETDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.ticket_image_item, LAYOUT_TICKETIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.tickets_details_list_item, LAYOUT_TICKETSDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder, LAYOUT_TICKETSDETAILSLISTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.tickets_details_list_shimmer_placeholder, LAYOUT_TICKETSDETAILSLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.tickets_list_item, LAYOUT_TICKETSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder, LAYOUT_TICKETSLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.withdrawal_history_list_item, LAYOUT_WITHDRAWALHISTORYLISTITEM);
    // This is the last of 116 puts, matching the 116 constants and the 116 tag entries in
    // InnerLayoutIdLookup. A layout missing from this table gets null from getDataBinder even if
    // it has a case. A case without a constant here is never reached. A tag missing from
    // InnerLayoutIdLookup makes getLayoutId return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsatec.triumphfx.R.layout.withdrawal_history_list_shimmer_placeholder, LAYOUT_WITHDRAWALHISTORYLISTSHIMMERPLACEHOLDER);
  }

  /**
   * Returns the other mappers this one relies on, here only the mapper generated for
   * androidx.databinding.library.baseAdapters. Ids defined there can then be resolved alongside
   * this module's own. A fresh list and a fresh mapper object are built on every call; nothing is
   * cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is built with its no-argument constructor and is a separate class in another
    // package that happens to share this simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layoutId is first translated to a local
   * number, and the method returns null if that number is 0. Otherwise the tag must be non-null
   * and must equal the single string expected for that layout. Example: R.layout.activity_login
   * gives 20, the switch finds LAYOUT_ACTIVITYLOGIN, and a view tagged layout/activity_login_0
   * yields a new ActivityLoginBindingImpl. Every successful call creates a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layoutId absent from the table, such as the id of a layout without data binding, reads as
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. For an unknown id the method skips every check and returns null at
    // the end, so the view is never inspected and even a null tag raises no exception.
    if(localizedLayoutId > 0) {
      // The layoutId alone chooses which binding class may be built; the tag only confirms that
      // the view was inflated from that layout. A matching tag never redirects a view to a
      // different layout.
      final Object tag = view.getTag();
      // A missing tag gets a plain RuntimeException before any layout-specific check. Without this
      // test a null tag would still fail, but as an IllegalArgumentException ending in "Received:
      // null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local numbers 1 to 50. Each case returns or throws, so control leaves
      // the switch without a result only for numbers above 50.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The accepted tag is "layout/", then the layout name,
        // then "_0". equals is called on the literal, so a tag that is not a String, or a String
        // with another suffix such as _1, falls through to the throw. The component and view are
        // handed to the binding constructor as received.
        case  LAYOUT_ACCOUNTBALANCEHISTORYLISTITEM: {
          if ("layout/account_balance_history_list_item_0".equals(tag)) {
            return new AccountBalanceHistoryListItemBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls toString on a non-String tag. For example, a view tagged
          // layout/activity_about_0 passed with the id of account_balance_history_list_item ends
          // here, with that activity_about tag in the message.
          throw new IllegalArgumentException("The tag for account_balance_history_list_item is invalid. Received: " + tag);
        }
        // Local 2 accepts only the longer tag containing _shimmer_placeholder. Because equals
        // compares the whole string, numbers 1 and 2 cannot accept each other's tag despite the
        // shared prefix.
        case  LAYOUT_ACCOUNTBALANCEHISTORYLISTITEMSHIMMERPLACEHOLDER: {
          if ("layout/account_balance_history_list_item_shimmer_placeholder_0".equals(tag)) {
            return new AccountBalanceHistoryListItemShimmerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_balance_history_list_item_shimmer_placeholder is invalid. Received: " + tag);
        }
        // Local 3: layout/activity_about_0 returns ActivityAboutBindingImpl, while
        // layout/activity_about without the _0 fails equals and throws.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Locals 4 and 5 share the prefix activity_bank_account_. Each case accepts only its own
        // full tag, so a details view passed with the add layout id throws instead of being bound
        // as details.
        case  LAYOUT_ACTIVITYBANKACCOUNTADD: {
          if ("layout/activity_bank_account_add_0".equals(tag)) {
            return new ActivityBankAccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKACCOUNTDETAILS: {
          if ("layout/activity_bank_account_details_0".equals(tag)) {
            return new ActivityBankAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKWIREDEPOSIT: {
          if ("layout/activity_bank_wire_deposit_0".equals(tag)) {
            return new ActivityBankWireDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_wire_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
          if ("layout/activity_change_account_0".equals(tag)) {
            return new ActivityChangeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSINGBATCHDETAILS: {
          if ("layout/activity_closing_batch_details_0".equals(tag)) {
            return new ActivityClosingBatchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_closing_batch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSINGBATCHITEMS: {
          if ("layout/activity_closing_batch_items_0".equals(tag)) {
            return new ActivityClosingBatchItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_closing_batch_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITDETAILS: {
          if ("layout/activity_deposit_details_0".equals(tag)) {
            return new ActivityDepositDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_details is invalid. Received: " + tag);
        }
        // Local 11. A view tagged layout/deposit_history_list_item_0, which belongs to local 53,
        // throws here when passed with this id. The tag is only checked, never used to look up a
        // different case.
        case  LAYOUT_ACTIVITYDEPOSITHISTORY: {
          if ("layout/activity_deposit_history_0".equals(tag)) {
            return new ActivityDepositHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISABLEAPPOPTIMIZEDETAILS: {
          if ("layout/activity_disable_app_optimize_details_0".equals(tag)) {
            return new ActivityDisableAppOptimizeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disable_app_optimize_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISABLEAPPOPTIMIZEMENU: {
          if ("layout/activity_disable_app_optimize_menu_0".equals(tag)) {
            return new ActivityDisableAppOptimizeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disable_app_optimize_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERDETAILS: {
          if ("layout/activity_discover_details_0".equals(tag)) {
            return new ActivityDiscoverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDATTACHMENTSCREATE: {
          if ("layout/activity_fund_attachments_create_0".equals(tag)) {
            return new ActivityFundAttachmentsCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_attachments_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDATTACHMENTSDETAILS: {
          if ("layout/activity_fund_attachments_details_0".equals(tag)) {
            return new ActivityFundAttachmentsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_attachments_details is invalid. Received: " + tag);
        }
        // In every case the binding class is the layout name in camel case plus BindingImpl; here
        // activity_fund_attachments_list becomes ActivityFundAttachmentsListBindingImpl.
        case  LAYOUT_ACTIVITYFUNDATTACHMENTSLIST: {
          if ("layout/activity_fund_attachments_list_0".equals(tag)) {
            return new ActivityFundAttachmentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_attachments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDMANAGEMENT: {
          if ("layout/activity_fund_management_0".equals(tag)) {
            return new ActivityFundManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDMANAGERPORTFOLIO: {
          if ("layout/activity_fund_manager_portfolio_0".equals(tag)) {
            return new ActivityFundManagerPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_manager_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLPOAAGREEMENT: {
          if ("layout/activity_lpoa_agreement_0".equals(tag)) {
            return new ActivityLpoaAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lpoa_agreement is invalid. Received: " + tag);
        }
        // Local 22. This tag string must equal the key used for activity_main in
        // InnerLayoutIdLookup, so that getLayoutId and this method agree on which tag belongs to
        // which layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUACCOUNTBALANCE: {
          if ("layout/activity_menu_account_balance_0".equals(tag)) {
            return new ActivityMenuAccountBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_account_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUCURRENCYCONVERSION: {
          if ("layout/activity_menu_currency_conversion_0".equals(tag)) {
            return new ActivityMenuCurrencyConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_currency_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUHISTORY: {
          if ("layout/activity_menu_history_0".equals(tag)) {
            return new ActivityMenuHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUHISTORYDETAILS: {
          if ("layout/activity_menu_history_details_0".equals(tag)) {
            return new ActivityMenuHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUINTERNALTRANSFER: {
          if ("layout/activity_menu_internal_transfer_0".equals(tag)) {
            return new ActivityMenuInternalTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_internal_transfer is invalid. Received: " + tag);
        }
        // Locals 28 and 29 are neighbours whose tags differ only in the last word, pull versus
        // push; each case accepts its own tag alone.
        case  LAYOUT_ACTIVITYMENUPULL: {
          if ("layout/activity_menu_pull_0".equals(tag)) {
            return new ActivityMenuPullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_pull is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUPUSH: {
          if ("layout/activity_menu_push_0".equals(tag)) {
            return new ActivityMenuPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBANKACCOUNTLIST: {
          if ("layout/activity_my_bank_account_list_0".equals(tag)) {
            return new ActivityMyBankAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bank_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFUNDATTACHMENTS: {
          if ("layout/activity_my_fund_attachments_0".equals(tag)) {
            return new ActivityMyFundAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fund_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEDEPOSIT: {
          if ("layout/activity_online_deposit_0".equals(tag)) {
            return new ActivityOnlineDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAMMORDERSDETAILS: {
          if ("layout/activity_pamm_orders_details_0".equals(tag)) {
            return new ActivityPammOrdersDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pamm_orders_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAMMORDERSLIST: {
          if ("layout/activity_pamm_orders_list_0".equals(tag)) {
            return new ActivityPammOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pamm_orders_list is invalid. Received: " + tag);
        }
        // activity_profile_documents is local 35 in this switch. profile_document_item and its
        // placeholder are 104 and 105 in internalGetViewDataBinding1, because only the number
        // decides which switch holds a case.
        case  LAYOUT_ACTIVITYPROFILEDOCUMENTS: {
          if ("layout/activity_profile_documents_0".equals(tag)) {
            return new ActivityProfileDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOFOFTRANSACTIONSCREATE: {
          if ("layout/activity_proof_of_transactions_create_0".equals(tag)) {
            return new ActivityProofOfTransactionsCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proof_of_transactions_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOFOFTRANSACTIONSDETAILS: {
          if ("layout/activity_proof_of_transactions_details_0".equals(tag)) {
            return new ActivityProofOfTransactionsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proof_of_transactions_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOFOFTRANSACTIONSHISTORY: {
          if ("layout/activity_proof_of_transactions_history_0".equals(tag)) {
            return new ActivityProofOfTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proof_of_transactions_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOFOFTRANSACTIONSREVIEW: {
          if ("layout/activity_proof_of_transactions_review_0".equals(tag)) {
            return new ActivityProofOfTransactionsReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proof_of_transactions_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPROFILE: {
          if ("layout/activity_settings_profile_0".equals(tag)) {
            return new ActivitySettingsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_profile is invalid. Received: " + tag);
        }
        // Local 41: (41 - 1) / 50 = 0, so like every number from 1 to 50 it is resolved here
        // rather than in a helper.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCREATE: {
          if ("layout/activity_ticket_create_0".equals(tag)) {
            return new ActivityTicketCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETSDETAILS: {
          if ("layout/activity_tickets_details_0".equals(tag)) {
            return new ActivityTicketsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tickets_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALCREATE: {
          if ("layout/activity_withdrawal_create_0".equals(tag)) {
            return new ActivityWithdrawalCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALDETAILS: {
          if ("layout/activity_withdrawal_details_0".equals(tag)) {
            return new ActivityWithdrawalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALHISTORY: {
          if ("layout/activity_withdrawal_history_0".equals(tag)) {
            return new ActivityWithdrawalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_history is invalid. Received: " + tag);
        }
        // This is the first case whose layout name does not start with activity_. It still belongs
        // to this switch because its number, 47, is below 51.
        case  LAYOUT_CHANGEACCOUNTLISTITEM: {
          if ("layout/change_account_list_item_0".equals(tag)) {
            return new ChangeAccountListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSINGBATCHITEMSLISTITEM: {
          if ("layout/closing_batch_items_list_item_0".equals(tag)) {
            return new ClosingBatchItemsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for closing_batch_items_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSINGBATCHITEMSLISTSECTION: {
          if ("layout/closing_batch_items_list_section_0".equals(tag)) {
            return new ClosingBatchItemsListSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for closing_batch_items_list_section is invalid. Received: " + tag);
        }
        // Local 50 is the last case here. Because this switch runs before the block arithmetic, a
        // case for any number added to it would be reached first, even for a number the helpers
        // also list.
        case  LAYOUT_CLOSINGBATCHITEMSSHIMMERPLACEHOLDER: {
          if ("layout/closing_batch_items_shimmer_placeholder_0".equals(tag)) {
            return new ClosingBatchItemsShimmerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for closing_batch_items_shimmer_placeholder is invalid. Received: " + tag);
        }
      }
      // Layout ids are split into blocks of 50; the later blocks go to the helpers below.
      int block = (localizedLayoutId - 1) / 50;
      // Worked routing: local 75 (fragment_closing) gives (75 - 1) / 50 = 1 and goes to
      // internalGetViewDataBinding0. Local 100 gives 99 / 50 = 1, also that helper. Local 101
      // gives 100 / 50 = 2. The tag passed along has already been checked for null, so the helpers
      // do not test it again.
      if (block == 1) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers 101 to 116. The helpers return null for a number without a case, and so
      // does this method for any block other than 1 or 2. A number that has lost its case
      // therefore gives null rather than an exception.
      if (block == 2) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layoutId and for a known number that no switch handles; null here
    // means this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout bound from an array of root views. Null or empty input returns null at
   * once, before views[0] is read, which avoids an ArrayIndexOutOfBoundsException on an empty
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local translation as the single-view method, with 0 again meaning
    // an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, matching the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper has a case in this method, so every call that does not throw
    // returns null, for known and unknown ids alike.
    return null;
  }

  /**
   * Converts a root-view tag back into its R.layout id, the reverse of the check getDataBinder
   * makes. For example, layout/fragment_menu_0 returns R.layout.fragment_menu, while
   * layout/fragment_menu_1 or any unlisted string returns 0. The result is the resource id, not
   * the local number from 1 to 116.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would find no entry, so this test gives the same 0
    // result, only earlier.
    if (tag == null) {
      return 0;
    }
    // A boxed Integer is used so that a missing key shows up as null instead of being confused
    // with a real value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means "no layout". Unboxing happens only when the value is non-null, so a missing tag
    // cannot cause a NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Second block of the binding switch, for local numbers 51 to 100, using the same tag pattern as
   * getDataBinder. It relies on the caller for two preconditions: the number has already been
   * translated, and the tag is non-null. A number outside 51 to 100 matches no case and yields
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // In the shown code only getDataBinder calls this helper, and only for numbers whose block is
    // 1.
    switch(localizedLayoutId) {
          // Local 51 needs the tag layout/closing_batch_list_item_0. The similarly named
          // closing_batch_items_list_item is number 48 and lives in the first switch, so these
          // related layouts are split across blocks.
          case  LAYOUT_CLOSINGBATCHLISTITEM: {
            if ("layout/closing_batch_list_item_0".equals(tag)) {
              return new ClosingBatchListItemBindingImpl(component, view);
            }
            // As in the main switch, a wrong tag throws rather than returning null, so a null
            // result from this helper only ever means the number had no case.
            throw new IllegalArgumentException("The tag for closing_batch_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CLOSINGBATCHLISTSHIMMERPLACEHOLDER: {
            if ("layout/closing_batch_list_shimmer_placeholder_0".equals(tag)) {
              return new ClosingBatchListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for closing_batch_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_DEPOSITHISTORYLISTITEM: {
            if ("layout/deposit_history_list_item_0".equals(tag)) {
              return new DepositHistoryListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for deposit_history_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DEPOSITHISTORYLISTSHIMMERPLACEHOLDER: {
            if ("layout/deposit_history_list_shimmer_placeholder_0".equals(tag)) {
              return new DepositHistoryListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for deposit_history_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          // Numbers 55 to 65 are the eleven dialog_ layouts, contiguous because of the name
          // ordering. Each accepts only its own _0 tag.
          case  LAYOUT_DIALOGDISCARDUNSAVEDREPLY: {
            if ("layout/dialog_discard_unsaved_reply_0".equals(tag)) {
              return new DialogDiscardUnsavedReplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_discard_unsaved_reply is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFUNDATTACHMENTSTERMS: {
            if ("layout/dialog_fund_attachments_terms_0".equals(tag)) {
              return new DialogFundAttachmentsTermsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fund_attachments_terms is invalid. Received: " + tag);
          }
          // (57 - 1) / 50 = 1, so getDataBinder reaches this case through block 1, and the id of
          // dialog_language_fragment never matches anything in the first switch.
          case  LAYOUT_DIALOGLANGUAGEFRAGMENT: {
            if ("layout/dialog_language_fragment_0".equals(tag)) {
              return new DialogLanguageFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_language_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSAVEASDRAFT: {
            if ("layout/dialog_save_as_draft_0".equals(tag)) {
              return new DialogSaveAsDraftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_save_as_draft is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSIMPLEMSG: {
            if ("layout/dialog_simple_msg_0".equals(tag)) {
              return new DialogSimpleMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_simple_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSIMPLETITLEMSG: {
            if ("layout/dialog_simple_title_msg_0".equals(tag)) {
              return new DialogSimpleTitleMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_simple_title_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSUPPORTTICKETINFO: {
            if ("layout/dialog_support_ticket_info_0".equals(tag)) {
              return new DialogSupportTicketInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_support_ticket_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTITLEMSGWITHBUTTONS: {
            if ("layout/dialog_title_msg_with_buttons_0".equals(tag)) {
              return new DialogTitleMsgWithButtonsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_title_msg_with_buttons is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUSERBANKVERIFICATION: {
            if ("layout/dialog_user_bank_verification_0".equals(tag)) {
              return new DialogUserBankVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_bank_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWHATISFRESHFRAGMENT: {
            if ("layout/dialog_what_is_fresh_fragment_0".equals(tag)) {
              return new DialogWhatIsFreshFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_what_is_fresh_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWRNTERM: {
            if ("layout/dialog_wrn_term_0".equals(tag)) {
              return new DialogWrnTermBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_wrn_term is invalid. Received: " + tag);
          }
          // Local 66 is distinct from activity_disable_app_optimize_menu at 13. A view carrying
          // either tag passed with the other's layout id throws, because the tags differ after the
          // shared words.
          case  LAYOUT_DISABLEAPPOPTIMIZEMENULISTITEM: {
            if ("layout/disable_app_optimize_menu_list_item_0".equals(tag)) {
              return new DisableAppOptimizeMenuListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for disable_app_optimize_menu_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERLISTITEM: {
            if ("layout/discover_list_item_0".equals(tag)) {
              return new DiscoverListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for discover_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERLISTSHIMMERPLACEHOLDER: {
            if ("layout/discover_list_shimmer_placeholder_0".equals(tag)) {
              return new DiscoverListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for discover_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_DOCUMENTITEM: {
            if ("layout/document_item_0".equals(tag)) {
              return new DocumentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for document_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DOCUMENTOPTIONSBOTTOMSHEET: {
            if ("layout/document_options_bottom_sheet_0".equals(tag)) {
              return new DocumentOptionsBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for document_options_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_DOCUMENTUPLOADITEM: {
            if ("layout/document_upload_item_0".equals(tag)) {
              return new DocumentUploadItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for document_upload_item is invalid. Received: " + tag);
          }
          // Numbers 72, 73 and 74 have tags that differ only in the digit before _0, so each is
          // matched exactly. layout/fragment_bank_wire_deposit_step1_0 sent with the id of step 2
          // throws, with that step1 tag in the message.
          case  LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP1: {
            if ("layout/fragment_bank_wire_deposit_step1_0".equals(tag)) {
              return new FragmentBankWireDepositStep1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bank_wire_deposit_step1 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP2: {
            if ("layout/fragment_bank_wire_deposit_step2_0".equals(tag)) {
              return new FragmentBankWireDepositStep2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bank_wire_deposit_step2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBANKWIREDEPOSITSTEP3: {
            if ("layout/fragment_bank_wire_deposit_step3_0".equals(tag)) {
              return new FragmentBankWireDepositStep3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bank_wire_deposit_step3 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLOSING: {
            if ("layout/fragment_closing_0".equals(tag)) {
              return new FragmentClosingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_closing is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISCOVER: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new FragmentDiscoverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
          }
          // Local 77. getLayoutId maps layout/fragment_menu_0 to R.layout.fragment_menu, and
          // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 77, so tag, resource id and case number lead
          // back to one another.
          case  LAYOUT_FRAGMENTMENU: {
            if ("layout/fragment_menu_0".equals(tag)) {
              return new FragmentMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYFAVIEWPAGER: {
            if ("layout/fragment_my_fa_viewpager_0".equals(tag)) {
              return new FragmentMyFaViewpagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_fa_viewpager is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGSSHIMMERPLACEHOLDER: {
            if ("layout/fragment_settings_shimmer_placeholder_0".equals(tag)) {
              return new FragmentSettingsShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTICKETS: {
            if ("layout/fragment_tickets_0".equals(tag)) {
              return new FragmentTicketsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
          }
          case  LAYOUT_FUNDATTACHMENTSLISTITEM: {
            if ("layout/fund_attachments_list_item_0".equals(tag)) {
              return new FundAttachmentsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fund_attachments_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FUNDATTACHMENTSLISTSHIMMERPLACEHOLDER: {
            if ("layout/fund_attachments_list_shimmer_placeholder_0".equals(tag)) {
              return new FundAttachmentsListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fund_attachments_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_FUNDMANAGERLISTITEM: {
            if ("layout/fund_manager_list_item_0".equals(tag)) {
              return new FundManagerListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fund_manager_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FUNDMANAGERLISTSHIMMERPLACEHOLDER: {
            if ("layout/fund_manager_list_shimmer_placeholder_0".equals(tag)) {
              return new FundManagerListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fund_manager_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_IMAGEPREVIEWDIALOG: {
            if ("layout/image_preview_dialog_0".equals(tag)) {
              return new ImagePreviewDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for image_preview_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_IMAGEPREVIEWLISTITEM: {
            if ("layout/image_preview_list_item_0".equals(tag)) {
              return new ImagePreviewListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for image_preview_list_item is invalid. Received: " + tag);
          }
          // The accepted tag contains "layout" twice, because the prefix layout/ is added to a
          // name that itself begins with layout_.
          case  LAYOUT_LAYOUTACCOUNTBALANCEOPTIONS: {
            if ("layout/layout_account_balance_options_0".equals(tag)) {
              return new LayoutAccountBalanceOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_account_balance_options is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTYDATA: {
            if ("layout/layout_empty_data_0".equals(tag)) {
              return new LayoutEmptyDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTOFFLINE: {
            if ("layout/layout_offline_0".equals(tag)) {
              return new LayoutOfflineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_offline is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTLOADINGFOOTER: {
            if ("layout/list_loading_footer_0".equals(tag)) {
              return new ListLoadingFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_loading_footer is invalid. Received: " + tag);
          }
          // login_list_item is local 91 here, while activity_login is 20 in the first switch. Each
          // accepts only its own tag.
          case  LAYOUT_LOGINLISTITEM: {
            if ("layout/login_list_item_0".equals(tag)) {
              return new LoginListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MENUACCOUNTBALANCELISTITEM: {
            if ("layout/menu_account_balance_list_item_0".equals(tag)) {
              return new MenuAccountBalanceListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_account_balance_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MENUCURRENCYCONVERSIONRATETABLELISTITEM: {
            if ("layout/menu_currency_conversion_rate_table_list_item_0".equals(tag)) {
              return new MenuCurrencyConversionRateTableListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_currency_conversion_rate_table_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MENUPENDINGLISTITEM: {
            if ("layout/menu_pending_list_item_0".equals(tag)) {
              return new MenuPendingListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_pending_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MENUTRADINGACCOUNTLISTITEM: {
            if ("layout/menu_trading_account_list_item_0".equals(tag)) {
              return new MenuTradingAccountListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_trading_account_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MYBANKACCOUNTLISTITEM: {
            if ("layout/my_bank_account_list_item_0".equals(tag)) {
              return new MyBankAccountListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_bank_account_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MYBANKACCOUNTLISTSHIMMERPLACEHOLDER: {
            if ("layout/my_bank_account_list_shimmer_placeholder_0".equals(tag)) {
              return new MyBankAccountListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_bank_account_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_MYFAVIEWPAGERLISTITEM: {
            if ("layout/my_fa_viewpager_list_item_0".equals(tag)) {
              return new MyFaViewpagerListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_fa_viewpager_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ONLINEDEPOSITLISTITEM: {
            if ("layout/online_deposit_list_item_0".equals(tag)) {
              return new OnlineDepositListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for online_deposit_list_item is invalid. Received: " + tag);
          }
          // 100 is the last case of this helper. Its neighbour
          // online_deposit_list_shimmer_placeholder is 101 and sits in
          // internalGetViewDataBinding1, so the three online_deposit_list layouts are split across
          // two helpers.
          case  LAYOUT_ONLINEDEPOSITLISTSECTION: {
            if ("layout/online_deposit_list_section_0".equals(tag)) {
              return new OnlineDepositListSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for online_deposit_list_section is invalid. Received: " + tag);
          }
    }
    // Reached only for a number with no case between 51 and 100.
    return null;
  }

  /**
   * Third block, numbers 101 to 116, with the same preconditions as internalGetViewDataBinding0: a
   * translated number and a non-null tag. It has room for 34 more cases before a number reaches
   * 151. At 151, (151 - 1) / 50 = 3, and getDataBinder no longer calls any helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // Local 101. (101 - 1) / 50 = 2 is why this case sits here and not beside its
          // online_deposit_list siblings at 99 and 100.
          case  LAYOUT_ONLINEDEPOSITLISTSHIMMERPLACEHOLDER: {
            if ("layout/online_deposit_list_shimmer_placeholder_0".equals(tag)) {
              return new OnlineDepositListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for online_deposit_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_PAMMORDERSLISTITEM: {
            if ("layout/pamm_orders_list_item_0".equals(tag)) {
              return new PammOrdersListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pamm_orders_list_item is invalid. Received: " + tag);
          }
          // Local 103 accepts the shimmer placeholder tag only. The pamm_orders_list_item tag at
          // 102 and the activity_pamm_orders_list tag at 34 both throw here.
          case  LAYOUT_PAMMORDERSLISTSHIMMERPLACEHOLDER: {
            if ("layout/pamm_orders_list_shimmer_placeholder_0".equals(tag)) {
              return new PammOrdersListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pamm_orders_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_PROFILEDOCUMENTITEM: {
            if ("layout/profile_document_item_0".equals(tag)) {
              return new ProfileDocumentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_document_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROFILEDOCUMENTSHIMMERPLACEHOLDER: {
            if ("layout/profile_document_shimmer_placeholder_0".equals(tag)) {
              return new ProfileDocumentShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_document_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_PROOFOFTRANSACTIONHISTORYLISTITEM: {
            if ("layout/proof_of_transaction_history_list_item_0".equals(tag)) {
              return new ProofOfTransactionHistoryListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for proof_of_transaction_history_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROOFOFTRANSACTIONHISTORYLISTSHIMMERPLACEHOLDER: {
            if ("layout/proof_of_transaction_history_list_shimmer_placeholder_0".equals(tag)) {
              return new ProofOfTransactionHistoryListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for proof_of_transaction_history_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          // ticket_ layouts (108, 109) sort before tickets_ layouts (110 to 114) because the
          // underscore comes before s in character order, and the numbering follows that order.
          case  LAYOUT_TICKETDOCUMENTITEM: {
            if ("layout/ticket_document_item_0".equals(tag)) {
              return new TicketDocumentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ticket_document_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TICKETIMAGEITEM: {
            if ("layout/ticket_image_item_0".equals(tag)) {
              return new TicketImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ticket_image_item is invalid. Received: " + tag);
          }
          // Numbers 110, 111 and 112 have tags sharing the prefix layout/tickets_details_list_.
          // Because equals compares the whole string, the longer tag of 111 never satisfies 110 or
          // 112.
          case  LAYOUT_TICKETSDETAILSLISTITEM: {
            if ("layout/tickets_details_list_item_0".equals(tag)) {
              return new TicketsDetailsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tickets_details_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TICKETSDETAILSLISTITEMSHIMMERPLACEHOLDER: {
            if ("layout/tickets_details_list_item_shimmer_placeholder_0".equals(tag)) {
              return new TicketsDetailsListItemShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tickets_details_list_item_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_TICKETSDETAILSLISTSHIMMERPLACEHOLDER: {
            if ("layout/tickets_details_list_shimmer_placeholder_0".equals(tag)) {
              return new TicketsDetailsListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tickets_details_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_TICKETSLISTITEM: {
            if ("layout/tickets_list_item_0".equals(tag)) {
              return new TicketsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tickets_list_item is invalid. Received: " + tag);
          }
          // Local 114 accepts only its own full tag, not those of the tickets_details_list shimmer
          // layouts (111, 112) that share part of its name.
          case  LAYOUT_TICKETSLISTSHIMMERPLACEHOLDER: {
            if ("layout/tickets_list_shimmer_placeholder_0".equals(tag)) {
              return new TicketsListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tickets_list_shimmer_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_WITHDRAWALHISTORYLISTITEM: {
            if ("layout/withdrawal_history_list_item_0".equals(tag)) {
              return new WithdrawalHistoryListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for withdrawal_history_list_item is invalid. Received: " + tag);
          }
          // 116, the highest number and the last case across all three switches.
          case  LAYOUT_WITHDRAWALHISTORYLISTSHIMMERPLACEHOLDER: {
            if ("layout/withdrawal_history_list_shimmer_placeholder_0".equals(tag)) {
              return new WithdrawalHistoryListShimmerPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for withdrawal_history_list_shimmer_placeholder is invalid. Received: " + tag);
          }
    }
    // Null for any number in this block without a case.
    return null;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 46 give a string;
   * for example 44 gives viewModel and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, including any negative id or one above 46,
    // and that null goes straight to the caller with no default name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. The class and its field are public and
   * static, so other code can read sKeys directly without going through the mapper.
   */
  public static class InnerBrLookup {
    /**
     * 47 entries, ids 0 through 46 with no gaps, matching the capacity given here. The field is
     * final, but the array's contents are not; final fixes only which SparseArray is referenced.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is _all. Ids 1 to 46 follow ascending character-code order of the names, which is why
      // DescriptionText takes id 1: its capital D sorts before every lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "DescriptionText");
      sKeys.put(2, "accountBalanceData");
      sKeys.put(3, "accountCallback");
      sKeys.put(4, "bankAccount");
      sKeys.put(5, "bankAccountCallback");
      sKeys.put(6, "batchItems");
      sKeys.put(7, "batchItemsData");
      sKeys.put(8, "bitmapImage");
      sKeys.put(9, "cancelDataCallback");
      sKeys.put(10, "closingBatch");
      sKeys.put(11, "closingBatchCallback");
      sKeys.put(12, "currencyRatesData");
      sKeys.put(13, "dataCallBack");
      sKeys.put(14, "deleteAccountCallback");
      sKeys.put(15, "depositHistory");
      sKeys.put(16, "depositHistoryDataCallback");
      sKeys.put(17, "discoverData");
      sKeys.put(18, "discoverDataCallback");
      sKeys.put(19, "documentDataCallback");
      sKeys.put(20, "fileDirName");
      sKeys.put(21, "fundAttachment");
      sKeys.put(22, "fundAttachmentDataCallback");
      sKeys.put(23, "fundManager");
      sKeys.put(24, "fundManagerDataCallback");
      sKeys.put(25, "imageDataCallback");
      sKeys.put(26, "isItemLoaded");
      // item (27) follows isItemLoaded (26) because at the second character s sorts before t.
      sKeys.put(27, "item");
      sKeys.put(28, "menuAccountHistory");
      sKeys.put(29, "menuAccountHistoryDataCallback");
      sKeys.put(30, "onlineDepositCategory");
      sKeys.put(31, "pammOrder");
      sKeys.put(32, "pammOrderDataCallback");
      sKeys.put(33, "paymentGateway");
      sKeys.put(34, "paymentGatewayCallBack");
      // paymentGateways (35) follows paymentGatewayCallBack (34) because the uppercase C sorts
      // before the lowercase s.
      sKeys.put(35, "paymentGateways");
      sKeys.put(36, "pendingBalanceData");
      sKeys.put(37, "pendingDataCallback");
      sKeys.put(38, "proofOfTransactions");
      sKeys.put(39, "proofOfTransactionsHistoryDataCallback");
      sKeys.put(40, "removeDataCallback");
      sKeys.put(41, "ticketDataCallback");
      sKeys.put(42, "ticketsData");
      sKeys.put(43, "tradingAccountData");
      sKeys.put(44, "viewModel");
      sKeys.put(45, "withdrawalHistory");
      // This is the last id, 46; any higher id returns null from convertBrIdToString.
      sKeys.put(46, "withdrawalHistoryDataCallback");
    }

    /**
     * The private constructor prevents instances; the class is used only for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource table behind getLayoutId. Its keys are exactly the strings getDataBinder
   * accepts, one per layout. Its values are the R.layout ids that also key
   * INTERNAL_LAYOUT_ID_LOOKUP, so a tag read from a view can become a resource id and then a local
   * number.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. 116 is an initial capacity, not a limit; the
     * map can hold more entries than that.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Each key ends in _0, the only suffix getDataBinder accepts. This static block runs when
      // InnerLayoutIdLookup is first initialised, no later than the first call to getLayoutId.
      sKeys.put("layout/account_balance_history_list_item_0", com.calsatec.triumphfx.R.layout.account_balance_history_list_item);
      sKeys.put("layout/account_balance_history_list_item_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.account_balance_history_list_item_shimmer_placeholder);
      sKeys.put("layout/activity_about_0", com.calsatec.triumphfx.R.layout.activity_about);
      sKeys.put("layout/activity_bank_account_add_0", com.calsatec.triumphfx.R.layout.activity_bank_account_add);
      sKeys.put("layout/activity_bank_account_details_0", com.calsatec.triumphfx.R.layout.activity_bank_account_details);
      sKeys.put("layout/activity_bank_wire_deposit_0", com.calsatec.triumphfx.R.layout.activity_bank_wire_deposit);
      sKeys.put("layout/activity_change_account_0", com.calsatec.triumphfx.R.layout.activity_change_account);
      sKeys.put("layout/activity_closing_batch_details_0", com.calsatec.triumphfx.R.layout.activity_closing_batch_details);
      sKeys.put("layout/activity_closing_batch_items_0", com.calsatec.triumphfx.R.layout.activity_closing_batch_items);
      sKeys.put("layout/activity_deposit_details_0", com.calsatec.triumphfx.R.layout.activity_deposit_details);
      sKeys.put("layout/activity_deposit_history_0", com.calsatec.triumphfx.R.layout.activity_deposit_history);
      sKeys.put("layout/activity_disable_app_optimize_details_0", com.calsatec.triumphfx.R.layout.activity_disable_app_optimize_details);
      sKeys.put("layout/activity_disable_app_optimize_menu_0", com.calsatec.triumphfx.R.layout.activity_disable_app_optimize_menu);
      sKeys.put("layout/activity_discover_details_0", com.calsatec.triumphfx.R.layout.activity_discover_details);
      sKeys.put("layout/activity_fund_attachments_create_0", com.calsatec.triumphfx.R.layout.activity_fund_attachments_create);
      sKeys.put("layout/activity_fund_attachments_details_0", com.calsatec.triumphfx.R.layout.activity_fund_attachments_details);
      sKeys.put("layout/activity_fund_attachments_list_0", com.calsatec.triumphfx.R.layout.activity_fund_attachments_list);
      sKeys.put("layout/activity_fund_management_0", com.calsatec.triumphfx.R.layout.activity_fund_management);
      sKeys.put("layout/activity_fund_manager_portfolio_0", com.calsatec.triumphfx.R.layout.activity_fund_manager_portfolio);
      sKeys.put("layout/activity_login_0", com.calsatec.triumphfx.R.layout.activity_login);
      sKeys.put("layout/activity_lpoa_agreement_0", com.calsatec.triumphfx.R.layout.activity_lpoa_agreement);
      sKeys.put("layout/activity_main_0", com.calsatec.triumphfx.R.layout.activity_main);
      sKeys.put("layout/activity_menu_account_balance_0", com.calsatec.triumphfx.R.layout.activity_menu_account_balance);
      sKeys.put("layout/activity_menu_currency_conversion_0", com.calsatec.triumphfx.R.layout.activity_menu_currency_conversion);
      sKeys.put("layout/activity_menu_history_0", com.calsatec.triumphfx.R.layout.activity_menu_history);
      sKeys.put("layout/activity_menu_history_details_0", com.calsatec.triumphfx.R.layout.activity_menu_history_details);
      sKeys.put("layout/activity_menu_internal_transfer_0", com.calsatec.triumphfx.R.layout.activity_menu_internal_transfer);
      sKeys.put("layout/activity_menu_pull_0", com.calsatec.triumphfx.R.layout.activity_menu_pull);
      sKeys.put("layout/activity_menu_push_0", com.calsatec.triumphfx.R.layout.activity_menu_push);
      sKeys.put("layout/activity_my_bank_account_list_0", com.calsatec.triumphfx.R.layout.activity_my_bank_account_list);
      sKeys.put("layout/activity_my_fund_attachments_0", com.calsatec.triumphfx.R.layout.activity_my_fund_attachments);
      sKeys.put("layout/activity_online_deposit_0", com.calsatec.triumphfx.R.layout.activity_online_deposit);
      sKeys.put("layout/activity_pamm_orders_details_0", com.calsatec.triumphfx.R.layout.activity_pamm_orders_details);
      sKeys.put("layout/activity_pamm_orders_list_0", com.calsatec.triumphfx.R.layout.activity_pamm_orders_list);
      sKeys.put("layout/activity_profile_documents_0", com.calsatec.triumphfx.R.layout.activity_profile_documents);
      sKeys.put("layout/activity_proof_of_transactions_create_0", com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_create);
      sKeys.put("layout/activity_proof_of_transactions_details_0", com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_details);
      sKeys.put("layout/activity_proof_of_transactions_history_0", com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_history);
      sKeys.put("layout/activity_proof_of_transactions_review_0", com.calsatec.triumphfx.R.layout.activity_proof_of_transactions_review);
      sKeys.put("layout/activity_settings_profile_0", com.calsatec.triumphfx.R.layout.activity_settings_profile);
      sKeys.put("layout/activity_splash_0", com.calsatec.triumphfx.R.layout.activity_splash);
      sKeys.put("layout/activity_ticket_create_0", com.calsatec.triumphfx.R.layout.activity_ticket_create);
      sKeys.put("layout/activity_tickets_details_0", com.calsatec.triumphfx.R.layout.activity_tickets_details);
      sKeys.put("layout/activity_withdrawal_create_0", com.calsatec.triumphfx.R.layout.activity_withdrawal_create);
      sKeys.put("layout/activity_withdrawal_details_0", com.calsatec.triumphfx.R.layout.activity_withdrawal_details);
      sKeys.put("layout/activity_withdrawal_history_0", com.calsatec.triumphfx.R.layout.activity_withdrawal_history);
      sKeys.put("layout/change_account_list_item_0", com.calsatec.triumphfx.R.layout.change_account_list_item);
      sKeys.put("layout/closing_batch_items_list_item_0", com.calsatec.triumphfx.R.layout.closing_batch_items_list_item);
      sKeys.put("layout/closing_batch_items_list_section_0", com.calsatec.triumphfx.R.layout.closing_batch_items_list_section);
      sKeys.put("layout/closing_batch_items_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder);
      sKeys.put("layout/closing_batch_list_item_0", com.calsatec.triumphfx.R.layout.closing_batch_list_item);
      sKeys.put("layout/closing_batch_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.closing_batch_list_shimmer_placeholder);
      sKeys.put("layout/deposit_history_list_item_0", com.calsatec.triumphfx.R.layout.deposit_history_list_item);
      sKeys.put("layout/deposit_history_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.deposit_history_list_shimmer_placeholder);
      sKeys.put("layout/dialog_discard_unsaved_reply_0", com.calsatec.triumphfx.R.layout.dialog_discard_unsaved_reply);
      sKeys.put("layout/dialog_fund_attachments_terms_0", com.calsatec.triumphfx.R.layout.dialog_fund_attachments_terms);
      sKeys.put("layout/dialog_language_fragment_0", com.calsatec.triumphfx.R.layout.dialog_language_fragment);
      sKeys.put("layout/dialog_save_as_draft_0", com.calsatec.triumphfx.R.layout.dialog_save_as_draft);
      sKeys.put("layout/dialog_simple_msg_0", com.calsatec.triumphfx.R.layout.dialog_simple_msg);
      sKeys.put("layout/dialog_simple_title_msg_0", com.calsatec.triumphfx.R.layout.dialog_simple_title_msg);
      sKeys.put("layout/dialog_support_ticket_info_0", com.calsatec.triumphfx.R.layout.dialog_support_ticket_info);
      sKeys.put("layout/dialog_title_msg_with_buttons_0", com.calsatec.triumphfx.R.layout.dialog_title_msg_with_buttons);
      sKeys.put("layout/dialog_user_bank_verification_0", com.calsatec.triumphfx.R.layout.dialog_user_bank_verification);
      sKeys.put("layout/dialog_what_is_fresh_fragment_0", com.calsatec.triumphfx.R.layout.dialog_what_is_fresh_fragment);
      sKeys.put("layout/dialog_wrn_term_0", com.calsatec.triumphfx.R.layout.dialog_wrn_term);
      sKeys.put("layout/disable_app_optimize_menu_list_item_0", com.calsatec.triumphfx.R.layout.disable_app_optimize_menu_list_item);
      sKeys.put("layout/discover_list_item_0", com.calsatec.triumphfx.R.layout.discover_list_item);
      sKeys.put("layout/discover_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.discover_list_shimmer_placeholder);
      sKeys.put("layout/document_item_0", com.calsatec.triumphfx.R.layout.document_item);
      sKeys.put("layout/document_options_bottom_sheet_0", com.calsatec.triumphfx.R.layout.document_options_bottom_sheet);
      sKeys.put("layout/document_upload_item_0", com.calsatec.triumphfx.R.layout.document_upload_item);
      sKeys.put("layout/fragment_bank_wire_deposit_step1_0", com.calsatec.triumphfx.R.layout.fragment_bank_wire_deposit_step1);
      sKeys.put("layout/fragment_bank_wire_deposit_step2_0", com.calsatec.triumphfx.R.layout.fragment_bank_wire_deposit_step2);
      sKeys.put("layout/fragment_bank_wire_deposit_step3_0", com.calsatec.triumphfx.R.layout.fragment_bank_wire_deposit_step3);
      sKeys.put("layout/fragment_closing_0", com.calsatec.triumphfx.R.layout.fragment_closing);
      sKeys.put("layout/fragment_discover_0", com.calsatec.triumphfx.R.layout.fragment_discover);
      sKeys.put("layout/fragment_menu_0", com.calsatec.triumphfx.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_fa_viewpager_0", com.calsatec.triumphfx.R.layout.fragment_my_fa_viewpager);
      sKeys.put("layout/fragment_settings_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.fragment_settings_shimmer_placeholder);
      sKeys.put("layout/fragment_tickets_0", com.calsatec.triumphfx.R.layout.fragment_tickets);
      sKeys.put("layout/fund_attachments_list_item_0", com.calsatec.triumphfx.R.layout.fund_attachments_list_item);
      sKeys.put("layout/fund_attachments_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.fund_attachments_list_shimmer_placeholder);
      sKeys.put("layout/fund_manager_list_item_0", com.calsatec.triumphfx.R.layout.fund_manager_list_item);
      sKeys.put("layout/fund_manager_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.fund_manager_list_shimmer_placeholder);
      sKeys.put("layout/image_preview_dialog_0", com.calsatec.triumphfx.R.layout.image_preview_dialog);
      sKeys.put("layout/image_preview_list_item_0", com.calsatec.triumphfx.R.layout.image_preview_list_item);
      sKeys.put("layout/layout_account_balance_options_0", com.calsatec.triumphfx.R.layout.layout_account_balance_options);
      sKeys.put("layout/layout_empty_data_0", com.calsatec.triumphfx.R.layout.layout_empty_data);
      sKeys.put("layout/layout_offline_0", com.calsatec.triumphfx.R.layout.layout_offline);
      sKeys.put("layout/list_loading_footer_0", com.calsatec.triumphfx.R.layout.list_loading_footer);
      sKeys.put("layout/login_list_item_0", com.calsatec.triumphfx.R.layout.login_list_item);
      sKeys.put("layout/menu_account_balance_list_item_0", com.calsatec.triumphfx.R.layout.menu_account_balance_list_item);
      sKeys.put("layout/menu_currency_conversion_rate_table_list_item_0", com.calsatec.triumphfx.R.layout.menu_currency_conversion_rate_table_list_item);
      sKeys.put("layout/menu_pending_list_item_0", com.calsatec.triumphfx.R.layout.menu_pending_list_item);
      sKeys.put("layout/menu_trading_account_list_item_0", com.calsatec.triumphfx.R.layout.menu_trading_account_list_item);
      sKeys.put("layout/my_bank_account_list_item_0", com.calsatec.triumphfx.R.layout.my_bank_account_list_item);
      sKeys.put("layout/my_bank_account_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.my_bank_account_list_shimmer_placeholder);
      sKeys.put("layout/my_fa_viewpager_list_item_0", com.calsatec.triumphfx.R.layout.my_fa_viewpager_list_item);
      sKeys.put("layout/online_deposit_list_item_0", com.calsatec.triumphfx.R.layout.online_deposit_list_item);
      sKeys.put("layout/online_deposit_list_section_0", com.calsatec.triumphfx.R.layout.online_deposit_list_section);
      sKeys.put("layout/online_deposit_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.online_deposit_list_shimmer_placeholder);
      sKeys.put("layout/pamm_orders_list_item_0", com.calsatec.triumphfx.R.layout.pamm_orders_list_item);
      sKeys.put("layout/pamm_orders_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.pamm_orders_list_shimmer_placeholder);
      sKeys.put("layout/profile_document_item_0", com.calsatec.triumphfx.R.layout.profile_document_item);
      sKeys.put("layout/profile_document_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.profile_document_shimmer_placeholder);
      sKeys.put("layout/proof_of_transaction_history_list_item_0", com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_item);
      sKeys.put("layout/proof_of_transaction_history_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.proof_of_transaction_history_list_shimmer_placeholder);
      sKeys.put("layout/ticket_document_item_0", com.calsatec.triumphfx.R.layout.ticket_document_item);
      sKeys.put("layout/ticket_image_item_0", com.calsatec.triumphfx.R.layout.ticket_image_item);
      sKeys.put("layout/tickets_details_list_item_0", com.calsatec.triumphfx.R.layout.tickets_details_list_item);
      sKeys.put("layout/tickets_details_list_item_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder);
      sKeys.put("layout/tickets_details_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.tickets_details_list_shimmer_placeholder);
      sKeys.put("layout/tickets_list_item_0", com.calsatec.triumphfx.R.layout.tickets_list_item);
      sKeys.put("layout/tickets_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.tickets_list_shimmer_placeholder);
      sKeys.put("layout/withdrawal_history_list_item_0", com.calsatec.triumphfx.R.layout.withdrawal_history_list_item);
      // Last of 116 entries. A tag without an entry, such as one from a layout without data
      // binding, makes getLayoutId return 0.
      sKeys.put("layout/withdrawal_history_list_shimmer_placeholder_0", com.calsatec.triumphfx.R.layout.withdrawal_history_list_shimmer_placeholder);
    }

    /**
     * The private constructor prevents instances; the class exists only for sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
