/*
 * Maps Android layout resource ids to binding objects for the data binding library, so a caller
 * that has inflated a layout gets back the matching ...BindingImpl for its root view.
 * getDataBinder turns the resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, and builds the binding only if the root
 * view's tag equals the exact "layout/<name>_0" string. getLayoutId goes the other way, from such
 * a tag string back to the resource id, through InnerLayoutIdLookup. convertBrIdToString turns a
 * numeric bindable-property id into its name through InnerBrLookup. The tables must agree: a
 * layout present in one but not another makes the lookup return null, return 0, or throw on its
 * tag.
 */
package com.ralvarel.pumawallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.databinding.ActivityAuthBindingImpl;
import com.ralvarel.pumawallet.databinding.ActivityMainBindingImpl;
import com.ralvarel.pumawallet.databinding.ActivityOnboardingBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogAddPasswordBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogCircularProgressBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogGenericLayoutBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogInsufficientFundsAlertBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogKycImageCaptureInstructionsBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogNoNetworkBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogNoNetworkRetryBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogVerifyIdentityLearnMoreBindingImpl;
import com.ralvarel.pumawallet.databinding.DialogVerifyMnemonicPromptBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentAboutAppBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentAboutBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentAddCurrencyBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentAddCustomErc20TokenBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentBannerSliderBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentBestDealsDetailsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoMethodSelectionBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaCreditCardBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaOtcStep1BindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaOtcStep2BindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoWebViewBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentChangePasswordBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentCoinListBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentContractDetailsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentContractTransactionHistoryBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentContractsMainBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentContractsTransactionHistoryRowBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentCreateAccountBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentCreatePasswordBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentCurrencyExchangeBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentExchangeInfoWebViewBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentExchangeResultBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentExchangeSummaryBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentFaqBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentFavoriteTokensManagerBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentForgotPasswordBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentGenerateSeedPhraseBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentGenericTxnHistoryBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentHomeBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycCaptureImageBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycDocumentConfirmationBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycDocumentTypeSelectionBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycPersonalInformationStep1BindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycPersonalInformationStep2BindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycResultBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycSelectCountriesBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycUtilityProviderLoginBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentKycUtilityProviderSelectionBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentLanguageBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentLearnMoreSeedPhraseVerificationBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentLoadingScreenBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentLocalCurrencyBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentManageCoinsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentNetworkBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentOtpVerificationBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentPrivacyPolicyBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentProfileInformationBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentPushNotificationsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentReceiveFundsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentRefundDetailsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentRefundRequestSubmissionBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentRequestRefundBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentRestoreSeedBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSeedPhraseInfoBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSelectCurrencyBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSendFundForm1BindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSendFundForm2BindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSendFundsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSettingsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSettingsServerBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSettingsThemeBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSetupWalletBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSetupWhiteLabelAccountBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSignInAuthBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentSpendCryptoBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentTermsConditionsBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentUpdateEmailMobileBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentVerifySeedPhraseNewBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentVerifyUserIdentityBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentVideoSelectionBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentWalletAmountBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentWalletCreationBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentWalletDetailBindingImpl;
import com.ralvarel.pumawallet.databinding.FragmentWebViewBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutAboutAppFeatureBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutAddCoinsBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutAddCustomCoinBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutAffiliationCategoryRowBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutAffiliationRowBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutBestCategoryCellBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutBestDealsCategoryBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutBuyCryptoMethodListItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutContractDetailsBuyBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCountryGroupBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoFavoriteListBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoHorizontalListItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyHorizontalListItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutDropdownCryptoCurrencyItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutDropdownFiatCurrencyItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutDropdownGenericRootItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutExchangeListItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutGoToTopBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutHeaderSupportedCoinsBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutItemMnemonicGridBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutKycDocumentSpinnerItemBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutKycImageInstructionsBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutKycNavbarBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutMnemonicVerificationBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutMrCryptoScreenOneBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutMrCryptoScreenThreeBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutMrCryptoScreenTwoBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutMrCryptoTutorialBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutOnBoardingFourNewBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutOnboardingTemplateBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailAmountBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailCycleBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailDescriptionBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailDurationBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailHeaderBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailStatusBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailTopupFooterBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutPrimaryAlertPopupBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutRowContractBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutRowCurrencyBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutRowRefundBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutTopUpBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutTransactionHistorySortFilterBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutTransactionHistorySortFilterCellBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutVideoCategoryCellBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutVideoPlayerBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutVideoSelectionCategoryBindingImpl;
import com.ralvarel.pumawallet.databinding.LayoutVideoViewAllBindingImpl;
import com.ralvarel.pumawallet.databinding.MrCryptoBottomNavigationBindingImpl;
import com.ralvarel.pumawallet.databinding.NotFoundTvBindingImpl;
import com.ralvarel.pumawallet.databinding.SmartContractViewListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * every instance answers each lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 146 and serve only as switch labels and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. Zero is never used because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not a layout of this table".
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  private static final int LAYOUT_DIALOGADDPASSWORD = 4;

  private static final int LAYOUT_DIALOGCIRCULARPROGRESS = 5;

  private static final int LAYOUT_DIALOGGENERICLAYOUT = 6;

  private static final int LAYOUT_DIALOGINSUFFICIENTFUNDSALERT = 7;

  private static final int LAYOUT_DIALOGKYCIMAGECAPTUREINSTRUCTIONS = 8;

  private static final int LAYOUT_DIALOGNONETWORK = 9;

  private static final int LAYOUT_DIALOGNONETWORKRETRY = 10;

  private static final int LAYOUT_DIALOGVERIFYIDENTITYLEARNMORE = 11;

  private static final int LAYOUT_DIALOGVERIFYMNEMONICPROMPT = 12;

  private static final int LAYOUT_FRAGMENTABOUT = 13;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 14;

  private static final int LAYOUT_FRAGMENTADDCURRENCY = 15;

  private static final int LAYOUT_FRAGMENTADDCUSTOMERC20TOKEN = 16;

  private static final int LAYOUT_FRAGMENTBANNERSLIDER = 17;

  private static final int LAYOUT_FRAGMENTBESTDEALSDETAILS = 18;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOMETHODSELECTION = 19;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOVIACREDITCARD = 20;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOVIAOTCSTEP1 = 21;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOVIAOTCSTEP2 = 22;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOWEBVIEW = 23;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTCOINLIST = 25;

  private static final int LAYOUT_FRAGMENTCONTRACTDETAILS = 26;

  /**
   * This is 28 and the next constant is 29, while LAYOUT_FRAGMENTCONTRACTTRANSACTIONHISTORY below
   * takes 27, so declaration order here differs from numeric order. Only uniqueness matters, since
   * the static block and the switch both reach each number by name.
   */
  private static final int LAYOUT_FRAGMENTCONTRACTSMAIN = 28;

  private static final int LAYOUT_FRAGMENTCONTRACTSTRANSACTIONHISTORYROW = 29;

  /**
   * 27 fills the gap between 26 and 28; the static block and the switch list this constant between
   * CONTRACTDETAILS and CONTRACTSMAIN, so both follow numeric order at this point.
   */
  private static final int LAYOUT_FRAGMENTCONTRACTTRANSACTIONHISTORY = 27;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 30;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTCURRENCYEXCHANGE = 32;

  private static final int LAYOUT_FRAGMENTEXCHANGEINFOWEBVIEW = 33;

  private static final int LAYOUT_FRAGMENTEXCHANGERESULT = 34;

  private static final int LAYOUT_FRAGMENTEXCHANGESUMMARY = 35;

  private static final int LAYOUT_FRAGMENTFAQ = 36;

  private static final int LAYOUT_FRAGMENTFAVORITETOKENSMANAGER = 37;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTGENERATESEEDPHRASE = 39;

  private static final int LAYOUT_FRAGMENTGENERICTXNHISTORY = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTKYCCAPTUREIMAGE = 42;

  private static final int LAYOUT_FRAGMENTKYCDOCUMENTCONFIRMATION = 43;

  private static final int LAYOUT_FRAGMENTKYCDOCUMENTTYPESELECTION = 44;

  private static final int LAYOUT_FRAGMENTKYCPERSONALINFORMATIONSTEP1 = 45;

  private static final int LAYOUT_FRAGMENTKYCPERSONALINFORMATIONSTEP2 = 46;

  private static final int LAYOUT_FRAGMENTKYCRESULT = 47;

  private static final int LAYOUT_FRAGMENTKYCSELECTCOUNTRIES = 48;

  private static final int LAYOUT_FRAGMENTKYCUTILITYPROVIDERLOGIN = 49;

  private static final int LAYOUT_FRAGMENTKYCUTILITYPROVIDERSELECTION = 50;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 51;

  private static final int LAYOUT_FRAGMENTLEARNMORESEEDPHRASEVERIFICATION = 52;

  private static final int LAYOUT_FRAGMENTLOADINGSCREEN = 53;

  private static final int LAYOUT_FRAGMENTLOCALCURRENCY = 54;

  private static final int LAYOUT_FRAGMENTMANAGECOINS = 55;

  private static final int LAYOUT_FRAGMENTNETWORK = 56;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 57;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 58;

  private static final int LAYOUT_FRAGMENTPROFILEINFORMATION = 59;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONS = 60;

  private static final int LAYOUT_FRAGMENTRECEIVEFUNDS = 61;

  private static final int LAYOUT_FRAGMENTREFUNDDETAILS = 62;

  private static final int LAYOUT_FRAGMENTREFUNDREQUESTSUBMISSION = 63;

  private static final int LAYOUT_FRAGMENTREQUESTREFUND = 64;

  private static final int LAYOUT_FRAGMENTRESTORESEED = 65;

  private static final int LAYOUT_FRAGMENTSEEDPHRASEINFO = 66;

  private static final int LAYOUT_FRAGMENTSELECTCURRENCY = 67;

  private static final int LAYOUT_FRAGMENTSENDFUNDFORM1 = 68;

  private static final int LAYOUT_FRAGMENTSENDFUNDFORM2 = 69;

  private static final int LAYOUT_FRAGMENTSENDFUNDS = 70;

  private static final int LAYOUT_FRAGMENTSETTINGS = 71;

  private static final int LAYOUT_FRAGMENTSETTINGSSERVER = 72;

  private static final int LAYOUT_FRAGMENTSETTINGSTHEME = 73;

  private static final int LAYOUT_FRAGMENTSETUPWALLET = 74;

  private static final int LAYOUT_FRAGMENTSETUPWHITELABELACCOUNT = 75;

  private static final int LAYOUT_FRAGMENTSIGNINAUTH = 76;

  private static final int LAYOUT_FRAGMENTSPENDCRYPTO = 77;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 78;

  private static final int LAYOUT_FRAGMENTUPDATEEMAILMOBILE = 79;

  private static final int LAYOUT_FRAGMENTVERIFYSEEDPHRASENEW = 80;

  private static final int LAYOUT_FRAGMENTVERIFYUSERIDENTITY = 81;

  private static final int LAYOUT_FRAGMENTVIDEOSELECTION = 82;

  private static final int LAYOUT_FRAGMENTWALLETAMOUNT = 83;

  private static final int LAYOUT_FRAGMENTWALLETCREATION = 84;

  private static final int LAYOUT_FRAGMENTWALLETDETAIL = 85;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 86;

  private static final int LAYOUT_LAYOUTABOUTAPPFEATURE = 87;

  private static final int LAYOUT_LAYOUTADDCOINS = 88;

  private static final int LAYOUT_LAYOUTADDCUSTOMCOIN = 89;

  private static final int LAYOUT_LAYOUTAFFILIATIONCATEGORYROW = 90;

  private static final int LAYOUT_LAYOUTAFFILIATIONROW = 91;

  private static final int LAYOUT_LAYOUTBESTCATEGORYCELL = 92;

  private static final int LAYOUT_LAYOUTBESTDEALSCATEGORY = 93;

  private static final int LAYOUT_LAYOUTBUYCRYPTOMETHODLISTITEM = 94;

  private static final int LAYOUT_LAYOUTCONTRACTDETAILSBUY = 95;

  private static final int LAYOUT_LAYOUTCOUNTRYGROUP = 96;

  private static final int LAYOUT_LAYOUTCRYPTOCOININFOFAVORITELIST = 97;

  private static final int LAYOUT_LAYOUTCRYPTOCOININFOHORIZONTALLISTITEM = 98;

  private static final int LAYOUT_LAYOUTCRYPTOCOININFOLIST = 99;

  private static final int LAYOUT_LAYOUTCRYPTOCOININFOLISTITEM = 100;

  private static final int LAYOUT_LAYOUTCRYPTOCURRENCYHORIZONTALLISTITEM = 101;

  private static final int LAYOUT_LAYOUTCRYPTOCURRENCYLIST = 102;

  private static final int LAYOUT_LAYOUTCRYPTOCURRENCYLISTITEM = 103;

  private static final int LAYOUT_LAYOUTCUSTOMNAVBAR = 104;

  private static final int LAYOUT_LAYOUTCUSTOMNAVBARFORHOME = 105;

  private static final int LAYOUT_LAYOUTDROPDOWNCRYPTOCURRENCYITEM = 106;

  private static final int LAYOUT_LAYOUTDROPDOWNFIATCURRENCYITEM = 107;

  private static final int LAYOUT_LAYOUTDROPDOWNGENERICROOTITEM = 108;

  private static final int LAYOUT_LAYOUTEXCHANGELISTITEM = 109;

  private static final int LAYOUT_LAYOUTGOTOTOP = 110;

  private static final int LAYOUT_LAYOUTHEADERSUPPORTEDCOINS = 111;

  private static final int LAYOUT_LAYOUTITEMMNEMONICGRID = 112;

  private static final int LAYOUT_LAYOUTKYCDOCUMENTSPINNERITEM = 113;

  private static final int LAYOUT_LAYOUTKYCIMAGEINSTRUCTIONS = 114;

  private static final int LAYOUT_LAYOUTKYCNAVBAR = 115;

  private static final int LAYOUT_LAYOUTMNEMONICVERIFICATION = 116;

  private static final int LAYOUT_LAYOUTMRCRYPTOSCREENONE = 117;

  private static final int LAYOUT_LAYOUTMRCRYPTOSCREENTHREE = 118;

  private static final int LAYOUT_LAYOUTMRCRYPTOSCREENTWO = 119;

  private static final int LAYOUT_LAYOUTMRCRYPTOTUTORIAL = 120;

  private static final int LAYOUT_LAYOUTNAVBARSIMPLE = 121;

  private static final int LAYOUT_LAYOUTONBOARDINGFOURNEW = 122;

  private static final int LAYOUT_LAYOUTONBOARDINGTEMPLATE = 123;

  private static final int LAYOUT_LAYOUTPAYMENTDETAIL = 124;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILAMOUNT = 125;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILCYCLE = 126;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILDESCRIPTION = 127;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILDURATION = 128;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILHEADER = 129;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILSTATUS = 130;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILTOPUPFOOTER = 131;

  private static final int LAYOUT_LAYOUTPRIMARYALERTPOPUP = 132;

  /**
   * Value 133 is paired with R.layout.layout_ralvarel_title in the static block and with the tag
   * "layout/layout_ralvarel_title_0" in the switch, so a rename has to change all three places
   * together.
   */
  private static final int LAYOUT_LAYOUTPUMAPAYTITLE = 133;

  private static final int LAYOUT_LAYOUTROWCONTRACT = 134;

  private static final int LAYOUT_LAYOUTROWCURRENCY = 135;

  private static final int LAYOUT_LAYOUTROWREFUND = 136;

  private static final int LAYOUT_LAYOUTTOPUP = 137;

  private static final int LAYOUT_LAYOUTTRANSACTIONHISTORYSORTFILTER = 138;

  private static final int LAYOUT_LAYOUTTRANSACTIONHISTORYSORTFILTERCELL = 139;

  private static final int LAYOUT_LAYOUTVIDEOCATEGORYCELL = 140;

  private static final int LAYOUT_LAYOUTVIDEOPLAYER = 141;

  private static final int LAYOUT_LAYOUTVIDEOSELECTIONCATEGORY = 142;

  private static final int LAYOUT_LAYOUTVIDEOVIEWALL = 143;

  private static final int LAYOUT_MRCRYPTOBOTTOMNAVIGATION = 144;

  private static final int LAYOUT_NOTFOUNDTV = 145;

  /**
   * 146 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. Adding a layout means a new constant 147 here, plus a put in
   * each table and a case in the switch.
   */
  private static final int LAYOUT_SMARTCONTRACTVIEWLISTITEM = 146;

  /**
   * Keyed by the resource id from R.layout, which is a large integer assigned to the app, and
   * valued by the small constants above. The 146 is only an initial capacity, so entries beyond it
   * still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(146);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // For example, R.layout.activity_auth is stored with value 1, so getDataBinder(component,
    // view, R.layout.activity_auth) later reads 1 and enters the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_password, LAYOUT_DIALOGADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circular_progress, LAYOUT_DIALOGCIRCULARPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_layout, LAYOUT_DIALOGGENERICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_funds_alert, LAYOUT_DIALOGINSUFFICIENTFUNDSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kyc_image_capture_instructions, LAYOUT_DIALOGKYCIMAGECAPTUREINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_network, LAYOUT_DIALOGNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_network_retry, LAYOUT_DIALOGNONETWORKRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_identity_learn_more, LAYOUT_DIALOGVERIFYIDENTITYLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_mnemonic_prompt, LAYOUT_DIALOGVERIFYMNEMONICPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_currency, LAYOUT_FRAGMENTADDCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_custom_erc20_token, LAYOUT_FRAGMENTADDCUSTOMERC20TOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_slider, LAYOUT_FRAGMENTBANNERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_deals_details, LAYOUT_FRAGMENTBESTDEALSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_method_selection, LAYOUT_FRAGMENTBUYCRYPTOMETHODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_via_credit_card, LAYOUT_FRAGMENTBUYCRYPTOVIACREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_via_otc_step_1, LAYOUT_FRAGMENTBUYCRYPTOVIAOTCSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_via_otc_step_2, LAYOUT_FRAGMENTBUYCRYPTOVIAOTCSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_web_view, LAYOUT_FRAGMENTBUYCRYPTOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_list, LAYOUT_FRAGMENTCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_details, LAYOUT_FRAGMENTCONTRACTDETAILS);
    // Value 27 goes in between 26 and 28, so this block follows numeric order even where the
    // constant declarations above do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_transaction_history, LAYOUT_FRAGMENTCONTRACTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contracts_main, LAYOUT_FRAGMENTCONTRACTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contracts_transaction_history_row, LAYOUT_FRAGMENTCONTRACTSTRANSACTIONHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_exchange, LAYOUT_FRAGMENTCURRENCYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_info_web_view, LAYOUT_FRAGMENTEXCHANGEINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_result, LAYOUT_FRAGMENTEXCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_summary, LAYOUT_FRAGMENTEXCHANGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_tokens_manager, LAYOUT_FRAGMENTFAVORITETOKENSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_seed_phrase, LAYOUT_FRAGMENTGENERATESEEDPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_txn_history, LAYOUT_FRAGMENTGENERICTXNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_capture_image, LAYOUT_FRAGMENTKYCCAPTUREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_document_confirmation, LAYOUT_FRAGMENTKYCDOCUMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_document_type_selection, LAYOUT_FRAGMENTKYCDOCUMENTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_personal_information_step_1, LAYOUT_FRAGMENTKYCPERSONALINFORMATIONSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_personal_information_step_2, LAYOUT_FRAGMENTKYCPERSONALINFORMATIONSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_result, LAYOUT_FRAGMENTKYCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_select_countries, LAYOUT_FRAGMENTKYCSELECTCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_utility_provider_login, LAYOUT_FRAGMENTKYCUTILITYPROVIDERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_utility_provider_selection, LAYOUT_FRAGMENTKYCUTILITYPROVIDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_more_seed_phrase_verification, LAYOUT_FRAGMENTLEARNMORESEEDPHRASEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_screen, LAYOUT_FRAGMENTLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_currency, LAYOUT_FRAGMENTLOCALCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_coins, LAYOUT_FRAGMENTMANAGECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_information, LAYOUT_FRAGMENTPROFILEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notifications, LAYOUT_FRAGMENTPUSHNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_funds, LAYOUT_FRAGMENTRECEIVEFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_details, LAYOUT_FRAGMENTREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_request_submission, LAYOUT_FRAGMENTREFUNDREQUESTSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_refund, LAYOUT_FRAGMENTREQUESTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_seed, LAYOUT_FRAGMENTRESTORESEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seed_phrase_info, LAYOUT_FRAGMENTSEEDPHRASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_currency, LAYOUT_FRAGMENTSELECTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_fund_form1, LAYOUT_FRAGMENTSENDFUNDFORM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_fund_form2, LAYOUT_FRAGMENTSENDFUNDFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_funds, LAYOUT_FRAGMENTSENDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_server, LAYOUT_FRAGMENTSETTINGSSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_theme, LAYOUT_FRAGMENTSETTINGSTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_wallet, LAYOUT_FRAGMENTSETUPWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_white_label_account, LAYOUT_FRAGMENTSETUPWHITELABELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_auth, LAYOUT_FRAGMENTSIGNINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spend_crypto, LAYOUT_FRAGMENTSPENDCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_email_mobile, LAYOUT_FRAGMENTUPDATEEMAILMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_seed_phrase_new, LAYOUT_FRAGMENTVERIFYSEEDPHRASENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_user_identity, LAYOUT_FRAGMENTVERIFYUSERIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_selection, LAYOUT_FRAGMENTVIDEOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_amount, LAYOUT_FRAGMENTWALLETAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_creation, LAYOUT_FRAGMENTWALLETCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_detail, LAYOUT_FRAGMENTWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_app_feature, LAYOUT_LAYOUTABOUTAPPFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_coins, LAYOUT_LAYOUTADDCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_custom_coin, LAYOUT_LAYOUTADDCUSTOMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_affiliation_category_row, LAYOUT_LAYOUTAFFILIATIONCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_affiliation_row, LAYOUT_LAYOUTAFFILIATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_best_category_cell, LAYOUT_LAYOUTBESTCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_best_deals_category, LAYOUT_LAYOUTBESTDEALSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_crypto_method_list_item, LAYOUT_LAYOUTBUYCRYPTOMETHODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_details_buy, LAYOUT_LAYOUTCONTRACTDETAILSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_group, LAYOUT_LAYOUTCOUNTRYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_coin_info_favorite_list, LAYOUT_LAYOUTCRYPTOCOININFOFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_coin_info_horizontal_list_item, LAYOUT_LAYOUTCRYPTOCOININFOHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_coin_info_list, LAYOUT_LAYOUTCRYPTOCOININFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_coin_info_list_item, LAYOUT_LAYOUTCRYPTOCOININFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_currency_horizontal_list_item, LAYOUT_LAYOUTCRYPTOCURRENCYHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_currency_list, LAYOUT_LAYOUTCRYPTOCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_currency_list_item, LAYOUT_LAYOUTCRYPTOCURRENCYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_navbar, LAYOUT_LAYOUTCUSTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_navbar_for_home, LAYOUT_LAYOUTCUSTOMNAVBARFORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dropdown_crypto_currency_item, LAYOUT_LAYOUTDROPDOWNCRYPTOCURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dropdown_fiat_currency_item, LAYOUT_LAYOUTDROPDOWNFIATCURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dropdown_generic_root_item, LAYOUT_LAYOUTDROPDOWNGENERICROOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_list_item, LAYOUT_LAYOUTEXCHANGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_go_to_top, LAYOUT_LAYOUTGOTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_supported_coins, LAYOUT_LAYOUTHEADERSUPPORTEDCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_mnemonic_grid, LAYOUT_LAYOUTITEMMNEMONICGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kyc_document_spinner_item, LAYOUT_LAYOUTKYCDOCUMENTSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kyc_image_instructions, LAYOUT_LAYOUTKYCIMAGEINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kyc_navbar, LAYOUT_LAYOUTKYCNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mnemonic_verification, LAYOUT_LAYOUTMNEMONICVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mr_crypto_screen_one, LAYOUT_LAYOUTMRCRYPTOSCREENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mr_crypto_screen_three, LAYOUT_LAYOUTMRCRYPTOSCREENTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mr_crypto_screen_two, LAYOUT_LAYOUTMRCRYPTOSCREENTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mr_crypto_tutorial, LAYOUT_LAYOUTMRCRYPTOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_bar_simple, LAYOUT_LAYOUTNAVBARSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_boarding_four_new, LAYOUT_LAYOUTONBOARDINGFOURNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_template, LAYOUT_LAYOUTONBOARDINGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail, LAYOUT_LAYOUTPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail_amount, LAYOUT_LAYOUTPAYMENTDETAILAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail_cycle, LAYOUT_LAYOUTPAYMENTDETAILCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail_description, LAYOUT_LAYOUTPAYMENTDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail_duration, LAYOUT_LAYOUTPAYMENTDETAILDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail_header, LAYOUT_LAYOUTPAYMENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail_status, LAYOUT_LAYOUTPAYMENTDETAILSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_detail_topup_footer, LAYOUT_LAYOUTPAYMENTDETAILTOPUPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_primary_alert_popup, LAYOUT_LAYOUTPRIMARYALERTPOPUP);
    // This constant's name does not spell its layout name. The lookup goes by the value 133, so
    // this pair still leads to the case that checks for the layout_ralvarel_title tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ralvarel_title, LAYOUT_LAYOUTPUMAPAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_contract, LAYOUT_LAYOUTROWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_currency, LAYOUT_LAYOUTROWCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_refund, LAYOUT_LAYOUTROWREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_up, LAYOUT_LAYOUTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_history_sort_filter, LAYOUT_LAYOUTTRANSACTIONHISTORYSORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_history_sort_filter_cell, LAYOUT_LAYOUTTRANSACTIONHISTORYSORTFILTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_category_cell, LAYOUT_LAYOUTVIDEOCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player, LAYOUT_LAYOUTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_selection_category, LAYOUT_LAYOUTVIDEOSELECTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_view_all, LAYOUT_LAYOUTVIDEOVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_crypto_bottom_navigation, LAYOUT_MRCRYPTOBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_found_tv, LAYOUT_NOTFOUNDTV);
    // Last entry, value 146. A layout id left out of this block makes getDataBinder return null
    // for it, even if the switch below has a case for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_contract_view_list_item, LAYOUT_SMARTCONTRACTVIEWLISTITEM);
  }

  /**
   * Builds the binding for a layout with one root view: resource id to internal number (0 if
   * absent), then a tag check, then one case per layout. It returns a new binding, returns null
   * for ids outside the table, throws RuntimeException for an untagged view and throws
   * IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, SparseIntArray.get returns 0, so the guard below skips
    // the rest and the method ends at return null. That leaves room for another mapper, such as
    // the one from collectDependencies, to handle the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails here
      // with RuntimeException rather than inside a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag. equals is called on the string literal, so a tag
      // of any type is compared without a cast, and a tag that does not match reaches the throw,
      // whose message includes the received tag through string concatenation.
      switch(localizedLayoutId) {
        // Number 1, for R.layout.activity_auth. A view tagged "layout/activity_main_0" but passed
        // with this layout id lands here and throws, because each case checks the tag against its
        // own layout only.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        // Number 2. The component argument goes straight to the ActivityMainBindingImpl
        // constructor; this method never inspects or keeps it.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Number 3. Only the "_0" suffix is accepted, so a tag such as
        // "layout/activity_onboarding_1" falls through to the throw.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // Number 4, the first of the dialog layouts, which take numbers 4 through 12 in both the
        // constants and the switch.
        case  LAYOUT_DIALOGADDPASSWORD: {
          if ("layout/dialog_add_password_0".equals(tag)) {
            return new DialogAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_password is invalid. Received: " + tag);
        }
        // Number 5. A new DialogCircularProgressBindingImpl is created on every call; nothing here
        // caches bindings, so two calls for one view give two separate objects.
        case  LAYOUT_DIALOGCIRCULARPROGRESS: {
          if ("layout/dialog_circular_progress_0".equals(tag)) {
            return new DialogCircularProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_circular_progress is invalid. Received: " + tag);
        }
        // Number 6. The comparison is case-sensitive String.equals, so
        // "Layout/dialog_generic_layout_0" would be rejected with IllegalArgumentException.
        case  LAYOUT_DIALOGGENERICLAYOUT: {
          if ("layout/dialog_generic_layout_0".equals(tag)) {
            return new DialogGenericLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic_layout is invalid. Received: " + tag);
        }
        // Number 7. The error message names dialog_insufficient_funds_alert and then the received
        // tag, which shows which layout the caller asked for and what the view carried.
        case  LAYOUT_DIALOGINSUFFICIENTFUNDSALERT: {
          if ("layout/dialog_insufficient_funds_alert_0".equals(tag)) {
            return new DialogInsufficientFundsAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insufficient_funds_alert is invalid. Received: " + tag);
        }
        // Number 8. The tag must be the full "layout/dialog_kyc_image_capture_instructions_0"; a
        // tag missing the "layout/" prefix does not match.
        case  LAYOUT_DIALOGKYCIMAGECAPTUREINSTRUCTIONS: {
          if ("layout/dialog_kyc_image_capture_instructions_0".equals(tag)) {
            return new DialogKycImageCaptureInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kyc_image_capture_instructions is invalid. Received: " + tag);
        }
        // Number 9. Its tag "layout/dialog_no_network_0" is a strict prefix of the retry layout's
        // tag, but equals needs the whole string, so the two never get each other's binding.
        case  LAYOUT_DIALOGNONETWORK: {
          if ("layout/dialog_no_network_0".equals(tag)) {
            return new DialogNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
        }
        // Number 10. A view tagged "layout/dialog_no_network_0" passed with the retry layout id
        // throws here and is not built as the plainer dialog.
        case  LAYOUT_DIALOGNONETWORKRETRY: {
          if ("layout/dialog_no_network_retry_0".equals(tag)) {
            return new DialogNoNetworkRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_network_retry is invalid. Received: " + tag);
        }
        // Number 11. The same literal is a key in InnerLayoutIdLookup, so getLayoutId on this tag
        // returns R.layout.dialog_verify_identity_learn_more, and that id leads back to this case.
        case  LAYOUT_DIALOGVERIFYIDENTITYLEARNMORE: {
          if ("layout/dialog_verify_identity_learn_more_0".equals(tag)) {
            return new DialogVerifyIdentityLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_identity_learn_more is invalid. Received: " + tag);
        }
        // Number 12, the last dialog entry; the fragment layouts start at 13.
        case  LAYOUT_DIALOGVERIFYMNEMONICPROMPT: {
          if ("layout/dialog_verify_mnemonic_prompt_0".equals(tag)) {
            return new DialogVerifyMnemonicPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_mnemonic_prompt is invalid. Received: " + tag);
        }
        // Number 13. Tag "layout/fragment_about_0" is checked in full, so it cannot be confused
        // with the fragment_about_app tag in the next case.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Number 14. A view tagged "layout/fragment_about_0" passed with this id throws, even
        // though the names share a prefix.
        case  LAYOUT_FRAGMENTABOUTAPP: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        // Number 15. The layout id maps to 15 through the static block, and only a matching tag
        // builds FragmentAddCurrencyBindingImpl.
        case  LAYOUT_FRAGMENTADDCURRENCY: {
          if ("layout/fragment_add_currency_0".equals(tag)) {
            return new FragmentAddCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_currency is invalid. Received: " + tag);
        }
        // Number 16. The tag literal is lowercase "erc20", matching the resource name exactly;
        // equals would reject "ERC20".
        case  LAYOUT_FRAGMENTADDCUSTOMERC20TOKEN: {
          if ("layout/fragment_add_custom_erc20_token_0".equals(tag)) {
            return new FragmentAddCustomErc20TokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_custom_erc20_token is invalid. Received: " + tag);
        }
        // Number 17. Passing R.layout.fragment_banner_slider with a correctly tagged root view
        // returns a fresh FragmentBannerSliderBindingImpl.
        case  LAYOUT_FRAGMENTBANNERSLIDER: {
          if ("layout/fragment_banner_slider_0".equals(tag)) {
            return new FragmentBannerSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_slider is invalid. Received: " + tag);
        }
        // Number 18. Any non-null tag other than "layout/fragment_best_deals_details_0" ends in
        // IllegalArgumentException naming fragment_best_deals_details.
        case  LAYOUT_FRAGMENTBESTDEALSDETAILS: {
          if ("layout/fragment_best_deals_details_0".equals(tag)) {
            return new FragmentBestDealsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_best_deals_details is invalid. Received: " + tag);
        }
        // Number 19, first of the buy_crypto layouts, which take 19 through 23 in this switch.
        case  LAYOUT_FRAGMENTBUYCRYPTOMETHODSELECTION: {
          if ("layout/fragment_buy_crypto_method_selection_0".equals(tag)) {
            return new FragmentBuyCryptoMethodSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_method_selection is invalid. Received: " + tag);
        }
        // Number 20. The tag must carry the full "via_credit_card" part; shortened forms do not
        // match.
        case  LAYOUT_FRAGMENTBUYCRYPTOVIACREDITCARD: {
          if ("layout/fragment_buy_crypto_via_credit_card_0".equals(tag)) {
            return new FragmentBuyCryptoViaCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_via_credit_card is invalid. Received: " + tag);
        }
        // Number 21. The step number comes before the "_0" suffix, giving "step_1_0"; a tag ending
        // "step_1" alone is rejected.
        case  LAYOUT_FRAGMENTBUYCRYPTOVIAOTCSTEP1: {
          if ("layout/fragment_buy_crypto_via_otc_step_1_0".equals(tag)) {
            return new FragmentBuyCryptoViaOtcStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_via_otc_step_1 is invalid. Received: " + tag);
        }
        // Number 22. A step-1 view passed with the step-2 layout id throws here, since "step_1_0"
        // and "step_2_0" differ.
        case  LAYOUT_FRAGMENTBUYCRYPTOVIAOTCSTEP2: {
          if ("layout/fragment_buy_crypto_via_otc_step_2_0".equals(tag)) {
            return new FragmentBuyCryptoViaOtcStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_via_otc_step_2 is invalid. Received: " + tag);
        }
        // Number 23. Tag "layout/fragment_buy_crypto_web_view_0" is separate from
        // "layout/fragment_web_view_0" (number 86); each is accepted only under its own layout id.
        case  LAYOUT_FRAGMENTBUYCRYPTOWEBVIEW: {
          if ("layout/fragment_buy_crypto_web_view_0".equals(tag)) {
            return new FragmentBuyCryptoWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_web_view is invalid. Received: " + tag);
        }
        // Number 24. The tag is checked and the binding constructed in one step; no other state
        // changes on this path.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // Number 25. A null tag never reaches this point, because the check before the switch
        // throws RuntimeException first.
        case  LAYOUT_FRAGMENTCOINLIST: {
          if ("layout/fragment_coin_list_0".equals(tag)) {
            return new FragmentCoinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_list is invalid. Received: " + tag);
        }
        // Number 26, the value just before the 27 that appears out of order among the constants.
        case  LAYOUT_FRAGMENTCONTRACTDETAILS: {
          if ("layout/fragment_contract_details_0".equals(tag)) {
            return new FragmentContractDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_details is invalid. Received: " + tag);
        }
        // Number 27. The case sits here in numeric order, even though the constant is declared
        // after 28 and 29.
        case  LAYOUT_FRAGMENTCONTRACTTRANSACTIONHISTORY: {
          if ("layout/fragment_contract_transaction_history_0".equals(tag)) {
            return new FragmentContractTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_transaction_history is invalid. Received: " + tag);
        }
        // Number 28. "contracts_main" uses the plural "contracts", unlike "contract_details", and
        // the tag must match that spelling.
        case  LAYOUT_FRAGMENTCONTRACTSMAIN: {
          if ("layout/fragment_contracts_main_0".equals(tag)) {
            return new FragmentContractsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contracts_main is invalid. Received: " + tag);
        }
        // Number 29. Tag "layout/fragment_contracts_transaction_history_row_0" differs from the
        // number-27 tag in both "contracts" and "_row", so neither accepts the other.
        case  LAYOUT_FRAGMENTCONTRACTSTRANSACTIONHISTORYROW: {
          if ("layout/fragment_contracts_transaction_history_row_0".equals(tag)) {
            return new FragmentContractsTransactionHistoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contracts_transaction_history_row is invalid. Received: " + tag);
        }
        // Number 30. Constants resume in declaration order from here to 146.
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        // Number 31. A view tagged for fragment_change_password (24) but passed with this id
        // throws with a message naming fragment_create_password.
        case  LAYOUT_FRAGMENTCREATEPASSWORD: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        // Number 32. The tag is compared only against "layout/fragment_currency_exchange_0"; other
        // exchange layouts have their own cases from 33 to 35.
        case  LAYOUT_FRAGMENTCURRENCYEXCHANGE: {
          if ("layout/fragment_currency_exchange_0".equals(tag)) {
            return new FragmentCurrencyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_exchange is invalid. Received: " + tag);
        }
        // Number 33. Its tag contains "web_view", like numbers 23 and 86, yet each of these three
        // tags is accepted only under its own id.
        case  LAYOUT_FRAGMENTEXCHANGEINFOWEBVIEW: {
          if ("layout/fragment_exchange_info_web_view_0".equals(tag)) {
            return new FragmentExchangeInfoWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_info_web_view is invalid. Received: " + tag);
        }
        // Number 34. A correctly tagged root view returns FragmentExchangeResultBindingImpl built
        // from the same component and view.
        case  LAYOUT_FRAGMENTEXCHANGERESULT: {
          if ("layout/fragment_exchange_result_0".equals(tag)) {
            return new FragmentExchangeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_result is invalid. Received: " + tag);
        }
        // Number 35. The error text includes the received tag, so a view tagged
        // "layout/fragment_exchange_result_0" would be reported as such.
        case  LAYOUT_FRAGMENTEXCHANGESUMMARY: {
          if ("layout/fragment_exchange_summary_0".equals(tag)) {
            return new FragmentExchangeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_summary is invalid. Received: " + tag);
        }
        // Number 36. Shortest fragment tag, "layout/fragment_faq_0"; it still has to match
        // character for character.
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        // Number 37. The tag uses "favorite_tokens_manager" in that order; any reordering fails
        // the equals test.
        case  LAYOUT_FRAGMENTFAVORITETOKENSMANAGER: {
          if ("layout/fragment_favorite_tokens_manager_0".equals(tag)) {
            return new FragmentFavoriteTokensManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_tokens_manager is invalid. Received: " + tag);
        }
        // Number 38. The tag for R.layout.fragment_forgot_password is checked before
        // FragmentForgotPasswordBindingImpl is constructed.
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // Number 39. In both lookup tables this layout pairs only with the tag
        // "layout/fragment_generate_seed_phrase_0".
        case  LAYOUT_FRAGMENTGENERATESEEDPHRASE: {
          if ("layout/fragment_generate_seed_phrase_0".equals(tag)) {
            return new FragmentGenerateSeedPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_seed_phrase is invalid. Received: " + tag);
        }
        // Number 40. The tag literal uses the short form "txn", exactly as in the resource name.
        case  LAYOUT_FRAGMENTGENERICTXNHISTORY: {
          if ("layout/fragment_generic_txn_history_0".equals(tag)) {
            return new FragmentGenericTxnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_txn_history is invalid. Received: " + tag);
        }
        // Number 41. Example: getDataBinder(component, view, R.layout.fragment_home) with the view
        // tagged "layout/fragment_home_0" looks up 41 and returns FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Number 42, first of the kyc fragment layouts, which take 42 through 50.
        case  LAYOUT_FRAGMENTKYCCAPTUREIMAGE: {
          if ("layout/fragment_kyc_capture_image_0".equals(tag)) {
            return new FragmentKycCaptureImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_capture_image is invalid. Received: " + tag);
        }
        // Number 43. A document-type-selection view passed with this id throws, since its tag ends
        // differently.
        case  LAYOUT_FRAGMENTKYCDOCUMENTCONFIRMATION: {
          if ("layout/fragment_kyc_document_confirmation_0".equals(tag)) {
            return new FragmentKycDocumentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_document_confirmation is invalid. Received: " + tag);
        }
        // Number 44. The message on failure reads "The tag for
        // fragment_kyc_document_type_selection is invalid" followed by the received tag.
        case  LAYOUT_FRAGMENTKYCDOCUMENTTYPESELECTION: {
          if ("layout/fragment_kyc_document_type_selection_0".equals(tag)) {
            return new FragmentKycDocumentTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_document_type_selection is invalid. Received: " + tag);
        }
        // Number 45. As with the otc steps, the step number comes before the "_0" suffix:
        // "step_1_0".
        case  LAYOUT_FRAGMENTKYCPERSONALINFORMATIONSTEP1: {
          if ("layout/fragment_kyc_personal_information_step_1_0".equals(tag)) {
            return new FragmentKycPersonalInformationStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_personal_information_step_1 is invalid. Received: " + tag);
        }
        // Number 46. A step-1 tag under this id is rejected, so the two personal-information
        // bindings cannot be swapped by mistake.
        case  LAYOUT_FRAGMENTKYCPERSONALINFORMATIONSTEP2: {
          if ("layout/fragment_kyc_personal_information_step_2_0".equals(tag)) {
            return new FragmentKycPersonalInformationStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_personal_information_step_2 is invalid. Received: " + tag);
        }
        // Number 47. The kyc result layout maps to this case only through its R.layout entry in
        // the static block.
        case  LAYOUT_FRAGMENTKYCRESULT: {
          if ("layout/fragment_kyc_result_0".equals(tag)) {
            return new FragmentKycResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_result is invalid. Received: " + tag);
        }
        // Number 48. The tag must say "select_countries" in the plural.
        case  LAYOUT_FRAGMENTKYCSELECTCOUNTRIES: {
          if ("layout/fragment_kyc_select_countries_0".equals(tag)) {
            return new FragmentKycSelectCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_select_countries is invalid. Received: " + tag);
        }
        // Number 49. Tags for the utility-provider login and selection layouts share a long prefix
        // but differ in their last word, so each matches only one case.
        case  LAYOUT_FRAGMENTKYCUTILITYPROVIDERLOGIN: {
          if ("layout/fragment_kyc_utility_provider_login_0".equals(tag)) {
            return new FragmentKycUtilityProviderLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_utility_provider_login is invalid. Received: " + tag);
        }
        // Number 50, the last kyc fragment entry.
        case  LAYOUT_FRAGMENTKYCUTILITYPROVIDERSELECTION: {
          if ("layout/fragment_kyc_utility_provider_selection_0".equals(tag)) {
            return new FragmentKycUtilityProviderSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_utility_provider_selection is invalid. Received: " + tag);
        }
        // Number 51. A correctly tagged view yields FragmentLanguageBindingImpl; a wrong one
        // raises IllegalArgumentException rather than returning null.
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        // Number 52. One of the longest tags; equals still checks it in full, so a typo anywhere
        // fails.
        case  LAYOUT_FRAGMENTLEARNMORESEEDPHRASEVERIFICATION: {
          if ("layout/fragment_learn_more_seed_phrase_verification_0".equals(tag)) {
            return new FragmentLearnMoreSeedPhraseVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_more_seed_phrase_verification is invalid. Received: " + tag);
        }
        // Number 53. The tag must include "loading_screen", not just "loading".
        case  LAYOUT_FRAGMENTLOADINGSCREEN: {
          if ("layout/fragment_loading_screen_0".equals(tag)) {
            return new FragmentLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_screen is invalid. Received: " + tag);
        }
        // Number 54. The layout id must be R.layout.fragment_local_currency for lookup to give 54
        // and reach this case.
        case  LAYOUT_FRAGMENTLOCALCURRENCY: {
          if ("layout/fragment_local_currency_0".equals(tag)) {
            return new FragmentLocalCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_currency is invalid. Received: " + tag);
        }
        // Number 55. Tag "layout/fragment_manage_coins_0" is plural, matching the resource name.
        case  LAYOUT_FRAGMENTMANAGECOINS: {
          if ("layout/fragment_manage_coins_0".equals(tag)) {
            return new FragmentManageCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_coins is invalid. Received: " + tag);
        }
        // Number 56. For a root view tagged as another layout, the throw reports the actual tag,
        // for example "layout/fragment_home_0".
        case  LAYOUT_FRAGMENTNETWORK: {
          if ("layout/fragment_network_0".equals(tag)) {
            return new FragmentNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
        }
        // Number 57. The tag literal uses lowercase "otp", exactly as the resource name does.
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_otp_verification_0".equals(tag)) {
            return new FragmentOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
        }
        // Number 58. Only the matching tag builds FragmentPrivacyPolicyBindingImpl; there is no
        // fallback binding.
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        // Number 59. The binding constructor receives the same component and view objects the
        // caller passed in.
        case  LAYOUT_FRAGMENTPROFILEINFORMATION: {
          if ("layout/fragment_profile_information_0".equals(tag)) {
            return new FragmentProfileInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_information is invalid. Received: " + tag);
        }
        // Number 60. The tag uses plural "notifications".
        case  LAYOUT_FRAGMENTPUSHNOTIFICATIONS: {
          if ("layout/fragment_push_notifications_0".equals(tag)) {
            return new FragmentPushNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notifications is invalid. Received: " + tag);
        }
        // Number 61. The tag must read "receive_funds"; the send layouts (68 to 70) have their own
        // cases.
        case  LAYOUT_FRAGMENTRECEIVEFUNDS: {
          if ("layout/fragment_receive_funds_0".equals(tag)) {
            return new FragmentReceiveFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_funds is invalid. Received: " + tag);
        }
        // Number 62, first of three refund layouts, numbered 62 to 64.
        case  LAYOUT_FRAGMENTREFUNDDETAILS: {
          if ("layout/fragment_refund_details_0".equals(tag)) {
            return new FragmentRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_details is invalid. Received: " + tag);
        }
        // Number 63. A view tagged "layout/fragment_request_refund_0" but passed with this id
        // throws here.
        case  LAYOUT_FRAGMENTREFUNDREQUESTSUBMISSION: {
          if ("layout/fragment_refund_request_submission_0".equals(tag)) {
            return new FragmentRefundRequestSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_request_submission is invalid. Received: " + tag);
        }
        // Number 64. "request_refund" and "refund_request_submission" use the words in opposite
        // orders, so their tags cannot collide.
        case  LAYOUT_FRAGMENTREQUESTREFUND: {
          if ("layout/fragment_request_refund_0".equals(tag)) {
            return new FragmentRequestRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_refund is invalid. Received: " + tag);
        }
        // Number 65. The tag is "restore_seed", without the word "phrase" that the seed-phrase
        // layouts carry.
        case  LAYOUT_FRAGMENTRESTORESEED: {
          if ("layout/fragment_restore_seed_0".equals(tag)) {
            return new FragmentRestoreSeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_seed is invalid. Received: " + tag);
        }
        // Number 66. Tag "layout/fragment_seed_phrase_info_0" must match exactly before
        // FragmentSeedPhraseInfoBindingImpl is built.
        case  LAYOUT_FRAGMENTSEEDPHRASEINFO: {
          if ("layout/fragment_seed_phrase_info_0".equals(tag)) {
            return new FragmentSeedPhraseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seed_phrase_info is invalid. Received: " + tag);
        }
        // Number 67. A matching tag leads to the binding; otherwise the IllegalArgumentException
        // names fragment_select_currency.
        case  LAYOUT_FRAGMENTSELECTCURRENCY: {
          if ("layout/fragment_select_currency_0".equals(tag)) {
            return new FragmentSelectCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_currency is invalid. Received: " + tag);
        }
        // Number 68. Here the digit is joined to "form" with no underscore, "form1_0", unlike the
        // "step_1_0" pattern, and the literal must keep that form.
        case  LAYOUT_FRAGMENTSENDFUNDFORM1: {
          if ("layout/fragment_send_fund_form1_0".equals(tag)) {
            return new FragmentSendFundForm1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_fund_form1 is invalid. Received: " + tag);
        }
        // Number 69. A form1 view passed with this id is rejected, since the tags differ in that
        // digit.
        case  LAYOUT_FRAGMENTSENDFUNDFORM2: {
          if ("layout/fragment_send_fund_form2_0".equals(tag)) {
            return new FragmentSendFundForm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_fund_form2 is invalid. Received: " + tag);
        }
        // Number 70. "send_funds" is a different tag from "send_fund_form1"/"form2", so this case
        // accepts only its own view.
        case  LAYOUT_FRAGMENTSENDFUNDS: {
          if ("layout/fragment_send_funds_0".equals(tag)) {
            return new FragmentSendFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_funds is invalid. Received: " + tag);
        }
        // Number 71, first of the settings layouts, numbered 71 to 73.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Number 72. "layout/fragment_settings_0" is a prefix of this tag, but equals needs the
        // full string, so the plain settings view is rejected here.
        case  LAYOUT_FRAGMENTSETTINGSSERVER: {
          if ("layout/fragment_settings_server_0".equals(tag)) {
            return new FragmentSettingsServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_server is invalid. Received: " + tag);
        }
        // Number 73. Accepts only the theme layout's tag; the server and base settings tags throw.
        case  LAYOUT_FRAGMENTSETTINGSTHEME: {
          if ("layout/fragment_settings_theme_0".equals(tag)) {
            return new FragmentSettingsThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_theme is invalid. Received: " + tag);
        }
        // Number 74. The tag is "setup_wallet", distinct from "setup_white_label_account" in the
        // next case.
        case  LAYOUT_FRAGMENTSETUPWALLET: {
          if ("layout/fragment_setup_wallet_0".equals(tag)) {
            return new FragmentSetupWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_wallet is invalid. Received: " + tag);
        }
        // Number 75. The whole "setup_white_label_account" must match; the setup_wallet tag fails
        // here.
        case  LAYOUT_FRAGMENTSETUPWHITELABELACCOUNT: {
          if ("layout/fragment_setup_white_label_account_0".equals(tag)) {
            return new FragmentSetupWhiteLabelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_white_label_account is invalid. Received: " + tag);
        }
        // Number 76. The tag literal spells "sign_in_auth" with underscores between every word.
        case  LAYOUT_FRAGMENTSIGNINAUTH: {
          if ("layout/fragment_sign_in_auth_0".equals(tag)) {
            return new FragmentSignInAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_auth is invalid. Received: " + tag);
        }
        // Number 77. The spend crypto layout reaches this case only if its id was stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTSPENDCRYPTO: {
          if ("layout/fragment_spend_crypto_0".equals(tag)) {
            return new FragmentSpendCryptoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spend_crypto is invalid. Received: " + tag);
        }
        // Number 78. The tag uses "terms_conditions", with no "and" between the words.
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        // Number 79. The tag carries "email_mobile" in that order.
        case  LAYOUT_FRAGMENTUPDATEEMAILMOBILE: {
          if ("layout/fragment_update_email_mobile_0".equals(tag)) {
            return new FragmentUpdateEmailMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_email_mobile is invalid. Received: " + tag);
        }
        // Number 80. The "_new" part of the resource name comes before the "_0" suffix, giving
        // "verify_seed_phrase_new_0".
        case  LAYOUT_FRAGMENTVERIFYSEEDPHRASENEW: {
          if ("layout/fragment_verify_seed_phrase_new_0".equals(tag)) {
            return new FragmentVerifySeedPhraseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_seed_phrase_new is invalid. Received: " + tag);
        }
        // Number 81. A correctly tagged root view returns FragmentVerifyUserIdentityBindingImpl;
        // nothing else in this method changes.
        case  LAYOUT_FRAGMENTVERIFYUSERIDENTITY: {
          if ("layout/fragment_verify_user_identity_0".equals(tag)) {
            return new FragmentVerifyUserIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_user_identity is invalid. Received: " + tag);
        }
        // Number 82. The video fragment layout pairs with this tag in both tables.
        case  LAYOUT_FRAGMENTVIDEOSELECTION: {
          if ("layout/fragment_video_selection_0".equals(tag)) {
            return new FragmentVideoSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_selection is invalid. Received: " + tag);
        }
        // Number 83, first of the wallet fragments, numbered 83 to 85.
        case  LAYOUT_FRAGMENTWALLETAMOUNT: {
          if ("layout/fragment_wallet_amount_0".equals(tag)) {
            return new FragmentWalletAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_amount is invalid. Received: " + tag);
        }
        // Number 84. A wallet amount or wallet detail view passed with this id throws, since its
        // tag differs.
        case  LAYOUT_FRAGMENTWALLETCREATION: {
          if ("layout/fragment_wallet_creation_0".equals(tag)) {
            return new FragmentWalletCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_creation is invalid. Received: " + tag);
        }
        // Number 85. The tag uses singular "detail".
        case  LAYOUT_FRAGMENTWALLETDETAIL: {
          if ("layout/fragment_wallet_detail_0".equals(tag)) {
            return new FragmentWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
        }
        // Number 86, the last fragment entry; the layout_ group starts at 87.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // Number 87, first of the layout_ resources, whose tags repeat the "layout" word:
        // "layout/layout_about_app_feature_0".
        case  LAYOUT_LAYOUTABOUTAPPFEATURE: {
          if ("layout/layout_about_app_feature_0".equals(tag)) {
            return new LayoutAboutAppFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_about_app_feature is invalid. Received: " + tag);
        }
        // Number 88. Both occurrences of "layout" in the tag are needed; "layout/add_coins_0"
        // would fail.
        case  LAYOUT_LAYOUTADDCOINS: {
          if ("layout/layout_add_coins_0".equals(tag)) {
            return new LayoutAddCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_coins is invalid. Received: " + tag);
        }
        // Number 89. The singular "custom_coin" separates this tag from "add_coins" in the case
        // before.
        case  LAYOUT_LAYOUTADDCUSTOMCOIN: {
          if ("layout/layout_add_custom_coin_0".equals(tag)) {
            return new LayoutAddCustomCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_custom_coin is invalid. Received: " + tag);
        }
        // Number 90. A view tagged for affiliation_row (91) passed with this id throws.
        case  LAYOUT_LAYOUTAFFILIATIONCATEGORYROW: {
          if ("layout/layout_affiliation_category_row_0".equals(tag)) {
            return new LayoutAffiliationCategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_affiliation_category_row is invalid. Received: " + tag);
        }
        // Number 91. The shorter "affiliation_row" tag matches only here, not in the category-row
        // case above.
        case  LAYOUT_LAYOUTAFFILIATIONROW: {
          if ("layout/layout_affiliation_row_0".equals(tag)) {
            return new LayoutAffiliationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_affiliation_row is invalid. Received: " + tag);
        }
        // Number 92. The tag names "best_category_cell"; the best-deals category layout in the
        // next case has a different tag.
        case  LAYOUT_LAYOUTBESTCATEGORYCELL: {
          if ("layout/layout_best_category_cell_0".equals(tag)) {
            return new LayoutBestCategoryCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_best_category_cell is invalid. Received: " + tag);
        }
        // Number 93. A correctly tagged view yields LayoutBestDealsCategoryBindingImpl.
        case  LAYOUT_LAYOUTBESTDEALSCATEGORY: {
          if ("layout/layout_best_deals_category_0".equals(tag)) {
            return new LayoutBestDealsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_best_deals_category is invalid. Received: " + tag);
        }
        // Number 94. The tag must include "list_item"; the buy-crypto method-selection fragment
        // (19) has its own tag.
        case  LAYOUT_LAYOUTBUYCRYPTOMETHODLISTITEM: {
          if ("layout/layout_buy_crypto_method_list_item_0".equals(tag)) {
            return new LayoutBuyCryptoMethodListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_crypto_method_list_item is invalid. Received: " + tag);
        }
        // Number 95. "contract_details_buy" differs from the fragment_contract_details tag by its
        // prefix and its suffix.
        case  LAYOUT_LAYOUTCONTRACTDETAILSBUY: {
          if ("layout/layout_contract_details_buy_0".equals(tag)) {
            return new LayoutContractDetailsBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contract_details_buy is invalid. Received: " + tag);
        }
        // Number 96. The layout id maps to 96 only through the static block entry for
        // R.layout.layout_country_group.
        case  LAYOUT_LAYOUTCOUNTRYGROUP: {
          if ("layout/layout_country_group_0".equals(tag)) {
            return new LayoutCountryGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_country_group is invalid. Received: " + tag);
        }
        // Number 97, first of the crypto coin info layouts, 97 to 100.
        case  LAYOUT_LAYOUTCRYPTOCOININFOFAVORITELIST: {
          if ("layout/layout_crypto_coin_info_favorite_list_0".equals(tag)) {
            return new LayoutCryptoCoinInfoFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crypto_coin_info_favorite_list is invalid. Received: " + tag);
        }
        // Number 98. The word "horizontal" separates this tag from the plain list item at 100.
        case  LAYOUT_LAYOUTCRYPTOCOININFOHORIZONTALLISTITEM: {
          if ("layout/layout_crypto_coin_info_horizontal_list_item_0".equals(tag)) {
            return new LayoutCryptoCoinInfoHorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crypto_coin_info_horizontal_list_item is invalid. Received: " + tag);
        }
        // Number 99. "coin_info_list" is a prefix of the list-item tag, but exact equals keeps
        // them apart.
        case  LAYOUT_LAYOUTCRYPTOCOININFOLIST: {
          if ("layout/layout_crypto_coin_info_list_0".equals(tag)) {
            return new LayoutCryptoCoinInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crypto_coin_info_list is invalid. Received: " + tag);
        }
        // Number 100. A horizontal-item view passed with this id is rejected.
        case  LAYOUT_LAYOUTCRYPTOCOININFOLISTITEM: {
          if ("layout/layout_crypto_coin_info_list_item_0".equals(tag)) {
            return new LayoutCryptoCoinInfoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crypto_coin_info_list_item is invalid. Received: " + tag);
        }
        // Number 101, first of the crypto currency layouts, 101 to 103, which follow the same
        // pattern as the coin info ones.
        case  LAYOUT_LAYOUTCRYPTOCURRENCYHORIZONTALLISTITEM: {
          if ("layout/layout_crypto_currency_horizontal_list_item_0".equals(tag)) {
            return new LayoutCryptoCurrencyHorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crypto_currency_horizontal_list_item is invalid. Received: " + tag);
        }
        // Number 102. Matches only "layout/layout_crypto_currency_list_0".
        case  LAYOUT_LAYOUTCRYPTOCURRENCYLIST: {
          if ("layout/layout_crypto_currency_list_0".equals(tag)) {
            return new LayoutCryptoCurrencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crypto_currency_list is invalid. Received: " + tag);
        }
        // Number 103. Adds "_item" to the list tag; each of the two is accepted only under its own
        // id.
        case  LAYOUT_LAYOUTCRYPTOCURRENCYLISTITEM: {
          if ("layout/layout_crypto_currency_list_item_0".equals(tag)) {
            return new LayoutCryptoCurrencyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crypto_currency_list_item is invalid. Received: " + tag);
        }
        // Number 104. Tag "layout/layout_custom_navbar_0" is a prefix of the home variant's tag,
        // but exact matching keeps them apart.
        case  LAYOUT_LAYOUTCUSTOMNAVBAR: {
          if ("layout/layout_custom_navbar_0".equals(tag)) {
            return new LayoutCustomNavbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_navbar is invalid. Received: " + tag);
        }
        // Number 105. The "for_home" part must be present; the plain navbar view throws here.
        case  LAYOUT_LAYOUTCUSTOMNAVBARFORHOME: {
          if ("layout/layout_custom_navbar_for_home_0".equals(tag)) {
            return new LayoutCustomNavbarForHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_navbar_for_home is invalid. Received: " + tag);
        }
        // Number 106, first of three dropdown item layouts, 106 to 108.
        case  LAYOUT_LAYOUTDROPDOWNCRYPTOCURRENCYITEM: {
          if ("layout/layout_dropdown_crypto_currency_item_0".equals(tag)) {
            return new LayoutDropdownCryptoCurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dropdown_crypto_currency_item is invalid. Received: " + tag);
        }
        // Number 107. "fiat" and "crypto" dropdown items are told apart only by their tags and
        // ids.
        case  LAYOUT_LAYOUTDROPDOWNFIATCURRENCYITEM: {
          if ("layout/layout_dropdown_fiat_currency_item_0".equals(tag)) {
            return new LayoutDropdownFiatCurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dropdown_fiat_currency_item is invalid. Received: " + tag);
        }
        // Number 108. The tag names "generic_root_item" in full.
        case  LAYOUT_LAYOUTDROPDOWNGENERICROOTITEM: {
          if ("layout/layout_dropdown_generic_root_item_0".equals(tag)) {
            return new LayoutDropdownGenericRootItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dropdown_generic_root_item is invalid. Received: " + tag);
        }
        // Number 109. The exchange list item pairs with this tag in both lookup tables.
        case  LAYOUT_LAYOUTEXCHANGELISTITEM: {
          if ("layout/layout_exchange_list_item_0".equals(tag)) {
            return new LayoutExchangeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exchange_list_item is invalid. Received: " + tag);
        }
        // Number 110. The tag spells "go_to_top" with underscores between all three words.
        case  LAYOUT_LAYOUTGOTOTOP: {
          if ("layout/layout_go_to_top_0".equals(tag)) {
            return new LayoutGoToTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_go_to_top is invalid. Received: " + tag);
        }
        // Number 111. The tag uses plural "coins".
        case  LAYOUT_LAYOUTHEADERSUPPORTEDCOINS: {
          if ("layout/layout_header_supported_coins_0".equals(tag)) {
            return new LayoutHeaderSupportedCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_supported_coins is invalid. Received: " + tag);
        }
        // Number 112. The order "item_mnemonic_grid" must be kept in the tag.
        case  LAYOUT_LAYOUTITEMMNEMONICGRID: {
          if ("layout/layout_item_mnemonic_grid_0".equals(tag)) {
            return new LayoutItemMnemonicGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_mnemonic_grid is invalid. Received: " + tag);
        }
        // Number 113, first of three kyc layout_ entries, 113 to 115.
        case  LAYOUT_LAYOUTKYCDOCUMENTSPINNERITEM: {
          if ("layout/layout_kyc_document_spinner_item_0".equals(tag)) {
            return new LayoutKycDocumentSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kyc_document_spinner_item is invalid. Received: " + tag);
        }
        // Number 114. Distinct from the dialog kyc image capture tag (8) in both its prefix and
        // its wording.
        case  LAYOUT_LAYOUTKYCIMAGEINSTRUCTIONS: {
          if ("layout/layout_kyc_image_instructions_0".equals(tag)) {
            return new LayoutKycImageInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kyc_image_instructions is invalid. Received: " + tag);
        }
        // Number 115. The tag for R.layout.layout_kyc_navbar must match before
        // LayoutKycNavbarBindingImpl is built.
        case  LAYOUT_LAYOUTKYCNAVBAR: {
          if ("layout/layout_kyc_navbar_0".equals(tag)) {
            return new LayoutKycNavbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kyc_navbar is invalid. Received: " + tag);
        }
        // Number 116. The mnemonic verification layout maps here; the verify-mnemonic dialog (12)
        // has its own case.
        case  LAYOUT_LAYOUTMNEMONICVERIFICATION: {
          if ("layout/layout_mnemonic_verification_0".equals(tag)) {
            return new LayoutMnemonicVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mnemonic_verification is invalid. Received: " + tag);
        }
        // Number 117. Numbers 117 to 119 follow alphabetical order of the words, so "one",
        // "three", "two" get 117, 118 and 119.
        case  LAYOUT_LAYOUTMRCRYPTOSCREENONE: {
          if ("layout/layout_mr_crypto_screen_one_0".equals(tag)) {
            return new LayoutMrCryptoScreenOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mr_crypto_screen_one is invalid. Received: " + tag);
        }
        // Number 118. A "screen_two" view passed with this id is rejected because the words
        // differ.
        case  LAYOUT_LAYOUTMRCRYPTOSCREENTHREE: {
          if ("layout/layout_mr_crypto_screen_three_0".equals(tag)) {
            return new LayoutMrCryptoScreenThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mr_crypto_screen_three is invalid. Received: " + tag);
        }
        // Number 119. The tag spells the number as the word "two", not a digit.
        case  LAYOUT_LAYOUTMRCRYPTOSCREENTWO: {
          if ("layout/layout_mr_crypto_screen_two_0".equals(tag)) {
            return new LayoutMrCryptoScreenTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mr_crypto_screen_two is invalid. Received: " + tag);
        }
        // Number 120. "tutorial" replaces "screen_..." in the tag.
        case  LAYOUT_LAYOUTMRCRYPTOTUTORIAL: {
          if ("layout/layout_mr_crypto_tutorial_0".equals(tag)) {
            return new LayoutMrCryptoTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mr_crypto_tutorial is invalid. Received: " + tag);
        }
        // Number 121. The tag writes "nav_bar" as two words, unlike "navbar" in numbers 104, 105
        // and 115.
        case  LAYOUT_LAYOUTNAVBARSIMPLE: {
          if ("layout/layout_nav_bar_simple_0".equals(tag)) {
            return new LayoutNavBarSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_bar_simple is invalid. Received: " + tag);
        }
        // Number 122. The tag spells "on_boarding" with an underscore, while the template layout
        // in the next case uses "onboarding"; each must keep its own spelling.
        case  LAYOUT_LAYOUTONBOARDINGFOURNEW: {
          if ("layout/layout_on_boarding_four_new_0".equals(tag)) {
            return new LayoutOnBoardingFourNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_on_boarding_four_new is invalid. Received: " + tag);
        }
        // Number 123. A view tagged "layout/layout_on_boarding_four_new_0" passed with this id
        // throws.
        case  LAYOUT_LAYOUTONBOARDINGTEMPLATE: {
          if ("layout/layout_onboarding_template_0".equals(tag)) {
            return new LayoutOnboardingTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_onboarding_template is invalid. Received: " + tag);
        }
        // Number 124, the base payment detail layout; its suffixed variants take 125 to 131.
        case  LAYOUT_LAYOUTPAYMENTDETAIL: {
          if ("layout/layout_payment_detail_0".equals(tag)) {
            return new LayoutPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail is invalid. Received: " + tag);
        }
        // Number 125. "payment_detail" alone is a prefix of this tag but only the full "_amount"
        // form matches here.
        case  LAYOUT_LAYOUTPAYMENTDETAILAMOUNT: {
          if ("layout/layout_payment_detail_amount_0".equals(tag)) {
            return new LayoutPaymentDetailAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail_amount is invalid. Received: " + tag);
        }
        // Number 126. The cycle variant is accepted only under its own id.
        case  LAYOUT_LAYOUTPAYMENTDETAILCYCLE: {
          if ("layout/layout_payment_detail_cycle_0".equals(tag)) {
            return new LayoutPaymentDetailCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail_cycle is invalid. Received: " + tag);
        }
        // Number 127. The tag ends in "description_0".
        case  LAYOUT_LAYOUTPAYMENTDETAILDESCRIPTION: {
          if ("layout/layout_payment_detail_description_0".equals(tag)) {
            return new LayoutPaymentDetailDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail_description is invalid. Received: " + tag);
        }
        // Number 128. Exact tag "layout/layout_payment_detail_duration_0".
        case  LAYOUT_LAYOUTPAYMENTDETAILDURATION: {
          if ("layout/layout_payment_detail_duration_0".equals(tag)) {
            return new LayoutPaymentDetailDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail_duration is invalid. Received: " + tag);
        }
        // Number 129. A header-tagged view gives LayoutPaymentDetailHeaderBindingImpl; other
        // payment detail tags throw.
        case  LAYOUT_LAYOUTPAYMENTDETAILHEADER: {
          if ("layout/layout_payment_detail_header_0".equals(tag)) {
            return new LayoutPaymentDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail_header is invalid. Received: " + tag);
        }
        // Number 130. The status variant, matched in full.
        case  LAYOUT_LAYOUTPAYMENTDETAILSTATUS: {
          if ("layout/layout_payment_detail_status_0".equals(tag)) {
            return new LayoutPaymentDetailStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail_status is invalid. Received: " + tag);
        }
        // Number 131. The tag writes "topup" as one word, unlike "top_up" in number 137.
        case  LAYOUT_LAYOUTPAYMENTDETAILTOPUPFOOTER: {
          if ("layout/layout_payment_detail_topup_footer_0".equals(tag)) {
            return new LayoutPaymentDetailTopupFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_detail_topup_footer is invalid. Received: " + tag);
        }
        // Number 132. The tag is the full "primary_alert_popup".
        case  LAYOUT_LAYOUTPRIMARYALERTPOPUP: {
          if ("layout/layout_primary_alert_popup_0".equals(tag)) {
            return new LayoutPrimaryAlertPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_primary_alert_popup is invalid. Received: " + tag);
        }
        // Number 133. The constant name and the tag spell different words; the case works through
        // the number, which the static block pairs with R.layout.layout_ralvarel_title.
        case  LAYOUT_LAYOUTPUMAPAYTITLE: {
          if ("layout/layout_ralvarel_title_0".equals(tag)) {
            return new LayoutRalvarelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ralvarel_title is invalid. Received: " + tag);
        }
        // Number 134, first of three row layouts, 134 to 136.
        case  LAYOUT_LAYOUTROWCONTRACT: {
          if ("layout/layout_row_contract_0".equals(tag)) {
            return new LayoutRowContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_contract is invalid. Received: " + tag);
        }
        // Number 135. The row currency tag matches only here.
        case  LAYOUT_LAYOUTROWCURRENCY: {
          if ("layout/layout_row_currency_0".equals(tag)) {
            return new LayoutRowCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_currency is invalid. Received: " + tag);
        }
        // Number 136. A contract-row or currency-row view passed with this id throws.
        case  LAYOUT_LAYOUTROWREFUND: {
          if ("layout/layout_row_refund_0".equals(tag)) {
            return new LayoutRowRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_refund is invalid. Received: " + tag);
        }
        // Number 137. "top_up" here has an underscore, so the "topup" footer tag (131) does not
        // match.
        case  LAYOUT_LAYOUTTOPUP: {
          if ("layout/layout_top_up_0".equals(tag)) {
            return new LayoutTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_up is invalid. Received: " + tag);
        }
        // Number 138. "sort_filter" alone is a prefix of the cell tag but is accepted only here.
        case  LAYOUT_LAYOUTTRANSACTIONHISTORYSORTFILTER: {
          if ("layout/layout_transaction_history_sort_filter_0".equals(tag)) {
            return new LayoutTransactionHistorySortFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_history_sort_filter is invalid. Received: " + tag);
        }
        // Number 139. Adds "_cell"; the plain sort-filter view throws under this id.
        case  LAYOUT_LAYOUTTRANSACTIONHISTORYSORTFILTERCELL: {
          if ("layout/layout_transaction_history_sort_filter_cell_0".equals(tag)) {
            return new LayoutTransactionHistorySortFilterCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_history_sort_filter_cell is invalid. Received: " + tag);
        }
        // Number 140, first of four video layouts, 140 to 143.
        case  LAYOUT_LAYOUTVIDEOCATEGORYCELL: {
          if ("layout/layout_video_category_cell_0".equals(tag)) {
            return new LayoutVideoCategoryCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_category_cell is invalid. Received: " + tag);
        }
        // Number 141. The player layout's tag must match exactly.
        case  LAYOUT_LAYOUTVIDEOPLAYER: {
          if ("layout/layout_video_player_0".equals(tag)) {
            return new LayoutVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_player is invalid. Received: " + tag);
        }
        // Number 142. This "video_selection_category" tag differs from the
        // fragment_video_selection tag (82) in its prefix and suffix.
        case  LAYOUT_LAYOUTVIDEOSELECTIONCATEGORY: {
          if ("layout/layout_video_selection_category_0".equals(tag)) {
            return new LayoutVideoSelectionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_selection_category is invalid. Received: " + tag);
        }
        // Number 143. The tag spells "view_all" with an underscore.
        case  LAYOUT_LAYOUTVIDEOVIEWALL: {
          if ("layout/layout_video_view_all_0".equals(tag)) {
            return new LayoutVideoViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_view_all is invalid. Received: " + tag);
        }
        // Number 144. The tag has no "layout_" before the name, since the resource name does not
        // start with it.
        case  LAYOUT_MRCRYPTOBOTTOMNAVIGATION: {
          if ("layout/mr_crypto_bottom_navigation_0".equals(tag)) {
            return new MrCryptoBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_crypto_bottom_navigation is invalid. Received: " + tag);
        }
        // Number 145. Tag "layout/not_found_tv_0" follows the plain resource name.
        case  LAYOUT_NOTFOUNDTV: {
          if ("layout/not_found_tv_0".equals(tag)) {
            return new NotFoundTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_found_tv is invalid. Received: " + tag);
        }
        // Number 146, the highest number and the last case.
        case  LAYOUT_SMARTCONTRACTVIEWLISTITEM: {
          if ("layout/smart_contract_view_list_item_0".equals(tag)) {
            return new SmartContractViewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_contract_view_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Each case above ends in a return or a throw, so control leaves the switch only for a number
    // with no case. An unknown resource id, which looks up as 0, also ends here with null.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array returns null at
   * once. For a known id it requires a tag on the first view, but the switch has no cases, so
   * after that check the method returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array gives null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view method; 0 for an unknown id skips straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views' tags are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag into its R.layout id. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1" or
   * "fragment_home" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag, so callers need to test for 0 only.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so that table is
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name. For example, 84 gives "viewModel", 85 gives
   * "viewmodel" and 0 gives "_all"; an id with no entry, such as 87 or -1, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initializer, so the name table is built lazily,
    // just like the layout table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper for the base adapters library, so the
   * caller can consult that mapper too. Capacity 1 matches the single entry, and the caller may
   * change the list without affecting this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one,
    // DataBinderMapperImpl, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds bindable-property names keyed by numeric id, with ids running from 0 to 86 without gaps.
   * It is read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 87 covers keys 0 through 86.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Key 0 is a real entry here, so convertBrIdToString(0) returns "_all", unlike the layout
      // table, where 0 means "missing".
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedRiskDisclaimer");
      sKeys.put(2, "acceptedTermsAndConditions");
      sKeys.put(3, "adapter");
      sKeys.put(4, "affiliation");
      sKeys.put(5, "amount");
      sKeys.put(6, "amountForDisplay");
      sKeys.put(7, "autoWidth");
      sKeys.put(8, "balance");
      sKeys.put(9, "balanceInUpperDenomination");
      sKeys.put(10, "bigDecimalAmount");
      sKeys.put(11, "bigDecimalNewAmount");
      sKeys.put(12, "bigIntBalInLowerDenomination");
      sKeys.put(13, "bigIntDivisorBaseValue");
      sKeys.put(14, "binder");
      sKeys.put(15, "bitmap");
      sKeys.put(16, "bottomNavigationDividerBottomMargin");
      sKeys.put(17, "buyPmaHashCode");
      sKeys.put(18, "confirmBoolean");
      sKeys.put(19, "contractTxHistoryUiModel");
      sKeys.put(20, "countriesModel");
      sKeys.put(21, "cryptoCoinInfo");
      sKeys.put(22, "cryptoCurrency");
      sKeys.put(23, "cryptoSymbol");
      sKeys.put(24, "decimals");
      sKeys.put(25, "dialogModel");
      sKeys.put(26, "documentType");
      sKeys.put(27, "eth");
      sKeys.put(28, "exchange");
      sKeys.put(29, "exchangeData");
      sKeys.put(30, "exchangeRate");
      sKeys.put(31, "favoriteBlockchainsAdapter");
      sKeys.put(32, "favoriteCryptoCurrenciesAdapter");
      sKeys.put(33, "favoriteErc20TokensAdapter");
      sKeys.put(34, "feature");
      sKeys.put(35, "file");
      sKeys.put(36, "filterAdapter");
      sKeys.put(37, "forceHide");
      sKeys.put(38, "fromBalanceAfterExchange");
      sKeys.put(39, "fromBalanceBeforeExchange");
      sKeys.put(40, "fromToken");
      sKeys.put(41, "frontSide");
      sKeys.put(42, "gasFee");
      sKeys.put(43, "genericDropdownListItem");
      // "viewModel" and "viewmodel" are separate names at 84 and 85, because lookups are by id and
      // the stored strings differ in case.
      sKeys.put(44, "isDeveloper");
      sKeys.put(45, "isEmailVerified");
      sKeys.put(46, "isMobileRequired");
      sKeys.put(47, "isMobileVerified");
      sKeys.put(48, "kycDocument");
      sKeys.put(49, "kycNavBarModel");
      sKeys.put(50, "maxExchangeAmount");
      sKeys.put(51, "minExchangeAmount");
      sKeys.put(52, "model");
      sKeys.put(53, "name");
      sKeys.put(54, "navBarHashCode");
      sKeys.put(55, "navBarHomeHashCode");
      sKeys.put(56, "newAmount");
      sKeys.put(57, "newAmountForDisplay");
      sKeys.put(58, "notFoundHashCode");
      sKeys.put(59, "pair");
      sKeys.put(60, "pma");
      sKeys.put(61, "pmaValues");
      sKeys.put(62, "processingExchange");
      sKeys.put(63, "refreshingRates");
      sKeys.put(64, "selectedAmount");
      sKeys.put(65, "selectedCountry");
      sKeys.put(66, "selectedCryptoCurrency");
      sKeys.put(67, "selectedPurchaseType");
      sKeys.put(68, "selectedSourceOfFunds");
      sKeys.put(69, "shouldExpandDescriptionText");
      // The stored name keeps its underscore, and convertBrIdToString returns it exactly as
      // stored.
      sKeys.put(70, "show_banner");
      sKeys.put(71, "smartContractItem");
      sKeys.put(72, "sortAdapter");
      sKeys.put(73, "supportedBlockchainsAdapter");
      sKeys.put(74, "supportedErc20TokensAdapter");
      sKeys.put(75, "timerProgressInSeconds");
      sKeys.put(76, "toBalanceAfterExchange");
      sKeys.put(77, "toToken");
      sKeys.put(78, "topup");
      sKeys.put(79, "totalAssets");
      sKeys.put(80, "totalTimerTimeInSeconds");
      sKeys.put(81, "uri");
      sKeys.put(82, "user");
      sKeys.put(83, "validExchange");
      sKeys.put(84, "viewModel");
      sKeys.put(85, "viewmodel");
      // Highest id, 86; any larger id returns null.
      sKeys.put(86, "youPay");
    }
  }

  /**
   * Maps each exact tag string to its R.layout id for getLayoutId. The keys are the same literals
   * the switch in getDataBinder compares, so getDataBinder(component, view, getLayoutId(tag)) with
   * a view carrying that tag reaches the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 146; HashMap grows as needed, so this number only affects how often
     * the map resizes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Built the first time the nested class is accessed, which happens inside getLayoutId.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/dialog_add_password_0", R.layout.dialog_add_password);
      sKeys.put("layout/dialog_circular_progress_0", R.layout.dialog_circular_progress);
      sKeys.put("layout/dialog_generic_layout_0", R.layout.dialog_generic_layout);
      sKeys.put("layout/dialog_insufficient_funds_alert_0", R.layout.dialog_insufficient_funds_alert);
      sKeys.put("layout/dialog_kyc_image_capture_instructions_0", R.layout.dialog_kyc_image_capture_instructions);
      sKeys.put("layout/dialog_no_network_0", R.layout.dialog_no_network);
      sKeys.put("layout/dialog_no_network_retry_0", R.layout.dialog_no_network_retry);
      sKeys.put("layout/dialog_verify_identity_learn_more_0", R.layout.dialog_verify_identity_learn_more);
      sKeys.put("layout/dialog_verify_mnemonic_prompt_0", R.layout.dialog_verify_mnemonic_prompt);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout/fragment_add_currency_0", R.layout.fragment_add_currency);
      sKeys.put("layout/fragment_add_custom_erc20_token_0", R.layout.fragment_add_custom_erc20_token);
      sKeys.put("layout/fragment_banner_slider_0", R.layout.fragment_banner_slider);
      sKeys.put("layout/fragment_best_deals_details_0", R.layout.fragment_best_deals_details);
      sKeys.put("layout/fragment_buy_crypto_method_selection_0", R.layout.fragment_buy_crypto_method_selection);
      sKeys.put("layout/fragment_buy_crypto_via_credit_card_0", R.layout.fragment_buy_crypto_via_credit_card);
      sKeys.put("layout/fragment_buy_crypto_via_otc_step_1_0", R.layout.fragment_buy_crypto_via_otc_step_1);
      sKeys.put("layout/fragment_buy_crypto_via_otc_step_2_0", R.layout.fragment_buy_crypto_via_otc_step_2);
      sKeys.put("layout/fragment_buy_crypto_web_view_0", R.layout.fragment_buy_crypto_web_view);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_coin_list_0", R.layout.fragment_coin_list);
      sKeys.put("layout/fragment_contract_details_0", R.layout.fragment_contract_details);
      sKeys.put("layout/fragment_contract_transaction_history_0", R.layout.fragment_contract_transaction_history);
      sKeys.put("layout/fragment_contracts_main_0", R.layout.fragment_contracts_main);
      sKeys.put("layout/fragment_contracts_transaction_history_row_0", R.layout.fragment_contracts_transaction_history_row);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      sKeys.put("layout/fragment_currency_exchange_0", R.layout.fragment_currency_exchange);
      sKeys.put("layout/fragment_exchange_info_web_view_0", R.layout.fragment_exchange_info_web_view);
      sKeys.put("layout/fragment_exchange_result_0", R.layout.fragment_exchange_result);
      sKeys.put("layout/fragment_exchange_summary_0", R.layout.fragment_exchange_summary);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_favorite_tokens_manager_0", R.layout.fragment_favorite_tokens_manager);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_generate_seed_phrase_0", R.layout.fragment_generate_seed_phrase);
      sKeys.put("layout/fragment_generic_txn_history_0", R.layout.fragment_generic_txn_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_kyc_capture_image_0", R.layout.fragment_kyc_capture_image);
      sKeys.put("layout/fragment_kyc_document_confirmation_0", R.layout.fragment_kyc_document_confirmation);
      sKeys.put("layout/fragment_kyc_document_type_selection_0", R.layout.fragment_kyc_document_type_selection);
      sKeys.put("layout/fragment_kyc_personal_information_step_1_0", R.layout.fragment_kyc_personal_information_step_1);
      sKeys.put("layout/fragment_kyc_personal_information_step_2_0", R.layout.fragment_kyc_personal_information_step_2);
      sKeys.put("layout/fragment_kyc_result_0", R.layout.fragment_kyc_result);
      sKeys.put("layout/fragment_kyc_select_countries_0", R.layout.fragment_kyc_select_countries);
      sKeys.put("layout/fragment_kyc_utility_provider_login_0", R.layout.fragment_kyc_utility_provider_login);
      sKeys.put("layout/fragment_kyc_utility_provider_selection_0", R.layout.fragment_kyc_utility_provider_selection);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_learn_more_seed_phrase_verification_0", R.layout.fragment_learn_more_seed_phrase_verification);
      sKeys.put("layout/fragment_loading_screen_0", R.layout.fragment_loading_screen);
      sKeys.put("layout/fragment_local_currency_0", R.layout.fragment_local_currency);
      sKeys.put("layout/fragment_manage_coins_0", R.layout.fragment_manage_coins);
      sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
      sKeys.put("layout/fragment_otp_verification_0", R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_profile_information_0", R.layout.fragment_profile_information);
      sKeys.put("layout/fragment_push_notifications_0", R.layout.fragment_push_notifications);
      sKeys.put("layout/fragment_receive_funds_0", R.layout.fragment_receive_funds);
      sKeys.put("layout/fragment_refund_details_0", R.layout.fragment_refund_details);
      sKeys.put("layout/fragment_refund_request_submission_0", R.layout.fragment_refund_request_submission);
      sKeys.put("layout/fragment_request_refund_0", R.layout.fragment_request_refund);
      sKeys.put("layout/fragment_restore_seed_0", R.layout.fragment_restore_seed);
      sKeys.put("layout/fragment_seed_phrase_info_0", R.layout.fragment_seed_phrase_info);
      sKeys.put("layout/fragment_select_currency_0", R.layout.fragment_select_currency);
      sKeys.put("layout/fragment_send_fund_form1_0", R.layout.fragment_send_fund_form1);
      sKeys.put("layout/fragment_send_fund_form2_0", R.layout.fragment_send_fund_form2);
      sKeys.put("layout/fragment_send_funds_0", R.layout.fragment_send_funds);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_server_0", R.layout.fragment_settings_server);
      sKeys.put("layout/fragment_settings_theme_0", R.layout.fragment_settings_theme);
      sKeys.put("layout/fragment_setup_wallet_0", R.layout.fragment_setup_wallet);
      sKeys.put("layout/fragment_setup_white_label_account_0", R.layout.fragment_setup_white_label_account);
      sKeys.put("layout/fragment_sign_in_auth_0", R.layout.fragment_sign_in_auth);
      sKeys.put("layout/fragment_spend_crypto_0", R.layout.fragment_spend_crypto);
      sKeys.put("layout/fragment_terms_conditions_0", R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_update_email_mobile_0", R.layout.fragment_update_email_mobile);
      sKeys.put("layout/fragment_verify_seed_phrase_new_0", R.layout.fragment_verify_seed_phrase_new);
      sKeys.put("layout/fragment_verify_user_identity_0", R.layout.fragment_verify_user_identity);
      sKeys.put("layout/fragment_video_selection_0", R.layout.fragment_video_selection);
      sKeys.put("layout/fragment_wallet_amount_0", R.layout.fragment_wallet_amount);
      sKeys.put("layout/fragment_wallet_creation_0", R.layout.fragment_wallet_creation);
      sKeys.put("layout/fragment_wallet_detail_0", R.layout.fragment_wallet_detail);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/layout_about_app_feature_0", R.layout.layout_about_app_feature);
      sKeys.put("layout/layout_add_coins_0", R.layout.layout_add_coins);
      sKeys.put("layout/layout_add_custom_coin_0", R.layout.layout_add_custom_coin);
      sKeys.put("layout/layout_affiliation_category_row_0", R.layout.layout_affiliation_category_row);
      sKeys.put("layout/layout_affiliation_row_0", R.layout.layout_affiliation_row);
      sKeys.put("layout/layout_best_category_cell_0", R.layout.layout_best_category_cell);
      sKeys.put("layout/layout_best_deals_category_0", R.layout.layout_best_deals_category);
      sKeys.put("layout/layout_buy_crypto_method_list_item_0", R.layout.layout_buy_crypto_method_list_item);
      sKeys.put("layout/layout_contract_details_buy_0", R.layout.layout_contract_details_buy);
      sKeys.put("layout/layout_country_group_0", R.layout.layout_country_group);
      sKeys.put("layout/layout_crypto_coin_info_favorite_list_0", R.layout.layout_crypto_coin_info_favorite_list);
      sKeys.put("layout/layout_crypto_coin_info_horizontal_list_item_0", R.layout.layout_crypto_coin_info_horizontal_list_item);
      sKeys.put("layout/layout_crypto_coin_info_list_0", R.layout.layout_crypto_coin_info_list);
      sKeys.put("layout/layout_crypto_coin_info_list_item_0", R.layout.layout_crypto_coin_info_list_item);
      sKeys.put("layout/layout_crypto_currency_horizontal_list_item_0", R.layout.layout_crypto_currency_horizontal_list_item);
      sKeys.put("layout/layout_crypto_currency_list_0", R.layout.layout_crypto_currency_list);
      sKeys.put("layout/layout_crypto_currency_list_item_0", R.layout.layout_crypto_currency_list_item);
      sKeys.put("layout/layout_custom_navbar_0", R.layout.layout_custom_navbar);
      sKeys.put("layout/layout_custom_navbar_for_home_0", R.layout.layout_custom_navbar_for_home);
      sKeys.put("layout/layout_dropdown_crypto_currency_item_0", R.layout.layout_dropdown_crypto_currency_item);
      sKeys.put("layout/layout_dropdown_fiat_currency_item_0", R.layout.layout_dropdown_fiat_currency_item);
      sKeys.put("layout/layout_dropdown_generic_root_item_0", R.layout.layout_dropdown_generic_root_item);
      sKeys.put("layout/layout_exchange_list_item_0", R.layout.layout_exchange_list_item);
      sKeys.put("layout/layout_go_to_top_0", R.layout.layout_go_to_top);
      sKeys.put("layout/layout_header_supported_coins_0", R.layout.layout_header_supported_coins);
      sKeys.put("layout/layout_item_mnemonic_grid_0", R.layout.layout_item_mnemonic_grid);
      sKeys.put("layout/layout_kyc_document_spinner_item_0", R.layout.layout_kyc_document_spinner_item);
      sKeys.put("layout/layout_kyc_image_instructions_0", R.layout.layout_kyc_image_instructions);
      sKeys.put("layout/layout_kyc_navbar_0", R.layout.layout_kyc_navbar);
      sKeys.put("layout/layout_mnemonic_verification_0", R.layout.layout_mnemonic_verification);
      sKeys.put("layout/layout_mr_crypto_screen_one_0", R.layout.layout_mr_crypto_screen_one);
      sKeys.put("layout/layout_mr_crypto_screen_three_0", R.layout.layout_mr_crypto_screen_three);
      sKeys.put("layout/layout_mr_crypto_screen_two_0", R.layout.layout_mr_crypto_screen_two);
      sKeys.put("layout/layout_mr_crypto_tutorial_0", R.layout.layout_mr_crypto_tutorial);
      sKeys.put("layout/layout_nav_bar_simple_0", R.layout.layout_nav_bar_simple);
      sKeys.put("layout/layout_on_boarding_four_new_0", R.layout.layout_on_boarding_four_new);
      sKeys.put("layout/layout_onboarding_template_0", R.layout.layout_onboarding_template);
      sKeys.put("layout/layout_payment_detail_0", R.layout.layout_payment_detail);
      sKeys.put("layout/layout_payment_detail_amount_0", R.layout.layout_payment_detail_amount);
      sKeys.put("layout/layout_payment_detail_cycle_0", R.layout.layout_payment_detail_cycle);
      sKeys.put("layout/layout_payment_detail_description_0", R.layout.layout_payment_detail_description);
      sKeys.put("layout/layout_payment_detail_duration_0", R.layout.layout_payment_detail_duration);
      sKeys.put("layout/layout_payment_detail_header_0", R.layout.layout_payment_detail_header);
      sKeys.put("layout/layout_payment_detail_status_0", R.layout.layout_payment_detail_status);
      sKeys.put("layout/layout_payment_detail_topup_footer_0", R.layout.layout_payment_detail_topup_footer);
      sKeys.put("layout/layout_primary_alert_popup_0", R.layout.layout_primary_alert_popup);
      // The tag and the resource both use layout_ralvarel_title, so this pair lines up with the
      // case for LAYOUT_LAYOUTPUMAPAYTITLE in getDataBinder.
      sKeys.put("layout/layout_ralvarel_title_0", R.layout.layout_ralvarel_title);
      sKeys.put("layout/layout_row_contract_0", R.layout.layout_row_contract);
      sKeys.put("layout/layout_row_currency_0", R.layout.layout_row_currency);
      sKeys.put("layout/layout_row_refund_0", R.layout.layout_row_refund);
      sKeys.put("layout/layout_top_up_0", R.layout.layout_top_up);
      sKeys.put("layout/layout_transaction_history_sort_filter_0", R.layout.layout_transaction_history_sort_filter);
      sKeys.put("layout/layout_transaction_history_sort_filter_cell_0", R.layout.layout_transaction_history_sort_filter_cell);
      sKeys.put("layout/layout_video_category_cell_0", R.layout.layout_video_category_cell);
      sKeys.put("layout/layout_video_player_0", R.layout.layout_video_player);
      sKeys.put("layout/layout_video_selection_category_0", R.layout.layout_video_selection_category);
      sKeys.put("layout/layout_video_view_all_0", R.layout.layout_video_view_all);
      sKeys.put("layout/mr_crypto_bottom_navigation_0", R.layout.mr_crypto_bottom_navigation);
      sKeys.put("layout/not_found_tv_0", R.layout.not_found_tv);
      // Last key. A tag added to the switch but not here makes getLayoutId return 0 for that tag.
      sKeys.put("layout/smart_contract_view_list_item_0", R.layout.smart_contract_view_list_item);
    }
  }
}
