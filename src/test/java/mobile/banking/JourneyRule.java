package mobile.banking;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import bank.BankServer;
import mobile.banking.activity.GeneralActivity;
import o.SessionState;
import state.AppState;

/**
 * The journey tests' setting: before each test the stand-in bank runs on a free loopback port, the host acts as a phone
 * (AppStartRun.actAsPhone) and no session or screen is left from before; after it the session and its login are
 * forgotten and the bank stops. Use: {@code @Rule public final JourneyRule journey = new JourneyRule();} and
 * {@code journey.server} for the bank.
 */
public final class JourneyRule extends ExternalResource {
    public BankServer server;

    @Override
    protected void before() throws Throwable {
        server = BankServer.start();
        AppStartRun.actAsPhone(RuntimeEnvironment.getApplication());
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;
        o.SecurityPrefs.preferences = support.PreferenceStore.preferences; // one process, one preferences file: the device checks read what PrefUtil writes
    }

    @Override
    protected void after() {
        // the test's worker threads post their last answers to the main thread: run them while the test's app stands
        // (a late post ran in the next test's set-up, before its app was made, and failed that test)
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            } catch (InterruptedException | RuntimeException late) {
                // a late answer of a test that has ended: nothing reads it
            }
        }
        SessionState.setSessionId(null);
        AppState.clearSession();
        AppState.clearLoginState();
        AppState.secondaryProfile = false;
        AppState.cards.clear(); // the bank's card list of this test's session
        AppState.mbsCards = null; // the customer's MBS cards that the bank's card list gave (o.CardWidgetState; the third password form and EntityMBSCardSelect read them)
        AppState.isCardRulesShown = false; // the login rules dialog shown in this test (GeneralLoginRulesUtil shows it only when none is up)
        AppState.mergingBanks.clear(); o.PreLoginConfigCache.setCachedConfig(null); // the pre-login config that a start kept
        support.PreferenceUtil.sharedPreferences = null; // the last test's app's preferences (a start keeps the config's hash there)
        entity.ConfigManager.get(false).mobileNumber = null; // the profile's verified mobile (o.LoginResponseHandler)
        common.SessionData.mobileNumber = null; // the login's mobile number (the bill payment's recent numbers offer it)
        entity.ConfigManager.get(false).encryptedMobileNumber = null;
        entity.ConfigManager.get(true).passwordHash = null; // the card services' password (ActivationCheck)
        entity.ConfigManager.get(false).smsMode = 1; // the connection back to the internet, its default (a test that chose SMS, 0, would send a later test's requests by SMS)
        entity.ConfigManager.get(true).smsMode = 1;
        // the SMS connection's reader that a request by SMS registered (sender.PrimarySender), its thread and its queue
        if (com.android.javax.wireless.messaging.MessageConnectionImpl.listener instanceof lc.SmsWorker
                && ((lc.SmsWorker) com.android.javax.wireless.messaging.MessageConnectionImpl.listener).thread != null) {
            ((lc.SmsWorker) com.android.javax.wireless.messaging.MessageConnectionImpl.listener).thread.interrupt();
        }
        com.android.javax.wireless.messaging.MessageConnectionImpl.listener = null;
        com.android.javax.wireless.messaging.MessageConnectionImpl.receivedMessages.clear();
        sender.PrimarySender.instance = null;
        // the screens' statics that a test's login and requests leave (a fresh app has none of them)
        core.RequestListenerHolder.listener = null; // the last MVVM request's answer listener
        service.ServiceLocator.getInstance().reset(); // the transactions that this test kept (the report lists read them)
        core.AppSessionManager.setUserInfo(null); // the last logins' answer (SettingListActivity's row 19)
        mobile.banking.activity.LoginActivity.returnFromService = false; // set by the login's openServices
        common.SessionData.cardBlockMode = null; common.SessionData.blockableCards.clear(); // CardServiceListActivity's card block item reads them
        // the card activation's keys and what its answers gave (o.DeviceDetailSendStep, o.CardActivationRequestStep)
        mobile.banking.activity.CardActivationCodeRequestActivity.randomKey = null;
        mobile.banking.activity.CardActivationRequestActivity.randomKey = null;
        AppState.activationToken = null;
        AppState.activeCardInfo = null;
        if (support.PreferenceStore.preferences != null) { // the flag that the code request's answer sets (ServicesActivity reads it)
            support.PreferenceStore.preferences.edit().remove("isDeviceDetailSentOverInternet").commit();
            support.PreferenceStore.preferences.edit().remove("notifications").commit(); // the chat pushes kept (PodChatPushMessageService)
            support.PreferenceStore.preferences.edit().remove("pinAlertAccepted").remove("usbDebuggerAlertAccepted").commit(); // the safe-environment alert's OK (AlertUsbDebuggerAndPinActivity)
            for (String key : new java.util.ArrayList<>(support.PreferenceStore.preferences.getAll().keySet())) {
                if (key.startsWith("timeStartTimer") || key.startsWith("timeEndTimer")) { // a card's one-time PIN countdown (common.CardOtpTimer)
                    support.PreferenceStore.preferences.edit().remove(key).commit();
                }
            }
            entity.FingerprintSettings.reset(false); // the fingerprint login's stored credential (FingerprintFirstActivationActivity)
            entity.FingerprintSettings.reset(true);
        }
        AppState.userToken = null; // the session's user token that the watch's login sends (LoginActivity keeps it)
        AppState.fingerprintEnabled = false; // the login answer's fingerprint switch (LoginActivity keeps it)
        AppState.payInstalment = false; // the session's allowance of instalment payments after a login by finger (FingerprintLoginWithActivationItemActivity)
        AppState.transferCard = false; // the session's allowance of card transfers after a login by finger (FingerprintLoginWithActivationItemActivity)
        mobile.banking.service.ListenerService.apiClient = null; // the wear data layer's client of a watch journey
        mobile.banking.service.WatchDepositInvoiceRequest.watchRecordCount = "10"; // the watch's statement count that a request read from WatchActivity's setting
        config.AppConfigHolder.getInstance(RuntimeEnvironment.getApplication()).updateResponse = null; // the update check's last answer (the settings' update row reads it)
        AppState.supportLink = null; // the Paya support page that BankUtil.loadSupportLink fetched (a later test would skip the fetch)
        fingerprint.FingerprintHelper.fingerprintManager = null; // the sensor of the test's app, kept by the fingerprint screens
        fingerprint.FingerprintHelper.keyguardManager = null;
        common.PermissionPrefs.prefs = null; // the last test's app's preferences, which the SMS permission check loads once (ShahkarSmsPermissionJourneyTest writes its flag to its own app's)
        androidkeystore.AndroidKeyStoreStandIn.emptyStore(); // the device's key store: a key of the last test's app (its type recorded in that app's preferences) would stand in a later test's
        support.PreferenceStore.preferences = null; // the last test's app's preferences, which PrefUtil loads once: a value saved there would stand in a later test's app
        common.DepositCache.pendingAliases.clear(); // an alias given on a deposit's detail, waiting for the deposit list's next load
        mobile.banking.session.SessionData.allDeposits.clear(); // the watch's own copies of the deposits (its list's rows)
        common.DepositCache.getDeposits().clear(); // the listed deposits of the last test's customer (FromDigitalTransferJourneyTest logs ali1400 in; a later sara99 search would take his deposits for her own)
        // a transfer marks the deposit tab for a reload as it shows again: a later test's tab would load its list twice
        mobile.banking.activity.DepositListActivity2.needsRefresh = false;
        mobile.banking.activity.DepositListActivity2.needRefresh = false;
        mobile.banking.activity.DepositListActivity2.isBalanceLoaded = false;
        GeneralActivity.currentActivity = null;
        // the start's update handler keeps the application of the test that made it (a forced update opens its screen from it)
        try {
            java.lang.reflect.Field updateHandler = support.UpdateHandler.class.getDeclaredField("instance");
            updateHandler.setAccessible(true);
            updateHandler.set(null, null);
            // the view models made by ViewModelProviders.of(activity) get the application of the test that first asked
            // androidx's AndroidViewModelFactory (the Sayad register's answer handler saves its report through it)
            java.lang.reflect.Field viewModelFactory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            viewModelFactory.setAccessible(true);
            viewModelFactory.set(null, null);
            // the fingerprint switches of each service, kept from the preferences of the test that first read them (the
            // fingerprint activation switches them on; a later test's kind-101 transfer cell would then ask for a finger)
            java.lang.reflect.Field fingerprintUsers = settings.FingerprintSettings.class.getDeclaredField("users");
            fingerprintUsers.setAccessible(true);
            ((java.util.Map<?, ?>) fingerprintUsers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
    }
}
