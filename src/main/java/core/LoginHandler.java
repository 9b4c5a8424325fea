/*
 * Handles the answer to a login request: createResponse wraps the bytes as a LoginResponse, and
 * handleSuccess or handleError then acts on it. On success it copies session values into the
 * static SessionManager and the saved UserProfile, restores or creates the profile's secret key,
 * and migrates and checks quick-login data. It then opens the main screen, the activation screen
 * or the first password change screen. A fingerprint login made while fingerprint is disabled
 * instead clears the fingerprint state and returns a message text. On error it shows a server
 * alert for code 5, turns fingerprint off for code 3, resets the login form and clears the session
 * after a silent login.
 */
package core;

import o.RequestData;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import mobile.banking.activity.ActivationCodeRequestInMBSActivity;
import mobile.banking.activity.ChangePasswordActivityFirst;
import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.activity.FingerAuthenticationActivity$4;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.LoginActivity;
import mobile.banking.application.MobileApplication;

public final class LoginHandler extends AuthHandler {
    /**
     * Static and shared by all instances, so a value set from one answer stays until a later valid
     * one replaces it. handleError shows the alert only when this and alertMessage are both valid,
     * so a title from an earlier answer can pair with a later message.
     */
    private static String alertTitle;
    private static String alertMessage;
    private LoginResponse loginResponse;

    @Override
    protected final void fillRequest(OutgoingMessage message) throws Exception {
    }

    @Override
    protected final void onFinish() {
    }

    /**
     * The listener is also stored on SessionManager, where code outside this handler can reach it.
     */
    public LoginHandler(int i, byte[] data, ResponseDispatcher.Listener listener) {
        super(i, data, listener);
        SessionManager.listener = listener;
    }

    @Override
    protected final HoverEntryBase createResponse(byte[] data) {
        return new LoginResponse(ByteDecoder.asText(data));
    }

