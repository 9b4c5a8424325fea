/*
 * Runs the login screen: initForm builds and clears the form, and onResume refreshes it on each
 * return, restoring a saved username or prompting for a fingerprint. Credentials come either from
 * the inputs when the action button is pressed or from the fingerprint dialog's decrypted value,
 * are held in the username and password fields, and createRequest turns them into the login
 * request. onTransactionDone receives the answer; on success it fills shared session state and
 * calls openServices, and on refusal it adds a timestamp to LoginLockManager's try list and may
 * start the countdown. The static isLocked flag and lockTimer carry the lock across instances. The
 * try list is saved as JSON in onStop and reloaded in onCreate.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;

import javax.crypto.Cipher;

import codec.Base64Utils;
import encoding.ByteEncoder;
import entity.CardModelImpl;
import entity.ConfigManager;
import entity.FingerprintSettings;
import entity.TransactionRecord;
import enums.RequestSource;
import fingerprint.FingerprintAuthCallback;
import fingerprint.FingerprintDialog;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import service.TransactionService;
import service.ServiceLocator;
import requests.LoginRequestBody;
import message.TransactionRequest;
import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.rest.CallService;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.rest.entity.UpdateInfo;
import mobile.banking.util.AppUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.LoginLockManager;
import mobile.banking.util.LoginTransactionListType;
import mobile.banking.util.MapUtil;
import mobile.banking.util.OsInfoUtil;
import mobile.banking.util.PrefUtil;
import notice.LoginNotices;
import security.FingerprintException;
import security.KeyStoreException2;
import session.CardSession;
import state.AppState;
import text.StringUtil;
import transform.MaskTransformationMethod;

/**
 * Serves as the TextWatcher for the password field only, since initForm registers this on
 * passwordInput alone. As the FingerprintAuthCallback, it receives the dialog's unlocked cipher in
 * onFingerprintAuthenticated.
 */
public class LoginActivity extends TransactionActivity implements TextWatcher, FingerprintAuthCallback {

    /**
     * Set to true by openServices. The next onResume then clears and refills the inputs instead of
     * prompting for a fingerprint, and sets the flag back to false.
     */
    public static boolean returnFromService;
    /**
     * Static, so a later startLockTimer or resetLockTimer can cancel a countdown that another
     * instance started. Only one countdown then writes to the button.
     */
    public static CountDownTimer lockTimer = null;
    /**
     * True while a lock countdown runs. While it is set, getInputError returns the wait message
     * and the fingerprint icon shows an error instead of a prompt. onFinish, resetLockTimer and
     * onStop clear it.
     */
    public static boolean isLocked = false;
    public View combineLayout;
    public LinearLayout banksInfoLayout;
    public Button combineButton;
    public View combineInfoLayout;
    public View combineInfoButton;
    /**
     * These hold the credentials captured when a login is started, not the live input text.
     * getInputError and createRequest read these fields. resetForm and onResume empty them.
     */
    public String username = "";
    public String password = "";
    public View mapLinkView;
    public View aboutLinkView;
    public View internetLinkView;
    public TextView otherServiceTextView;
    public TextView loginHint;
    public LinearLayout loginHintLayout;
    public ImageView fingerprintLoginImage;
    public TextView fingerprintLoginTip;
    public FingerprintDialog fingerprintDialog;
    public View otherServiceLinkView;
    public TextView loginTokenLinkView;
    public View keepUsernameLayout;
    public EditText passwordInput;
    public EditText customerIdInput;
    public ImageView passwordImage;
    public LinearLayout fingerprintLoginLayout;
    public CheckBox rememberUsernameCheckBox;
    /**
     * onFingerprintAuthenticated sets this to true, and a manual press of the action button sets
     * it to false. onTransactionDone copies it into AppState.loginByFingerprint.
     */
    public boolean fingerprintAuthenticated = false;
    /**
     * onPinResult(0) sets this flag. The next onResume then skips one automatic fingerprint prompt
     * and clears it.
     */
    public boolean skipFingerprint;
    /**
     * Makes usernameWatcher wipe a saved username at most once until onResume resets the flag.
     */
    public boolean usernameCleared = false;
    /**
     * Holds the decoded saved username. A non-empty value is what arms usernameWatcher.
     */
    public String savedCustomerId;

