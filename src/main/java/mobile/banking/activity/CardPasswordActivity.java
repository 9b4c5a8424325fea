/*
 * Runs the card-password login screen, which accepts a typed password or one decrypted by
 * fingerprint and then starts an offline or online login. A typed password is captured in onClick,
 * and a fingerprint one in onFingerprintAuthenticated, before the base class handles the OK
 * button. When it is valid, onValidationPassed either checks it against the stored configuration
 * (loginWithStoredPassword) or loads the pre-login view model, whose state is observed from
 * initContentView. The static passwordLoginPending flag carries a successful local login across
 * the next onResume, so the fingerprint dialog is not opened again on return. Bottom links and
 * fingerprint controls are shown or hidden on each resume and keyboard layout change.
 */
package mobile.banking.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import javax.crypto.Cipher;

import config.AppConfigHolder;
import entity.ConfigManager;
import entity.FingerprintSettings;
import security.FingerprintException;
import security.KeyStoreException2;
import fingerprint.FingerprintAuthCallback;
import fingerprint.FingerprintDialog;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.MapUtil;
import mobile.banking.viewmodel.PreLoginViewModel;
import service.ServiceLocator;
import state.AppState;
import text.StringUtil;

/**
 * Also serves as the fingerprint callback, so the dialog built in showFingerprintDialog reports
 * back to this activity.
 */
public class CardPasswordActivity extends GeneralActivity implements FingerprintAuthCallback {

    static {
        CardPasswordActivity.class.toString();
    }

    public TextView cardServicesReactivationLink;
    public EditText passwordField;
    public AppConfigHolder preLoginConfig;
    public View mapLink, otherServiceLink, internetLink, aboutLink;
    public TextView otherServiceTextView;
    public FingerprintDialog fingerprintDialog;
    /**
     * Holds the password being submitted, which comes from the field on an OK click or from the
     * fingerprint decrypt; getValidationError only accepts it when non-empty.
     */
    public String password = "";
    public PreLoginViewModel preLoginViewModel;
    public LinearLayout fingerprintLoginLayout;
    public ImageView fingerprintLoginIcon;
    public TextView fingerprintLoginTip;
    /**
     * Static, so it outlives this instance. It is set after a successful stored-password login and
     * consumed by the next refreshLoginState, which clears the field and skips the automatic
     * fingerprint prompt.
     */
    public static boolean passwordLoginPending;

    @Override
    public void onValidationPassed() {
        // With a stored login configured the password is checked locally; otherwise the server
        // path is used, and only when a network is available.
        if (preLoginConfig.storedLogin != null) {
            loginWithStoredPassword();
        } else {
            if (AppUtil.isNetworkAvailable(this)) {
                preLoginViewModel.load();
            } else {
                AlertUtil.showAlert(this, 1, getString(R.string.alert_Internet1), AlertUtil.AlertType.Fail);
            }
        }
        // The field is cleared on every branch, including the offline alert, so a typed password
        // never stays on screen after submission.
        this.passwordField.setText("");
    }

