/*
 * Shows a confirmation-code dialog built with MessageBox around an inflated custom layout, and
 * manages a resend button whose availability a CountdownSession controls. The constructor wires
 * the views, builds the dialog and at once starts a countdown. Through PasswordDialogCallback,
 * each tick writes the remaining time on the resend button and keeps it disabled until onFinish
 * re-enables it. Pressing resend turns the button into a spinner and asks the listener for a new
 * code; the caller then reports the outcome through setStatus, which either re-enables the button
 * or starts a new countdown. The OK button checks the entered code and hands it to the listener.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.view.MonitoringEditText;

public final class PasswordDialog implements TextWatcher, common.ClipCommandListener, View.OnKeyListener {

    /**
     * Code-entry fields; only field1EditText is looked up from the layout here, gets the clip and
     * key listeners, and is read when OK is pressed.
     */
    private MonitoringEditText field1EditText, field2EditText, field3EditText, field4EditText, field5EditText;
    private TextView alertTextView, activationConfirmHint;
    private View rootView, textLabel;
    private PasswordDialogListener listener;
    private final MessageBox messageDialog;
    private final ProgressBar progressBar;
    private Context context;
    /**
     * statusMessage and isSuccess together hold the last status that updateStatusViews draws;
     * isSuccess starts false, so the error branch is used until setStatus reports success.
     */
    private String statusMessage;
    private boolean isSuccess;
    /**
     * Runs the resend countdown; every start gets a new PasswordDialogCallback bound to this
     * dialog.
     */
    private CountdownSession requester;
    /**
     * Package-private so PasswordDialogCallback can write the countdown text into it and disable
     * it.
     */
    final Button receiveSmsButton;

    /**
     * Receives the entered code once it passes the length check, and receives resend requests from
     * the receive button.
     */
    public interface PasswordDialogListener {
        void onPasswordSubmitted(String password);
        void onResendRequested();
    }

    public PasswordDialog(Context context, String sms, PasswordDialogListener listener, CountdownSession requester) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.requester = requester;
        try {
            rootView = layoutInflater.inflate(mob.banking.android.R.layout.view_two_factor_transfer_one, null);
            field1EditText = rootView.findViewById(mob.banking.android.R.id.field1EditText);
            field1EditText.setOnClipCommandListener(this);
            field1EditText.setOnKeyListener(this);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }

        alertTextView = rootView.findViewById(mob.banking.android.R.id.alertTextView);
        activationConfirmHint = rootView.findViewById(mob.banking.android.R.id.activationConfirmHint);
        textLabel = rootView.findViewById(mob.banking.android.R.id.text);
        receiveSmsButton = rootView.findViewById(mob.banking.android.R.id.receiveSMSButton);
        progressBar = rootView.findViewById(dmax.dialog.R.id.progress);
        this.listener = listener;
        this.context = context;

        final PasswordDialog owner = this;

        // Puts the dialog into a waiting state before asking for a new code: both status views are
        // hidden, the button is disabled and blanked, and the spinner is shown; resetState undoes
        // this when setStatus is called. The UI changes and the listener call sit in separate try
        // blocks, so a failure in one still lets the other run.
        receiveSmsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    textLabel.setVisibility(View.GONE);
                    alertTextView.setVisibility(View.INVISIBLE);
                    receiveSmsButton.setEnabled(false);
                    receiveSmsButton.setText("");
                    progressBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.error();
                }
                try {
                    listener.onResendRequested();
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.error();
                }
            }
        });

        // The font is loaded from the assets of GeneralActivity.currentActivity, so a current
        // activity must be set when the dialog is constructed.
        UiUtils.applyTypeface((ViewGroup) rootView, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        MessageBox.Builder dialogBuilder = new MessageBox.Builder(context);
        dialogBuilder.params.title = "\u0631\u0645\u0632 \u062a\u0627\u06cc\u06cc\u062f";
        dialogBuilder.params.message = sms;
        dialogBuilder.params.cancelable = true;
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                try {
                    // The code must be 4 to 16 characters long: "123" (3) fails, sets an error and
                    // returns before dismiss is called, while "12345" (5) dismisses the dialog and
                    // is passed to onPasswordSubmitted. Which of the two error texts is used
                    // depends on PhoneValidator.hasValue(password).
                    String password = owner.field1EditText.getText().toString();
                    boolean isPasswordGood = false;
                    if (password.length() >= 4 && password.length() <= 16)
                        isPasswordGood = true;
                    if (!isPasswordGood) {
                        owner.isSuccess = false;
                        if (PhoneValidator.hasValue(password)) {
                            owner.statusMessage = "\u0631\u0645\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
                        } else {
                            owner.statusMessage = "\u0631\u0645\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
                        }
                        owner.updateStatusViews();
                        return;
                    } else {
                        try {
                            // dismiss runs before onPasswordSubmitted, and a failure to dismiss is
                            // only logged, so the submission still goes ahead.
                            owner.messageDialog.dismiss();
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.error();
                        }
                        owner.listener.onPasswordSubmitted(password);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.warn();
                }
            }
        };
        dialogBuilder.params.positiveText = dialogBuilder.params.context.getText(mob.banking.android.R.string.cmd_Ok);
        dialogBuilder.params.positiveListener = okListener;
        // The negative button does nothing of its own.
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {}
        };
        dialogBuilder.params.negativeText = dialogBuilder.params.context.getText(mob.banking.android.R.string.cmd_Cancel);
        dialogBuilder.params.negativeListener = cancelListener;
        // This overrides the earlier true, so the dialog passed to create is not cancelable.
        dialogBuilder.params.cancelable = false;
        dialogBuilder.params.hasCustomView = true;
        dialogBuilder.params.customView = rootView;
        dialogBuilder.params.customViewId = 0;
        this.messageDialog = dialogBuilder.create();

        // Start the countdown before a new code can be requested
        CountdownSession.Defaults backgroundBuilder = CountdownSession.DEFAULTS;
        // The first countdown uses the duration from getResumeMode, while a successful setStatus
        // later uses getRestartMode.
        int timeoutSeconds = CountdownSession.getResumeMode();
        try {
            this.requester.start(new PasswordDialogCallback(this), timeoutSeconds);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Undoes the resend click's waiting state: restores the button label, hides the spinner and
     * redraws the status views. It does not re-enable the button; setStatus does that on failure,
     * and the countdown's onFinish does it otherwise.
     */
    private void resetState() {
        try {
            receiveSmsButton.setText("دریافت رمز");
            progressBar.setVisibility(View.GONE);
            updateStatusViews();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Reports the outcome of a resend request. resetState runs first and redraws with the old
     * status, then the new message and flag are stored and drawn. On failure the button is enabled
     * at once so the user can retry; on success a new countdown starts, which keeps the button
     * disabled until it ends.
     */
    public final void setStatus(String message, boolean success) {
        resetState();
        isSuccess = success;
        statusMessage = message;
        updateStatusViews();
        if (!isSuccess) {
            try {
                ButtonStyler.enable(receiveSmsButton);
            } catch (Exception e) {
                try {
                    e.getMessage();
                    NoOpLogger.error();
                } catch (Exception e2) {
                    e2.getMessage();
                    NoOpLogger.error();
                }
            }
        } else {
            CountdownSession.Defaults backgroundBuilder = CountdownSession.DEFAULTS;
            int timerSec = CountdownSession.getRestartMode();
            try {
                requester.start(new PasswordDialogCallback(this), timerSec);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        }
    }

    /**
     * Shows statusMessage in one of two places. On success it goes into activationConfirmHint in
     * the success colour, with textLabel visible and the alert hidden. Otherwise it goes into
     * alertTextView in the failure colour, with textLabel gone. The method only sets views from
     * the stored state, so repeated calls with the same state change nothing visible.
     */
    private void updateStatusViews() {
        if (isSuccess) {
            textLabel.setVisibility(View.VISIBLE);
            activationConfirmHint.setText(statusMessage);
            activationConfirmHint.setTextColor(ContextCompat.getColor(context, mob.banking.android.R.color.toastSuccess));
            alertTextView.setVisibility(View.INVISIBLE);
        } else {
            textLabel.setVisibility(View.GONE);
            alertTextView.setText(statusMessage);
            alertTextView.setTextColor(ContextCompat.getColor(context, mob.banking.android.R.color.toastFail));
            alertTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by PasswordDialogCallback.onFinish when the countdown ends.
     */
    final void enableButton() {
        try {
            ButtonStyler.enable(receiveSmsButton);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * A paste into any code field is handed to common.TransferFormUtils.splitDigits together with all
     * five fields.
     */
    @Override
    public final void onTextPaste(View view) {
        // Acts only when one of the five fields has focus; any exception, including one from the
        // focus checks, is logged as a warning.
        try {
            if (field1EditText.isFocused() ||
                field2EditText.isFocused() ||
                field3EditText.isFocused() ||
                field4EditText.isFocused() ||
                field5EditText.isFocused()) {
                updateStatusViews();
                common.TransferFormUtils.splitDigits(field1EditText, field2EditText, field3EditText, field4EditText, field5EditText, this);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    /**
     * Only afterTextChanged reacts to edits; the other two TextWatcher callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            NoOpLogger.trace();
            // After an edit in a focused field, the status views are redrawn and
            // TransferFormUtils.moveFocus gets the edited text and all five fields.
            if (field1EditText.isFocused() ||
                field2EditText.isFocused() ||
                field3EditText.isFocused() ||
                field4EditText.isFocused() ||
                field5EditText.isFocused()) {
                updateStatusViews();
                common.TransferFormUtils.moveFocus(s, field1EditText, field2EditText, field3EditText, field4EditText, field5EditText, null);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    /**
     * The back-key, cut and copy callbacks are ignored; paste is the only clip command handled.
     */
    @Override
    public final void onBackKey(View view) {}

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            NoOpLogger.trace();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            return false;
        }
        // The status views are redrawn only on ACTION_DOWN, so one key press refreshes them once
        // rather than again on release.
        if (v != null && v instanceof MonitoringEditText) {
            try {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    MonitoringEditText editText = (MonitoringEditText) v;
                    updateStatusViews();
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        }
        // Always returns false, so the key event is never consumed and the field still receives
        // the keystroke.
        return false;
    }

    @Override
    public final void onTextCut(View view) {}

    @Override
    public final void onTextCopy(View view) {}
}
