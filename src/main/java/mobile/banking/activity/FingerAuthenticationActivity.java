/*
 * Runs a fingerprint check started from a home-screen card widget. onCreate reads the widget id
 * from the intent extras, looks up that widget's stored card, and records the card number without
 * dashes against the widget id in AppState.widgetIds. The first launch normally resets app state
 * and calls relaunchSelf. relaunchSelf starts a fresh instance carrying "widget_clear_top", and
 * that instance goes straight to startFingerprintLogin. There, a bottom sheet is shown and a
 * FingerprintAuthHelper listens on the sheet's icon and tip views. Back, cancel, dismiss and pause
 * all tear down the sheet, the listener and the progress dialog, and then finish the activity.
 */
package mobile.banking.activity;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import javax.crypto.Cipher;

import state.AppState;
import model.CardInfo;
import entity.ConfigManager;
import enums.RequestSource;
import core.WidgetStore;
import support.AuthenticationMode;
import fingerprint.FingerprintAuthHelper;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import security.FingerprintException;
import security.KeyStoreException2;
import mob.banking.android.pasargad.R;

import mobile.banking.request.CardOTPWithMBSRequest;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.PrefUtil;
import mobile.banking.util.SecurityUtil;
import o.CryptoUtil;
import mobile.banking.widget.CardAppWidget;
import shared.SharedViewModels;

public class FingerAuthenticationActivity extends GeneralActivity {


    public View authProgress;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only in startFingerprintLogin, and only when a cipher could be obtained. Otherwise it
     * stays null when onResume passes it to isValid. It is not handed to the
     * FingerprintAuthHelper, which receives null in that position.
     */
    public FingerprintManager.CryptoObject cryptoObject;

    /**
     * onCreate sets this to true. onResume uses it to choose between finger_alert_23 and
     * finger_alert_24 when the crypto object is no longer valid.
     */
    public boolean isFirstAttempt;
    public View fingerprintLoginLayout;
    public BottomSheetDialog bottomSheet;
    public AppWidgetManager appWidgetManager;

