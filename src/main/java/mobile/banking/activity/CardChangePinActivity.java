/*
 * Collects a new PIN and its confirmation for a card PIN change, checks them, and builds the
 * request sent through the card transaction service. CardTransactionActivity drives the flow and
 * calls these overrides. initViews adds the PIN fields to the shared form before the base views
 * are set up. Validation rejects bad input locally and passes only a matching pair of new PINs on
 * to the base checks.
 */
package mobile.banking.activity;

import android.widget.EditText;
import android.widget.LinearLayout;

import service.ServiceLocator;
import service.TransactionService;
import mob.banking.android.pasargad.R;
import mb.ChangePinRequest;
import message.TransactionRequest;
import util.CardTransactionReport;
import entity.TransactionRecord;

/**
 * This Activity is for card change pin transaction
 *
 */
public class CardChangePinActivity extends CardTransactionActivity {
    public EditText confirmPinField;
    public EditText newPinField;
    public LinearLayout pinLayout;

    @Override
    public TransactionRequest createRequest() {
        ChangePinRequest changePinRequest = new ChangePinRequest();
        // Only the new PIN goes into the request; the confirmation field is used solely by
        // getValidationError.
        changePinRequest.changePin = newPinField.getText().toString();
        return changePinRequest;
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().cardTransactionService;
    }

    @Override
    public String getValidationError() {
        // Length is checked before the match, so a short PIN reports change_pin_alert0 even when
        // both fields agree. For example, an empty field gives alert1, "12" gives alert0, "1234"
        // against "1243" gives alert2, and "1234" twice falls through to the base checks.
        int i = 0;
        if (this.newPinField.getText().length() > 0) {
            if (this.newPinField.getText().length() <= 3) {
                i = R.string.change_pin_alert0;
            } else if (this.newPinField.getText().toString().equals(this.confirmPinField.getText().toString())) {
                return super.getValidationError();
            } else {
                i = R.string.change_pin_alert2;
            }
        } else {
            i = R.string.change_pin_alert1;
        }
        return getString(i);
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.service_ChangePin);
    }

    @Override
    public void initViews() {
        try {
            // The layout is inflated without a parent and then added to transactionExtraLayout,
            // and newPinField and confirmPinField must be set here before validation or
            // createRequest read them.
            this.pinLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_change_pin, null);
            this.newPinField = (EditText) this.pinLayout.findViewById(R.id.newPin);
            this.confirmPinField = (EditText) this.pinLayout.findViewById(R.id.confirmNewPin);
            this.pinLabel.setText(getString(R.string.transaction_CurrentPass));
            this.transactionExtraLayout.addView(this.pinLayout);
            this.pinLabel.setText(R.string.transaction_CurrentPassStatic);
        } catch (Exception e) {
            e.getMessage();
        }
        // super.initViews() still runs if the inflation above throws, because the exception is
        // caught inside the try block.
        super.initViews();
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardTransactionReport();
    }

    /** The bank's answer to the PIN change goes to the app's o.CaptureRequest (the record's status, its message shown). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.CaptureRequest(transaction.getRecId(), answer, null);
    }
}
