/*
 * Shows the result of a conversion between a sheba and a deposit number, in either direction. The
 * direction comes from the static selectedTypeOrdinal of the input screen. fillResponse, onClick
 * and the transfer callback each compare it with the ShebaToDeposit ordinal and treat every other
 * value as deposit-to-sheba. fillResponse labels the source and result views, formats whichever
 * one is the sheba, and attaches the matching copy listener. onClick sends transfers through a
 * fingerprint check for the matching target and saves by the same direction. The two listener
 * fields post the parent's runnables on the current activity's UI thread.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import o.ConversionDirection;
import support.TransactionType;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import mob.banking.android.pasargad.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.StringUtil;
import mobile.banking.util.AppUtil;
import o.BankDepositHelper;
import o.BankInfo;

public class ConvertShebaDepositResponseActivity extends ConvertCardShebaDepositResponseActivity {
    /**
     * Listener for result views that hold a sheba; it runs the parent's sheba runnable.
     */
    public View.OnClickListener shebaClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                GeneralActivity.currentActivity.runOnUiThread(new ConvertCardShebaDepositResponseActivity$4(ConvertShebaDepositResponseActivity.this));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    /**
     * Listener for result views that hold a deposit number; it runs the parent's deposit runnable.
     */
    public View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                GeneralActivity.currentActivity.runOnUiThread(new ConvertCardShebaDepositResponseActivity$2(ConvertShebaDepositResponseActivity.this));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    /**
     * Taken from the extra of the same name, false when absent. When true, fillResponse hides both
     * bottom buttons.
     */
    public boolean hideBottomButtons;

    @Override
    public void readExtras() {
        try {
            super.readExtras();
            depositName = responseIntent.getStringExtra("depositName");
            hideBottomButtons = responseIntent.getBooleanExtra("hideBottomButtons", false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initSecondResponseLayout() {
        // This screen has no second response layout.
    }

    @Override
    public void fillResponse() {
        try {
            resultNameView.setText(depositName);
            // Sheba-to-deposit: the source is the sheba and the result is the deposit.
            if (ConvertCardShebaDepositActivity.selectedTypeOrdinal == ConversionDirection.ShebaToDeposit.ordinal()) {
                // The source sheba gets its prefix before it is formatted and its bank is looked
                // up.
                shebaNumber = String.valueOf(BankDepositHelper.addIrPrefix(ConvertCardShebaDepositActivity.sourceInfo));
                sourceValueView.setText(StringUtil.toDisplayText(BankDepositHelper.formatIban(shebaNumber)));
                // Clip commands go to this activity from whichever view shows the sheba, here the
                // source view.
                sourceValueView.setOnClipCommandListener(this);
                sourceTitleView.setText(getString(R.string.sheba));
                resultValueView.setText(String.valueOf(resultNumber));
                resultTitleView.setText(getString(R.string.deposit));
                titleText = getString(R.string.convertShebaToDeposit);

                BankInfo bankInfo = BankDepositHelper.getBankInfo(shebaNumber);
                // Logo and name are set only where the layout provides these views; the null
                // checks let layouts without them pass.
                if (bankLogoView != null) {
                    bankLogoView.setImageDrawable(ContextCompat.getDrawable(this, bankInfo.logo));
                    bankLogoView.setVisibility(View.VISIBLE);
                }
                if (bankNameView != null) {
                    bankNameView.setText(bankInfo.name);
                    bankNameView.setVisibility(View.VISIBLE);
                }
                // When the bank code is anything other than "057", the same-bank-only note is
                // hidden. When it equals "057", the note's visibility is left as it was. The bank
                // info is looked up a second time from the same sheba.
                if (!BankDepositHelper.getBankInfo(shebaNumber).bankCode.equals("057")) {
                    if (sameBankOnlyView != null)
                        sameBankOnlyView.setVisibility(View.GONE);
                }

                // The result is a deposit here, so both result views use the deposit listener.
                resultValueView.setOnClickListener(resultClickListener);
                resultCopyView.setOnClickListener(resultClickListener);
            } else {
                // Deposit-to-sheba: the prefix is stripped from the returned sheba. "IR1234"
                // becomes "ir1234" and then "1234". replace removes every "ir" in the string, not
                // just a leading one.
                resultNumber = resultNumber.toLowerCase(Locale.getDefault()).replace("ir", "");
                shebaNumber = String.valueOf(resultNumber);
                resultValueView.setText(StringUtil.toDisplayText(BankDepositHelper.formatIban(shebaNumber)));
                resultValueView.setOnClipCommandListener(this);
                resultTitleView.setText(getString(R.string.sheba));
                sourceTitleView.setText(getString(R.string.deposit));
                sourceValueView.setText(String.valueOf(ConvertCardShebaDepositActivity.sourceInfo));
                titleText = getString(R.string.convertDepositToSheba);
                // The result is the sheba here, so both result views use the sheba listener.
                resultValueView.setOnClickListener(shebaClickListener);
                resultCopyView.setOnClickListener(shebaClickListener);
            }
            // Either restricted (limited) mode or the caller's flag hides both bottom buttons. Otherwise their
            // visibility is not touched here.
            if (AppUtil.isRestricted() || hideBottomButtons) {
                transferCommandButton.setVisibility(View.GONE);
                saveCommandButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two command buttons are handled, and super.onClick is not called.
        try {
            if (view == transferCommandButton) {
                try {
                    IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                        @Override
                        public void onFailure(String message) {
                        }

                        @Override
                        public void onSuccess(String message) {
                            try {
                                // The direction is read again when authentication succeeds, not
                                // captured at click time.
                                if (ConvertCardShebaDepositActivity.selectedTypeOrdinal == ConversionDirection.ShebaToDeposit.ordinal())
                                    transferToDeposit();
                                else
                                    transferToSheba();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    };
                    IFingerPrintServiceCallback.instance = callback;
                    TransactionType target;
                    if (ConvertCardShebaDepositActivity.selectedTypeOrdinal == ConversionDirection.ShebaToDeposit.ordinal())
                        target = TransactionType.TransferDeposit;
                    else
                        target = TransactionType.TransferSheba;
                    // Fingerprint is requested only when the current profile's settings enable it
                    // for the target; otherwise onSuccess runs at once with null.
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(target))
                        FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, target, callback);
                    else callback.onSuccess(null);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (view == saveCommandButton) {
                // Save follows the same test: the deposit for sheba-to-deposit, the sheba
                // otherwise.
                if (ConvertCardShebaDepositActivity.selectedTypeOrdinal == ConversionDirection.ShebaToDeposit.ordinal())
                    saveDeposit();
                else
                    saveSheba();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
