/*
 * Builds and runs a settings and services menu for a banking session, choosing its rows by login
 * type: when AppState.loginType is "1" (called CSR in this code) one set of rows appears,
 * otherwise another. buildItems joins four section builders, refreshList swaps the adapter
 * contents for their output, and onResume calls refreshList so each return to the screen reflects
 * current session data. onItemClicked maps a row's id to a screen, a dialog or a network request,
 * then starts one shared Intent after the switch. The connection dialog built in setupControls
 * feeds updateSetting and resetAndRefresh, which write smsMode to the profile's ConfigManager
 * entry, save it and rebuild the list. attachBaseContext runs a reflective integrity check, and a
 * mismatch there throws before the activity goes on.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.request.ActiveMBSDevicesRequest;
import mobile.banking.request.ActiveSessionsRequest;
import mobile.banking.request.CardListRequest;
import mobile.banking.request.CharityListRequest;
import mobile.banking.request.CreditCardListRequest;
import mobile.banking.request.InvestmentDepositInfoRequest;
import mobile.banking.request.OTPMBSRequest;
import mobile.banking.request.OTPRequest;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity;

import support.AppCommands;
import o.CardOtpUtil;
import support.AuthenticationMode;
import support.BaseMenuListActivity;
import o.BaseRequest;
import mobile.banking.util.MapUtil;
import o.CardOperation;
import mobile.banking.util.GeneralLoginRulesUtil;
import o.CharityIndexer;
import support.ComposeDestination;
import support.ComposeRoute;
import o.DateUtils2;
import support.DecodeState;
import fingerprint.FingerprintHelper;
import o.LoginInfoRequest;
import types.SheetSelection;
import listener.SheetCallback;
import types.SourceType;
import support.ListMenuDialog;
import support.ListItem;
import menu.MenuHeaderItem;
import support.MenuListItem;
import support.MenuRowItem;
import o.MessageBox;
import common.ChangeMobileNumberClickListener;
import o.NoOpLogger;
import services.FetchNotificationsSender;
import kotlin.jvm.internal.Intrinsics;
import o.PhoneValidator;
import support.PreferenceKeys;
import support.PreferenceStore;
import support.ReflectionCache;
import o.RootChecker;
import common.SessionData;
import state.AppState;
import support.ResultListener;
import support.SettingActionListener;
import support.SmsOptionClickListener;
import support.TamperReport;
import support.TokenBuilder;
import o.UiThreadRunnable;
import o.UiUtils;
import config.AppConfigHolder;
import entity.ConfigManager;

/**
 * listAdapter, intentFilter, requestPermission and showMessage are used here but not declared in
 * this class, so they come from its superclasses, which also decide when the overridden hooks
 * below (setLayout, setupControls, buildItems, onItemClicked, initIntentFilter, onMessageReceived)
 * are called.
 */
public class SettingListActivity extends BaseMenuListActivity {

    /**
     * Connection-option dialog that setupControls configures once and case 10 of onItemClicked
     * shows; its items and click listener are replaced with fresh instances before each show.
     */
    private MessageBox.Builder messageBox;
    final String logTag = SettingListActivity.class.getSimpleName();


    /**
     * Row ids: each constant equals the switch case in onItemClicked that handles a tap on the row
     * built with it. For example code35 builds the cheque management row and case 35 opens
     * ChequeSettingListActivity. Renumbering one side without the other sends taps to the wrong
     * action.
     */
    private final int code2 = 2, code3 = 3, code4 = 4, code5 = 5, code6 = 6, code7 = 7, code8 = 8, code9 = 9, code10 = 10, code11 = 11, code12 = 12, code13 = 13, code14 = 14, code15 = 15, code17 = 17, code18 = 18, code19 = 19, code21 = 21, code22 = 22, code23 = 23, code24 = 24, code25 = 25, code26 = 26, code27 = 27, code28 = 28, code29 = 29, code30 = 30, code31 = 31, code32 = 32, code33 = 33, code35 = 35, code36 = 36, code37 = 37, code40 = 40, code41 = 41, code42 = 42, code43 = 43, code44 = 44, code45 = 45, code46 = 46, code47 = 47, code48 = 48, code49 = 49,
            code50 = 50, code51 = 51, code52 = 52, code53 = 53;



    /**
     * Cleared by refreshList each time the list is rebuilt; because it is static, every instance
     * of this activity shares the one flag.
     */
    public static boolean needsRefresh = false;

    @Override
    protected final String getTitleText() {
        return "";
    }


    @Override
    protected final void setLayout() {
        // set layout
        setContentView(R.layout.activity_setting_list);
    }



    /**
     * applies the connection option chosen in the dialog
     *
     * @param settingCode 1 stores the option, 0 resets it
     */
    public final void updateSetting(int settingCode) {
        // Only codes 1 and 0 act and any other value is ignored. For code 1 nothing is written
        // while SessionData reports setting changes as disabled, and in that case the list is not
        // rebuilt either.
        if (settingCode == 1) {
            if (!SessionData.isSettingChangeDisabled()) {
                boolean isCSR = "1".equals(AppState.loginType);
                if (isCSR)
                    NoOpLogger.logCsr();
                else
                    NoOpLogger.logMbs();
                // Writes the chosen option to the profile picked by login type. The save below
                // re-reads the login type and persists that profile, so both steps hit the same
                // profile as long as the login type does not change between them.
                ConfigManager.get(isCSR).smsMode = settingCode;
                isCSR = "1".equals(AppState.loginType);

                if (isCSR)
                    NoOpLogger.logCsr();
                else
                    NoOpLogger.logMbs();
                // The profile is saved before refreshList, so the option is persisted even if
                // rebuilding the rows fails afterwards.
                ConfigManager.save(isCSR);
                refreshList();
            }
        } else if (settingCode == 0) {
            // Resetting is handed to requestPermission with request code 1303, the resetAndRefresh
            // method reference and a SettingActionListener, so whether and when the reset runs is
            // decided by that call and not here.
            requestPermission(1303, this::resetAndRefresh, new SettingActionListener(this));
        }
    }

    @Override
    protected final void setupControls() {
        // The base setup runs first. The dialog below is only configured here and is first shown
        // from case 10 of onItemClicked.
        super.setupControls();
        //messageBox
        messageBox = new MessageBox.Builder(GeneralActivity.currentActivity);
        // The builder takes GeneralActivity.currentActivity as its context, and the title and
        // Cancel text are resolved through that same context rather than through this activity.
        messageBox.params.title = messageBox.params.context.getText(R.string.setting_Connection);
        messageBox.params.itemLayoutId = R.layout.view_simple_row;
        // Case 10 overwrites these first items and this listener before every show, so changes
        // made here only affect the dialog until the first tap on that row.
        ListItem[] smsOptions = createSmsOptions();
        SmsOptionClickListener optionListener = new SmsOptionClickListener(SettingListActivity.this);
        messageBox.params.items = smsOptions;
        messageBox.params.itemClickListener = optionListener;
        messageBox.params.neutralText = messageBox.params.context.getText(R.string.cmd_Cancel);
        messageBox.params.neutralListener = null;
        messageBox.params.cancelable = true;
    }

    @Override
    protected final ArrayList<MenuListItem> buildItems() {
        // The section order is fixed: reports, then user, watch and about. Each builder adds its
        // own header only when it ends up with rows, so an empty section leaves no stray header
        // behind.
        ArrayList<MenuListItem> items = new ArrayList<>();
        items.addAll(buildReportItems());
        items.addAll(buildUserItems());
        items.addAll(buildWatchItems());
        items.addAll(buildAboutItems());
        return items;
    }

