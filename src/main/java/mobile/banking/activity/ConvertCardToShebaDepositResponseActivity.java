/*
 * Shows the result of converting a card into both a deposit number and a sheba number. It adds a
 * second response block for the sheba to the parent screen. readExtras reads the raw sheba from
 * the intent, initSecondResponseLayout wires the block's views, and fillResponse writes the card,
 * the deposit and the prefixed, formatted sheba into them. onClick picks an action by comparing
 * the clicked view with the stored view fields: transfers first pass a fingerprint check for their
 * target, saves call the parent's save methods, and copy clicks post the parent's runnables.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.TransactionType;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import mob.banking.android.pasargad.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;
import o.BankDepositHelper;
import mobile.banking.view.MonitoringTextView;

public class ConvertCardToShebaDepositResponseActivity extends ConvertCardShebaDepositResponseActivity {
    public Button saveButton, transferButton;
    public LinearLayout layoutResponse;
    public MonitoringTextView responseNumberView;
    public TextView responseNameView, responseTitleView;
    public View copyImageView;

    @Override
    public void readExtras() {
        try {
            super.readExtras();
            // The sheba arrives without formatting; fillResponse adds the prefix and formats it
            // later. A missing extra leaves it null.
            shebaNumber = responseIntent.getStringExtra("shebaNumber");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initSecondResponseLayout() {
        try {
            // Child views are looked up inside this block rather than the whole window, so each id
            // resolves to the copy in the second layout.
            layoutResponse = findViewById(R.id.layoutResponse2);
            responseNumberView = layoutResponse.findViewById(R.id.textViewResponseNumber);
            responseNameView = layoutResponse.findViewById(R.id.textViewResponseName);
            responseTitleView = layoutResponse.findViewById(R.id.textViewResponseTitle);
            saveButton = layoutResponse.findViewById(R.id.buttonSave);
            transferButton = layoutResponse.findViewById(R.id.buttonTransfer);
            copyImageView = layoutResponse.findViewById(R.id.imageCopy);
            // This activity is the listener for every control here; onClick tells them apart by
            // reference.
            saveButton.setOnClickListener(this);
            transferButton.setOnClickListener(this);
            responseNumberView.setOnClipCommandListener(this);
            copyImageView.setOnClickListener(this);
            layoutResponse.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void fillResponse() {
        try {
            titleText = getString(R.string.convertCardToShebaAndDeposit);

            // sourceInfo is a static field of the input screen; String.valueOf turns a null value
            // into the text "null".
            sourceValueView.setText(String.valueOf(ConvertCardShebaDepositActivity.sourceInfo));
            sourceTitleView.setText(getString(R.string.card));

            resultTitleView.setText(getString(R.string.deposit));
            resultValueView.setText(resultNumber);

            resultNameView.setVisibility(View.GONE);

            responseTitleView.setText(getString(R.string.sheba));
            // The field itself is replaced with the prefixed value, so any later read of
            // shebaNumber sees the prefixed form.
            shebaNumber = BankDepositHelper.addIrPrefix(shebaNumber);
            responseNumberView.setText(StringUtil.toDisplayText(BankDepositHelper.formatIban(shebaNumber)));
            responseNameView.setVisibility(View.GONE);

            responseNumberView.setOnClickListener(this);
            resultValueView.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.convertCardToShebaAndDeposit);
    }

    @Override
    public void onClick(View view) {
        // The parent's handling runs first for every click; the branches below add this screen's
        // own controls.
        super.onClick(view);
        try {
            if (view == transferCommandButton || view == transferButton) {
                // The callback captures the clicked view, so onSuccess can still choose between
                // the deposit and the sheba transfer when it runs later.
                IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onFailure(String message) {
                    }

                    @Override
                    public void onSuccess(String message) {
                        try {
                            if (view == transferCommandButton)
                                transferToDeposit();
                            else
                                transferToSheba();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                };
                // Stored in the shared static slot before authentication starts, so code outside
                // this method can reach the same callback.
                IFingerPrintServiceCallback.instance = callback;
                TransactionType target;
                if (view == transferCommandButton)
                    target = TransactionType.TransferDeposit;
                else
                    target = TransactionType.TransferSheba;
                // When fingerprint is off for this target, the transfer runs at once with a null
                // message. onFailure is empty, so a failed authentication leaves the screen
                // unchanged.
                if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(target))
                    FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, target, callback);
                else callback.onSuccess(null);
            } else if (view == saveCommandButton) {
                // The top save button saves the deposit, and the block's own save button saves the
                // sheba.
                saveDeposit();
            } else if (view == saveButton) {
                saveSheba();
            } else if (view == copyImageView || view == responseNumberView) {
                try {
                    // The sheba views run the parent's sheba runnable on the UI thread of
                    // GeneralActivity.currentActivity.
                    GeneralActivity.currentActivity.runOnUiThread(new ConvertCardShebaDepositResponseActivity$4(this));
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (view == resultCopyView || view == resultValueView) {
                try {
                    // Same pattern for the deposit result views, with the parent's other runnable.
                    GeneralActivity.currentActivity.runOnUiThread(new ConvertCardShebaDepositResponseActivity$2(this));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
