/*
 * Turns on fingerprint use for one transaction type, chosen by the launching intent, once the
 * inherited login screen completes its flow. The two buttons set the scope. The action button sets
 * isPermanent, so the flag goes into the current profile's FingerprintSettings and is saved. The
 * temporary button writes only the matching static field in AppState. When
 * finishWithFingerprintSetting runs, it reports success to the optional callback from the intent,
 * shows an alert and closes. A back key press reports cancel to that callback instead.
 */
package mobile.banking.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import javax.crypto.Cipher;

import support.TransactionType;
import mob.banking.android.pasargad.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import settings.FingerprintSettings;
import state.AppState;

/**
 * Overrides FingerprintLoginActivity to enable activating after a successful login.
 */
public class FingerprintLoginWithActivationItemActivity extends FingerprintLoginActivity {

    /**
     * Read from the "settingItem" extra in initHook and used as the switch key in
     * finishWithFingerprintSetting; a switch on a null enum throws NullPointerException, so it
     * must be set before that method runs.
     */
    public TransactionType settingItemType;

    /**
     * Recomputed on every click in onClick before the parent handles it, so it reflects the last
     * button pressed.
     */
    public boolean isPermanent = false;

    /**
     * Optional listener unpacked from a nested bundle; it stays null when the extra is absent or
     * unpacking throws.
     */
    public IFingerPrintServiceCallback callback;
    
    public Button activateTemporaryButton;
    public TextView fingerprintTipTop;

    @Override
    public void finishWithFingerprintSetting() {
        String alertMessage;
        // Permanent scope: only the flag matching settingItemType is set on the current profile's
        // settings object. A type without a case sets nothing, but the alert and finish still
        // happen.
        if (isPermanent) {
            alertMessage = getString(R.string.finger_alert_7);
            switch (settingItemType) {
                case TransferDeposit -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferDeposit = true;
                case TransferSheba -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferSheba = true;
                case PayInstalment -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).payInstalment = true;
                case BillPayment -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).billPayment = true;
                case ChargeCard -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).chargeCard = true;
                case TransferCard -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferCard = true;
                case DepositBillPayment ->
                        FingerprintSettings.get(AppUtil.isSecondaryProfile()).depositBillPayment = true;
                case ChargeDeposit -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).chargeDeposit = true;
                case DepositToDigital -> FingerprintSettings.get(AppUtil.isSecondaryProfile()).depositToDigital = true;
                case TransferFromDigital ->
                        FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferFromDigital = true;
            }
            // Saved once after the switch, for the same profile the flag was written to.
            FingerprintSettings.save(AppUtil.isSecondaryProfile());
        } else {
            // Temporary scope uses static AppState fields and saves nothing.
            alertMessage = getString(R.string.finger_alert_6);
            switch (settingItemType) {
                case TransferDeposit -> AppState.transferDeposit = true;
                case TransferSheba -> AppState.transferSheba = true;
                case PayInstalment -> AppState.payInstalment = true;
                case BillPayment -> AppState.billPayment = true;
                case ChargeCard -> AppState.chargeCard = true;
                case TransferCard -> AppState.transferCard = true;
                case DepositBillPayment -> AppState.depositBillPayment = true;
                case ChargeDeposit -> AppState.chargeDeposit = true;
                case DepositToDigital -> AppState.depositToDigital = true;
                case TransferFromDigital -> AppState.transferFromDigital = true;
            }
        }
        // The callback runs before the alert and finish, with null as its argument.
        if (callback != null) {
            callback.onSuccess(null);
        }
        AlertUtil.show(this, 1, alertMessage, AlertUtil.AlertType.Success);
        finish();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.finger_title_2);
    }

    @Override
    public void initHook() {
        super.initHook();
        // The type is only assigned when the key exists, so an earlier value is kept otherwise.
        if (getIntent().getExtras().containsKey("settingItem")) {
            settingItemType = (TransactionType) getIntent().getSerializableExtra("settingItem");
        }
        // Any exception during unpacking, such as a wrong type or a missing inner bundle, is
        // swallowed and leaves callback unchanged.
        try {
            if (getIntent().getExtras().containsKey("keyCallbackIntent"))
                this.callback = (IFingerPrintServiceCallback) getIntent().getExtras().getBundle("keyCallbackIntent")
                        .getParcelable("keyCallbackBundle");

        } catch (Exception ex) {
            ex.getMessage();
        }

        // Shows the temporary button and its separator and routes the button's clicks through this
        // class's onClick.
        activateTemporaryButton = findViewById(R.id.buttonActivateTemporary);
        activateTemporaryButton.setVisibility(View.VISIBLE);
        activateTemporaryButton.setOnClickListener(this);
        findViewById(R.id.buttonActivateTemporarySeparator).setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        super.initViews();
        actionButton.setText(R.string.cmd_activate_permanent);
    }

    @Override
    public void showTipMessage() {
        // A non-empty tip goes into the top text view, and the inherited tip view is hidden
        // whether or not a tip exists.
        if (tipMessage != null && tipMessage.length() > 0) {
            fingerprintTipTop = findViewById(R.id.fingerprint_tip_top);
            fingerprintTipTop.setVisibility(View.VISIBLE);
            fingerprintTipTop.setText(tipMessage);
        }
        tipTextView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // For the temporary button, the parent first handles a click as if the action button were
        // pressed, then handles the temporary button itself, so the parent sees two calls. For the
        // action button it sees one call with isPermanent true.
        isPermanent = false;
        if (view == actionButton) {
            isPermanent = true;
        }
        if (view == activateTemporaryButton) {
            super.onClick(actionButton);
        }
        super.onClick(view);
    }

    @Override
    public boolean onAuthenticated(Cipher cipher, boolean isError) {
        // Clears the pending-ask flag and reports true whatever the cipher or error flag.
        AppState.fingerprintAskPending = false;
        return true;
    }

    /**
     * Empty on purpose as an override: cancelling does nothing here.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back reports cancel to the callback before default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (callback != null) {
                callback.onCancel(null);
            }
        }
        return super.onKeyDown(keyCode, event);
    } // onKeyDown
}
