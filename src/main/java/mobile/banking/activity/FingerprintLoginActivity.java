/*
 * Fingerprint activation that first asks for credentials. It reuses the parent's key creation and
 * credential storage, but its layout has customer id and password fields. It reads
 * askForFingerprint, tipMessage and title from the intent extras. For a primary profile, the
 * activate button dispatches a LoginCall through FingerPrintLoginViewModel, whose results reach
 * the observers registered in initHook. For a secondary profile, the typed password is compared
 * with AppState.password; a match either prepares the key and stores the credential or just
 * finishes. Both paths set FingerprintSettingActivity.awaitingResult.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import javax.crypto.Cipher;

import state.AppState;
import fingerprint.FingerprintHelper;
import biometric.FingerprintAuthException;
import security.FingerprintException;
import java.security.KeyStoreException;
import biometric.FingerprintSetupException;
import login.LoginCall;
import login.LoginRepository;
import shared.LoginRequest;
import mob.banking.android.pasargad.R;

import mobile.banking.presentation.login.fingerprint.FingerPrintLoginViewModel;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ProgressUtil;
import requestflow.RequestFlow;

public class FingerprintLoginActivity extends FingerprintFirstActivationActivity implements TextWatcher {

    public static final int DEFAULT_FLAG = 0;
    public EditText customerIdInput;
    /**
     * Taken from the "askForFingerprint" extra, which defaults to true when absent.
     */
    public boolean askForFingerprint = false;
    public EditText passwordInput;
    public FingerPrintLoginViewModel viewModel;
    public TextView tipTextView;
    public String tipMessage = "";
    public String titleText = "";
    public ImageView passwordToggle;

    @Override
    public void initHook() {
        // Replaces the parent's initHook, so cancelButton and the parent's coloured tip are not
        // set up on this screen.
        setContentView(R.layout.activity_finger_activation_with_login);
        viewModel = new ViewModelProvider(this).get(FingerPrintLoginViewModel.class);
        // Requires the launching intent to carry extras; getExtras() is dereferenced directly.
        askForFingerprint = getIntent().getExtras().getBoolean("askForFingerprint", true);
        customerIdInput = findViewById(R.id.customerId);
        passwordInput = findViewById(R.id.password);

        // The customer id field is hidden because the secondary-profile path checks only the
        // password.
        if (AppUtil.isSecondaryProfile())
            customerIdInput.setVisibility(View.GONE);

        if (getIntent().getExtras().containsKey("tipMessage"))
            tipMessage = getIntent().getStringExtra("tipMessage");
        if (getIntent().getExtras().containsKey("title"))
            titleText = getIntent().getStringExtra("title");
        passwordInput.addTextChangedListener(this);
        passwordToggle = findViewById(R.id.passwordImage);
        passwordToggle.setOnClickListener(this);

        // Login state, availability and fingerprint status from the view model are handled by
        // these observer objects, each given this activity.
        viewModel.loginState.observe(this, new AuthStateObserver(this, 2));
        viewModel.isAvailable.observe(this, new DepositsObserver(this, 7));
        viewModel.fingerprintStatus.observe(this, new ObserveResultListener(this, 8));
    }

    @Override
    public void initViews() {
        // The parent sets actionButton and starts key creation before the tip and title from the
        // extras are applied.
        super.initViews();
        tipTextView = findViewById(R.id.fingerprint_tip_bottom);
        showTipMessage();

        // The layout's title is replaced only when a non-empty title extra was given and a title
        // view exists.
        if (titleText != null && titleText.length() > 0 && titleView != null)
            titleView.setText(titleText);
        customerIdInput.setTypeface(AppUtil.getDefaultTypeface());

    }

    @Override
    public void onClick(View view) {
        if (view == actionButton) {
            if (!AppUtil.isSecondaryProfile()) {
                FingerPrintLoginViewModel model = viewModel;
                // Both fields are sent as typed, with no trimming or empty check.
                LoginRequest loginRequest = new LoginRequest(customerIdInput.getText().toString(), passwordInput.getText().toString());
                LoginRepository repository = model.loginRepository;
                LoginCall loginCall = new LoginCall(repository, loginRequest, null);
                model.dispatch(loginRequest, new RequestFlow<>(loginCall));
            } else if (passwordInput.getText().toString().equals(AppState.password)) {
                if (askForFingerprint)
                    loginWithFingerprint();
                else
                    finishWithFingerprintSetting();
            } else
                showDialogWithOptions("", currentActivity.getString(R.string.pass_Alert1), true, false);
        } else if (view == passwordToggle) {
            int selectionStart = passwordInput.getSelectionStart();
            // If the field is not currently a hidden-password type (with or without
            // TYPE_CLASS_TEXT), it is switched to hidden. Otherwise it becomes a visible password.
            // The cursor position saved above is restored afterwards.
            if (passwordInput.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD && passwordInput.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordInput.setText(passwordInput.getText().toString());
            } else {
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // The same icon is set in both branches.
            passwordToggle.setImageResource(R.drawable.eye_open3);
            passwordInput.setSelection(selectionStart);
            ProgressUtil.hideKeyboard(passwordInput, this);

        } else {
            super.onClick(view);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(700);

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(700);
        // Only acts while the password field has focus. The toggle fades in on the first character
        // and fades out when the field is emptied over 700 ms. The visibility checks stop the
        // animation replaying on every keystroke.
        if (passwordInput.isFocused())
            if (s.length() > 0) {
                if (passwordToggle.getVisibility() != View.VISIBLE) {
                    passwordToggle.setVisibility(View.VISIBLE);
                    passwordToggle.startAnimation(fadeIn);
                }
            } else {
                if (passwordToggle.getVisibility() != View.GONE) {
                    passwordToggle.setVisibility(View.GONE);
                    passwordToggle.startAnimation(fadeOut);
                }
            }
    }

    public void showTipMessage() {
        // An empty or missing tip leaves the layout's own text.
        if (this.tipMessage != null && this.tipMessage.length() > 0)
            tipTextView.setText(tipMessage);
    }

    public void loginWithFingerprint() {
        try {
            try {
                // Used only as a probe. A FingerprintException from it causes a new key to be
                // generated in keyStore before the cipher is built.
                FingerprintHelper.getCipher(AppUtil.isSecondaryProfile());
            } catch (FingerprintException e) {
                FingerprintHelper.generateKey(keyStore);

            }
            Cipher cipher = createCipher();
            if (cipher != null) {
                onAuthenticated(cipher, true);
            }
        } catch (KeyStoreException | FingerprintAuthException | FingerprintSetupException e) {
            // Key-store, cipher and key-setup errors are all shown through the same options
            // dialog.
            showErrorWithOptions(e.getMessage(), true, false);
        }

    }


    @Override
    public boolean onAuthenticated(Cipher cipher, boolean fromServer) {
        // The flag is set whether or not the parent managed to store the credential.
        boolean res = super.onAuthenticated(cipher, fromServer);
        FingerprintSettingActivity.awaitingResult = true;
        return res;
    }

    public void finishWithFingerprintSetting() {
        // Sets the same flag as the storing path, then closes without creating a key or cipher.
        FingerprintSettingActivity.awaitingResult = true;
        finish();
    }

}
