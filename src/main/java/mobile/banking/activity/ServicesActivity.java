/*
 * Hosts the main tabbed screen, one tab per child activity, with a secure window and touch
 * filtering against overlays. onCreate builds the tabs (layout and usable tabs differ for the
 * secondary profile) and then runs the fingerprint flow: either a one-time launch of the
 * first-activation screen or, on later launches, key regeneration followed by setupFingerprint.
 * Authentication outcomes come back through the FingerprintAuthCallback methods. onPostCreate then
 * chooses between a delayed chat connection and a reactivation request. A notification listener is
 * registered on the application object in onCreate and released in onDestroy only if it is still
 * the registered one.
 */
package mobile.banking.activity;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nex3z.notificationbadge.NotificationBadge;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

import mob.banking.android.pasargad.R;

import fingerprint.FingerprintAuthCallback;
import fingerprint.FingerprintAuthenticator;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import biometric.FingerprintAuthException;
import biometric.FingerprintSetupException;
import callback.AuthToken;
import callback.response.AuthResultCallback;
import callback.response.AuthTokenCallback;
import config.AppConfigHolder;
import state.AppState;
import entity.ConfigManager;
import listener.ServicesEventListener;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AlertUtil.AlertType;
import mobile.banking.util.AppUtil;
import mobile.banking.util.OsInfoUtil;
import mobile.banking.util.PrefUtil;

import mobile.banking.application.MobileApplication;
import mobile.banking.application.MobileBankApplication;
import mobile.banking.request.ReactivationRequest;
import mobile.banking.rest.CallService;
import mobile.banking.util.GeneralLoginRulesUtil;
import mobile.banking.util.MapUtil;

/**
 * Main services
 */
public class ServicesActivity extends TabActivity implements View.OnClickListener, TabHost.OnTabChangeListener, View.OnTouchListener, FingerprintAuthCallback, AuthResultCallback, AuthTokenCallback  {
    /**
     * Declared but not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE = 0;
    public TabHost tabHost;
    /**
     * Badge taken from the first tab added (the "other" tab); it is shown for pending
     * notifications and by showUpdateBadge.
     */
    public NotificationBadge notificationBadge;
    public AppConfigHolder configHolder;
    /**
     * Keeps the listener this instance registered, so onDestroy can tell whether the application
     * still holds it.
     */
    private ServicesEventListener ownNotificationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            // FLAG_SECURE is set before content is attached so the screen is excluded from
            // screenshots and non-secure displays from the start.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.getMessage();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);


        try{
            final View rootView = findViewById(android.R.id.content).getRootView();
            // Makes the view tree discard touches delivered while another window covers it.
            rootView.setFilterTouchesWhenObscured(true);
        } catch (Exception e){
            e.getMessage();
        }

        configHolder = AppConfigHolder.getInstance(this);

        tabHost = getTabHost();
        // Removing the divider drawable leaves only the custom indicator views between tabs.
        tabHost.getTabWidget().setDividerDrawable(null);

        tabHost.setOnTabChangedListener(this);

        try {

            // Tab order fixes the child indexes used below: other 0, transaction 1, loan 2, card
            // 3, deposit 4.
            notificationBadge = addTab(getString(R.string.main_tab_item_other), R.drawable.tab_item_other, SettingListActivity.class, 0);
            addTab(getString(R.string.main_tab_item_transaction), R.drawable.tab_item_report, ReportMainActivity.class, 0);
            addTab(getString(R.string.main_tab_item_loan), R.drawable.tab_item_loan, LoanActionsActivity.class, 0);
            if (AppUtil.isSecondaryProfile() || !AppState.secondaryProfile || AppState.secondaryProfile)
                addTab(getString(R.string.main_tab_item_card), R.drawable.tab_item_card, CardListNewActivity.class, 0);
            addTab(getString(R.string.main_tab_item_dispose), R.drawable.tab_item_deposite, DepositListActivity2.class, 0);


            // The first tab gets its own touch handler; the other tabs keep the default tab
            // switching unless replaced below.
            tabHost.getTabWidget().getChildAt(0).setOnTouchListener(new TabTouchListener(this));

            if (AppUtil.isSecondaryProfile()) {
                // Tabs 2 and 4 are dimmed and only show a notice when touched
                tabHost.getTabWidget().getChildAt(2).setOnTouchListener(this);
                TextView tv3 = (TextView) tabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.title);
                ImageView iv = (ImageView) tabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.icon);
                tv3.setAlpha((float) 0.3);
                iv.setAlpha((float) 0.2);

