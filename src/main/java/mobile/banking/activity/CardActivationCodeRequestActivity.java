/*
 * Sends a request for a card activation code built from a national code, a mobile number and
 * device details, after first checking whether the app needs an update. When Confirm is pressed
 * with no cached update answer, the view model checks for an update. The observer caches the
 * answer and either submits, shows an optional-update dialog, or hands off to ForceUpdateActivity.
 * Once an answer is cached, later confirms skip the check. getInputError copies the validated
 * inputs into static fields, which fillRequest reads when the request is built.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import config.AppConfigHolder;
import encoding.ByteEncoder;
import exception.ServiceException;
import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.rest.entity.UpdateInfo;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.MapUtil;
import mobile.banking.viewmodel.PreLoginViewModel;
import entity.TransactionRecord;
import requests.ActivationCodeRequest;
import message.TransactionRequest;
import random.RandomUtil;
import service.TransactionService;
import state.AppState;

/**
 * activity for request card activation code via phone number and national code
 */

public class CardActivationCodeRequestActivity extends TransactionActivity {

    public EditText mobileNumberField;
    public EditText nationalCodeField;
    /**
     * Static, so the values outlive this instance; getInputError sets them and fillRequest reads
     * them, which means validation must run before the request is filled.
     */
    public static String mobileNumber = "";
    public static String nationalCode = "";
    /**
     * Replaced with a new 128-bit random key on every fillRequest call, so only the latest request's
     * key is kept.
     */
    public static byte[] randomKey;
    /**
     * Its updateResponse caches the update-check answer; onConfirm treats a non-null value as
     * meaning the check is already done.
     */
    public AppConfigHolder preLoginHelper;
    public PreLoginViewModel viewModel;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_activation_code_request);
        actionButton = findViewById(R.id.activationCodeRequest);

        mobileNumberField = (EditText) findViewById(R.id.mobileNumber);
        nationalCodeField = (EditText) findViewById(R.id.nationalCodeNumberNumberEditText);
        // GeneralActivity's step wires the action button and the title
        super.initViews();

        // Taken after super.initViews so the base screen setup is finished before the update
        // observer can trigger a submit.
        preLoginHelper = AppConfigHolder.getInstance(this);
        viewModel = new ViewModelProvider(this).get(PreLoginViewModel.class);
        try {
            // Bound to this activity's lifecycle, so update results are delivered only while the
            // screen is active.
            viewModel.getUpdateLiveData().observe(this, dataResource -> {
                switch (dataResource.status) {

                    case SUCCESS:
                        try {
                            // Stored before the branches; a null payload leaves updateResponse
                            // null and does nothing else, so the next confirm runs the check
                            // again.
                            preLoginHelper.updateResponse = dataResource.data;
                            if (dataResource.data != null) {
                                // Three outcomes: no update needed submits at once, an optional
                                // update shows a dialog, and a forced update leaves this screen.
                                if (!dataResource.data.getUpdateInfo().getUpdateNeeded()) {
                                    submitDefault();
                                } else if (!dataResource.data
                                        .getUpdateInfo()
                                        .getForceUpdate()) {
                                    // An optional update whose link was dismissed earlier gets no
                                    // dialog again and the submit goes ahead.
                                    if (!preLoginHelper.dismissedUpdateLinks.containsKey(dataResource.data.getUpdateInfo().getUpdateLink()))
                                        runOnUiThread(() -> {
                                            AlertDialog2.newInstance(true,
                                                            dataResource.data)
                                                    .show(getSupportFragmentManager(), null);
                                        });
                                    else {
                                        submitDefault();
                                    }
                                } else {
                                    try {
                                        Intent intent =
                                                new Intent(this, ForceUpdateActivity.class);
                                        // Passes a new response entity under the key
                                        // ANDROID_UPDATE that carries only the update link from
                                        // the answer, with every other value fixed here.
                                        intent.putExtra("ANDROID_UPDATE",
                                                new CheckForUpdateResponseEntity(
                                                        null, new UpdateInfo
                                                        (
                                                                true,
                                                                true,
                                                                null, null, null,
                                                                dataResource.data
                                                                        .getUpdateInfo()
                                                                        .getUpdateLink(),
                                                                0L,
                                                                true
                                                        )
                                                )
                                        );
                                        startActivity(intent);
                                        // Finishing removes this screen from the back stack, so
                                        // the forced-update screen cannot be backed out of into
                                        // the request form.
                                        finish();
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    // updateResponse is left unset on error, so the next Confirm repeats the
                    // update check.
                    case ERROR:
                        AlertUtil.showMessage(CardActivationCodeRequestActivity.this,
                                1,
                                getString(R.string.alert_Internet1),
                                AlertUtil.AlertType.Fail);
                        break;

                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public int getTransactionType() {
        // This screen uses 1, while CardActivationRequestActivity uses 0.
        return 1;
    }

    public boolean isCancelable() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        return new ActivationCodeRequest();
    }

    @Override
    public TransactionRecord createTransaction() {
        return null;
    }

    @Override
    public TransactionService createService() {
        return null;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.activation_Title);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public void onTransactionSuccess() {
        dismissProgress(false);
        showSuccessAlert();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, including the first time the screen is shown.
        AppState.pendingActivation = false;
    }

    @Override
    public String getInputError() {

        // Stays null when both fields pass, which passes control to the superclass checks.
        String alertMsg = null;

        //check if national code is valid
        if (nationalCodeField.getText().toString().trim().length() != 10) {
            //national code is not valid
            alertMsg = getResources().getString(R.string.activation_Alert8);
        } else {
            // Reached only when the trimmed national code is exactly 10 characters. Its characters
            // are not checked to be digits here.
            nationalCode = nationalCodeField.getText().toString().trim();
            // The mobile number must be 11 long by EditTextUtil's count and start with "0"; "0"
            // followed by ten digits passes.
            if (EditTextUtil.getLength(mobileNumberField) != 11
                    || !mobileNumberField.getText().toString().startsWith("0"))
                alertMsg = getResources().getString(R.string.activation_Alert5);
            else {
                // Stored as typed, without trimming, unlike the national code.
                mobileNumber = mobileNumberField.getText().toString();
            }
        }
        // The national code is checked first, so when both fields are wrong only its message is
        // returned.
        if (alertMsg != null)
            return alertMsg;

        return super.getInputError();
    }

    @Override
    public void onConfirm() {
        // The first confirm only starts the update check. The observer then submits through
        // submitDefault.
        if (preLoginHelper.updateResponse != null)
            super.onConfirm();
        else {
            if (AppUtil.isNetworkAvailable(this)) {
                viewModel.checkForUpdate("checking...");
            } else {
                AlertUtil.showMessage(this, 1,
                        getString(R.string.alert_Internet1),
                        AlertUtil.AlertType.Fail);
            }
        }
    }

    public void submitDefault() {
        // Calls the superclass directly so the update-check branch of this class's onConfirm is
        // skipped, which stops the observer from looping back into another check.
        super.onConfirm();
    }

    @Override
    public void fillRequest() {
        // The cast relies on createRequest returning ActivationCodeRequest. The leading zero is
        // dropped from the stored mobile number, so an 11-character "0…" value is sent as 10
        // characters.
        ActivationCodeRequest request = (ActivationCodeRequest) this.request;
        /* remove zero from start of mobileNumber Field */
        request.mobileNumber = mobileNumber.substring(1);
        request.deviceId = o.UiUtils.getDeviceId();
        request.nationalCode = nationalCode;
        request.deviceName = AppUtil.getDeviceName();
        // Element 0 is read as the latitude and element 1 as the longitude.
        String[] coordinates = MapUtil.getLastKnownCoordinates();
        request.latitude = coordinates[0];
        request.longitude = coordinates[1];
        request.osVersion = Build.VERSION.RELEASE;
        request.extraInfo = "";
        randomKey = RandomUtil.randomBytes(128);
        // The key goes into the request in encoded form, while the raw bytes stay in the static
        // field.
        request.encodedKey = new String(ByteEncoder.encode(randomKey));
    }

    @Override
    public void prepareTransaction() throws ServiceException {
    }

    /** The bank's answer, encrypted with this request's randomKey, goes to o.DeviceDetailSendStep, which opens the code's confirmation. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DeviceDetailSendStep(request.recId, answer, null);
    }
}