    public String pendingTip = "";
    public String pendingTitle = "";
    /**
     * Card number with dashes removed. It is the key under which the widget id is kept in
     * AppState.widgetIds and later looked up to update the widget.
     */
    public String cardId;
    public FingerprintAuthHelper fingerprintHelper;

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    /**
     * Left empty, and checkSessionInit returns false, so the base class's session check and login
     * redirect do nothing on this screen.
     */
    @Override
    public void checkSession() {

    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

     @Override
    public void redirectToLogin(boolean showHomeButton) {

    }

    public void removeWidget() {
        try {
             // Passes the widget id stored for cardId with the code 4. If this call throws, the
             // activity is not finished.
             CardAppWidget.updateWidget(getApplicationContext(), appWidgetManager, AppState.widgetIds.get(cardId), 4);

           FingerAuthenticationActivity.this.finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // When there are no extras the activity finishes, but since there is no return here,
            // the session handling below still runs.
            if((this.getIntent()).getExtras() != null) {
                // Bundle.getInt returns 0 when "widget_id" is absent, so a missing id is then
                // looked up as widget 0.
                int widgetId = this.getIntent().getExtras().getInt("widget_id");
                HashMap widgetCards = WidgetStore.loadCards(this, "widget_card");
                // Cards are keyed by Integer widget id. An empty map or an unknown id shows
                // widget_add_error and ends the screen before appWidgetManager is set.
                if(widgetCards.size() > 0 && widgetCards.containsKey(Integer.valueOf(widgetId))) {
                    AppState.currentCard = (CardInfo)widgetCards.get(Integer.valueOf(widgetId));
                    if(AppState.currentCard != null && AppState.currentCard.cardNumber != null && !AppState.currentCard.cardNumber.isEmpty()) {
                        // For example "1234-5678" becomes "12345678".
                        this.cardId =AppState.currentCard.cardNumber.replaceAll("-", "");
                    }

                    // Recorded even when the card number was empty, in which case cardId has not
                    // been assigned.
                    AppState.widgetIds.put(this.cardId, Integer.valueOf(widgetId));
                } else {
                    AlertUtil.show(this, DEFAULT_FLAG, this.getString(R.string.widget_add_error), AlertUtil.AlertType.Fail);
                    this.finish();
                    return;
                }
            } else {
                this.finish();
            }

            this.appWidgetManager = AppWidgetManager.getInstance(this);
        } catch (Exception e) {
            e.getMessage();
        }

        this.isFirstAttempt = true;
        try {
            // Covers the case where no session is active, the activity stack is not empty and
            // TransactionActivity.lastTransactionAmount is not 82. In that case the session is
            // cleared before relaunching; in every other case only the app state is reset.
            if(!AppState.isSessionActive() && !AppState.activityStack.isEmpty() && TransactionActivity.lastTransactionAmount != 82) {
                // For a primary profile with the widget flag off, the task goes to the back and a
                // RelaunchTask is posted to the UI thread. onCreate then returns without calling
                // relaunchSelf.
                if(!AppUtil.isSecondaryProfile() && !AppState.isWidgetEnabled) {
                    try {
                        this.moveTaskToBack(true);
                        runOnUiThread(new RelaunchTask(this));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return;
                }
                // The instance started by relaunchSelf carries this extra, so it skips the reset
                // and starts the fingerprint check directly.
                if((getIntent()).hasExtra("widget_clear_top")) {
                    this.startFingerprintLogin();
                    return;
                }
                state.AppState.clearSession();
                AppState.reset();
                ConfigManager.save(AppUtil.isSecondaryProfile());
            } else {
                if((getIntent()).hasExtra("widget_clear_top")) {
                    this.startFingerprintLogin();
                    return;
                }
                AppState.reset();
                ConfigManager.save(AppUtil.isSecondaryProfile());
            }
            // The same extras are passed on, so the new instance repeats the widget lookup with
            // the same "widget_id".
            this.relaunchSelf((this.getIntent()).getExtras());
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The helper exists only after startFingerprintLogin has run, so a resume before that
            // does nothing.
            if(this.fingerprintHelper != null) {
                FingerprintAuthHelper helper = this.fingerprintHelper;
                FingerprintManager.CryptoObject crypto = this.cryptoObject;
                // An invalid crypto object stops listening and shows an error. onBackPressed then
                // closes the sheet and finishes.
                if (!helper.isValid(crypto)) {
                    this.stopFingerprintListening();
                    if (this.isFirstAttempt) {
                        AppUtil.showAlert(this.getString(R.string.alert_title_error),
                                this.getString(R.string.finger_alert_23), this);
                    } else {
                        AppUtil.showAlert(this.getString(R.string.alert_title_error),
                                this.getString(R.string.finger_alert_24), this);
                    }

                    this.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void startFingerprintLogin() {
        SharedViewModels.getInstance().sessionViewModel.setState(false, "");
        SharedViewModels.getInstance().appLockViewModel.setVisible(false);
        String statusMessage;
        AlertUtil.AlertType alertType;
        // Support, detected hardware and at least one enrolled fingerprint are all required. If
        // any is missing, the widget_noFingerprint failure alert is shown and the screen closes.
        if (FingerprintSupport.isAvailable(false)&&FingerprintHelper.isHardwareDetected(this)&&FingerprintHelper.hasEnrolledFingerprints(this)) {
            // An invalidated key gets the same failure alert and exit as missing hardware.
            if (FingerprintHelper.isKeyInvalidated(false)) {
                statusMessage=getString(R.string.widget_noFingerprint);
                alertType=AlertUtil.AlertType.Fail;
                AlertUtil.show(this, DEFAULT_FLAG, statusMessage, alertType);
                FingerAuthenticationActivity.this.finish();
                return;}
            try {
                Cipher cipher = null;
                try {
                    // Key-store and fingerprint errors are caught here and leave cipher null, so
                    // the login goes on without a crypto object.
                    cipher = FingerprintHelper.getCipher(false);
                } catch (KeyStoreException2 keyException) {
                    keyException.getMessage();
                } catch (FingerprintException fingerprintException) {
                    fingerprintException.getMessage();
                }
                if (cipher != null)
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);

                // The sheet must be created first, because the icon and tip views passed to the
                // helper are looked up inside it.
                this.showAuthSheet();
                FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                ImageView fingerprintIcon = bottomSheet.findViewById(R.id.fingerprint_login);
                TextView tipView = bottomSheet.findViewById(R.id.fingerprint_login_tip);

                FingerprintAuthCallbackImpl callback = new FingerprintAuthCallbackImpl(this);
                fingerprintHelper = new FingerprintAuthHelper(
                        fingerprintManager,
                        fingerprintIcon,
                        tipView,
                        callback,
                        null);


                // If listening cannot start, the helper is stopped at once while the sheet stays
                // open.
                if (!fingerprintHelper.startListening()) {

                    stopFingerprintListening();
                }

            } catch (Exception e) {
                e.getMessage();
            }


        } else {
            statusMessage=getString(R.string.widget_noFingerprint);
            alertType=AlertUtil.AlertType.Fail;
            AlertUtil.show(this, DEFAULT_FLAG, statusMessage, alertType);
            FingerAuthenticationActivity.this.finish();
        }
    }



    /**
     * Static, so a request or callback holding the activity can call it. It needs the activity's
     * appWidgetManager and cardId to be set already.
     */
    public static void startWidgetRequest(FingerAuthenticationActivity fingerAuthenticationActivity, String rrn, boolean isOtpRequest) {
        try {
            // Requires both a secure keyguard and a valid card number in the primary-profile
            // config; the card number is sent encrypted.
            boolean secureDevice = FingerprintHelper.isKeyguardSecure(fingerAuthenticationActivity);
            String storedCardNumber = ConfigManager.getConfig(false).mbsCardNo;
            if(secureDevice && mobile.banking.util.AppUtils.isCardNumberValid(storedCardNumber)) {
                String cardNumber = CryptoUtil.encrypt(storedCardNumber);
                // The flag chooses between a WidgetOtpRequest that receives the activity and a
                // CardOTPWithMBSRequest that does not. Both get the same rrn and encrypted card
                // number.
                if(isOtpRequest) {
                    (new WidgetOtpRequest(fingerAuthenticationActivity, rrn, RequestSource.WIDGET, cardNumber, false)).execute();
                } else {
                    (new CardOTPWithMBSRequest(rrn, AuthenticationMode.WIDGET, cardNumber, false)).execute();
                }
            } else {
                // Same widget update and exit as removeWidget, used when the device or stored card
                // fails the checks above.
                CardAppWidget.updateWidget(fingerAuthenticationActivity.getApplicationContext(), fingerAuthenticationActivity.appWidgetManager, AppState.widgetIds.get(fingerAuthenticationActivity.cardId), 4);
                fingerAuthenticationActivity.finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void relaunchSelf(Bundle bundle) {
        // The NEW_TASK and CLEAR_TASK flags start the new instance alone in a fresh task kept out
        // of recents. The "widget_clear_top" extra marks it so onCreate takes the direct path.
        this.moveTaskToBack(true);

        try {
            Intent intent = new Intent(this, FingerAuthenticationActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("widget_clear_top", true);
            // The current instance finishes before the new one is started.
            this.finish();
            this.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void showAuthSheet() {
        try {
            bottomSheet = new BottomSheetDialog(this);
            bottomSheet.setContentView(R.layout.activity_auth);
            // Cancel and dismiss both route to onBackPressed, so closing the sheet in any way ends
            // the activity.
            bottomSheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    FingerAuthenticationActivity.this.onBackPressed();

                }
            });
            bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FingerAuthenticationActivity.this.onBackPressed();

                }
            });
            // Looked up from the sheet's layout, so these views exist only while it has been
            // built.
            this.authProgress = bottomSheet.findViewById(R.id.auth_progress);
            this.fingerprintLoginLayout = bottomSheet.findViewById(R.id.fingerprint_login_linear);
            AppUtil.applyFont((ViewGroup)bottomSheet.findViewById(R.id.layoutRoot));
            bottomSheet.show();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // The sheet is dismissed first, then listening and progress are stopped, and only then
            // does the activity finish and defer to super.
            if(this.bottomSheet != null) {
                this.bottomSheet.dismiss();
            }

            this.stopFingerprintListening();
            this.dismissProgress(true);
            this.finish();
            super.onBackPressed();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is still passed to super afterwards.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Any pause ends the screen, so a check cannot carry on after the app leaves the
        // foreground.
        try {
            if(this.bottomSheet != null) {
                this.bottomSheet.dismiss();
            }

            this.dismissProgress(true);
            this.stopFingerprintListening();
            this.finish();
            super.onPause();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void stopFingerprintListening() {
        // Null-checked because back, pause and failed starts can call it before a helper has been
        // created.
        if (this.fingerprintHelper != null) {
            fingerprintHelper.stop();
        }
    }
}