                tabHost.getTabWidget().getChildAt(4).setOnTouchListener(this);
                TextView tv4 = (TextView) tabHost.getTabWidget().getChildTabViewAt(4).findViewById(R.id.title);
                ImageView iv2 = (ImageView) tabHost.getTabWidget().getChildTabViewAt(4).findViewById(R.id.icon);
                tv4.setAlpha((float) 0.3);
                iv2.setAlpha((float) 0.2);
                // Secondary profile opens on index 3 (card) because index 4 is disabled there;
                // otherwise the deposit tab at index 4 opens.
                tabHost.setCurrentTab(3);
            } else
                tabHost.setCurrentTab(4);

        } catch (Exception e) {
            e.getMessage();
        }

        try {

            // The fingerprint flow runs only with root-free, supported hardware, enrolled
            // fingerprints and a secure keyguard; any failed check skips it silently.
            if (AppUtil.isSecondaryProfile() || AppState.fingerprintEnabled) {
                if (!OsInfoUtil.isRooted()
                        && FingerprintHelper.isSupported() && FingerprintHelper.isHardwareDetected(this)
                ) {



                    if (FingerprintHelper.hasEnrolledFingerprints(this)) {
                        boolean isKeyguardSecure = false;
                        try {
                            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                            // If the keyguard service call throws, isKeyguardSecure stays false
                            // and the flow is skipped.
                            isKeyguardSecure = keyguardManager.isKeyguardSecure();
                        } catch (Exception e) {
                            e.getMessage();
                        }

                        // This guard excludes the case where AppState marks a secondary profile
                        // but AppUtil does not, so only the two branches below can run.
                        if (isKeyguardSecure && (AppUtil.isSecondaryProfile() || !AppState.secondaryProfile)) {

                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                            Intent iFingerAct = null;

                            // Primary and secondary profiles keep separate first-activation flags,
                            // so each profile sees the activation screen once.
                            if (!(AppUtil.isSecondaryProfile() || AppState.secondaryProfile)) {
                                // After the first launch, the key is recreated only when
                                // fingerprint is activated and some pending-state flag is set or
                                // the existing key was invalidated.
                                if (preferences.getBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", false)) {
                                    if (FingerprintSupport.isActivated(AppUtil.isSecondaryProfile())
                                            && FingerprintHelper.hasEnrolledFingerprints(this) && (AppState.fingerprintSetupPending || FingerprintHelper.isKeyInvalidated(AppUtil.isSecondaryProfile()) || AppState.fingerprintResetPending || AppState.fingerprintUpdatePending || AppState.fingerprintRenewPending)) {
                                        // The setup flag is cleared before the key is made, so the
                                        // next launch does not redo it; the reset, update and
                                        // renew flags are left as they are.
                                        AppState.fingerprintSetupPending = false;

                                        KeyStore keyStore = FingerprintHelper.getKeyStore();
                                        FingerprintHelper.createKey(keyStore);

                                        setupFingerprint();
                                    }
                                } else {
                                    // On the very first launch the activation screen is queued and
                                    // the flag committed synchronously, so a crash before
                                    // startActivity still prevents a second prompt.
                                    iFingerAct = new Intent(this, FingerprintFirstActivationActivity.class);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", true);
                                    editor.commit();
                                }
                            } else if (AppUtil.isSecondaryProfile()) {
                                if (preferences.getBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED_PAYMENT", false)) {
                                    if (FingerprintSupport.isActivated(AppUtil.isSecondaryProfile())
                                            && FingerprintHelper.hasEnrolledFingerprints(this) && (AppState.fingerprintSetupPending || FingerprintHelper.isKeyInvalidated(AppUtil.isSecondaryProfile()) || AppState.fingerprintResetPending || AppState.fingerprintUpdatePending || AppState.fingerprintRenewPending)) {
                                        AppState.fingerprintSetupPending = false;

                                        KeyStore keyStore = FingerprintHelper.getKeyStore();
                                        FingerprintHelper.createKey(keyStore);

                                        setupFingerprint();
                                    }
                                } else {
                                    iFingerAct = new Intent(this, FingerprintFirstActivationActivity.class);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED_PAYMENT", true);
                                    editor.commit();
                                }
                            }
                            if (iFingerAct != null) {
                                startActivity(iFingerAct);
                            }
                        }
                    }
                }
            }
        }
        catch (FingerprintSetupException e) {
            AppUtil.showAlert(getString(R.string.alert_title_error), e.getMessage(), this);
        }

        try {
            if (AppUtil.isSecondaryProfile())
                if (!PrefUtil.getBoolean("key_card_services_login_before")) {
                    GeneralLoginRulesUtil.showLoginRules(GeneralActivity.currentActivity);
                }
        } catch (Exception e) {
            e.getMessage();
        }


        CallService.request("SUPPORTED_BANKS");

        // Notification badge and listener exist only for the primary profile;
        // ownNotificationListener stays null otherwise, so onDestroy does nothing.
        if (!AppUtil.isSecondaryProfile() && !AppState.secondaryProfile) {
            if (MobileApplication.notificationCount > 0)
                notificationBadge.setVisibility(View.VISIBLE);

            MobileBankApplication application = (MobileBankApplication) getApplication();
            ownNotificationListener = new ServicesEventListener(ServicesActivity.this, 11);
            // The application holds one listener at a time; registering here replaces whatever an
            // earlier instance set.
            application.notificationListener = ownNotificationListener;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        try {

            // In connection mode 2 the device-detail flag is forced to true, so the check below
            // always takes the chat path.
            if (AppUtil.isSecondaryProfile()
                    && ConfigManager.get(true).connectionMode == 2) {
                PrefUtil.putBoolean("isDeviceDetailSentOverInternet", true);
            }

            if (AppUtil.isSecondaryProfile()) {
                if (PrefUtil.getBoolean("isDeviceDetailSentOverInternet")) {
                    try {
                        if (AppUtil.isSecondaryProfile())
                            new Handler().postDelayed(ChatConnectRunnable.INSTANCE, 240L);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    // Without the flag a reactivation request is sent instead of the chat
                    // connection.
                    sendReactivationRequest();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds an authenticator with this activity as context and callback, fills
     * FingerprintHelper's shared manager fields on first use, attaches the key store and starts
     * authentication; the outcome arrives later through onFingerprintAuthenticated or
     * onAuthenticationFailed.
     */
    public void setupFingerprint() {

        final FingerprintAuthenticator fingerprintAuthenticator;

        fingerprintAuthenticator = new FingerprintAuthenticator(this, this, null);

        // FingerprintManager and KeyguardManager are cached in static fields of FingerprintHelper,
        // so later calls reuse the first instances obtained.
        if (FingerprintHelper.fingerprintManager == null) {
            FingerprintHelper.fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        }
        FingerprintManager fingerprintManager = FingerprintHelper.fingerprintManager;
        Context authenticatorContext = fingerprintAuthenticator.context;
        if (FingerprintHelper.keyguardManager == null) {
            FingerprintHelper.keyguardManager = (KeyguardManager) authenticatorContext.getSystemService(Context.KEYGUARD_SERVICE);
        }
        KeyguardManager keyguardManager = FingerprintHelper.keyguardManager;
        // The same key store instance is assigned to the authenticator and loaded below before
        // authenticate runs.
        KeyStore keyStore = fingerprintAuthenticator.keyStore = FingerprintHelper.getKeyStore();

        try {
            keyStore.load(null);
        } catch (IOException | CertificateException | NoSuchAlgorithmException e) {
        }
        try {
            getString(R.string.finger_alert_9);
            fingerprintAuthenticator.authenticate();
        } catch (FingerprintAuthException ex) {
            String msg = ex.getMessage();
            // Authentication start failures are shown as an error alert with the exception
            // message.
            AppUtil.showAlert(getString(R.string.alert_title_error), msg, this);
        }

    }

    /**
     * Fills a ReactivationRequest from AppUtil account data, the two entries of the last known
     * coordinate array and the OS release string, then sends it; any exception, including a short
     * coordinate array, is swallowed.
     */
    public void sendReactivationRequest() {
        try {
            if (AppUtil.isSecondaryProfile()) {
                ReactivationRequest reactivationRequest;
                reactivationRequest = new ReactivationRequest();

                reactivationRequest.accountNumber = AppUtil.getAccountNumber();
                reactivationRequest.nationalCode = AppUtil.getNationalCode();

                String[] coordinate = MapUtil.getLastKnownCoordinates();

                reactivationRequest.customerNumber = coordinate[0];
                reactivationRequest.mobileNumber = coordinate[1];

                reactivationRequest.branchCode = Build.VERSION.RELEASE;
                reactivationRequest.birthDate = "";
                reactivationRequest.send();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Shows the tab badge in the bold error colour only when the optional-update flag is exactly
     * TRUE (null counts as false) and the profile is not secondary; configHolder.updateResponse
     * and its update info must already be set.
     */
    public final void showUpdateBadge() {
        boolean shouldShow = Boolean.valueOf(Boolean.TRUE.equals(configHolder.updateResponse.getUpdateInfo().getOptionalUpdate()));
        shouldShow = !AppUtil.isSecondaryProfile() && shouldShow;
        if (shouldShow) {
            notificationBadge.setVisibility(View.VISIBLE);
            ColorStateList errorColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.error_color_bold));
            notificationBadge.setForegroundTintList(errorColor);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bound only to the dimmed secondary-profile tabs; always consumes the event so the tab cannot
     * be selected.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP)
            AlertUtil.showMessage(
                    this,
                    1,
                    getString(R.string.service_Alert1),
                    AlertType.Info);

        return true;
    }

    @Override
    public void onTokenReceived(AuthToken token) {
        if (token != null) {
            token.toString();
        }
    }


    @Override
    public void onResult(Object responseEntity) {
        String err = ((String) responseEntity);
    }

    /**
     * A failed fingerprint attempt turns fingerprint use off through FingerprintHelper.
     */
    @Override
    public void onAuthenticationFailed() {
        FingerprintHelper.setEnabled(false);
    }

    @Override
    public boolean onFingerprintAuthenticated(Cipher cipher, boolean withFingerprint) {
        boolean isC2C = true;
        FingerprintHelper.onAuthenticationSucceeded(this, cipher, isC2C);
        return false;
    }

    /**
     * Inflates a custom indicator (label, font, icon, badge) and binds the tab to an Intent for
     * class c; the tab tag is "tab" plus the label, which onTabChanged must rebuild the same way.
     * A color of 0 keeps the layout's default text colour.
     */
    public final NotificationBadge addTab(String tabLabel, int drawableId, Class<?> c, int color) {
        Intent intent = new Intent(this, c);
        TabHost.TabSpec tabSpec = tabHost.newTabSpec("tab" + tabLabel);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.tab_indicator, getTabWidget(), false);
        TextView titleTextView = (TextView) view.findViewById(R.id.title);
        titleTextView.setText(tabLabel);

        AppUtil.applyFont(titleTextView);

        if (color > 0) {
            titleTextView.setTextColor(ContextCompat.getColor(this, color));
        }

        NotificationBadge badge = (NotificationBadge) view.findViewById(R.id.tabNotificationBadge);
        AppUtil.applyFont(badge);

        ImageView tabImage = (ImageView) view.findViewById(R.id.icon);
        tabImage.setImageResource(drawableId);

        tabSpec.setIndicator(view);

        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);
        // Returns this tab's badge view so the caller can show it later.
        return badge;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Tab ids are compared as "tab" plus the localized label, matching how addTab built them.
        if (tabId.equals("tab" + getString(R.string.main_tab_item_loan))) {
            if (!AppState.loanSelectionActive) {

                if (GeneralActivity.currentActivity instanceof LoanListActivity2) {
                    // When no loan selection is active, a synthetic view tagged "ok" is passed to
                    // the visible loan list's onClick, so that activity runs its handling for an
                    // "ok" click.
                    View v = new View(GeneralActivity.currentActivity);

                    v.setTag("ok");
                    ((LoanListActivity2) GeneralActivity.currentActivity).onClick(v);
                }
            } else {
                // Otherwise the loan selected elsewhere is copied into the loan list's static
                // field.
                LoanListActivity2.selectedLoan = AppState.selectedLoan;
            }
        } else if (tabId.equals("tab" + getString(R.string.main_tab_item_card))) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the whole application instead of finishing only this tab host, and the event
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtil.exitApplication(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared from the application only if it is still ours, so a listener
        // registered by a newer instance is not removed.
        if (ownNotificationListener != null) {
            MobileBankApplication application = (MobileBankApplication) getApplication();
            if (application.notificationListener == ownNotificationListener)
                application.notificationListener = null;
            ownNotificationListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean atLeastOnePermissionGranted = false;
        // Iterating over each permission to check which one is granted
        for(int i=0; i < permissions.length; i++) {
            if(grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                atLeastOnePermissionGranted = true;
            }
        }
        if(atLeastOnePermissionGranted) {
            // With a grant and request code 1301 the map opens; any grant returns before the
            // rationale queries below.
            if (requestCode == 1301) {
                MapUtil.openMap(this);
            }
            return;
        }

        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION
            );
        }
    }
}
