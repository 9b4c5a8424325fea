/*
 * Abstract base for the screen where the user enters an activation code. initHook loads the layout
 * and finds the views. initViews then writes the hint with the masked mobileNumber and, when the
 * subclass's isAutoConfirm is true, locks the input and registers SMS receivers. smsReceiver
 * copies a "verificationCode" extra into the code field, and onDestroy unregisters the receivers.
 */
package mobile.banking.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mob.banking.android.pasargad.R;

import mobile.banking.sms.OTPSMSReceiver;
import common.MobileNumberUtil;

public abstract class SendActivationCodeActivity extends TransactionWithSubTypeActivity {

    public TextView firstLabelView;
    public TextView secondLabelView;
    public TextView enterCodeHintView;

    public TextView confirmHintView;
    public EditText codeInput;

    /**
     * Subclasses set these before initViews runs. Together they decide how the number is masked
     * and which hint text appears.
     */
    public String mobileNumber;
    public boolean isCodeSent;

    /**
     * Kept so onDestroy can unregister it. It stays null if registerSmsReceivers never ran or
     * failed before assigning it.
     */
    private OTPSMSReceiver mIntentListener;

    @Override
    public void initViews() {
        super.initViews();

        String phoneNumber = MobileNumberUtil.maskNumber(mobileNumber, isCodeSent);
        try {
            String confirmHint;
            if (isCodeSent) {
                firstLabelView.setVisibility(View.VISIBLE);
                secondLabelView.setVisibility(View.VISIBLE);
                // Replacing the number with itself wrapped in a font tag puts the whole hint in
                // that color.
                confirmHint = phoneNumber.replace(phoneNumber, "<font color='#ff7d27'>" + phoneNumber + "</font>");
                confirmHintView.setText(Html.fromHtml(confirmHint));
            } else {
                firstLabelView.setVisibility(View.GONE);
                secondLabelView.setVisibility(View.GONE);
                // Puts the masked number into the alert text, then wraps each occurrence of it in
                // the colored font tag, which Html.fromHtml renders.
                confirmHint = String.format(getString(R.string.activation_Alert11), phoneNumber)
                        .replace(phoneNumber, "<font color='#ff7d27'>" + phoneNumber + "</font>");
                confirmHintView.setText(Html.fromHtml(confirmHint));
            }
            // Only auto-confirm screens lock the field and listen for SMS. Otherwise the user
            // types the code.
            if (isAutoConfirm()) {
                disableCodeInput();
                registerSmsReceivers();
            }

        } catch (Exception e) {
            // If the formatted hint fails, this fallback shows the unmasked number as plain text
            // between two alert strings. In auto-confirm mode it hides the hint altogether.
            try {
                firstLabelView.setVisibility(View.GONE);
                secondLabelView.setVisibility(View.GONE);
                confirmHintView
                        .setText(getResources().getString(R.string.activation_Alert7)
                                + " " + mobileNumber
                                + " " + getResources().getString(R.string.activation_Alert10));
                if (isAutoConfirm())
                    confirmHintView.setVisibility(View.GONE);

            } catch (Exception ex) {
                ex.getMessage();
            }

        }
    }

    /**
     * Shows both labels, hides the "enter code after receiving" hint and makes the field
     * non-editable, so the code can only arrive through smsReceiver.
     */
    public void disableCodeInput() {
        try {
            firstLabelView.setVisibility(View.VISIBLE);
            secondLabelView.setVisibility(View.VISIBLE);

            enterCodeHintView.setVisibility(View.GONE);

            codeInput.setEnabled(false);
            codeInput.setFocusable(false);
            codeInput.setFocusableInTouchMode(false);
            codeInput.setClickable(false);

        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Also read in onDestroy to decide whether to unregister smsReceiver, so it should return the
     * same value for the whole life of the activity.
     */
    public abstract boolean isAutoConfirm();

    @NonNull
    @Override
    public String getScreenTitle() {
        return getString(R.string.activation_Title);
    }


    public void registerSmsReceivers() {
        try {

            // Listens for the system SMS broadcast. This receiver instance is kept in a field.
            mIntentListener = new OTPSMSReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
            this.registerReceiver(mIntentListener, intentFilter);


            // The action is prefixed with the package name. On API 33 and later the receiver is
            // registered as RECEIVER_NOT_EXPORTED, so only broadcasts from inside the app reach
            // it.
            String codeSmsReceivedAction = getPackageName() + ".CodeSmsReceived";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this.registerReceiver(smsReceiver, new IntentFilter(codeSmsReceivedAction), Context.RECEIVER_NOT_EXPORTED);
            else
                this.registerReceiver(smsReceiver, new IntentFilter(codeSmsReceivedAction));

        } catch (Exception e) {
            e.getMessage();
        }

    }


    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Intents without the extra are ignored. Any exception while setting the text is
                // swallowed.
                if (intent != null && intent.hasExtra("verificationCode")) {
                    String result = intent.getStringExtra("verificationCode");
                    codeInput.setText(result);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };


    @Override
    public void initHook() {
        try {
            setContentView(R.layout.activity_activation_code_confirm);
            // actionButton is inherited. These views must be found here before initViews uses
            // them.
            actionButton = (Button) findViewById(R.id.activationCodeConfirm);
            codeInput = (EditText) findViewById(R.id.activationCode);
            confirmHintView = (TextView) findViewById(R.id.activationConfirmHint);
            secondLabelView = (TextView) findViewById(R.id.second);
            firstLabelView = (TextView) findViewById(R.id.first);
            enterCodeHintView = (TextView) findViewById(R.id.textViewEnterCodeAfterReceive);


        } catch (
                Exception e) {
            e.getMessage();

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mIntentListener != null)
                unregisterReceiver(mIntentListener);
            // smsReceiver is unregistered whenever isAutoConfirm is true. If it was never
            // registered, unregisterReceiver throws IllegalArgumentException, which the catch
            // below absorbs.
            if (isAutoConfirm())
                unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