    /**
     * Prepares shared state for the services screen, then starts ServicesActivity from the current
     * activity. The card path stores current_service 1 and starts the card session. The other path
     * stores 2, reads the profile's user code and mobile data, and notifies CallService with that
     * code. Any exception stops the rest of the sequence silently.
     */
    public static void openServices(boolean isCard, boolean isMasterService) {
        try {
            LoginActivity.returnFromService = true;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity).edit();
            // Cleared first so that the card path leaves mobileNumberActive false. Only the
            // non-card branch can set it back to true.
            AppState.mobileNumberActive = false;

            String serviceType = "";
            if (isCard) {
                editor.putInt("current_service", 1);
                CardSession.INSTANCE.start();
            } else {
                editor.putInt("current_service", 2);
                serviceType = ConfigManager.get(AppUtil.isSecondaryProfile()).userCode;
                String mobileNo = ConfigManager.get(AppUtil.isSecondaryProfile()).mobileNumber;
                boolean autoBuy = ConfigManager.get(AppUtil.isSecondaryProfile()).mobileNumberConfirmed;
                // Needs exactly ten characters and a confirmed flag. For example, "9123456789"
                // confirmed gives true, while an eleven-character number or an unconfirmed one
                // leaves it false.
                if (mobileNo != null && mobileNo.length() == 10 && autoBuy)
                    AppState.mobileNumberActive = true;
            }

            // commit writes synchronously, so current_service is stored before the next activity
            // is started.
            editor.commit();

            if (!isCard)
                CallService.notifyService(serviceType, RequestSource.UNKNOWN);

            Intent intent = new Intent(GeneralActivity.currentActivity, ServicesActivity.class);
            // NEW_TASK with CLEAR_TASK removes the task's existing activities, this login screen
            // included, so Back from the services screen does not return here.
            if (isMasterService)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GeneralActivity.currentActivity.startActivity(intent);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sets the checkbox and AppState.keepUsername together so the two cannot disagree. The
     * listeners, which have no instance method in scope, use this static form.
     */
    public static void applyRememberUsername(LoginActivity loginActivity, boolean newValue) {
        loginActivity.rememberUsernameCheckBox.setChecked(newValue);
        AppState.keepUsername = newValue;
    }

    // Formats the remaining lock time as mm:ss
    public static String formatRemainingTime(LoginActivity loginActivity, long millis) {
        String time = "";
        try {
            // Truncates the millis to whole seconds before splitting them into minutes and
            // seconds. For example, 125900 ms gives 125 s, which is m=2 and s=5.
            long seconds = millis / 1000;
            if (seconds >= 60) {
                long m = seconds / 60;
                long s = seconds - m * 60;
                // Pads each part below 10 with a leading zero. 125 s becomes "02:05", 600 s
                // becomes "10:00", and 45 s takes the else branch and gives "00:45". More than 99
                // minutes prints three or more minute digits.
                if (m > 9)
                    if (s > 9)
                        time = m + ":" + s;
                    else
                        time = m + ":0" + s;
                else
                    if (s > 9)
                        time = "0" + m + ":" + s;
                    else
                        time = "0" + m + ":0" + s;

            } else {
                if (seconds > 9)
                    time += "00:" + seconds;
                else
                    time += "00:0" + seconds;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return time;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.main_Title);
    }

    @Override
    public void onConfirm() {
        try {
            // True only when a last username was stored and the captured username differs from it.
            // For example, stored "1234" with typed "5678" gives true, while an empty stored value
            // gives false. It is computed before prepareLogin and super.onConfirm run.
            AppState.usernameChanged = ConfigManager.get(false).lastUsername.length() > 0 && !username.equals(ConfigManager.get(false).lastUsername);
            AppState.prepareLogin();
            super.onConfirm();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Instance form of applyRememberUsername, used by loadSavedUsername.
     */
    public final void setRememberUsername(boolean isSaved) {
        rememberUsernameCheckBox.setChecked(isSaved);
        AppState.keepUsername = isSaved;
    }

    public final void loadSavedUsername() {
        try {
            // The stored value is decoded in two stages, ByteEncoder first and then Base64. An
            // empty or missing preference turns the remember box off.
            Boolean isUsernameSaved = StringUtil.isNotEmpty(PrefUtil.get("key_lt_ue"));
            if (isUsernameSaved) {
                String nscKey = ByteEncoder.decode(PrefUtil.get("key_lt_ue"));
                // savedCustomerId is assigned before setText. usernameWatcher also needs the field
                // to have focus, so this programmatic fill does not clear the name.
                savedCustomerId = Base64Utils.decodeToString(nscKey);
                customerIdInput.setText(savedCustomerId);
                try {
                    // The saved name is shown through MaskTransformationMethod. The font is
                    // applied again after the transformation is set.
                    customerIdInput.setTransformationMethod(new MaskTransformationMethod());
                    AppUtil.applyFont(customerIdInput);
                } catch (Exception e) {
                    e.getMessage();
                }
                setRememberUsername(true);
            } else {
                setRememberUsername(false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void initForm() {
        try {
            setContentView(R.layout.activity_login);
            skipFingerprint = false;
            loginTokenLinkView = (TextView) findViewById(R.id.loginTokenLink);
            loginTokenLinkView.setOnClickListener(this);
            loginTokenLinkView.setVisibility(View.GONE);

            combineLayout = findViewById(R.id.layoutCombine);
            combineButton = findViewById(R.id.buttonCombine);
            banksInfoLayout = findViewById(R.id.layoutBanksInfo);
            LinearLayout layoutBanks = findViewById(R.id.layoutBanks);

            combineInfoLayout = findViewById(R.id.layoutCombineInfo);
            combineInfoButton = findViewById(R.id.buttonCombineInfo);
            combineButton.setOnClickListener(this);
            combineInfoButton.setOnClickListener(this);

            // The merge-related layouts and the token link start hidden. initViews and onResume
            // hide them again on every pass.
            combineLayout.setVisibility(View.GONE);
            combineInfoLayout.setVisibility(View.GONE);
            banksInfoLayout.setVisibility(View.GONE);

            String enterByTokenString = getString(R.string.enterByToken);


            SpannableString tokenString;
            tokenString = new SpannableString(enterByTokenString);
            tokenString.setSpan(new UnderlineSpan(), 0, enterByTokenString.length(), 0);
            tokenString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.link_Color)), 0, enterByTokenString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            loginTokenLinkView.setText(tokenString);

            actionButton = (Button) findViewById(R.id.passwordFormOkButton);

            passwordInput = (EditText) findViewById(R.id.password);
            customerIdInput = (EditText) findViewById(R.id.customerId);
            loginHint = (TextView) findViewById(R.id.loginHint);
            keepUsernameLayout = findViewById(R.id.layoutKeepUsername);
            rememberUsernameCheckBox = findViewById(R.id.checkboxUsername);
            loginHintLayout = findViewById(R.id.layoutLoginHint);

            customerIdInput.addTextChangedListener(usernameWatcher);

            fingerprintLoginImage = (ImageView) findViewById(R.id.fingerprint_login);
            fingerprintLoginImage.setOnClickListener(this);
            fingerprintLoginLayout = (LinearLayout) findViewById(R.id.fingerprint_login_linear);
            fingerprintLoginTip = (TextView) findViewById(R.id.fingerprint_login_tip);

            keepUsernameLayout.setOnClickListener(rememberClickListener);

            String cancelFingerText = getString(R.string.finger_tips_4);
            // The phrase sits between two dashed runs. The leading run, a space, 13 dashes and two
            // spaces, is 16 characters long, so the span starts at index 16 and covers only the
            // phrase's length.
            String fingerText = " -------------  " + cancelFingerText + "  ------------- ";

            try {
                int start = fingerText.indexOf(cancelFingerText);
                int end = start + cancelFingerText.length();

                SpannableString fingerprintSpannableString = new SpannableString(fingerText);
                int color = ContextCompat.getColor(this, R.color.link_Color);
                // Rebuilding the colour from its red, green and blue parts with Color.rgb makes it
                // fully opaque, whatever alpha the resource had. If building the span fails, the
                // tip falls back to the plain text.
                final int red = Color.red(color);
                final int green = Color.green(color);
                final int blue = Color.blue(color);
                fingerprintSpannableString.setSpan(new ForegroundColorSpan(Color.rgb(red, green, blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fingerprintLoginTip.setText(fingerprintSpannableString);
            } catch (Exception e) {
                fingerprintLoginTip.setText(fingerText);
            }

            mapLinkView = findViewById(R.id.mapLink);
            mapLinkView.setOnClickListener(this);

            aboutLinkView = findViewById(R.id.aboutLink);
            aboutLinkView.setOnClickListener(this);

            otherServiceLinkView = findViewById(R.id.otherServiceLink);
            otherServiceLinkView.setOnClickListener(this);

            otherServiceTextView = (TextView) findViewById(R.id.otherServiceTextView);

            internetLinkView = findViewById(R.id.internetLink);
            internetLinkView.setOnClickListener(this);

            passwordInput.addTextChangedListener(this);

            passwordImage = (ImageView) findViewById(R.id.passwordImage);
            // Toggles the password's visibility. Any type other than the two password forms
            // switches to hidden, and the text is set again. A password type switches to the
            // visible-password variation. The cursor position is saved first and restored
            // afterwards because setText moves the selection. The font is applied again because a
            // type change can change the typeface.
            passwordImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int cusrorPosition = passwordInput.getSelectionStart();
                    if (passwordInput.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD && passwordInput.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordInput.setText(passwordInput.getText().toString());
                    } else {
                        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    passwordImage.setImageResource(R.drawable.eye_open3);
                    passwordInput.setSelection(cusrorPosition);
                    AppUtil.applyFont(passwordInput);
                }
            });


            // The form starts empty, with no captured credentials, before the saved username, if
            // any, is loaded back in.
            customerIdInput.setText("");
            passwordInput.setText("");

            username = "";
            password = "";
            loginHint.setText(getString(R.string.login_Hint));

            try {
                keepUsernameLayout.setVisibility(View.VISIBLE);
                loadSavedUsername();
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            Animation fadeInAnim = new AlphaAnimation(0, 1);
            fadeInAnim.setDuration(700);
            Animation fadeOutAnim = new AlphaAnimation(1, 0);
            fadeOutAnim.setDuration(700);


            // Only reacts while the password field has focus, so programmatic clears made without
            // focus, such as in onResume, do not animate the eye icon. The visibility checks stop
            // the 700 ms fade from replaying on every keystroke: it fades in on the first
            // character and fades out when the field empties.
            if (passwordInput.isFocused()) {
                if (s.length() > 0) {
                    if (passwordImage.getVisibility() != View.VISIBLE) {
                        passwordImage.setVisibility(View.VISIBLE);
                        passwordImage.startAnimation(fadeInAnim);
                    }
                } else if (passwordImage.getVisibility() != View.GONE) {
                    passwordImage.setVisibility(View.GONE);
                    passwordImage.startAnimation(fadeOutAnim);
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void startFingerprintLogin(boolean ignoreCurrentAppState) {
        // Any showing dialog is dismissed first, so that repeated calls from onResume and the icon
        // leave at most one prompt.
        if (AppUtil.isShowing(fingerprintDialog))
            fingerprintDialog.dismiss();
        try {
            // If no cipher is returned, the method does nothing.
            Cipher cipherNotInvalidated = FingerprintHelper.getCipher(false);
            if (cipherNotInvalidated != null) {

                FragmentManager fragmentManager = getFragmentManager();
                fingerprintDialog = FingerprintDialog.newInstance(this);
                // Wrapping the cipher in a CryptoObject ties it to the sensor check. The unlocked
                // cipher then arrives in onFingerprintAuthenticated, where the stored credentials
                // are decrypted.
                fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(cipherNotInvalidated);
                fingerprintDialog.enrollMode = false;
                fingerprintDialog.loginMode = true;
                fingerprintDialog.show(fragmentManager, "");
            }
        } catch (FingerprintException fe) {
            if (!ignoreCurrentAppState) {
                showError(fe.getMessage());
                AppState.fingerprintInvalidated = true;
            }
        } catch (KeyStoreException2 ke) {
            if (!ignoreCurrentAppState)
                showError(ke.getMessage());
        }
    }

    @Override
    public String getInputError() {
        String result;
        // The checks run in order: lock, empty captured username, empty captured password, the
        // character check, and then the base class's checks. For example, while locked the wait
        // message wins even with both fields filled. The character check reads the username from
        // the input field's current text and the password from the captured field.
        if (isLocked)
            result = getString(R.string.loginLockWaitMessage);
        else if (username.length() > 0) {
            if (password.length() > 0) {
                if (AppUtil.isValidInput(customerIdInput.getText().toString()) && AppUtil.isValidInput(password.toString()))
                    result = super.getInputError();
                else
                    result = getString(R.string.user_pass_Alert1);
            } else
                result = getString(R.string.login_Alert2);
        } else
            result = getString(R.string.login_Alert3);

        return result;
    }


    @Override
    public void initViews() {
        try {
            super.initViews();

            combineLayout.setVisibility(View.GONE);
            combineInfoLayout.setVisibility(View.GONE);

            // Only the first notice in LoginNotices.messages is shown, in a dialog with a single
            // OK button.
            if (LoginNotices.messages.size() > 0) {
                String message = LoginNotices.messages.get(0);
                AlertDialog2.DialogBuilder builder = newDialogBuilder();
                AlertDialog2.Params params = builder.params;
                params.title = "";
                params.message = message;
                builder.setPositiveButton(R.string.cmd_Ok, null);
                builder.show();
            }
            customerIdInput.setTypeface(AppUtil.getDefaultTypeface());
            final LinearLayout rootLayout = (LinearLayout) findViewById(R.id.layoutRoot);
            // Hide the bottom links while the soft keyboard takes up the screen
            customerIdInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // Treats a height gap above 200 dp between the window's root view and the
                        // root layout as the soft keyboard being open. For example, if 200 dp
                        // converts to 525 px, a 900 px gap hides the bottom links and a 100 px gap
                        // shows them again. The listener runs on every global layout pass.
                        int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
                        if (heightDiff > AppUtil.dpToPx(200)) {
                            findViewById(R.id.bottomLink).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.bottomLink).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The token link is ignored. The merge and merge-info buttons handle their own clicks
            // and return before super.onClick.
            if (v == loginTokenLinkView)
                return;

            if (v == combineButton) {
                try {
                    Intent intent = new Intent(GeneralActivity.currentActivity, MergingBanksInfoActivity.class);
                    // Marks the merge screen as opened from this page with the value 100.
                    intent.putExtra("key_merging_from_page", 100);
                    startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            if (v == combineInfoButton) {
                showMessageDialog("", String.format(getResources().getString(R.string.merging_info_dialog_message), DialogUtil.getAppName(this)));
                return;
            }


            if (v == actionButton) {
                // The credentials are captured here, before super.onClick runs at the end, because
                // getInputError and createRequest read these fields rather than the inputs.
                // Clearing fingerprintAuthenticated marks this as a typed login.
                username = customerIdInput.getText().toString();
                password = passwordInput.getText().toString();
                fingerprintAuthenticated = false;
            }

            Intent intent = null;
            if (v == internetLinkView) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                startActivity(intent);
            } else if (v == mapLinkView) {
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
                MapUtil.openMap(this);
            } else if (v == aboutLinkView) {
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
            } else if (v == otherServiceLinkView) {
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));

                // Both activation checks run on every click. An active internet activation resets
                // the fingerprint settings. An active card activation leads to the activation-code
                // screen; otherwise the card password screen opens with CLEAR_TOP.
                boolean isCardActive = ServiceLocator.getInstance().cardActivation.check(true, "");
                boolean isInternetActive = ServiceLocator.getInstance().internetActivation.check(true);
                if (isInternetActive)
                    FingerprintSettings.reset(true);

                if (isCardActive) {
                    PackageManager packageManager = getPackageManager();
                    boolean isMobile = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                    intent = new Intent(this, CardActivationCodeRequestActivity.class);
                } else {
                    intent = new Intent(this, CardPasswordActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(intent);
            } else if (v == fingerprintLoginImage) {
                // The fingerprint icon is refused while the lock countdown runs, just as
                // getInputError refuses a typed login.
                if (!isLocked)
                    startFingerprintLogin(false);
                else
                    showErrorResource(R.string.loginLockWaitMessage);
            }

            // Every click that does not return early reaches the base class, including the action
            // button's click once the credentials have been captured.
            super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    /** Clears the typed credentials after a login was sent or failed (onTransactionDone, core.LoginHandler). */
    public void resetForm() {
        username = "";
        password = "";
        if (customerIdInput != null)
            customerIdInput.setText("");
        if (passwordInput != null)
            passwordInput.setText("");
    }

    @Override
    public void onTransactionDone(int statusCode) {
        // The form is cleared as soon as an answer arrives. createRequest has already copied the
        // credentials into AppState.
        dismissProgress(true);
        resetForm();
        runOnUiThread(new androidx.core.widget.UiThreadStep(this, 4));
        AppState.loginByFingerprint = fingerprintAuthenticated;
        // The bank's answer on the channel (none: it answers by SMS later): a session opens the services.
        if (request != null && request.answer != null) {
            // Parsed from request.answer. Its successful flag chooses between opening a session
            // and counting a refused try.
            final o.LoginResponseMessage answer = new o.LoginResponseMessage(request.answer);
            if (answer.successful) {
                AppState.sessionKey = answer.token;
                // and the user token that the watch's login sends back for the current session (WatchLoginRequest)
                AppState.userToken = answer.token;
                AppState.customerId = answer.customerNumber;
                // the session's JSON requests (UserInfo, the token refresh) read the customer and session key here
                common.SessionStore.defaultSessionKey = answer.token;
                common.SessionStore.currentCustomerId = common.SessionStore.customerNumber = answer.customerNumber;
                // and the REST calls after the login (o.RequestHeaderProvider's Authorization) send the session's token
                o.SessionState.setSessionId(answer.token);
                // the session's key, as core.LoginHandler sets it from the login answer (the profile's stored values are encrypted with it)
                common.SessionData.encryptionKey = answer.encryptionKey;
                // and the customer's mobile number (the bill payment's recent numbers offer it first: MobileNumberStore)
                common.SessionData.mobileNumber = answer.mobileNumber;
                // and the bank's fingerprint-login switch, which the settings' fingerprint row and the services' set-up read
                AppState.fingerprintEnabled = answer.fingerprintEnabled;
                // Uses the non-card path, so current_service becomes 2 and the service is notified
                // with the profile's user code before ServicesActivity starts.
                openServices(false, false);
            } else {
                // a refused login is a try of the login lock (LoginLockManager), whose countdown starts once the tries reach it
                LoginLockManager.transactionList.add(System.currentTimeMillis());
                // The error dialog and the countdown are created through runOnUiThread, because
                // they touch views and CountDownTimer needs a Looper thread. The lock is checked
                // against the list that now includes this refusal.
                runOnUiThread(() -> {
                    showError(answer.message);
                    try {
                        if (LoginLockManager.isLocked(System.currentTimeMillis()))
                            startLockTimer(System.currentTimeMillis());
                    } catch (Exception e) {
                        e.getMessage();
                    }
                });
            }
        }
    }

    @Override
    public void onPinResult(int createPin) {
        // Only a result of 0 suppresses the next automatic fingerprint prompt in onResume.
        if (createPin == 0)
            skipFingerprint = true;
    }

    @Override
    public TransactionRecord createTransaction() {
        // The shared transaction service is reset before each new login transaction is created.
        ServiceLocator.getInstance().transactionService.reset();
        return new CardModelImpl();
    }

    public boolean needsConfirmation() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        LoginRequestBody model = new LoginRequestBody();
        // The username is trimmed, so "  12345 " becomes "12345", and the same value is stored as
        // AppState.customerId. The password is not trimmed and is stored as both
        // AppState.loginPassword and AppState.password, as well as in the request body.
        AppState.username = username.trim();
        AppState.customerId = AppState.username;
        AppState.loginPassword = AppState.password = model.password = password;

        // The body also carries the OS release string, the login flag and OsInfoUtil's device
        // information.
        model.osVersion = Build.VERSION.RELEASE;
        model.isLogin = true;
        model.deviceInfo = OsInfoUtil.getDeviceInfo();
        return model;
    }

    public boolean savesReport() {
        return false;
    }

    public boolean hasBackButton() {
        return false;
    }

    public boolean isHomeScreen() {
        return true;
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void onFingerprintCancel() {
    }

    @Override
    public int getTransactionType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // A non-empty exitMessage extra from the starting intent is shown as an error
                    // once the activity is created.
                    if (bundle.containsKey("exitMessage")) {
                        String exitMessage = bundle.getString("exitMessage");
                        if (!StringUtil.isEmpty(exitMessage))
                            showError(exitMessage);
                    }
                }
            }

            // Load the stored transaction list
            try {
                // Restores the lock's try timestamps saved by onStop. A missing preference falls
                // back to "", for which Gson returns null, so the list starts empty. A parse
                // exception is swallowed and leaves the current list in place.
                ArrayList storedList = new Gson().fromJson(PrefUtil.getOrDefault("loginTransactionList", ""), new LoginTransactionListType().getType());
                LoginLockManager.transactionList = storedList == null ? new ArrayList<>() : storedList;
            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each skip flag consumes exactly one resume, and skipResumeCheck is checked first.
            // The activation checks run only when neither flag is set.
            if (AppState.skipResumeCheck) {
                AppState.skipResumeCheck = false;
            } else if (AppState.skipResumeCheckOnce) {
                AppState.skipResumeCheckOnce = false;
            } else {
                ServiceLocator.getInstance().cardActivation.check(false, "");
                ServiceLocator.getInstance().internetActivation.check(false);
            }

            Activity activity = GeneralActivity.currentActivity;
            boolean isUserLoggedInForTheFirstTime = false;
            if (activity != null) {
                try {
                    // Once the first-login preference is true, the login hint and its layout stay
                    // hidden. A read failure counts as false.
                    isUserLoggedInForTheFirstTime = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("keyIsUserLoggedInForTheFirstTime", false);
                } catch (Exception e) {
                    isUserLoggedInForTheFirstTime = false;
                }
            }

            if (isUserLoggedInForTheFirstTime) {
                loginHint.setVisibility(View.GONE);
                loginHintLayout.setVisibility(View.GONE);
            }

            username = "";
            password = "";

            // Returning from the services screen clears both inputs, reloads the saved username,
            // focuses the username field and hides the eye icon. Otherwise, if fingerprint login
            // is available and enabled, a prompt opens unless onPinResult asked to skip it once.
            if (LoginActivity.returnFromService) {
                if (customerIdInput != null) {
                    customerIdInput.setText("");
                    try {
                        keepUsernameLayout.setVisibility(View.VISIBLE);
                        loadSavedUsername();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    customerIdInput.requestFocus();
                }

                if (passwordInput != null)
                    passwordInput.setText("");

                if (passwordImage != null)
                    passwordImage.setVisibility(View.GONE);

                LoginActivity.returnFromService = false;
            } else if (FingerprintSupport.isAvailable(false) && FingerprintSettings.get(false).enabled) {
                if (!skipFingerprint)
                    startFingerprintLogin(false);
                skipFingerprint = false;
            }

            // The bottom links get a fixed layout on every resume: the payment and map links are
            // shown, and the internet and about links are hidden.
            internetLinkView.setVisibility(View.GONE);
            otherServiceLinkView.setVisibility(View.VISIBLE);
            otherServiceTextView.setText(R.string.service_payment);
            findViewById(R.id.sep1).setVisibility(View.GONE);
            mapLinkView.setVisibility(View.VISIBLE);
            findViewById(R.id.sep2).setVisibility(View.VISIBLE);
            findViewById(R.id.sep3).setVisibility(View.GONE);
            aboutLinkView.setVisibility(View.GONE);

            fingerprintLoginLayout.setVisibility(View.GONE);
            // The fingerprint icon is shown only when the support flag, detected hardware and
            // enrolled fingerprints all hold and the key is not invalidated. An invalidated key
            // shows an alert instead.
            if (FingerprintSupport.isAvailable(false)
                    && FingerprintHelper.isHardwareDetected(this)
                    && FingerprintHelper.hasEnrolledFingerprints(this)) {
                if (!FingerprintHelper.isKeyInvalidated(false))
                    fingerprintLoginLayout.setVisibility(View.VISIBLE);
                else
                    showError(getString(R.string.finger_alert_8));
            }

            loginTokenLinkView.setVisibility(View.GONE);
            usernameCleared = false;

            showChangeLogIfUpdated();

            long currentDateTime = System.currentTimeMillis();
            // check for lock timer
            if (LoginLockManager.isLocked(currentDateTime) && LoginLockManager.getRemainingTime(currentDateTime) > 0) {
                if (!isLocked)
                    startLockTimer(currentDateTime);
            } else
                resetLockTimer();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onStop() {
        // The try list is saved as JSON only when it has entries.
        if (!LoginLockManager.transactionList.isEmpty()) {
            String json = new Gson().toJson(LoginLockManager.transactionList);
            PrefUtil.put("loginTransactionList", json);
        }
        // Cleared so that the next onResume's `!isLocked` check starts a fresh countdown from the
        // manager's remaining time.
        isLocked = false;
        super.onStop();
    }

    /**
     * Cancels any running countdown, puts the enter label back on the button and clears the lock
     * flag.
     */
    public final void resetLockTimer() throws Exception {
        if (lockTimer != null)
            lockTimer.cancel();

        actionButton.setText(getString(R.string.cmd_enter));
        isLocked = false;
    }

    public void openForceUpdate(String updateDescription, String updateUrl) {
        try {
            // Wraps the given description and URL in an UpdateInfo inside a
            // CheckForUpdateResponseEntity, under the "ANDROID_UPDATE" extra. It then finishes
            // this screen, so Back does not return to login.
            Intent intent = new Intent(this, ForceUpdateActivity.class);
            UpdateInfo updateInfo = new UpdateInfo(true, true, null, null, updateUrl, updateDescription, 0L, true);
            CheckForUpdateResponseEntity checkForUpdateResponseEntity = new CheckForUpdateResponseEntity(null, updateInfo);
            intent.putExtra("ANDROID_UPDATE", checkForUpdateResponseEntity);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void startLockTimer(Long currentDateTime) throws Exception {
        // A remaining time of -1, -2 or anything not positive is replaced by the full lock
        // duration. For example, a lockDurationSeconds of 300 gives a 300000 ms countdown.
        Long lockPeriod = LoginLockManager.getRemainingTime(currentDateTime);
        if (lockPeriod == -1 || lockPeriod == -2 || lockPeriod <= 0)
            lockPeriod = LoginLockManager.lockDurationSeconds * 1000L;

        // stop previous timer if exists
        if (lockTimer != null)
            lockTimer.cancel();

        isLocked = true;

        // Ticks every 1000 ms, writing mm:ss on the action button through formatRemainingTime.
        // When it ends, it clears the manager's lock, restores the enter label and clears
        // isLocked.
        lockTimer = new CountDownTimer(lockPeriod, 1000) {
            @Override
            public void onTick(long millis) {
                try {
                    actionButton.setText(formatRemainingTime(LoginActivity.this, millis));
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFinish() {
                try {
                    LoginLockManager.clearLock();
                    actionButton.setText(getString(R.string.cmd_enter));
                    isLocked = false;
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }.start();
    }

    public void showChangeLogIfUpdated() {
        try {
            Context context = this;

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing stored version reads as 0. The current version code is saved before the
            // comparison, so the change log opens once per upgrade. For example, stored 41 with
            // current 42 opens it, and the next resume, with 42 stored, does not. Any failure is
            // ignored.
            int savedVersionCode = sp.getInt("pref_version", 0);

            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = pinfo.versionCode;

            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("pref_version", versionCode);
            edit.commit();

            if (versionCode > savedVersionCode) {
                Intent intent = new Intent(context, ChangeLogActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A request code of 0 with RESULT_OK puts the first recognised speech result into the
        // username field.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String recognizedText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            customerIdInput.setText(recognizedText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    // Clears a saved username as soon as the user starts editing it
    public TextWatcher usernameWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Fires only when a saved name exists, it has not been cleared yet, and the field has
            // focus, so the programmatic fill in loadSavedUsername does not trigger it.
            if (StringUtil.isNotEmpty(savedCustomerId) && !usernameCleared && customerIdInput.hasFocus()) {
                applyRememberUsername(LoginActivity.this, false);
                // usernameCleared is set before setText(""), so the nested afterTextChanged that
                // setText triggers fails the check and does not clear again. The field then
                // switches to visible text without the mask, and the remember box is turned off.
                usernameCleared = true;
                customerIdInput.setText("");
                try {
                    customerIdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    customerIdInput.setTransformationMethod(null);
                    AppUtil.applyFont(customerIdInput);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };


    public View.OnClickListener rememberClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Turning the remember option off needs no checks.
            boolean isActive = rememberUsernameCheckBox.isChecked();
            if (isActive) {
                applyRememberUsername(LoginActivity.this, false);
            } else {
                boolean validToSave = true;
                try {
                    // Turning it on needs both inputs filled. Each failure shows its own message:
                    // both empty, username empty, or password empty. An exception during the check
                    // also blocks the change.
                    if (!StringUtil.isNotEmpty(customerIdInput.getText().toString()) && !StringUtil.isNotEmpty(passwordInput.getText().toString())) {
                        showErrorResource(R.string.login_save_username_error);
                        validToSave = false;
                    } else if (!StringUtil.isNotEmpty(customerIdInput.getText().toString())) {
                        showErrorResource(R.string.login_Alert3);
                        validToSave = false;
                    } else if (!StringUtil.isNotEmpty(passwordInput.getText().toString())) {
                        showErrorResource(R.string.pass_Alert2);
                        validToSave = false;
                    }
                } catch (Exception e) {
                    validToSave = false;
                }
                if (validToSave) {
                    applyRememberUsername(LoginActivity.this, true);
                }
            }
        }
    };


    @Override
    public void onPause() {
        try {
            super.onPause();
            // Any open message or fingerprint dialog is dismissed when the screen pauses. onResume
            // can open the fingerprint prompt again.
            if (messageDialog != null) {
                messageDialog.dismiss();
            }
            if (AppUtil.isShowing(fingerprintDialog)) {
                fingerprintDialog.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public boolean onFingerprintAuthenticated(Cipher cipher, boolean enableFingerprint) {
        boolean result;
        try {
            AppState.fingerprintDecryptFailed = false;
            // The stored encrypted credentials are decoded from Base64 and decrypted with the
            // cipher the sensor check unlocked. The UTF-8 text is then split by FingerprintHelper
            // into username and password.
            byte[] decryptedUserPass = cipher.doFinal(Base64.decode(FingerprintSettings.get(false).encryptedCredentials, Base64.DEFAULT));
            String userPass = new String(decryptedUserPass, "UTF-8");
            String[] creds = FingerprintHelper.splitCredentials(userPass);
            username = creds[0];
            password = creds[1];
            fingerprintAuthenticated = true;
            AppState.fingerprintInvalidated = false;
            // super.onClick is called directly rather than this class's onClick, which would
            // overwrite the decrypted credentials with the input text and clear
            // fingerprintAuthenticated.
            super.onClick(actionButton);
            result = true;
        } catch (Exception ie) {
            // Any decryption or split failure sets fingerprintDecryptFailed, shows an error and
            // returns false.
            AppState.fingerprintDecryptFailed = true;
            showErrorResource(R.string.finger_alert_23);
            result = false;
        }
        return result;
    }

}