    /**
     * Returns an empty string when login proceeds, and a message text when a fingerprint login is
     * refused because fingerprint is disabled. The steps run in order: session values, then key
     * and profile restore, then navigation, then the PIN and background-sync tail. The early
     * return in the fingerprint branch skips that tail.
     */
    @Override
    protected final String handleSuccess() {
        NoOpLogger.trace();
        boolean decryptFailed = false;
        boolean needsActivation = false;
        SessionManager.setPendingMessage((String) null);
        // Read before any navigation. The value "from_widget" later sends a successful login back
        // through the fingerprint screen instead of opening the main screen.
        String extra = RequestData.getExtra();
        SessionManager.userId = (this.loginResponse = (LoginResponse) this.response).userId;
        SessionManager.settings = this.loginResponse.getSettings();
        // The server gives minutes and the session keeps milliseconds, e.g. 5 minutes becomes 5 *
        // 1000 * 60 = 300000.
        SessionManager.sessionTimeout = this.loginResponse.sessionTimeoutMinutes * 1000 * 60;
        SessionWatcher.Instance watcher = SessionWatcher.INSTANCE;
        // restart() is static, so the null receiver is never dereferenced
        ((SessionWatcher.Instance) null).restart();
        // Taken by any password login, and by a fingerprint login while fingerprint is still
        // enabled. A fingerprint login with fingerprint disabled falls to the else branch, which
        // turns fingerprint off and returns an error text.
        if (!SessionManager.isFingerprintLogin || SessionManager.isFingerprintEnabled()) {
            if (GeneralActivity.currentActivity != null) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity);
                // Written only while the first-login flag is still unset, and skipped when no
                // activity is current.
                if (!defaultSharedPreferences.getBoolean("keyIsUserLoggedInForTheFirstTime", false)) {
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putBoolean("keyIsUserLoggedInForTheFirstTime", true);
                    editor.commit();
                }
            }
            // For a second account, a user id equal to the stored profile's id only clears the
            // account-changed flag. A different id gets a per-user suffix (id 42 gives "_42"),
            // resets the profile and switches the card store to that user.
            if (SessionManager.isSecondAccount()) {
                if (this.loginResponse.userId.equals(UserProfile.get(false).userId)) {
                    SessionManager.setAccountChanged(false);
                } else {
                    SessionManager.accountSuffix = "_" + this.loginResponse.userId;
                    UserProfile.reset(false);
                    if (DataManager.instance == null) {
                        DataManager.instance = new DataManager();
                    }
                    // Card data is touched only after a successful switch. Any exception in that
                    // work is logged and swallowed, so the login continues.
                    boolean switched = DataManager.instance.cardStore.switchUser(false, this.loginResponse.userId);
                    NoOpLogger.debug();
                    if (switched) {
                        try {
                            String fetchCardsKey = "allow_fetch_source_cards" + SessionManager.getUserKey();
                            // PreferenceStore.preferences is created lazily from the
                            // "mb_pref_name" file in private mode (0). Every access in this class
                            // repeats this check because the field may still be null.
                            if (PreferenceStore.preferences == null) {
                                PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                            }
                            // The per-user fetch flag moves from 0 to 1 only while it is still 0
                            // and BackgroundSync is enabled; an existing 1 is left as it is.
                            if (PreferenceStore.preferences.getInt(fetchCardsKey, 0) == 0 && BackgroundSync.isEnabled()) {
                                String updatedKey = "allow_fetch_source_cards" + SessionManager.getUserKey();
                                if (PreferenceStore.preferences == null) {
                                    PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                                }
                                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                                editor.putInt(updatedKey, 1);
                                editor.commit();
                            }
                            UserProfile.save(false);
                            if (DataManager.instance == null) {
                                DataManager.instance = new DataManager();
                            }
                            DataManager.instance.cardStore.refresh();
                        } catch (Exception e) {
                            NoOpLogger.warn();
                        }
                    }
                }
            }
            // A zero or negative server timeout leaves the stored client connection timeout
            // unchanged.
            if (this.loginResponse.connectionTimeout > 0) {
                int timeout = this.loginResponse.connectionTimeout;
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                }
                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                editor.putInt("defaultClientConnectionTimeOut", timeout);
                editor.commit();
            }
            // Must be set here, because the stored login name below and a profile key with a
            // nonzero keyVersion are both decrypted with it.
            SessionManager.encryptionKey = this.loginResponse.encryptionKey;
            String storedLoginName = UserProfile.get(false).encryptedLoginName;
            String previousLoginName = "";
            if (storedLoginName != null) {
                try {
                    // A null or empty stored name leaves previousLoginName empty and decryptFailed
                    // false, so a first login clears nothing.
                    if (storedLoginName.length() > 0) {
                        previousLoginName = CryptoUtil.decrypt(storedLoginName, SessionManager.encryptionKey);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.error();
                    previousLoginName = "";
                    // After a failure the stored name can no longer be compared, so decryptFailed
                    // forces the quick-login data to be wiped further down.
                    decryptFailed = true;
                }
            }
            // An empty session id skips the profile update, the quick-login check and all
            // navigation. Only the remember-user-name step and the PIN tail then run.
            if (this.loginResponse.sessionId.length() != 0) {
                NoOpLogger.trace();
                // With no stored encoded key, a fresh key is generated. Otherwise the stored key
                // is decrypted with the trimmed password when keyVersion is 0, or with the server
                // encryption key for any other version.
                if (UserProfile.get(false).encodedKey.length() == 0) {
                    UserProfile profile = UserProfile.get(false);
                    byte[] key = CryptoEngine.generateKey();
                    String tag = UserProfile.TAG;
                    NoOpLogger.info();
                    profile.secretKey = key;
                } else {
                    UserProfile profile = UserProfile.get(false);
                    String password = SessionManager.getPassword().trim();
                    // The profile is locked while its secretKey is replaced. A decryption failure
                    // keeps the old secretKey and sets SessionManager.keyDecryptFailed instead of
                    // failing the login.
                    synchronized (profile) {
                        try {
                            if (profile.keyVersion == 0) {
                                byte[] key = CryptoEngine.decrypt(Base64Codec.decode(profile.encodedKey), CryptoUtil.toKey(password), "4");
                                String tag = UserProfile.TAG;
                                NoOpLogger.info();
                                profile.secretKey = key;
                            } else {
                                byte[] key = CryptoEngine.decrypt(Base64Codec.decode(profile.encodedKey), CryptoUtil.toKey(SessionManager.encryptionKey), "4");
                                String tag = UserProfile.TAG;
                                NoOpLogger.info();
                                profile.secretKey = key;
                            }
                        } catch (Exception e) {
                            SessionManager.keyDecryptFailed = true;
                            String tag = UserProfile.TAG;
                            NoOpLogger.error();
                        }
                    }
                }
                UserProfile.get(false).userName = SessionManager.userName;
                UserProfile.get(false).userId = this.loginResponse.userId;
                UserProfile.get(false).sessionId = this.loginResponse.sessionId;
                UserProfile.get(false).sessionTimeoutMinutes = this.loginResponse.sessionTimeoutMinutes;
                UserProfile.get(false).passwordHash = UserProfile.digest(SessionManager.getPassword());
                // A null or empty login name from the server keeps the stored encrypted name. An
                // encryption failure is only logged.
                if (this.loginResponse.loginName != null && this.loginResponse.loginName.length() > 0) {
                    try {
                        UserProfile.get(false).encryptedLoginName = CryptoUtil.encrypt(this.loginResponse.loginName, SessionManager.encryptionKey);
                    } catch (CryptoException e) {
                        e.getMessage();
                        NoOpLogger.error();
                    }
                }
                UserProfile.save(false);
                // The comparison below reads the current login name through SessionManager, so it
                // must be set before that check.
                SessionManager.setLoginName(this.loginResponse.loginName);
                SessionManager.setProfile(this.loginResponse.profileData);
                // a different user than the stored one logs in: forget the quick-login data
                if (decryptFailed || (previousLoginName != null && previousLoginName.length() > 0 && SessionManager.getLoginName() != null && SessionManager.getLoginName().length() > 0 && !previousLoginName.equals(SessionManager.getLoginName()))) {
                    UserProfile.get(false).quickLoginData = "";
                    UserProfile.save(false);
                }
                String settings = this.loginResponse.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "");
                // With PIN login on, plain quickLoginData is first encoded with the device key
                // into encryptedQuickLoginData and the plain field is emptied. The encrypted value
                // is then checked. If it and its decoded form both pass PhoneValidator.isValid,
                // activation is needed only when the device is not verified for these settings.
                // Otherwise the data is dropped and activation is required.
                if (SessionManager.isPinEnabled()) {
                    UserProfile profile = UserProfile.get(false);
                    String quickLogin = profile.quickLoginData;
                    if (UiUtils.isNotEmpty(quickLogin)) {
                        Intrinsics.checkNotNull(quickLogin);
                        Intrinsics.checkNotNullExpressionValue(quickLogin, "");
                        String deviceKey = UiUtils.getDeviceKey();
                        Intrinsics.checkNotNullExpressionValue(deviceKey, "");
                        profile.encryptedQuickLoginData = SecureText.encode(quickLogin, deviceKey);
                        profile.quickLoginData = "";
                        UserProfile.save(false);
                    }
                    String encrypted = profile.encryptedQuickLoginData;
                    if (PhoneValidator.isValid(encrypted)) {
                        Intrinsics.checkNotNull(encrypted);
                        Intrinsics.checkNotNullExpressionValue(encrypted, "");
                        String deviceKey = UiUtils.getDeviceKey();
                        Intrinsics.checkNotNullExpressionValue(deviceKey, "");
                        if (PhoneValidator.isValid(SecureText.decode(encrypted, deviceKey))) {
                            needsActivation = !SessionManager.isDeviceVerified(settings);
                        } else {
                            profile.encryptedQuickLoginData = "";
                            UserProfile.save(false);
                            needsActivation = true;
                        }
                    } else {
                        needsActivation = true;
                    }
                }
                // When no password change is needed, a non-silent login opens the main screen,
                // takes the widget flow, or opens activation. When a change is required,
                // activation comes first if needed; otherwise the current screen is finished and
                // the first password change screen opens.
                if (!this.loginResponse.mustChangePassword) {
                    if (!SessionManager.isSilentLogin) {
                        if (!needsActivation) {
                            if (extra == null || !extra.equals("from_widget")) {
                                LoginActivity.openMain(true, false);
                            } else {
                                // In the widget flow the current activity is taken as
                                // FingerAuthenticationActivity. Its task moves to the back and
                                // that activity's follow-up runnable runs on the UI thread; an
                                // exception there is only logged.
                                FingerAuthenticationActivity fingerAuthenticationActivity = (FingerAuthenticationActivity) GeneralActivity.currentActivity;
                                try {
                                    fingerAuthenticationActivity.moveTaskToBack(true);
                                    fingerAuthenticationActivity.runOnUiThread(new FingerAuthenticationActivity$4(fingerAuthenticationActivity));
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.severe();
                                }
                            }
                        } else {
                            openActivation(AuthenticationPurpose.LoginAuthenticationFirstLogin);
                        }
                    }
                    // On this path the alert text is only kept in the static fields, not shown.
                    if (PhoneValidator.isValid(this.loginResponse.alertTitle)) {
                        alertTitle = this.loginResponse.alertTitle;
                    }
                    if (PhoneValidator.isValid(this.loginResponse.alertMessage)) {
                        alertMessage = this.loginResponse.alertMessage;
                    }
                } else if (needsActivation) {
                    openActivation(AuthenticationPurpose.LoginAuthenticationNewUser);
                } else {
                    LoginActivity.isLeaving = true;
                    GeneralActivity.currentActivity.finish();
                    Intent intent = new Intent(GeneralActivity.currentActivity, ChangePasswordActivityFirst.class);
                    GeneralActivity.currentActivity.startActivity(intent);
                }
                // DataManager.instance is created on demand before initialize, in the same way as
                // in the second-account branch.
                if (DataManager.instance == null) {
                    DataManager.instance = new DataManager();
                }
                DataManager.instance.initialize();
            }
            try {
                // The remember-user-name setting applies only to password logins. For the main
                // account the name is stored under "key_lt_ue" as a Base64 string of
                // Base64-encoded bytes (both NO_WRAP), or cleared to an empty string. For a second
                // account the setting is switched off and a failure toast is shown.
                if (!SessionManager.isFingerprintLogin) {
                    if (!SessionManager.isSecondAccount()) {
                        if (SessionManager.isRememberUserName()) {
                            if (!SessionManager.isFingerprintLogin) {
                                String userName = SessionManager.userName;
                                String encoded = Base64.encodeToString(Base64.encode(ByteDecoder.toBytes(userName), Base64.NO_WRAP), Base64.NO_WRAP);
                                if (PreferenceStore.preferences == null) {
                                    PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                                }
                                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                                editor.putString("key_lt_ue", encoded);
                                editor.commit();
                            }
                        } else {
                            if (PreferenceStore.preferences == null) {
                                PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                            }
                            SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                            editor.putString("key_lt_ue", "");
                            editor.commit();
                        }
                    } else if (SessionManager.isRememberUserName()) {
                        SessionManager.setRememberUserName(false);
                        MessageToast.show(GeneralActivity.currentActivity, 0, "\u0630\u062e\u06cc\u0631\u0647 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062f\u0648\u0645 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.", MessageToast.Type.Fail);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.severe();
            }
        } else {
            FingerprintStore.clear();
            FingerprintSettings.setEnabled(false);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity).edit();
            editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", false);
            editor.commit();
            if (GeneralActivity.currentActivity instanceof LoginActivity) {
                GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ((LoginActivity) GeneralActivity.currentActivity).fingerprintButton.setVisibility(8);
                    }
                });
            }
            Activity activity = GeneralActivity.currentActivity;
            return "\u0627\u0645\u06a9\u0627\u0646 \u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a";
        }
        // Reached only after the main branch. With PIN on, the login counts as already
        // authenticated when the decoded quick-login data is not empty.
        boolean pinEnabled = SessionManager.isPinEnabled();
        boolean alreadyAuthenticated = false;
        if (pinEnabled) {
            String encrypted = UserProfile.get(false).encryptedQuickLoginData;
            Intrinsics.checkNotNullExpressionValue(encrypted, "");
            String deviceKey = UiUtils.getDeviceKey();
            Intrinsics.checkNotNullExpressionValue(deviceKey, "");
            if (UiUtils.isNotEmpty(SecureText.decode(encrypted, deviceKey))) {
                alreadyAuthenticated = true;
            }
        } else {
            alreadyAuthenticated = false;
        }
        // Background sync starts when PIN is off or the login is already authenticated. init runs
        // first only when CardDialogHelper is not registered, and a failing preference read is
        // only logged.
        if (!pinEnabled || alreadyAuthenticated) {
            CardDialogHelper cardDialogHelper = CardDialogHelper.INSTANCE;
            if (!CardDialogHelper.isRegistered()) {
                BackgroundSync.init();
            }
            BackgroundSync.start();
            try {
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                }
                PreferenceStore.preferences.getInt("pushIdIsChangedAndUpdate", 0);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        }
        // At most one event is tracked: HAS_ALREADY_AUTHENTICATED, or NOT_AUTHENTICATED when PIN
        // is off. A PIN login that is not yet authenticated tracks nothing.
        if (alreadyAuthenticated) {
            LoginEventTracker.track(SessionManager.getLoginName(), AuthenticationState.HAS_ALREADY_AUTHENTICATED);
        } else if (!pinEnabled) {
            LoginEventTracker.track(SessionManager.getLoginName(), AuthenticationState.NOT_AUTHENTICATED);
        }
        return "";
    }

    /**
     * Error code "5" stores any valid alert text and shows the alert on the login screen. Code "3"
     * on a fingerprint login turns fingerprint off and hides its button, and the method then
     * returns its own text instead of the superclass message.
     */
    @Override
    protected final String handleError() {
        this.loginResponse = (LoginResponse) this.response;
        if (this.response.getErrorCode().equals("5")) {
            if (PhoneValidator.isValid(this.loginResponse.alertTitle)) {
                alertTitle = this.loginResponse.alertTitle;
            }
            if (PhoneValidator.isValid(this.loginResponse.alertMessage)) {
                alertMessage = this.loginResponse.alertMessage;
            }
            // The double negations reduce to one rule: both the static title and message pass
            // PhoneValidator.isValid, including values kept from earlier answers.
            if (!(!PhoneValidator.isValid(alertTitle)) && !(!PhoneValidator.isValid(alertMessage))) {
                LoginActivity loginActivity = (LoginActivity) GeneralActivity.currentActivity;
                String title = alertTitle;
                String message = alertMessage;
                loginActivity.showAlert(title, message);
            }
        }
        if (SessionManager.isFingerprintLogin && this.response.getErrorCode() != null && this.response.getErrorCode().equals("3")) {
            FingerprintSettings.setEnabled(false);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity).edit();
            editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", false);
            editor.commit();
            if (GeneralActivity.currentActivity instanceof LoginActivity) {
                GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                    @Override
                    public final void run() {
                        ((LoginActivity) GeneralActivity.currentActivity).fingerprintButton.setVisibility(8);
                    }
                });
            }
        }
        // For every error while the login screen is current, the form is reset on the UI thread; a
        // failure there is only logged.
        if (GeneralActivity.currentActivity instanceof LoginActivity) {
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    try {
                        ((LoginActivity) GeneralActivity.currentActivity).resetForm();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.severe();
                    }
                }
            });
        }
        // A failed silent login clears the session, the current and last user names and the
        // redirect target.
        if (SessionManager.isSilentLogin) {
            SessionManager.clear();
            SessionManager.userName = "";
            SessionManager.setLastUserName("");
            LoginRedirector.setTarget("");
        }
        // Every case other than a fingerprint login with code "3" returns the superclass error
        // text.
        if (!SessionManager.isFingerprintLogin || this.response.getErrorCode() == null || !this.response.getErrorCode().equals("3")) {
            return super.handleError();
        }
        Activity activity = GeneralActivity.currentActivity;
        return "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u0648\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0628\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f";
    }

    /**
     * Marks the login screen as leaving and opens the activation-code request screen with a fixed
     * hint text and the given purpose. handleSuccess passes LoginAuthenticationFirstLogin when no
     * password change is needed, and LoginAuthenticationNewUser when a change is also required.
     */
    private static void openActivation(AuthenticationPurpose purpose) {
        LoginActivity.isLeaving = true;
        Intent intent = new Intent(GeneralActivity.currentActivity, ActivationCodeRequestInMBSActivity.class);
        MobileApplication.getInstance();
        intent.putExtra("authentication_hint", "\u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u0627\u0646\u06a9 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0628\u0627 \u06a9\u062f \u067e\u06cc\u0627\u0645\u06a9 \u0634\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0633\u06cc\u0645 \u06a9\u0627\u0631\u062a \u0631\u0648\u06cc \u0647\u0645\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0648 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 \u0634\u0645\u0627 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
        intent.putExtra("authenticationPurpose", purpose);
        GeneralActivity.currentActivity.startActivity(intent);
    }
}