    @Override
    public void initContentView() {
        this.setContentView(R.layout.activity_card_password);

        this.actionButton = findViewById(R.id.passwordFormOkButton);

        bindViews();

        preLoginConfig = AppConfigHolder.getInstance(this);

        // The observer is registered against this activity, so state updates from load() stop
        // after the activity is destroyed.
        preLoginViewModel = new ViewModelProvider(this).get(PreLoginViewModel.class);
        try {
            preLoginViewModel.stateLiveData.observe(this, new ObserveResultListener(this, 1));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void loginWithStoredPassword() {
        ConfigManager configManager = ConfigManager.get(true);
        // The password is checked as captured, without passing through padPassword.
        if (configManager.isValidPassword(this.password)) {

            // Previous session values are wiped before the new login fields are written, so
            // nothing from an earlier login leaks into this one.
            AppState.clear();

            passwordLoginPending = true;

            AppState.loginType = "1";
            AppState.secondaryProfile = true;

            AppState.password = password;
            AppState.passwordType = "1";
            // Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
            AppState.sessionTimeout = 10L * 60L * 1000L;

            AppState.passwordSuffix = "_GCSTM";

            // Records whether this login came from the fingerprint path; onClick resets the flag
            // for a typed password and onFingerprintAuthenticated sets it.
            AppState.fromFingerprint = this.passwordFromFingerprint;

            // The service locator is reset before opening the services screen, so it starts from
            // the freshly written AppState.
            ServiceLocator.getInstance().reset();
            LoginActivity.openServices(false, false);
        } else {
            showErrorResource(R.string.card_Pass_Alert1);
        }
    }

    @Override
    public void onClick(View v) {
        // The field text is copied before super.onClick runs at the end, so the base handling sees
        // the typed password rather than a stale or fingerprint one.
        if (v == actionButton) {
            this.password = this.passwordField.getText().toString();
            passwordFromFingerprint = false;
        }

        if (v == internetLink) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
        }

        if (v == otherServiceLink) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (v == mapLink) {
            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.image_click);
            v.startAnimation(animation);
            MapUtil.openMap(this);
        } else if (v == aboutLink) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        } else if (v == fingerprintLoginIcon) {
            showFingerprintDialog(false);
        } else if (v == cardServicesReactivationLink) {

            try {
                Intent intent = new Intent(this, CardServicesReactivationActivity.class);
                // Request code 1 is matched in onActivityResult, which finishes this screen when
                // reactivation returns RESULT_OK.
                startActivityForResult(intent,1);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // Runs for every view after the branches above, including the OK button.
        super.onClick(v);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The skip flag is reset on each resume.
        AppState.skipFingerprint = false;
        refreshLoginState();
        updateBottomLinks();
    }

    /**
     * Called on each resume. It either consumes the pending-login flag or auto-opens the
     * fingerprint dialog when fingerprint login is enabled, and it always locks the session and
     * restarts the session timer.
     */
    public void refreshLoginState() {
        if (passwordLoginPending) {
            if (passwordField != null) {
                this.passwordField.setText("");
            }

            passwordLoginPending = false;
        } else {
            if (FingerprintSupport.isAvailable(true)) {
                FingerprintSettings settings = FingerprintSettings.getSettings(true);
                if (settings.loginEnabled) {
                    showFingerprintDialog(false);
                }
            }
        }

        try {
            // If locking the session fails, the stored login state is cleared instead, so the
            // screen never resumes with a half-open session.
            ServiceLocator.getInstance().sessionService.lock(true, "");
        } catch (Exception e) {
            AppState.clearLoginState();
        }

        ServiceLocator.getInstance().sessionTimer.start(true);
        updateFingerprintVisibility();
    }

    /**
     * Any dialog already showing is dismissed first, so only one is active. When skippable is
     * true, errors are swallowed silently; every call in this class passes false.
     */
    public final void showFingerprintDialog(boolean skippable) {
        if (AppUtil.isShowing(fingerprintDialog)) {
            fingerprintDialog.dismiss();
        }

        try {
            Cipher cipher = FingerprintHelper.createCipher(true);

            // A null cipher shows nothing and reports no error.
            if (cipher != null) {
                FragmentManager fragmentManager = getFragmentManager();
                fingerprintDialog = FingerprintDialog.newInstance(this);
                fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(cipher);
                fingerprintDialog.showNegativeButton = false;
                fingerprintDialog.showCancelButton = false;
                fingerprintDialog.show(fragmentManager, "");
            }
        } catch (FingerprintException e) {
            if (!skippable) {
                showError(e.getMessage());
                AppState.fingerprintCancelled = true;
            }
        } catch (KeyStoreException2 e) {
            if (!skippable) {
                showError(e.getMessage());
            }
        }
    }

    /**
     * Pads the password to exactly 24 characters with a prefix of the digit string. For example,
     * "1234" (length 4) takes substring(0, 20) and yields "1234" followed by
     * "12345678901234567890". The input must be at most 24 characters, since a longer one makes
     * the end index negative and substring throws.
     */
    public String padPassword(String password) {
        StringBuilder result = new StringBuilder(password);
        result.append("123456789012345678901234".substring(0, 24 - password.length()));
        return result.toString();
    }

    public boolean isPasswordVisible() {
        return true;
    }

    public boolean isPasswordChangeMode() {
        return false;
    }

    @Override
    public String getValidationError() {
        // A null result means no validation error.
        if (this.password.length() > 0)
            return null;

        return getResources().getString(R.string.card_Pass_Alert2);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    public boolean shouldShowBottomLink() {
        return true;
    }

    /**
     * The layout is hidden first and made visible only when fingerprint support, enrolled
     * fingerprints and a secure keyguard are all present and the fingerprint is not locked. A
     * locked fingerprint shows an error instead.
     */
    public void updateFingerprintVisibility() {
        fingerprintLoginLayout.setVisibility(View.GONE);

        if (FingerprintSupport.isAvailable(true) && FingerprintHelper.hasFingerprints(this) && FingerprintHelper.isKeyguardSecure(this)) {
            if (!FingerprintHelper.isFingerprintLocked(true)) {
                fingerprintLoginLayout.setVisibility(View.VISIBLE);
            } else {
                showError(getString(R.string.finger_alert_8));
            }
        }
    }

    public boolean passwordFromFingerprint = false;

    @Override
    public boolean onFingerprintAuthenticated(Cipher cipher, boolean canceled) {
        try {
            FingerprintSettings settings = FingerprintSettings.getSettings(true);
            AppState.fingerprintFailed = false;
            // Decrypts the stored Base64 password with the cipher unlocked by the fingerprint
            // dialog, then decodes the bytes as UTF-8.
            byte[] bytes = cipher.doFinal(Base64.decode(settings.encryptedPassword, Base64.DEFAULT));
            password = new String(bytes, "UTF-8");
            passwordFromFingerprint = true;
            AppState.fingerprintCancelled = false;
            // Calls the base class handler directly, bypassing this class's onClick, which would
            // otherwise overwrite the decrypted password with the field text and reset
            // passwordFromFingerprint.
            CardPasswordActivity.super.onClick(actionButton);
            return true;
        } catch (Exception e) {
            // Any failure, from settings, Base64 or the cipher, marks the fingerprint as failed
            // and returns false.
            AppState.fingerprintFailed = true;
            showErrorResource(R.string.finger_alert_24);
        }

        return false;
    }

    public void bindViews() {
        mapLink = findViewById(R.id.mapLink);
        mapLink.setOnClickListener(this);
        aboutLink = findViewById(R.id.aboutLink);
        aboutLink.setOnClickListener(this);
        otherServiceLink = findViewById(R.id.otherServiceLink);
        otherServiceLink.setOnClickListener(this);
        otherServiceTextView = findViewById(R.id.otherServiceTextView);
        internetLink = findViewById(R.id.internetLink);
        internetLink.setOnClickListener(this);

        cardServicesReactivationLink = findViewById(R.id.textViewCardServicesReactivation);
        cardServicesReactivationLink.setVisibility(View.VISIBLE);
        cardServicesReactivationLink.setOnClickListener(this);

        fingerprintLoginIcon = findViewById(R.id.fingerprint_login);
        fingerprintLoginIcon.setOnClickListener(this);
        fingerprintLoginLayout = findViewById(R.id.fingerprint_login_linear);
        fingerprintLoginTip = findViewById(R.id.fingerprint_login_tip);
        String tip = getString(R.string.finger_tips_4);
        // The tip is wrapped in dashed padding, and only the tip portion is colored, located by
        // indexOf.
        String dTip = " -------------  " + tip + "  ------------- ";
        try {
            int tipIndex = dTip.indexOf(tip);
            int tipLen = tip.length();
            SpannableString spanString = new SpannableString(dTip);
            int color = ContextCompat.getColor(this, R.color.link_Color);
            // The link color is rebuilt from its red, green and blue channels, which drops any
            // alpha from the resource and makes the tip text fully opaque.
            spanString.setSpan(new ForegroundColorSpan(Color.rgb(Color.red(color), Color.green(color), Color.blue(color))), tipIndex, tipIndex + tipLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fingerprintLoginTip.setText(spanString);
        } catch (Exception e) {
            // If spanning fails, the padded tip is shown uncolored.
            fingerprintLoginTip.setText(dTip);
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.card_Pass_Login);
    }

    public void updateBottomLinks() {
        // Runs only when the layout has a bottom link bar and this class allows it. It shows the
        // other-service and map links, hides the internet and about links, and sets the separators
        // to match.
        if (findViewById(R.id.bottomLink) != null && shouldShowBottomLink()) {
            findViewById(R.id.bottomLink).setVisibility(View.VISIBLE);
            internetLink.setVisibility(View.GONE);
            otherServiceLink.setVisibility(View.VISIBLE);
            otherServiceTextView.setText(R.string.service_mobile);
            findViewById(R.id.sep1).setVisibility(View.GONE);
            mapLink.setVisibility(View.VISIBLE);
            findViewById(R.id.sep2).setVisibility(View.VISIBLE);
            findViewById(R.id.sep3).setVisibility(View.GONE);
            aboutLink.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSessionExpired() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    finish();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // An exitMessage extra, when non-empty, is shown as an error on arrival.
                    String exitMessage = bundle.getString("exitMessage");
                    if (!StringUtil.isEmpty(exitMessage)) {
                        showError(exitMessage);
                    }
                }
            }


            passwordField = findViewById(R.id.password);
            if (findViewById(R.id.bottomLink) != null) {
                if (shouldShowBottomLink()) {
                    final LinearLayout rootLayout = findViewById(R.id.layoutRoot);
                    // hide the bottom links while the soft keyboard takes up the screen
                    passwordField.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                // Height difference between the window's root view and this
                                // layout. A gap larger than 200dp converted to pixels is treated
                                // as the keyboard being open.
                                int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
                                if (heightDiff > AppUtil.dpToPx(200.0F)) {
                                    CardPasswordActivity.this.findViewById(R.id.bottomLink).setVisibility(View.GONE);
                                } else {
                                    CardPasswordActivity.this.findViewById(R.id.bottomLink).setVisibility(View.VISIBLE);
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                            }
                        }
                    });
                } else {
                    // With bottom links disabled, the bar stays hidden and no keyboard listener is
                    // attached.
                    findViewById(R.id.bottomLink).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        try{
            super.onPause();

            if (messageDialog != null) {
                // Both dialogs are dismissed on pause, so neither stays attached to an activity
                // that is no longer in front.
                messageDialog.dismiss();
            }

            if (AppUtil.isShowing(fingerprintDialog)) {
                fingerprintDialog.dismiss();
            }
        }catch (Exception e){
            e.getMessage();
        }
    }
}
