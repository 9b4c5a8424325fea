/*
 * Verifies an activation code that has already been sent to the user's mobile number. The intent
 * supplies the number, a card number and an AuthenticationMode, and that mode picks the request
 * type, the screen title and whether confirmation is automatic. fillRequest fills the request with
 * the typed code and device, OS and location details before the base class adds its part. The
 * answer goes to o.LoginResponseHandler.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Build;

import support.AuthenticationMode;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.MapUtil;
import mobile.banking.util.OsInfoUtil;

import entity.CardModelImpl;
import entity.TransactionRecord;

import requests.ActivationCodeRequest;
import requests.CoreSelfAuthenticationRequest;
import requests.ShahkarAuthenticationRequest;
import message.TransactionRequest;

public class ActivationCodeVerifyInMBSActivity extends SendActivationCodeActivity {

    public AuthenticationMode authenticationPurpose;
    public String cardNumber = "";

    @Override
    public boolean isAutoConfirm() {
        // Every purpose except CoreSelfAuthentication, including a missing one, confirms
        // automatically.
        return authenticationPurpose != AuthenticationMode.CoreSelfAuthentication;
    }

    @Override
    public void initHook() {
        super.initHook();
        try {
            readIntentExtras();
            // Marks the code as already sent, since this screen only verifies it; if
            // readIntentExtras throws, the flag is left unset.
            isCodeSent = true;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Each field changes only when its extra is present, so cardNumber otherwise stays "" and
     * mobileNumber keeps the base class value.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            if (getIntent().hasExtra("mobileNumber")) {
                mobileNumber = intent.getStringExtra("mobileNumber");
            }
            if (getIntent().hasExtra("cardNumber")) {
                cardNumber = getIntent().getStringExtra("cardNumber");
            }
            if (getIntent().hasExtra("authenticationPurpose")) {
                authenticationPurpose = (AuthenticationMode) getIntent().getSerializableExtra("authenticationPurpose");
            }
        }
    }

    @Override
    public TransactionRecord createTransaction() {
        try {
            TransactionRecord transaction = new CardModelImpl();
            // Packs the three values with "#" separators, e.g. card C, a purpose with ordinal 1
            // and mobile M give "C#1#M"; with no purpose the middle is empty, giving "C##M".
            transaction.extraData = cardNumber + "#" + (authenticationPurpose != null ? authenticationPurpose.ordinal() : "") + "#" + mobileNumber;
            return transaction;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public TransactionRequest createRequest() {
        if (authenticationPurpose != null && authenticationPurpose == AuthenticationMode.CoreSelfAuthentication) {
            return new CoreSelfAuthenticationRequest();
        } else if (authenticationPurpose != null && authenticationPurpose == AuthenticationMode.ShahkarAuthentication) {
            return new ShahkarAuthenticationRequest();
        }
        return new ActivationCodeRequest();
    }

    @Override
    public void fillRequest() {
        // The request built by createRequest is cast to ActivationCodeRequest here, so for the two
        // authentication modes the cast holds only if those request classes extend it.
        ActivationCodeRequest actRequest = (ActivationCodeRequest) request;
        actRequest.activationCode = codeInput.getText().toString();
        actRequest.deviceId = o.UiUtils.getDeviceId();
        actRequest.deviceName = AppUtil.getDeviceName();
        actRequest.mobileNumber = mobileNumber;
        actRequest.osVersion = Build.VERSION.RELEASE;
        actRequest.osInfo = OsInfoUtil.getOsInfo();
        //locations
        String[] geo = MapUtil.getLastKnownCoordinates();
        // Index 0 is taken as latitude and index 1 as longitude, so the array needs at least two
        // entries.
        actRequest.latitude = geo[0];
        actRequest.longitude = geo[1];
        super.fillRequest();
    }

    @Override
    public String getSessionError() {
        try {
            // Codes shorter than 5 or longer than 10 characters get activation_Alert6, e.g. "1234"
            // fails while "123456" goes on to the base check; an exception yields null.
            return (codeInput.getText().toString().length() < 5 || codeInput.getText().toString().length() > 10) ? getResources().getString(R.string.activation_Alert6) : super.getSessionError();
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /** The bank's answer (the verified mobile number) goes to o.LoginResponseHandler, which keeps it and sends the request that the authentication was for. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.LoginResponseHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public void finishActivity() {
        // Only dismisses the progress; the screen stays open.
        dismissProgress(false);
    }

    @Override
    public boolean usesAlternateCode() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        if (authenticationPurpose != null && authenticationPurpose == AuthenticationMode.CoreSelfAuthentication) {
            return getString(R.string.self_core_authentication);
        }
        return getString(R.string.authentication);
    }


}