    @Override
    protected final void onItemClicked(AdapterView<?> adapterView, View view, int position) {
        // Only adapter entries that are ListItem instances react to a tap. Any other entry is
        // skipped with nothing done, and no intent is started.
        if (listAdapter.getItem(position) instanceof ListItem) {
            // get selected row
            ListItem menuItem = (ListItem) listAdapter.getItem(position);
            // initialize intent
            Intent intent = null;
            // Cases that open a plain screen only set intent and rely on the single startActivity
            // after the switch. Cases that send requests, show dialogs or start their own intent
            // leave intent null. Ids with no case here fall through and do nothing.
            switch (menuItem.id) {
                case 0: { // Message box: the first page of the inbox, which NotificationsCallback opens
                    try {
                        // Asks for one page of 10 notifications with id -1 and direction false.
                        // Any exception while building or sending is logged, and the tap then has
                        // no visible effect.
                        FetchNotificationByCountAndOffsetRequestEntity data = new FetchNotificationByCountAndOffsetRequestEntity();
                        data.setId(-1L);
                        data.setCount(10);
                        data.setDirection(false);
                        new FetchNotificationsSender().send(data.getMessagePayloadAsJSON(), new NotificationsCallback(this), this, false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                case 1: { // Cheque transactions
                    intent = new Intent(this, ChequeTransactionActivity.class);
                    break;
                }
                case 2: { // Online reports
                    // The login type's profile is loaded twice, once through the helper and once
                    // directly, before the report screen opens through the shared intent.
                    prepareServerReport();
                    boolean isCSR = "1".equals(AppState.loginType);
                    if (isCSR)
                        NoOpLogger.logCsr();
                    else
                        NoOpLogger.logMbs();
                    ConfigManager.get(isCSR);
                    intent = new Intent(this, ServerReportMainActivity.class);
                    break;
                }
                case 3: { // Note management
                    intent = new Intent(this, EntityMainListActivity.class);
                    break;
                }
                case 4: { // Satchel
                    intent = new Intent(this, SatchelSearchActivity.class);
                    break;
                }
                case 5: { // Card block
                    // if user has any card go to the card list, else request card list
                    if (SessionData.getCards().size() > 0) {
                        // go to his/her cards
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        // The purpose extra tells CardListMultiPurposeActivity which operation the
                        // list serves. The else branch hands the same CardBlock operation to
                        // CardListRequest instead of opening a screen.
                        intent.putExtra("cardListMessagePurpose", CardOperation.CardBlock);
                    } else {
                        boolean isCSR = "1".equals(AppState.loginType);
                        if (isCSR)
                            NoOpLogger.logCsr();
                        else
                            NoOpLogger.logMbs();
                        // With no cards in the session, a CardListRequest tagged CardBlock is sent
                        // instead, and intent stays null so nothing opens from this tap directly.
                        ConfigManager.get(isCSR);

                        // send request for get cards
                        new CardListRequest(CardOperation.CardBlock).send();
                    }
                    break;
                }
                case 6: { // Change user ID
                    intent = new Intent(this, ChangeUserIdActivity.class);
                    break;
                }
                case 7: { // Change password
                    boolean isCSR = "1".equals(AppState.loginType);
                    if (isCSR)
                        NoOpLogger.logCsr();
                    else
                        NoOpLogger.logMbs();
                    // CSR logins go to the card password screen and all other logins go to the
                    // account password screen; both launch through the shared intent after the
                    // switch.
                    if (isCSR) {
                        intent = new Intent(this, CardPasswordChangeActivity.class);
                    } else {
                        intent = new Intent(this, ChangePasswordActivity.class);
                    }
                    break;
                }
                case 8: { // Card password change
                    intent = new Intent(this, CardChangePinActivity.class);
                    break;
                }
                case 9: { // Update application
                    // The start route depends on the held update response. An optional update
                    // opens the update information page. A missing response, a mandatory update or
                    // a null optional flag opens the current features screen, because
                    // Boolean.TRUE.equals treats null as false.
                    AppConfigHolder updateHelper = AppConfigHolder.getInstance(this);
                    Intent composeIntent = new Intent(this, ComposeActivity.class);
                    composeIntent.putExtra("composeStartDestination", ComposeDestination.UpdateAfterLogin.name());

                    if (updateHelper.updateResponse != null && Boolean.TRUE.equals(updateHelper.updateResponse.getUpdateInfo().getOptionalUpdate())) {
                        composeIntent.putExtra("composeStartRoute", ComposeRoute.UpdateAfterLoginInformation.name());
                    } else {
                        composeIntent.putExtra("composeStartRoute", ComposeRoute.CurrentFeaturesScreen.name());
                    }

                    // This case starts its own ComposeActivity intent, so the shared intent stays
                    // null and nothing else is launched after the switch.
                    startActivity(composeIntent);

                    break;
                }
                case 10: { // SMS settings
                    // The profile is loaded first. Then the two options are rebuilt with a new
                    // listener and the shared dialog is shown.
                    prepareSmsDialog();

                    // show detail
                    ListItem[] smsOptions = createSmsOptions();
                    SmsOptionClickListener optionListener = new SmsOptionClickListener(SettingListActivity.this);
                    messageBox.params.items = smsOptions;
                    messageBox.params.itemClickListener = optionListener;
                    messageBox.show();
                    break;
                }
                case 11: { // Fingerprint settings
                    try {
                        // The checks run in this order: hardware, API support, signs of root,
                        // enrolled fingerprints. The first check that fails shows its message and
                        // nothing opens. Only a device that passes all four gets
                        // FingerprintSettingActivity through the shared intent.
                        if (FingerprintHelper.isHardwareDetected(this)) {
                            if (FingerprintHelper.isApiSupported()) {
                                // Any one of the three root checks is enough to refuse. The break
                                // inside the if leaves the whole switch, so intent stays null.
                                if (RootChecker.hasRootTags() || RootChecker.hasRootBinaries() || RootChecker.hasRootAccess()) {
                                    showMessage("", "امکان استفاده از قابلیت ورود با اثر انگشت برای گوشی\u200cهای روت شده وجود ندارد", true, false, false, false, "", null);
                                    break;
                                }
                                if (FingerprintHelper.hasEnrolledFingerprints(this)) {
                                    intent = new Intent(this, FingerprintSettingActivity.class);
                                } else {
                                    showMessage("", "هیچ اثر انگشتی برای گوشی تعریف نشده است", true, false, false, false, "", null);
                                }
                            } else {
                                showMessage("", "دستگاه شما قابلیت سخت افزاری و امنیتی لازم جهت فعال\u200cسازی ورود با اثر انگشت را ندارد", true, false, false, false, "", null);
                            }
                        } else {
                            showMessage("", "دستگاه شما قابلیت سخت افزاری و امنیتی لازم جهت فعال\u200cسازی ورود با اثر انگشت را ندارد", true, false, false, false, "", null);
                        }
                    } catch (Exception e) {
                        // Any exception from the hardware or enrolment checks shows the generic
                        // fingerprint alert instead of ending the click handler.
                        showMessage("", getString(R.string.finger_alert_2, true), true, false, false, false, "", null);
                    }
                    break;
                }
                case 12: { // Smart watch
                    intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), WatchActivity.class);
                    break;
                }
                case 13: { // Branches
                    // MapUtil opens the branches map itself with this activity as context; no
                    // intent is set.
                    MapUtil.openMap(this);

                    break;
                }
                case 14: { // About
                    intent = new Intent(this, AboutActivity.class);
                    break;
                }
                case 15: { // One time password
                    try {
                        // The request is sent directly with no screen opened here; exceptions
                        // thrown while sending are only logged.
                        new OTPRequest().send();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                case 16: { // Cheque reminder
                    intent = new Intent(this, ChequeReminderListActivity.class);
                    break;
                }
                case 17: { // Cardless withdrawal
                    // if user has any card go to the card list, else request card list
                    if (SessionData.getCards().size() > 0) {
                        // go to his/her cards
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardThirdPasswordMainActivity.class);
                    } else {
                        boolean isCSR = "1".equals(AppState.loginType);
                        if (isCSR)
                            NoOpLogger.logCsr();
                        else
                            NoOpLogger.logMbs();
                        // With no cards in the session, a CardListRequest tagged ThirdPassword is
                        // sent instead of opening CardThirdPasswordMainActivity, and intent stays
                        // null.
                        ConfigManager.get(isCSR);
                        // send request for get cards
                        new CardListRequest(CardOperation.ThirdPassword).send();
                    }
                    break;
                }
                case 18: { // Sheba conversion
                    boolean isCSR = "1".equals(AppState.loginType);
                    if (isCSR)
                        NoOpLogger.logCsr();
                    else
                        NoOpLogger.logMbs();
                    ConfigManager.get(isCSR);
                    // The profile is loaded before the conversion screen is opened through the
                    // shared intent.
                    intent = new Intent(SettingListActivity.this, ConvertCardShebaDepositActivity.class);
                    break;
                }
                case 19: { // View last logins
                    try {
                        // Login info is fetched first, and the last-login list opens only from the
                        // success callback. The screen therefore never opens before the response
                        // has been stored through AppSessionManager.setUserInfo.
                        UserInfo data = new UserInfo();
                        BaseRequest request = new LoginInfoRequest();
                        //callback
                        ResultListener callback = new ResultListener<mobile.banking.rest.entity.UserInfoResponseEntity>() {
                            @Override
                            public void onSuccess(mobile.banking.rest.entity.UserInfoResponseEntity response) {
                                core.AppSessionManager.setUserInfo(response);
                                // The login type is read when the response arrives, not when the
                                // row was tapped, and it picks the CSR or MBS list screen.
                                boolean isCSR = "1".equals(AppState.loginType);
                                if (isCSR)
                                    NoOpLogger.logCsr();
                                else
                                    NoOpLogger.logMbs();
                                Intent intent2;
                                if (isCSR) {
                                    intent2 = new Intent(GeneralActivity.currentActivity, LastLoginListCsrActivity.class);
                                } else {
                                    intent2 = new Intent(GeneralActivity.currentActivity, LastLoginListMbsActivity.class);
                                }
                                // Started from the callback, so for this case the shared intent
                                // after the switch stays null.
                                SettingListActivity.this.startActivity(intent2);
                            }

                            @Override
                            public void onError(String errorMessageText) {
                                // An error shows errorMessageText in the standard message dialog,
                                // and no screen opens.
                                showMessage("", errorMessageText, true, false, false, false, "", null);
                            }
                        };

                        data.getMessagePayloadAsString();
                        NoOpLogger.logCsr();
                        // The send signature matches the FetchNotificationsSender calls in cases 0
                        // and 23: payload JSON, callback, this activity and false.
                        request.send(data.getMessagePayloadAsJSON(), callback, this, false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                case 20: {
                    boolean isCSR = "1".equals(AppState.loginType);
                    if (isCSR)
                        NoOpLogger.logCsr();
                    else
                        NoOpLogger.logMbs();
                    ConfigManager.get(isCSR);
                    // The profile is loaded, then the suggestion is sent. The cast gives the null
                    // argument the static type String.
                    AppCommands.sendSuggestion((String) null);
                    break;
                }
                case 21: { // Card password
                    // Same two-path pattern as card block, with BlockCardPin2 used both as the
                    // extra for the card list screen and as the tag of the list request.
                    if (SessionData.getCards().size() > 0) {
                        // go to his/her cards
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        intent.putExtra("cardListMessagePurpose", CardOperation.BlockCardPin2);
                    } else {
                        boolean isCSR = "1".equals(AppState.loginType);
                        if (isCSR)
                            NoOpLogger.logCsr();
                        else
                            NoOpLogger.logMbs();
                        ConfigManager.get(isCSR);
                        // send request for get cards
                        new CardListRequest(CardOperation.BlockCardPin2).send();
                    }
                    break;
                }
                case 22: { // Card operation
                    intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardOperationListActivity.class);
                    break;
                }
                case 23: { // Notifications
                    try {
                        // Same 10-item request as case 0, but with an inline callback. Success
                        // rebuilds this list instead of opening the inbox, and an error shows its
                        // text.
                        FetchNotificationByCountAndOffsetRequestEntity data = new FetchNotificationByCountAndOffsetRequestEntity();
                        data.setId(-1L);
                        data.setCount(10);
                        data.setDirection(false);

                        //callback
                        ResultListener callback = new ResultListener<String>() {
                            @Override
                            public void onSuccess(String response) {
                                // Rebuilding re-reads MobileApplication.notificationCount for the
                                // message box row, along with every other condition the builders
                                // check.
                                refreshList();
                            }

                            @Override
                            public void onError(String errorMessageText) {
                                showMessage("", errorMessageText, true, false, false, false, "", null);
                            }
                        };
                        //request
                        new FetchNotificationsSender().send(data.getMessagePayloadAsJSON(), callback, this, false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                // Unlike cases 5, 17 and 21, the card list is always requested here, even when
                // cards are already in the session. The request is tagged
                // GetCardOTPThroughMBSMessageBox.
                case 25: { // Card OTP through MBS
                    boolean isCSR = "1".equals(AppState.loginType);
                    if (isCSR) {
                        NoOpLogger.logCsr();
                    } else {
                        NoOpLogger.logMbs();
                    }
                    ConfigManager.get(isCSR);
                    // send request for get cards
                    new CardListRequest(CardOperation.GetCardOTPThroughMBSMessageBox).send();
                    break;
                }
                case 26: {
                    try {
                        boolean isCSR = "1".equals(AppState.loginType);
                        if (isCSR) {
                            NoOpLogger.logCsr();
                        } else {
                            NoOpLogger.logMbs();
                        }
                        // Both numbers must be non-empty: the current profile's mobileNumber and
                        // the non-CSR profile's mobileNumber, read through
                        // ConfigManager.get(false). Otherwise the user is sent to
                        // ActivationCodeRequestInMBSActivity to authenticate. For a non-CSR login
                        // both reads hit the same profile.
                        boolean isMbsRegisteredUser = PhoneValidator.isNotEmpty(ConfigManager.get(isCSR).mobileNumber);
                        String mobileRegistered = ConfigManager.get(false).mobileNumber;
                        if (isMbsRegisteredUser && UiUtils.isNotEmpty(mobileRegistered)) {
                            OTPMBSRequest otpmbsRequest = new OTPMBSRequest();
                            Intrinsics.checkNotNull(mobileRegistered, "");
                            // TokenBuilder builds the request title from the registered number and
                            // this device's id. If the id is null, the Kotlin null check throws,
                            // the catch below logs it, and no request is sent.
                            String deviceKey = UiUtils.getDeviceId();
                            Intrinsics.checkNotNullExpressionValue(deviceKey, "");
                            otpmbsRequest.requestTitle = TokenBuilder.build(mobileRegistered, deviceKey);
                            otpmbsRequest.send();
                        } else {

                            // Opened through the shared intent with a hint text and the
                            // GetTwoFactorCode purpose extra for the authentication screen.
                            intent = new Intent(SettingListActivity.this, ActivationCodeRequestInMBSActivity.class);
                            intent.putExtra("authentication_hint", "برای دریافت رمز یکبار مصرف، نیاز به احراز هویت با شماره موبایل ثبت شده شما در شعبه می\u200cباشد.");
                            intent.putExtra("authenticationPurpose", AuthenticationMode.GetTwoFactorCode);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                case 27: {
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                        // If no installed app can handle the view intent, it is set back to null,
                        // so the tap does nothing and the startActivity after the switch is not
                        // reached with it.
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            intent = null;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                    break;
                }
                case 28: { // Send comments
                    intent = new Intent(SettingListActivity.this, SendFeedbackActivity.class);
                    break;
                }
                case 29: { // Charity
                    // Passing true skips the charity list check and opens the transfer at once;
                    // case 36 passes false to check the list first.
                    openCharity(true);
                    break;
                }
                case 30: { // Bill inquiry
                    intent = new Intent(SettingListActivity.this, InquiryBillActivity.class);
                    break;
                }
                case 31: { // Active devices
                    boolean isCSR = "1".equals(AppState.loginType);
                    if (isCSR) {
                        NoOpLogger.logCsr();
                    } else {
                        NoOpLogger.logMbs();
                    }
                    ConfigManager.get(isCSR);
                    // send request for get active sessions
                    new ActiveSessionsRequest().send();
                    break;
                }
                case 32: { // Deactivate
                    try {
                        // This local builder shadows the messageBox field, so showing the
                        // deactivation dialog leaves the connection dialog's settings untouched.
                        MessageBox.Builder messageBox = new MessageBox.Builder(GeneralActivity.currentActivity);
                        messageBox.params.title = "غیرفعال\u200cسازی برنامه";
                        messageBox.params.message = messageBox.params.context.getText(R.string.clearCacheAlert);
                        final DialogInterface.OnClickListener okCallback = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The order matters: the dialog is dismissed first, finishAffinity
                                // then finishes this task's activities, and only then does
                                // ExitClickListener run with the same dialog and button.
                                dialog.dismiss();
                                finishAffinity();
                                new ExitClickListener(SettingListActivity.this).onClick(dialog, which);
                            }
                        };
                        messageBox.params.positiveText = messageBox.params.context.getText(R.string.cmd_Ok);
                        messageBox.params.positiveListener = okCallback;
                        DialogInterface.OnClickListener cancelCallback = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        };
                        messageBox.params.negativeText = messageBox.params.context.getText(R.string.cmd_Cancel);
                        messageBox.params.negativeListener = cancelCallback;
                        messageBox.params.cancelable = true;
                        // show dialog
                        messageBox.show();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                case 33: { // Investment Deposit Info
                    new InvestmentDepositInfoRequest().send();
                    break;
                }
                case 34: {
                    try {
                        // Runs a new UiThreadRunnable through AppCommands.execute; any exception
                        // is logged and no intent is set.
                        AppCommands.execute(new UiThreadRunnable());
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                // Ids 35 and 50 share one action, so a row built with either of them opens the
                // cheque settings list.
                case 35:
                case 50: { // Cheque Setting List Activity
                    intent = new Intent(SettingListActivity.this, ChequeSettingListActivity.class);
                    break;
                }
                case 36: { // CharityType
                    openCharity(false);
                    break;
                }
                case 37: { // Credit Card
                    // When credit cards are already in the session, CreditCardActivity opens
                    // directly. Otherwise only the credit card list request is sent and intent
                    // stays null.
                    if (SessionData.getCreditCards().size() > 0) {
                        intent = new Intent(SettingListActivity.this, CreditCardActivity.class);
                    } else {
                        new CreditCardListRequest().send();
                    }
                    break;
                }
                case 40: {
                    // Hands off to CardOtpUtil's activation-code flow in CoreSelfAuthentication
                    // mode; no intent is set.
                    CardOtpUtil.requestActivationCode("", AuthenticationMode.CoreSelfAuthentication);
                    break;
                }
                case 41: {
                    try {
                        Intent sayadRegisterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                        startActivity(sayadRegisterIntent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                    }
                    break;
                }
                case 42: {
                    // The accepted flag is cleared before the rules are shown, so the session no
                    // longer records them as accepted while they are displayed again.
                    SessionData.setRulesAccepted(false);
                    GeneralLoginRulesUtil.showLoginRules(GeneralActivity.currentActivity);
                    break;
                }
                case 43: {
                    boolean isCSR = "1".equals(AppState.loginType);
                    if (isCSR) {
                        NoOpLogger.logCsr();
                    } else {
                        NoOpLogger.logMbs();
                    }
                    ConfigManager.get(isCSR);
                    // send request for get active devices
                    new ActiveMBSDevicesRequest().send();
                    break;
                }
                case 44: { // Sayad Cheque Inquiry Activity
                    try {
                        // Started directly inside the try block, so a failure to start is logged
                        // as an error instead of leaving the click handler.
                        Intent sayadRegisterIntent = new Intent(SettingListActivity.this, SayadChequeInquiryReceiversActivity.class);
                        startActivity(sayadRegisterIntent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                    break;
                }
                case 45: { // Transfer Ceiling Activity
                    intent = new Intent(SettingListActivity.this, TransferCeilingActivity.class);
                    break;
                }
                case 46: { // PrivacyRules Activity
                    try {
                        Intent privacyRulesIntent = new Intent(SettingListActivity.this, WebViewPrivacyRulesActivity.class);
                        startActivity(privacyRulesIntent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                    break;
                }
                case 47: { // BailInquiry Activity
                    // Two choices with ids 0 and 1. The selection callback picks the bail type
                    // from the SourceType it receives, not from these ids.
                    ListItem menuItem1 = new ListItem(0, "ضمانت نامه ریالی", R.drawable.rial_type_bail, null);
                    ListItem menuItem2 = new ListItem(1, "ضمانت نامه ارزی", R.drawable.currency_type_bail, null);

                    // show simple ListMenu
                    new ListMenuDialog<ListItem>(GeneralActivity.currentActivity, new SheetCallback() {
                        @Override
                        public final void onSheetItemSelected(Object object, SourceType source, SheetSelection extra) {
                            try {
                                Intent bailInquiryIntent = new Intent(SettingListActivity.this, BailInquiryActivity.class);
                                // SourceType.Source1 maps to rialType, and every other source maps
                                // to currencyType.
                                if (source == SourceType.Source1) {
                                    bailInquiryIntent.putExtra("bailType", "rialType");
                                } else {
                                    bailInquiryIntent.putExtra("bailType", "currencyType");
                                }
                                SettingListActivity.this.startActivity(bailInquiryIntent);
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.logError();
                            }
                        }
                    }, null, null, null, menuItem1, menuItem2).show();
                    break;
                }
                case 48: { // POD transaction Activity
                    Intent PODIntent = new Intent(SettingListActivity.this, PodInboxListActivity.class);
                    // An empty ArrayList is passed as the private_notifications extra before the
                    // POD inbox is started directly.
                    PODIntent.putExtra("private_notifications", new ArrayList<>());
                    SettingListActivity.this.startActivity(PODIntent);
                    break;
                }
                case 49: { // Digital certificate Activity
                    DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
                    // The target class is taken from a new instance's getClass, which is
                    // DigitalCertificateActivity, and the screen then opens through the shared
                    // intent.
                    DigitalCertificateActivity digitalCertificateActivity = new DigitalCertificateActivity();
                    Class<?> digitalCertificateActivity2 = digitalCertificateActivity.getClass();
                    Intent digitalCertificateIntent = new Intent(SettingListActivity.this, digitalCertificateActivity2);
                    intent = digitalCertificateIntent;
                    break;
                }
                case 51: { // Request close deposit activity
                    intent = new Intent(SettingListActivity.this, RequestToCloseDepositActivity.class);
                    break;
                }
                case 52: { // Change mobile number
                    try {
                        LayoutInflater inflater = LayoutInflater.from(SettingListActivity.this);
                        // The dialog body is inflated from the trust-change layout with no parent,
                        // because MessageBox hosts it as its custom view.
                        View dialogView = inflater.inflate(R.layout.dialog_trust_change_mobile_number, null);

                        /*
                         * view items
                         */
                        ViewGroup constraintRoot = (ViewGroup) dialogView.findViewById(R.id.constraintRoot);

                        Typeface tf = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "");
                        UiUtils.applyTypeface(constraintRoot, tf);

                        /*
                         * build dialog
                         */
                        MessageBox.Builder dialog = new MessageBox.Builder(SettingListActivity.this);
                        dialog.params.customView = dialogView;
                        dialog.params.viewSpacing = 0;
                        dialog.params.negativeText = "";
                        dialog.params.negativeListener = null;

                        String confirmText = "متوجه شدم";
                        // Only the positive button carries an action.
                        // ChangeMobileNumberClickListener receives this activity when it is
                        // created.
                        ChangeMobileNumberClickListener listener = new ChangeMobileNumberClickListener(SettingListActivity.this);
                        dialog.params.positiveText = confirmText;
                        dialog.params.positiveListener = listener;

                        dialog.show();

                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                    break;
                }
                case 53: { // Brokerage Services Activity
                    try {
                        Intent brokerageServicesIntent = new Intent(SettingListActivity.this, BrokerServiceActivity.class);
                        startActivity(brokerageServicesIntent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                    break;
                }
            }//end switch

            // A null intent here means that no screen should open from this tap. That happens when
            // a check failed, a request was sent, a dialog was shown, a case started its own
            // intent, or no app resolved the view intent.
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Returns true when the stored satchel preference is set, or else when any non-null session
     * deposit reports an active satchel. No deposits, a null enumeration or any exception all give
     * false.
     */
    private boolean hasActiveSatchel() {
        try {
            String satchelKey = PreferenceKeys.getSatchelKey();
            // Shared preferences are opened on first use and kept in the static
            // PreferenceStore.preferences field, so later reads reuse the same instance.
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            final boolean alwaysShow = PreferenceStore.preferences.getBoolean(satchelKey, false);
            // A true preference shows the satchel row without scanning the deposits.
            if (alwaysShow)
                return true;

            // Enumeration starts only when getDeposits() returns a non-null, non-empty collection;
            // otherwise the method falls through to false.
            if (SessionData.getDeposits() != null && SessionData.getDeposits().size() > 0) {
                Enumeration<Deposit> depositsEnumerator = SessionData.getDeposits().elements();
                if (depositsEnumerator == null)
                    return false;
                while (depositsEnumerator.hasMoreElements()) {
                    Deposit deposit = depositsEnumerator.nextElement();
                    if (deposit != null && deposit.isSatchelActive()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            NoOpLogger.logException();
        }
        return false;
    }

    /**
     * Two options with ids 0 and 1, the two codes updateSetting acts on. The unchecked and checked
     * fingerprint drawables give them different icons. The profile is loaded before each option is
     * created.
     */
    private static ListItem[] createSmsOptions() {
        ListItem[] smsOptions = new ListItem[2];
        boolean isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        ConfigManager.get(isCSR);
        smsOptions[0] = new ListItem(0, "SMS", R.drawable.finger_colorful_unchecked, null);
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        ConfigManager.get(isCSR);
        smsOptions[1] = new ListItem(1, "", R.drawable.finger_colorful_checked, null);
        return smsOptions;
    }

    @Override
    public void onResume() {
        // The list is rebuilt before super.onResume, so the rows reflect any change in login type,
        // cards, preferences or update state made while the screen was away.
        refreshList();
        super.onResume();
    }

    /**
     * opens the charity transfer, requesting the charity list first when it is known to be empty
     *
     * @param allCharity opens the transfer without checking the charity list
     */
    private void openCharity(boolean allCharity) {
        try {
            // Only a known, empty charity list triggers a fetch. A null list, a non-empty list or
            // allCharity true opens the transfer at once. For example, null charities with
            // allCharity false still open the transfer directly.
            if (allCharity || SessionData.getCharities() == null
                    || SessionData.getCharities().size() != 0) {
                openComposeCharity();
            } else {
                // An indexer is created on demand from the current activity, and the list request
                // is sent only once one exists.
                if (CharityIndexer.instance == null)
                    CharityIndexer.instance = new CharityIndexer(GeneralActivity.currentActivity);
                if (CharityIndexer.instance != null) {
                    // request for charity list
                    new CharityListRequest().send();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Static, so both openCharity and onMessageReceived can call it. It builds the intent from
     * currentActivity's application context and launches it through currentActivity itself.
     */
    private static void openComposeCharity() {
        Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), ComposeActivity.class);
        // The destination and extras ask ComposeActivity for a deposit transfer with the charity
        // flag and the source button enabled.
        intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
        intent.putExtra("keyCharity", true);
        intent.putExtra("showSourceButton", true);
        GeneralActivity.currentActivity.startActivity(intent);
    }

    @Override
    protected final void initIntentFilter() throws Exception {
        // Registers actionGetCharityList, so that onMessageReceived opens the charity transfer
        // once an intent with that action is delivered.
        intentFilter.addAction("actionGetCharityList");
    }

    @Override
    protected final void onMessageReceived(Intent intent) {
        String action = intent.getAction();
        // Intents with an empty action are ignored, and any action other than actionGetCharityList
        // is ignored too.
        if (!PhoneValidator.isEmpty(action)) {
            if (action.equals("actionGetCharityList")) {
                // open charity
                openComposeCharity();
            }
        }
    }

    /**
     * adds user menuRow
     */
    private ArrayList<MenuListItem> buildUserItems() {
        // Rows depend on login type. CSR gets change password, OTP row 15, fingerprint, card
        // services rules when stored, and active devices row 31. Other logins get change user id,
        // change password, card operation, OTP row 26, fingerprint when enabled and unrestricted,
        // last logins, update when a response exists, active devices row 43, self-declaration and
        // change mobile number.
        ArrayList<MenuListItem> items = new ArrayList<>();
        // user
        boolean isCSR = "1".equals(AppState.loginType);
        // Before each row decision, the builder re-reads AppState.loginType and calls
        // NoOpLogger.logCsr or logMbs to match. The same pattern repeats throughout this method
        // and the other builders.
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code6, "تغییر نام کاربری", R.drawable.user_color, null, GeneralActivity.currentActivity, (byte) 0));
        }
        items.add(new MenuRowItem(code7, "تغییر رمز عبور", R.drawable.pass_color, null, GeneralActivity.currentActivity, (byte) 0));
        // card operation
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code22, "عملیات کارت", R.drawable.icon_card_operation, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // One Time Password request
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (isCSR) {
            // Both login types get a one-time password row with the same title but different ids.
            // onItemClicked sends OTPRequest for 15 and runs the MBS token flow for 26.
            items.add(new MenuRowItem(code15, "رمز یکبار مصرف (کد دو عاملی)", R.drawable.lock_1_timer2, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // One Time Password request
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code26, "رمز یکبار مصرف (کد دو عاملی)", R.drawable.lock_1_timer2, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // fingerprint
        boolean showFingerprint = SessionData.isFingerprintEnabled() && !SessionData.isRestrictedUser();
        // If the fingerprint feature is off or the user is restricted, the row still appears for
        // CSR logins. Example: a restricted CSR user gets the row, while a restricted MBS user
        // does not.
        if (!showFingerprint) {
            isCSR = "1".equals(AppState.loginType);
            if (isCSR)
                NoOpLogger.logCsr();
            else
                NoOpLogger.logMbs();
            showFingerprint = isCSR;
        }
        if (showFingerprint) {
            items.add(new MenuRowItem(code11, "اثر انگشت", R.drawable.finger_image3, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // last login list
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code19, "آخرین ورودها", R.drawable.last_logins, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // update application
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            AppConfigHolder updateHelper = AppConfigHolder.getInstance(this);
            // There is no update row until an update response is held. With a response, the icon
            // tells the cases apart: an optional update gets icon 0, and anything else, including
            // a null optional flag, gets update_app_icon.
            if (updateHelper.updateResponse != null) {
                boolean applicationNeedUpdate = true;
                if (Boolean.TRUE.equals(updateHelper.updateResponse.getUpdateInfo().getOptionalUpdate())) {
                    applicationNeedUpdate = false;
                }
                if (applicationNeedUpdate) {
                    items.add(new MenuRowItem(code9, "بروزرسانی همراه بانک", R.drawable.update_app_icon, null, GeneralActivity.currentActivity, (byte) 0));
                } else {
                    items.add(new MenuRowItem(code9, "بروزرسانی همراه بانک", 0, null, GeneralActivity.currentActivity, (byte) 0)); // row 9 opens the optional update's page
                }
            }
        }

        // CSR Services Rules
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (isCSR) {
            // Preferences are opened on first use, as in hasActiveSatchel, before the stored rules
            // are read.
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            // check generalLoginules
            String generalLoginules = PreferenceStore.preferences.getString("generalLoginules", null);
            // The rules row appears only when the generalLoginules preference holds a non-empty
            // string; a missing key reads as null and adds no row.
            if (PhoneValidator.isNotEmpty(generalLoginules)) {
                items.add(new MenuRowItem(code42, "قوانین خدمات کارت", R.drawable.ic_card_services_rules, null, GeneralActivity.currentActivity, (byte) 0));
            }
        }

        //active devices CSR
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (isCSR) {
            // Active devices appears for both login types with different ids: 31 sends
            // ActiveSessionsRequest and 43 sends ActiveMBSDevicesRequest.
            items.add(new MenuRowItem(code31, "دستگاه\u200cهای فعال", R.drawable.active_sessions2, null, GeneralActivity.currentActivity, (byte) 0));
        }

        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code43, "دستگاه\u200cهای فعال", R.drawable.active_sessions2, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // Proof Of Self Identity
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code40, "خوداظهاری شماره همراه", R.drawable.self_auth, null, GeneralActivity.currentActivity, (byte) 0));
        }

        //change mobile phone number
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code52, "تغییر شماره همراه", R.drawable.ic_mobile_phone, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // filterItems runs before the header is inserted, so the header itself is never filtered
        // and is added only if at least one row survives.
        UiUtils.filterItems(items);
        //Add Title to first
        if (items.size() > 0) {
            // Inserting at index 0 puts the header above this section's rows in the combined list.
            items.add(0, new MenuHeaderItem("", GeneralActivity.currentActivity));
        }
        return items;
    }


    /**
     * adds reports menuRow
     */
    private ArrayList<MenuListItem> buildReportItems() {
        ArrayList<MenuListItem> items = new ArrayList<>();

        // count cheque settings
        int moneySettingCount = 0;
        // moneySettingCount only decides whether the cheque management row appears. A non-CSR
        // login adds 1 three times, plus up to 2 more when the cheque service is on, so it always
        // reaches at least 3. A CSR login reaches 1 only with the cheque service enabled, and
        // otherwise 0.
        boolean isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR)
            moneySettingCount += 1;
        moneySettingCount += (AppCommands.isChequeServiceEnabled()) ? 1 : 0;
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR)
            moneySettingCount += 1;
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR)
            moneySettingCount += 1;
        isCSR = "1".equals(AppState.loginType);
        if (isCSR) {
            NoOpLogger.logCsr();
        } else {
            NoOpLogger.logMbs();
        }
        // This parses as (isCSR || !enabled) ? 0 : 1, so it adds 1 only for a non-CSR login with
        // the cheque service enabled.
        moneySettingCount += isCSR || !AppCommands.isChequeServiceEnabled() ? 0 : 1;
        // transfer ceiling
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR)
            items.add(new MenuRowItem(code45, "مدیریت سقف انتقال", R.drawable.ic_ceiling, null, GeneralActivity.currentActivity, (byte) 0));


        //moneySettingCount
        if (moneySettingCount > 0) {
            // Shown whenever the count is above zero. Example: a CSR login with the cheque service
            // off has a count of 0 and gets no cheque management row.
            items.add(new MenuRowItem(code35, "مدیریت چک", R.drawable.icon_cheque_manage, null, GeneralActivity.currentActivity, (byte) 0));
        }

        if (UiUtils.isNotEmpty(""))
            items.add(new MenuRowItem(code41, "ثبت چک در سامانه صیاد", R.drawable.sayad_register_cheque_icon, null, GeneralActivity.currentActivity, (byte) 0));

        // online report
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        // The inner re-read repeats the outer condition, so with an unchanged login type the
        // online report row appears exactly for non-CSR logins.
        if (!isCSR) {
            isCSR = "1".equals(AppState.loginType);
            if (isCSR) {
                NoOpLogger.logCsr();
            } else {
                NoOpLogger.logMbs();
            }
            if (!isCSR) {
                items.add(new MenuRowItem(code2, "", R.drawable.online_report_color, null, GeneralActivity.currentActivity, (byte) 0));
            }
        }

        //Satchel active flag
        if (hasActiveSatchel()) {
            // Depends on hasActiveSatchel, which may scan every session deposit on each rebuild of
            // the list.
            items.add(new MenuRowItem(code4, "", R.drawable.satchel_color, null, GeneralActivity.currentActivity, (byte) 0));
        }


        // cardless withdrawal
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code17, "برداشت وجه بدون کارت", R.drawable.third_pass, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // note management
        items.add(new MenuRowItem(code3, "مدیریت دفترچه", R.drawable.notebook_main2, null, GeneralActivity.currentActivity, (byte) 0));

        // close deposit request
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (!isCSR) {
            items.add(new MenuRowItem(code51, "درخواست بستن سپرده", R.drawable.ic_close_deposit, null, GeneralActivity.currentActivity, (byte) 0));
        }


        // ChequeInquiry receivers CSR
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        if (isCSR) {
            items.add(new MenuRowItem(code44, "استعلام دریافت کنندگان چک", R.drawable.ic_inquiry_cheque, null, GeneralActivity.currentActivity, (byte) 0));
        }

        // Brokerage Services
        isCSR = "1".equals(AppState.loginType);
        if (isCSR) {
            NoOpLogger.logCsr();
        } else {
            NoOpLogger.logMbs();
        }
        if (!isCSR) {
            items.add(new MenuRowItem(code53, "دسترسی کارگزاری", R.drawable.ic_broker_permission, null, GeneralActivity.currentActivity, (byte) 0));
        }
        // changeShebaAccount
        isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();
        // CSR logins get no Sheba row here; the re-read inside the CSR branch only logs.
        if (isCSR) {
            boolean hasCSRShebaActivation = "1".equals(AppState.loginType);
            if (hasCSRShebaActivation)
                NoOpLogger.logCsr();
            else NoOpLogger.logMbs();
        } else {
            boolean hasCSRShebaActivation = "1".equals(AppState.loginType);
            if (hasCSRShebaActivation)
                NoOpLogger.logCsr();
            else NoOpLogger.logMbs();
            // Inside the non-CSR branch the re-read normally finds a non-CSR login again, which
            // selects the label that includes cards.
            String changeShetmp = (!hasCSRShebaActivation) ? "تبدیل شبا - سپرده - کارت" : "تبدیل شبا - سپرده";
            items.add(new MenuRowItem(code18, changeShetmp, R.drawable.notebook_sheba2, null, GeneralActivity.currentActivity, (byte) 0));
        }
        // message box
        if (!SessionData.isRestrictedUser()) {
            isCSR = "1".equals(AppState.loginType);
            if (isCSR)
                NoOpLogger.logCsr();
            else
                NoOpLogger.logMbs();
            if (!isCSR) {
                // This row uses a different MenuRowItem constructor, taking the current
                // MobileApplication.notificationCount as its second text and no row id argument,
                // and it is added only for unrestricted non-CSR users.
                items.add(new MenuRowItem("صندوق پیام", String.valueOf(MobileApplication.notificationCount), null, GeneralActivity.currentActivity));
            }
        }
        UiUtils.filterItems(items);
        //Add Title to first
        if (items.size() > 0) {
            items.add(0, new MenuHeaderItem("", GeneralActivity.currentActivity));
        }
        return items;
    }


    /**
     * adds WatchActivity menuRow
     */
    private ArrayList<MenuListItem> buildWatchItems() {
        // items Array List
        ArrayList<MenuListItem> items = new ArrayList<>();

        // watch info
        boolean isCSR = "1".equals(AppState.loginType);
        if (isCSR)
            NoOpLogger.logCsr();
        else
            NoOpLogger.logMbs();

        // Only non-CSR, unrestricted users see the watch row. Otherwise the section stays empty
        // and gets no header.
        if (!isCSR && !SessionData.isRestrictedUser())
            items.add(new MenuRowItem(code12, "ساعت هوشمند", R.drawable.watch_color, null, GeneralActivity.currentActivity, (byte) 0));
        UiUtils.filterItems(items);
        //Add Title to first
        if (items.size() > 0) {
            items.add(0, new MenuHeaderItem("", GeneralActivity.currentActivity));
        }
        return items;
    }

    /**
     * adds branches and about menuRow
     */
    private ArrayList<MenuListItem> buildAboutItems() {
        // items Array List
        ArrayList<MenuListItem> items = new ArrayList<>();
        // branches info
        items.add(new MenuRowItem(code13, "شعبه\u200cهای بانک", R.drawable.branches_menu, null, GeneralActivity.currentActivity, (byte) 0));
        // about us info
        items.add(new MenuRowItem(code14, "درباره ما", R.drawable.about_color, null, GeneralActivity.currentActivity, (byte) 0));
        // Both rows are added unconditionally, so the contact header appears unless filterItems
        // removes both of them.
        UiUtils.filterItems(items);
        //Add Title to first
        if (items.size() > 0) {
            items.add(0, new MenuHeaderItem("تماس با ما", GeneralActivity.currentActivity));
        }
        return items;
    }


    /**
     * reset and refresh view
     */
    public final void resetAndRefresh() {

        // Does nothing while setting changes are disabled. Otherwise it sets smsMode to 0 on the
        // login type's profile, saves that profile and rebuilds the list, like the code 1 path of
        // updateSetting but with 0.
        if (!SessionData.isSettingChangeDisabled()) {
            boolean isCSR = "1".equals(AppState.loginType);
            if (isCSR)
                NoOpLogger.logCsr();
            else
                NoOpLogger.logMbs();
            ConfigManager.get(isCSR).smsMode = 0;

            isCSR = "1".equals(AppState.loginType);
            if (isCSR)
                NoOpLogger.logCsr();
            else
                NoOpLogger.logMbs();
            ConfigManager.save(isCSR);
            refreshList();
        }
    }

    /**
     * Rebuilds the whole list from buildItems, so every section's conditions are evaluated again
     * on each call.
     */
    public final void refreshList() {
        needsRefresh = false;
        // Turning notifications off means the clear does not redraw an empty list. Turning them
        // back on lets addAll publish the rebuilt rows, and the explicit notify then follows.
        listAdapter.setNotifyOnChange(false);
        listAdapter.clear();
        listAdapter.setNotifyOnChange(true);
        listAdapter.addAll(buildItems());
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Read by decodeLiteral and by attachBaseContext, which returns before any check when this
     * table has no entries.
     */
    public static final byte[] decodeTable = {};
    /**
     * Read by decodeAltString and by the recompute path of attachBaseContext.
     */
    private static byte[] altDecodeTable = {};
    public static final int decodeKey = 66;
    public static final int decodeSize = 41;
    /**
     * Only decodeString reads this seed, and it always XORs it with the same constant.
     */
    private static long decodeSeed = -790452043978574981L;

    // decodes an encoded char sequence into dst[0]
    private static void decodeString(int count, char[] src, Object[] dst) {
        // DecodeState.prepare returns the working array. Its first four chars act as a repeating
        // key and are left out of the result.
        final DecodeState decoder = new DecodeState();
        char[] t = DecodeState.prepare(decodeSeed ^ 0xE4D41819040AAA3AL, src, count);
        decoder.index = 4;
        while (decoder.index < t.length) {
            decoder.offset = decoder.index - 4;
            // Each char from index 4 onward is XORed with key char index % 4 and with its offset
            // from 4 multiplied by the seed expression, then narrowed back to a char.
            t[decoder.index] = (char) (int) (t[decoder.index]
                    ^ t[decoder.index % 4]
                    ^ decoder.offset * (decodeSeed ^ 0xE4D41819040AAA3AL));
            decoder.index++;
        }
        // The result skips the four key chars, so a prepared array of length n yields a string of
        // n - 4 chars.
        dst[0] = new String(t, 4, t.length - 4);
    }

    // decodes a string from decodeTable into dst[0]
    private static void decodeLiteral(int count, short count2, byte b, Object[] dst) {
        // The output is 28 - 2 * count2 bytes long and starts at b + 82. Each later byte is the
        // previous value minus the next table byte minus 2, reading the table from index 38 -
        // count onward. For example, count2 = 10 gives 8 bytes.
        int value = b + 82;
        byte[] key = decodeTable;
        int length = 28 - count2 * 2;
        int col = 37 - count;
        byte[] team = new byte[length];
        int last = length - 1;
        int teamIndex;
        // With a null table the starting value becomes col - value - 2 instead of b + 82.
        if (key == null) {
            teamIndex = 0;
            value = col + -value - 2;
        } else {
            teamIndex = 0;
        }
        while (true) {
            team[teamIndex] = (byte) value;
            int next = teamIndex + 1;
            if (teamIndex == last) {
                // new String(byte[], int hibyte) with hibyte 0 turns each byte into one char in
                // the range 0 to 255, with no charset involved.
                dst[0] = new String(team, 0);
                return;
            }
            col++;
            byte current = key[col];
            teamIndex = next;
            value = value + -current - 2;
        }
    }

    // decodes a string from altDecodeTable into dst[0]
    private static void decodeAltString(short count, byte b, int count2, Object[] dst) {
        // The output is 16 - 3 * b bytes long and starts at 106 - count2. Each later byte adds the
        // table byte at the next index plus 2, with the first table read at index count + 5.
        int start = count + 4;
        int length = 16 - b * 3;
        int idx = 106 - count2;
        byte[] table = altDecodeTable;
        byte[] team = new byte[length];
        int teamIndex = -1;
        int last = length - 1;
        // With a null table the starting value becomes last + start + 2.
        if (table == null) {
            idx = last + start + 2;
            teamIndex = -1;
        }
        while (true) {
            teamIndex++;
            start++;
            team[teamIndex] = (byte) idx;
            if (teamIndex == last) {
                // As in decodeLiteral, hibyte 0 maps each byte to one char in the range 0 to 255.
                dst[0] = new String(team, 0);
                return;
            }
            idx = idx + table[start] + 2;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    // verifies the integrity values before the activity continues
    @Override
    public void attachBaseContext(Context context) {
        // Everything runs inside one try, so that any throwable, checked or not, leaves through
        // sneakyThrow without a throws clause on this override.
        try {
            // The base context is attached before any check, so the activity has its context even
            // if a check below throws.
            super.attachBaseContext(context);
            if (decodeTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Two labeled blocks choose where checkValues comes from. break resolved reuses values
            // already kept in a static field. Leaving reload, by break or by falling through,
            // recomputes the values and stores both them and a new stamp.
            resolved: {
                reload: {
                    long expiry;
                    long now;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 12, 196 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) KeyEvent.keyCodeFromString(""));
                        byte first = (byte) decodeTable[9];
                        byte second = (byte) decodeTable[17];
                        Object[] fieldName = new Object[1];
                        decodeLiteral(first, second, (byte) second, fieldName);
                        // A stored stamp of -1 forces a recompute; any other stamp sets a cutoff
                        // of stamp + 1988.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break reload;
                        }
                        expiry = stamp + 1988L;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int classKey = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeString(classKey, classChars, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodKey = 1
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, methodChars, methodName);
                        // The current time comes from a clock method looked up by name at run
                        // time. Any failure while reading the stamp or the time becomes a bare
                        // RuntimeException.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // While the cutoff has not passed, the values stored earlier are read back
                    // through the same field lookup used when saving them, and the recompute is
                    // skipped.
                    if (expiry >= now) {
                        Class holder = (Class) ReflectionCache.loadClass(11
                                - ImageFormat.getBitsPerPixel(0), 196 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte[] table = decodeTable;
                        byte first = (byte) table[17];
                        byte second = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        decodeLiteral(first, second, (byte) (second | 0x14), fieldName);
                        checkValues = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // The application context is taken when a context exists. A null context or a null
                // application context ends the method with no check and no comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkKey;
                try {
                    Object[] args = {this};
                    byte first = (byte) (altDecodeTable[5] + 1);
                    Object[] className = new Object[1];
                    decodeAltString((short) 14, first, (byte) first, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte second = (byte) altDecodeTable[5];
                    byte third = (byte) -altDecodeTable[5];
                    Object[] methodName = new Object[1];
                    decodeAltString(second, (byte) (second + 1), third, methodName);
                    // checkKey comes from a helper method invoked with this activity as its
                    // argument. A reflective failure is unwrapped, so the underlying cause
                    // propagates rather than the InvocationTargetException wrapper.
                    checkKey = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {1256904587};
                    // The checker's int constructor is looked up once and cached in
                    // ReflectionCache.cache under a fixed key, so later attaches skip the class
                    // load and lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(16 - View.combineMeasuredStates(0, 0),
                                Color.rgb(0, 0, 0) + 16777396, (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments fill from the end: checker, 32, checkKey, then the application
                    // context. This matches the looked-up signature Context, int, int and the
                    // checker's type.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = checkKey;
                    args[0] = applicationContext;
                    // The static check method is cached the same way under its own key. It returns
                    // the Object[] whose first two int arrays are compared below.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass(12
                                - View.MeasureSpec.makeMeasureSpec(0, 0), KeyEvent.normalizeMetaState(0) + 196,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) decodeTable[2];
                        byte second = (byte) -decodeTable[5];
                        byte third = (byte) decodeTable[41];
                        Object[] methodName = new Object[1];
                        decodeLiteral(first, second, third, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 17, (ViewConfiguration.getWindowTouchSlop() >> 8) + 291,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 49339)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class valuesHolder = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                        + 13, 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (TextUtils.indexOf("", '0') + 1));
                byte[] valuesTable = decodeTable;
                byte valuesFirst = (byte) valuesTable[17];
                byte valuesSecond = (byte) valuesTable[12];
                Object[] valuesField = new Object[1];
                decodeLiteral(valuesFirst, valuesSecond, (byte) (valuesSecond | 0x14), valuesField);
                // Stores the new values into the field that the resolved path reads, using the
                // same decodeLiteral arguments as that read.
                valuesHolder.getField((String) valuesField[0]).set(null, checkValues);
                long currentTime;
                try {
                    int classKey = 1 - (android.os.Process.myTid() >> 22);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeString(classKey, classChars, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodKey = TextUtils.getOffsetAfter("", 0) + 1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodChars, methodName);
                    // A second time read, taken after the check, becomes the new stamp.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                int stampKey = 12 - Gravity.getAbsoluteGravity(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class stampHolder = (Class) ReflectionCache.loadClass(stampKey,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 196,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                byte[] stampTable = decodeTable;
                byte stampFirst = (byte) stampTable[9];
                byte stampSecond = (byte) stampTable[17];
                Object[] stampField = new Object[1];
                decodeLiteral(stampFirst, stampSecond, (byte) stampSecond, stampField);
                // The stamp is saved through the same field lookup as the stamp read at the top,
                // which starts a new reuse window for later attaches.
                stampHolder.getField((String) stampField[0]).set(null, timestamp);
            }
            // checkValues[1][0] is the expected value and checkValues[0][0] the actual one. Any
            // difference creates a TamperReport and throws with the actual value as its message,
            // so attaching the context fails.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. Writing throw in front of the call only tells the
            // compiler this line does not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These three overrides, like onCreate and onPause, only delegate to the superclass and add no
     * behaviour.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    protected final String getProgressMessage() {
        // Fixed progress text that the superclass can show while an outgoing request message is
        // being built.
        return "ساخت پیام ارسالی...";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any throwable, including a checked one, is
        // rethrown as it is, without wrapping or declaring it. The RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Loads the settings of the session's profile (card-services or internet-bank login) that the online reports read. */
    private void prepareServerReport() {
        ConfigManager.get("1".equals(AppState.loginType));
    }

    /** Loads the settings of the session's profile, whose connection option (smsMode) the SMS dialog shows. */
    private void prepareSmsDialog() {
        ConfigManager.get("1".equals(AppState.loginType));
    }
    // ---- whether a deposit of the customer has an active satchel (DepositListViewModel sets it) ----
    public static boolean hasSatchel;
}
