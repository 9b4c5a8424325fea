/*
 * Turns on fingerprint login using the credentials held in AppState. When the views are set up, a
 * background task loads the key store and creates the profile's key if it is missing. Pressing the
 * activate button builds an encrypt cipher from that key and calls onAuthenticated.
 * onAuthenticated encrypts the password for the secondary profile, or the value
 * FingerprintHelper.encryptText derives from customer id and password otherwise. It then stores
 * the result Base64-encoded in the profile's FingerprintSettings. A failed store rebuilds the
 * cipher and tries once more, guarded by the retrying flag.
 */
package mobile.banking.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.security.KeyStoreException;

import javax.crypto.Cipher;

import appcontext.AppContextHolder;
import state.AppState;
import entity.FingerprintSettings;
import fingerprint.FingerprintHelper;
import biometric.FingerprintAuthException;
import biometric.FingerprintSetupException;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ProgressUtil;

public class FingerprintFirstActivationActivity extends FingerprintBaseActivity {

    public Button cancelButton;

    /**
     * True only while the single retry runs. A failure inside it returns false at once, so the
     * retry cannot recurse.
     */
    private boolean retrying;

    @Override
    public boolean onAuthenticated(Cipher cipher, boolean fromServer) {
        // Only calls with fromServer true store anything. onFingerprintAuthenticated passes its
        // enableFingerprint flag through as this value.
        if (!fromServer)
            return false;
        try {
            // The chosen text is encoded as UTF-8 before encryption.
            byte[] bytes = cipher.doFinal((AppUtil.isSecondaryProfile() ? AppState.password : FingerprintHelper.encryptText(AppState.customerId, AppState.password)).getBytes("UTF-8"));
            String encodedValue = Base64.encodeToString(bytes, Base64.DEFAULT);
            // Written and saved for the current profile only, then the screen closes and the
            // success toast is shown.
            FingerprintSettings.get(AppUtil.isSecondaryProfile()).value = encodedValue;
            FingerprintSettings.save(AppUtil.isSecondaryProfile());
            finish();
            AlertUtil.show(this, Toast.LENGTH_LONG, getString(R.string.finger_alert_0), AlertUtil.AlertType.Success);
            return true;
        } catch (Exception e) {
            if (retrying)
                return false;
            // Builds a fresh cipher and runs the store again once. The failure toast is shown
            // whatever that second run returns.
            try {
                Cipher cipher1 = createCipher();
                if (cipher1 != null) {
                    retrying = true;
                    try {
                        onAuthenticated(cipher1, true);
                    } finally {
                        retrying = false;
                    }
                }
                AlertUtil.show(this, Toast.LENGTH_LONG, getString(R.string.finger_alert_18), AlertUtil.AlertType.Fail);
            } catch (FingerprintAuthException fingerprintAuthException) {
                // createCipher failing during the retry shows its own message in place of the
                // failure toast.
                showError(fingerprintAuthException.getMessage());
            }
            return false;
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.finger_title_0);
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public boolean usesSecureWindow() {
        return true;
    }

    @Override
    public void initViews() {
        actionButton = findViewById(R.id.buttonActivatePermanent);
        // Key creation starts here, and a progress dialog stays up until the background task ends.
        keyGenerationTask.execute(new Object());
        super.initViews();
    }


    @Override
    public void initHook() {
        setContentView(R.layout.activity_finger_activation);
        cancelButton = findViewById(R.id.buttonCancel);
        cancelButton.setOnClickListener(this);

        TextView tip3TextView = findViewById(R.id.fingerprint_tip_bottom);
        // Secondary profiles get a general tip. Primary profiles get finger_tips_0 formatted with
        // the customer id, which is then coloured below.
        CharSequence tip3 = AppUtil.isSecondaryProfile() ? getString(R.string.finger_tips_general_user) : String.format(getString(R.string.finger_tips_0), AppState.customerId);
        try {
            if (!AppUtil.isSecondaryProfile()) {
                // highlight the customer id inside the tip
                int color = ContextCompat.getColor(this, R.color.link_Color_fingerprint);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                String userPass = String.format(getString(R.string.finger_tips_0), AppState.customerId);
                // If the formatted text were "Use 12345 to sign in" with customer id "12345", the
                // span would cover 4 to 9. When the id is not found, indexOf gives -1, setSpan
                // throws, and the catch keeps the uncoloured tip.
                int colorStart = userPass.indexOf(AppState.customerId);
                int colorEnd = colorStart + AppState.customerId.length();
                SpannableString tipText = new SpannableString(userPass);
                tipText.setSpan(new ForegroundColorSpan(Color.rgb(r, g, b)), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tip3 = tipText;
            }
        } catch (Exception ignored) {
        }
        tip3TextView.setText(tip3);
    }

    public AsyncTask keyGenerationTask = new AsyncTask() {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ProgressUtil.show(FingerprintFirstActivationActivity.this, getString(R.string.waitMessage));
        }

        @Override
        public Object doInBackground(Object[] params) {

            // The key store is created and loaded on the background thread; a load failure is
            // ignored.
            keyStore = FingerprintHelper.createKeyStore();
            try {
                keyStore.load(null);
            } catch (Exception ignored) {

            }
            try {
                // A key is generated only when the profile's alias is absent, so an existing key
                // is reused.
                if (!keyStore.containsAlias(AppContextHolder.getKeyAlias(AppUtil.isSecondaryProfile())))
                    FingerprintHelper.generateKey(keyStore);

            } catch (KeyStoreException e) {

                // Key-store errors show finger_alert_20, and setup errors show their own message.
                showError(getString(R.string.finger_alert_20));
            } catch (FingerprintSetupException e) {

                showError(e.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            ProgressUtil.dismiss();
        }
    };

    @Override
    public void onClick(View view) {
        if (view == actionButton) {
            try {
                Cipher cipher = createCipher();
                // A null cipher means the key was invalidated, and the press then does nothing.
                if (cipher != null) {
                    onAuthenticated(cipher, true);
                }
            } catch (FingerprintAuthException e) {
                showError(e.getMessage());
            }
        } else if (view == cancelButton) {
            finish();
        }
    }

    @Override
    public void onFingerprintFailed() {

    }

}
