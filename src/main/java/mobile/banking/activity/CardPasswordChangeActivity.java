/*
 * Changes the stored card password. getValidationError first checks the old password, padded,
 * against the configuration chosen by AppUtil.isSecondaryProfile(), then defers to the parent's
 * checks. On success, when fingerprint support exists and has not been skipped, a
 * FingerprintAuthenticator runs, and its callback saves the new password and hands the cipher to
 * FingerprintHelper. Otherwise the password is saved directly. Several inherited login-screen
 * hooks are overridden as empty, so this screen does no session locking, link layout or view
 * binding of its own.
 */
package mobile.banking.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

import entity.ConfigManager;
import biometric.FingerprintAuthException;
import fingerprint.FingerprintAuthenticator;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.AppUtil;
import state.AppState;

public class CardPasswordChangeActivity extends CardPasswordFirstTimeActivity {

    public EditText oldPasswordField;

    @Override
    public void onValidationPassed() {
        // Fingerprint confirmation is required only when the device supports it and the skip flag
        // is unset; otherwise the password is saved at once.
        if (FingerprintSupport.isAvailable(true) && !AppState.skipFingerprint) {
            FingerprintAuthenticator fingerprintAuthenticator = new FingerprintAuthenticator(this, this, null);
            // The shared helper's system managers are filled lazily, using the platform's
            // fingerprint and keyguard service names, and only if still null.
            if (FingerprintHelper.fingerprintManager == null) {
                FingerprintHelper.fingerprintManager = (FingerprintManager) getSystemService("fingerprint");
            }
            Context context = fingerprintAuthenticator.context;
            if (FingerprintHelper.keyguardManager == null) {
                FingerprintHelper.keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            }
            KeyStore keyStore = fingerprintAuthenticator.keyStore = FingerprintHelper.getKeyStore();
            try {
                keyStore.load(null);
            } catch (IOException | CertificateException | NoSuchAlgorithmException e) {
                // a failed key store load is ignored here
            }
            try {
                // Success arrives later through onFingerprintAuthenticated, which performs the
                // save, so nothing is saved on this branch itself.
                fingerprintAuthenticator.authenticate();
            } catch (FingerprintAuthException e) {
                showError(e.getMessage());
            }
        } else {
            saveAndActivatePassword();
        }
    }

    @Override
    public void saveAndActivatePassword() {
        ConfigManager configManager = ConfigManager.getInstance(true);

        // The configuration stores the padded 24-character form. AppState keeps the raw text, so
        // "1234" is saved as "1234" followed by the first 20 digits of padPassword's digit string.
        configManager.setPassword(this.padPassword(this.passwordField.getText().toString()));
        AppState.password = this.passwordField.getText().toString();

        ConfigManager.save(true);

        AlertDialog2.DialogBuilder builder = this.newDialogBuilder();
        String messageTxt = getResources().getString(R.string.pass_Alert3);
        builder.params.message = messageTxt;
        builder.setPositiveButton(GeneralActivity.currentActivity.getString(R.string.cmd_Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // The dialog cannot be cancelled, so the screen closes only through the OK button.
        builder.params.cancelable = false;
        builder.show();
    }

    @Override
    public String getValidationError() {
        // The profile flag selects which configuration instance holds the current password.
        boolean loginType = AppUtil.isSecondaryProfile();
        ConfigManager configManager = ConfigManager.getInstance(loginType);
        // The old password is padded the same way as at save time before comparison, so an
        // unpadded entry would not match the stored value.
        if (configManager.isValidPassword(this.padPassword(this.oldPasswordField.getText().toString()))) {
            return super.getValidationError();
        }

        return getResources().getString(R.string.pass_Alert1);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.pass_Title);
    }

    @Override
    public void initContentView() {
        this.setContentView(R.layout.activity_change_payment_pass);
        this.actionButton = findViewById(R.id.passwordFormOkButton);
    }

    @Override
    public void write() {
        super.write();

        try {
            // The old-password field and its title exist only in this screen's layout. Any failure
            // here is swallowed, leaving the field unset.
            oldPasswordField = findViewById(R.id.passwordOld);
            ((TextView) findViewById(R.id.textViewCurrentPassTitle)).setText(getString(R.string.pass_CurrentPasswordTitle));
            oldPasswordField.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void onClick(View v) {
        // The previous password held in AppState is cleared before any click is handled.
        AppState.lastPassword = null;
        super.onClick(v);
    }

    @Override
    public void updateBottomLinks() {
    }

    @Override
    public void refreshLoginState() {
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    public boolean onFingerprintAuthenticated(Cipher cipher, boolean skipped) {
        // The new password is saved before the cipher is passed to the helper; this callback
        // always returns false.
        saveAndActivatePassword();
        FingerprintHelper.onAuthenticationSucceeded(this, cipher, false);
        return false;
    }
}
