package mobile.banking.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Iterator;

import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;

import text.TextUtil;
import app.ActivityHolder;
import listener.ResultListener;
import listener.ResultListenerHost;
import listener.UpdateCallback;
import state.AppState;
import widget.ProgressDialog;

/**
 * Base for screens. The static currentActivity tracks the last created or resumed screen, and many
 * helpers act on it rather than on this instance.
 */
public abstract class GeneralActivity extends AppCompatActivity implements View.OnClickListener, ResultListenerHost {
    public static Activity currentActivity;
    /** The same screen as currentActivity, under the name the card helpers read (set where it is set). */
    public static Activity lastActivity;
    /** The screen that was current before this one came to the front (ChangePasswordActivity closes it when done). */
    public static Activity previousActivity;
    /** The log tag of the screens' helpers (ToastHelper). */
    public static final String stTAG = "GeneralActivity";
    /**
     * Static, so a new requestPermission overwrites pending callbacks; they are consumed in
     * onActivityResult only for request codes 1301 to 1310.
     */
    public static Runnable successCallback, failureCallback;

    public BroadcastReceiver messageReceiver = null;
    public IntentFilter receiverFilter = new IntentFilter();
    public ProgressDialog progressDialog;
    public AlertDialog2 updateDialog;
    public AlertDialog2 messageDialog;
    public boolean exitEnabled = true;
    public ImageView exitButton;
    public ImageView backButton;
    public Button actionButton;
    public TextView titleView;
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GeneralActivity.this.closeActivity();
        }
    };

    public ArrayList<ResultListener> resultListeners = new ArrayList<>();

    /**
     * Dismisses the progress dialog of currentActivity, which need not be this instance; a
     * non-GeneralActivity there throws, and the catch absorbs it.
     */
    public void dismissProgress() {
        dismissProgress(false);
    }

    public void dismissProgress(boolean z) {
        try {
            if (((GeneralActivity) currentActivity).progressDialog != null)
                ((GeneralActivity) currentActivity).progressDialog.dismiss();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /** A message without a title (DepositRecyclerAdapter's charge cell): cancelable and its two options as given. */
    public void showMessage(String message, boolean b2, boolean b3) {
        showMessage("", message, true, b2, b3);
    }

    public void showMessage(String str, String str2, boolean b, boolean b2, boolean b3) {
        showMessageDialog(str, str2, b, b2, b3, false, currentActivity.getString(R.string.cmd_Ok), null);
    }

    /** A cancelable message with an OK button (LoginActivity, ChequeSettingListActivity). */
    /** The screens' other name of showMessageDialog with its options (the menu and merging screens). */
    public void showMessage(String title, String message, boolean a, boolean b, boolean c, boolean d, String buttonText, Runnable onClose) {
        showMessageDialog(title, message, a, b, c, d, buttonText, onClose);
    }

    public void showMessageDialog(String title, String message) {
        showMessageDialog(title, message, true, false, false, false, currentActivity.getString(R.string.cmd_Ok), null);
    }

    /**
     * z sets cancelable, z4 persistent, z3 picks the alternate style, z2 posts to the UI thread;
     * only direct shows store messageDialog. Nothing is shown while currentActivity is finishing.
     */
    public void showMessageDialog(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, String str3, final Runnable runnable) {
        if (!currentActivity.isFinishing()) {
            AlertDialog2.DialogBuilder dialogBuilder2 = newDialogBuilder();
            dialogBuilder2.params.title = str;
            dialogBuilder2.params.message = str2;
            dialogBuilder2.params.positiveButtonText = str3;
            dialogBuilder2.params.positiveButtonListener =
                    runnable != null ? new DeleteConfirmListener2(runnable, 3) : null;
            dialogBuilder2.params.cancelable = z;
            dialogBuilder2.params.persistent = z4;
            if (!z3) {
                if (z2) {
                    dialogBuilder2.showOnUiThread();
                } else {
                    messageDialog = dialogBuilder2.show();
                }
            } else if (z2) {
                dialogBuilder2.showAlternateOnUiThread();
            } else {
                messageDialog = dialogBuilder2.showAlternate();
            }
        }
    }

    public void showUpdateDialog(UpdateCallback updateCallback, CheckForUpdateResponseEntity checkForUpdateResponseEntity) {
        try {
            // At most once per process: the flag is set before building, so a failure below still
            // blocks later attempts.
            if (updateDialog == null && !AppState.updateDialogShown) {
                AppState.updateDialogShown = true;
                View view = LayoutInflater.from(this).inflate(R.layout.alert_dialog_update, null);
                AlertDialog2.DialogBuilder builder = newDialogBuilder();
                builder.params.customView = view;
                AppUtil.applyFont((ViewGroup) view);

                UpdateCallbackAdapter updateCallbackAdapter = new UpdateCallbackAdapter(updateCallback, 3);
                String string;
                DialogInterface.OnClickListener deleteConfirmListener;
                // Forced update: the negative button closes the app. Optional update: it only
                // dismisses for now.
                if (checkForUpdateResponseEntity.getUpdateInfo().getForceUpdate()) {
                    builder.setPositiveButton(getString(R.string.appUpdate2), new UpdateNowListener(updateCallbackAdapter, 0));
                    string = getString(R.string.close_app);
                    deleteConfirmListener = new DeleteConfirmListener(updateCallback, 1);
                } else {
                    builder.setPositiveButton(getString(R.string.appUpdate2), new OptionalUpdateListener(updateCallbackAdapter, 1));
                    string = getString(R.string.cmd_Cancel_for_now);
                    deleteConfirmListener = new DeleteAllConfirmListener(updateCallback, 4);
                }
                builder.setNegativeButton(string, deleteConfirmListener);

                builder.params.cancelable = false;
                builder.params.fullWidth = true;
                updateDialog = builder.show();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public void unregisterMessageReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                messageReceiver);
        messageReceiver = null;
    }

    /** PreLoginViewModel (CardPasswordActivity, CardActivationCodeRequestActivity) as support.BaseActivity builds it; any other by the own factory. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return support.BaseActivity.preLoginFactory(getApplication(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {

        try {
            // Set before super.onCreate so the window is secure before any content is drawn.
            if (usesSecureWindow()) {
                try {
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
            super.onCreate(bundle);

            //جلوگیری از مخفی کردن دکمه پرداخت توسط پنجره کوچک
            try {
                // Touches are dropped while another window covers this one.
                View mainView = findViewById(android.R.id.content).getRootView();
                mainView.setFilterTouchesWhenObscured(true);
            } catch (Exception ex) {
                ex.getMessage();
            }

            if (getIntent() != null && getIntent().hasExtra("check_for_update")) {
                getIntent().getBooleanExtra("check_for_update", false);
            }
            // Without a session key the screen redirects to login and finishes, so subclass
            // initViews never runs without a session.
            if (checkSessionInit()) {
                finish();
            } else {
                ActivityHolder.current = this;
                AppState.activityStack.add(this);
                if (currentActivity != this) previousActivity = currentActivity;
                currentActivity = lastActivity = this;
                initHook();
                read();
                initLayout();
                setupForm();
                initForm();
                initViews();
                write();
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                progressDialog = new ProgressDialog(this);

                progressDialog.setMessage(getDialogMessage());
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                return progressDialog;

            default:
                return null;
        }

    }

    @Override
    public void onResume() {
        // Set before super.onResume so code running during resume already sees this activity as
        // current.
        if (currentActivity != this) previousActivity = currentActivity;
        currentActivity = lastActivity = this;
        ActivityHolder.current = this;
        super.onResume();
        checkSession();
        // Recreated on each resume because onPause unregisters it and nulls the field; a
        // registration failure leaves it set and is not retried.
        if (messageReceiver == null) {
            try {
                messageReceiver = new SessionReceiver(this);
                onRegisterReceiver();
                LocalBroadcastManager.getInstance(this).registerReceiver(
                        messageReceiver, receiverFilter);
            } catch (Exception ex) {
            }
        }
    }

    public void onRegisterReceiver()
            throws Exception {
    }

    /** A local broadcast of the actions added to receiverFilter reached this screen (after its session check). */
    protected void onMessageReceived(Intent intent) {
        handleNewIntent(intent);
    }

    public boolean shouldCheckSession() {
        return isSessionRequired(); // false on AboutActivity, as its own override says
    }

    /** The session hooks under all the names that the screens override: any of them false means no session check. */
    private boolean isSessionRequired() {
        return isFeatureEnabled() && isOptionEnabled() && isMergingEnabled() && isSessionCheckEnabled();
    }

    /** The session hook under the naming of the result/report screens and requests (false: no session check). */
    protected boolean isOptionEnabled() {
        return true;
    }

    /** The second session hook of the merging screens (false when opened from the login screen). */
    protected boolean isMergingEnabled() {
        return true;
    }

    /** The session hook under the naming of the map/merging/notification screens; TransactionActivity's getInputError reads it too. */
    public boolean isSessionCheckEnabled() {
        return sessionCheckEnabled;
    }

    /** Whether this screen checks the session (TopServicesActivity turns it off when nobody is signed in). */
    private boolean sessionCheckEnabled = true;

    public void setSessionCheckEnabled(boolean enabled) {
        sessionCheckEnabled = enabled;
    }

    /** The content hook under the naming of the layout screens (onCreate calls it after initHook). */
    protected void initLayout() {
    }

    /** The form hook (content or views, set before initViews wires the buttons and title); onCreate calls it after initLayout. */
    protected void setupForm() {
    }

    /** The content hook under the report and inbox screens' naming (onCreate calls it after initHook). */
    protected void read() {
    }

    /** Called when initViews has set the screen up, under the report screens' naming (they fill the report there). */
    protected void write() {
    }

    /** A hook of the inbox screens' naming (false there); nothing in the base reads it yet. */
    protected boolean isLegacyMode() {
        return false;
    }

    /** The action-button hook under the report and select screens' naming (false: no OK button); hasActionButton reads it. */
    protected boolean asInterface() {
        return true;
    }

    /** The form's second hook (views and listeners of a set content), called after setupForm and before initViews. */
    protected void initForm() {
    }

    /**
     * Under the other naming of the screens: false for the screens shown without a session (the about
     * screen, the device-check alerts before login); no session check and no login redirect then.
     */
    protected boolean isFeatureEnabled() {
        return true;
    }

    /** Under the other naming of the screens: false for screens without the action button (the about screen). */
    protected boolean isActionEnabled() {
        return true;
    }

    /** Under the device-check screens' naming: false for screens without the action button (they set their own). */
    protected boolean isSecondaryFeatureEnabled() {
        return true;
    }

    /** A hook of the device-check screens' naming (false there); nothing reads it yet. */
    protected boolean isDebuggable() {
        return false;
    }

    protected String getValidationError() {
        return getSessionError();
    }

    /** The check on a tap on ok under the naming of the form screens (null: no error); getValidationError reads it. */
    public String getSessionError() {
        return validateInput();
    }

    /** The same check under another naming of the screens; getSessionError reads it. */
    protected String validateInput() {
        return validateForm();
    }

    /** The same check under a third naming of the screens; validateInput reads it. */
    protected String validateForm() {
        return null;
    }

    public void checkSession() {
        // Redirects first, with the expired message, then clears the session state.
        if (shouldCheckSession() && AppState.isSessionExpired()) {
            redirectToLogin(true);
            AppState.clearSession();
        }

    }

    public void onSessionExpired() {
    }

    /**
     * True means no session key, a login redirect was started, and the caller must finish.
     */
    public boolean checkSessionInit() {
        boolean flag = false;
        if (isSessionRequired() && AppState.sessionKey == null) {
            redirectToLogin(false);
            flag = true;
        }
        return flag;
    }

    public AlertDialog2.DialogBuilder newDialogBuilder() {
        // Dialogs attach to currentActivity, not necessarily this instance.
        return new AlertDialog2.DialogBuilder(currentActivity);
    }

    public void closeActivity() {
        currentActivity.finish();
    }


    protected String getScreenTitle() {
        String toolbarTitle = getToolbarTitle();
        return toolbarTitle.length() > 0 ? toolbarTitle : getActivityTitle();
    }

    /** The title under the name that the Kotlin screens override (getScreenTitle reads it first). */
    protected String getToolbarTitle() {
        return "";
    }

    /** False for the screens that show no title of their own (a screen that only opens a list box). */
    protected boolean isTitleShown() {
        return true;
    }

    /** The title under the name that part of the screens override (getScreenTitle reads it). */
    protected String getActivityTitle() {
        return "";
    }

    public String getDialogMessage() {
        return "";
    }

    public void showErrorCode(int errorCode) {
        // Only code 12164 produces an alert, the internet message; other numeric codes show
        // nothing.
        if (errorCode == 12164) {
            try {
                String origin = getString(R.string.alert_Internet1);
                AlertUtil.showAlert(currentActivity, 1, origin, AlertUtil.AlertType.Fail);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    public void handleErrorCode(String errorCode) {
        try {
            // Numeric codes go to showErrorCode; non-numeric, non-empty text is shown as the alert
            // itself.
            showErrorCode(Integer.parseInt(errorCode));
        } catch (Exception ex) {
            ex.getMessage();
            if (TextUtil.isNotEmpty(errorCode)) {
                AlertUtil.showAlert(currentActivity, 1, errorCode, AlertUtil.AlertType.Fail);
            }
        }
    }

    public void onValidationPassed() {
        sendRequest();
    }

    /** The step after a passed check under the naming of the form screens; onValidationPassed runs it. */
    protected void sendRequest() {
    }

    public boolean hasActionButton() {
        return isActionEnabled() && isSecondaryFeatureEnabled() && asInterface(); // false on AboutActivity, as its own override says
    }

    public void initHook() {
        initContentView();
        setupViews();
    }

    /** Sets the screen's content, under the name that the Kotlin screens override (initHook calls it). */
    protected void setupViews() {
    }

    /** Called when initViews has set up the screen, under the name that the Kotlin screens override. */
    protected void onPageReady() {
        onScreenReady();
    }

    /** The same moment under the report screens' naming (onPageReady runs it). */
    public void onScreenReady() {
    }

    /** Sets the screen's content, under the name that part of the screens override (initHook calls it). */
    protected void initContentView() {
    }

    public boolean usesSecureWindow() {
        return getClass().getName().equals("mobile.banking.activity.CardOperationListActivity"); // instanceof CardOperationListActivity once that screen is in the build
    }

    public void handleNewIntent(Intent intent) {
    }

    public void updateProgressMessage(final String message) {
        // The Thread is only used as a Runnable on the UI thread and is never started.
        currentActivity.runOnUiThread(new Thread() {
            @Override
            public void run() {
                ProgressDialog dialog = ((GeneralActivity) currentActivity).progressDialog;
                if (dialog != null) {
                    dialog.setMessage(message);
                }
            }
        });
    }

    protected void initViews() {
        exitButton = (ImageView) findViewById(R.id.exitImageView);
        backButton = (ImageView) findViewById(R.id.backImageView);

        // Exit defaults to enabled; an "exit" extra of false hides the exit button.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("exit"))
            exitEnabled = getIntent().getBooleanExtra("exit", true);

        if (exitButton != null) {
            if (exitEnabled)
                exitButton.setOnClickListener(this);
            else
                exitButton.setVisibility(View.INVISIBLE);
        }
        if (backButton != null) {
            backButton.setVisibility(View.INVISIBLE);
        }
        if (exitButton != null && backButton != null) {
            if (exitEnabled) {
                exitButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.INVISIBLE);
            } else
                exitButton.setVisibility(View.INVISIBLE);
        }

        // Subclasses returning true must have assigned actionButton before this point.
        if (hasActionButton())
            actionButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.activity_title_textview);
        // The title is set only when getScreenTitle is non-empty.
        if ((titleView != null) && isTitleShown() && (getScreenTitle().length() > 0))
            titleView.setText(getScreenTitle());
        AppUtil.applyFont(
                (ViewGroup) findViewById(android.R.id.content).getRootView());
        try {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                            |
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception ex) {
            ex.getMessage();
        }
        onPageReady();
    }

    public void showErrorResource(int i) {
        showError(currentActivity.getString(i));
    }

    public void showError(String str) {
        if (TextUtil.isNotEmpty(str))
            showDialogWithOptions(currentActivity.getString(R.string.alert_title_error), str, false, false);
    }

    public void showErrorWithOptions(String str, boolean z, boolean z2) {
        if (TextUtil.isNotEmpty(str)) {
            showDialogWithOptions(currentActivity.getString(R.string.alert_title_error), str, z, z2);
        }
    }

    public void showInfo(String str, String str2) {
        showMessage(str, str2, true, false, false);
    }

    public void showMessageWithFlag(String str, String str2, boolean b) {
        showMessage(str, str2, b, false, false);
    }

    public void showDialogWithOptions(String str, String str2, boolean z, boolean z2) {
        showMessage(str, str2, true, z, z2);
    }

    @Override
    public void addResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }

    public void redirectToLogin(boolean sessionExpired) {
        try {
            if (currentActivity == null) currentActivity = this;
            Intent intent = AppUtil.getLoginIntent(currentActivity);
            // Clearing the task keeps back navigation from returning to screens behind login;
            // exitMessage stays empty unless the session expired.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            String exitMessage = "";
            if (sessionExpired) {
                exitMessage = currentActivity.getString(R.string.session_Expired);
            }
            intent.putExtra("exitMessage", exitMessage);
            onSessionExpired();
            currentActivity.startActivity(intent);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * requestCode goes to PermissionActivity and comes back in onActivityResult; callbacks fire
     * only for 1301 to 1310.
     */
    public void requestPermission(int requestCode, Runnable successListener, Runnable failureListener) {
        try {
            successCallback = successListener;
            failureCallback = failureListener;
            Activity activity = currentActivity;
            if (activity != null) {
                activity.runOnUiThread(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Activity activity = currentActivity;
                            Intent intent = new Intent(activity, PermissionActivity.class);
                            intent.putExtra("permission_key", requestCode);
                            activity.startActivityForResult(intent, requestCode);
                            currentActivity.getClass();
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                }));
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void removeResultListener(ResultListener listener) {
        resultListeners.remove(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Registered listeners hear every result first, in registration order.
            Iterator<ResultListener> it = this.resultListeners.iterator();
            while (it.hasNext()) {
                it.next().onActivityResult(requestCode, resultCode, intent);
            }
            currentActivity = lastActivity = this;
            if (requestCode >= 1301 && requestCode <= 1310) {
                // Only the callback for the outcome is cleared; the other stays set until the next
                // requestPermission.
                if (resultCode == RESULT_OK) {
                    if (successCallback != null) {
                        successCallback.run();
                    }
                    successCallback = null;
                } else {
                    if (failureCallback != null) {
                        failureCallback.run();
                    }
                    failureCallback = null;
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Views tagged "ok" trigger validation; a null from getValidationError means it
            // passed.
            if (view != null &&
                    view.getTag() != null &&
                    view.getTag().toString().equals("ok")) {
                String salawat = getValidationError();
                if (salawat == null) {
                    onValidationPassed();
                } else {
                    showError(salawat);
                }
            }

            if (exitButton == view) {
                view.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.image_click));
                AppUtil.exitApplication(this);
            }
            if (backButton == view) {
                view.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.image_click));
                this.finish();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(
            int keyCode, KeyEvent event) {
        // While the exit button is visible, back exits the application instead of closing the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                exitButton != null &&
                exitButton.getVisibility() == View.VISIBLE) {
            AppUtil.exitApplication(this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            InputMethodManager inputmanager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 2 is HIDE_NOT_ALWAYS. Unregistering here pairs with the registration in
            // onResume.
            inputmanager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 2);
            unregisterMessageReceiver();
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    public void showSoftKeyboard(View paramEditText) {
        InputMethodManager lManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        paramEditText.requestFocus();
        lManager.showSoftInput(paramEditText, 0);
    }


    /** A message box on the current screen (the screens' static helper). */
    public static o.MessageBox.Builder createMessageBox() {
        return new o.MessageBox.Builder(currentActivity);
    }

    /** The screens' other name of requestPermission. */
    public void runWithCheck(int requestCode, Runnable successListener, Runnable failureListener) {
        requestPermission(requestCode, successListener, failureListener);
    }

    @Override
    protected void onDestroy() {
        AppState.activityStack.remove(this);
        super.onDestroy();
    }

    /** The reminder screens' hook: reads the form's inputs into the record before it is saved (nothing in the base). */
    protected void readInputsIntoReminder() {
    }
}
