package mobile.banking.request;

import android.view.View;

import support.PasswordBoxMode;

import exception.ServiceException;

import message.CardOtpData;
import message.TransactionRequest;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;

public class OTPCardRequest extends TransactionWithSubTypeActivity {

    public String cardNumber;
    /**
     * Stays PasswordBoxMode.Default when the one-argument constructor is used.
     */
    public PasswordBoxMode cardType = PasswordBoxMode.Default;

    public OTPCardRequest(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // The record's request data is the card type's text, '#', then the card number, e.g.
        // "<type>#1234" (its answer handler reads both; the base gives the record its own key).
        transaction.requestData = cardType.toString() + "#" + cardNumber;
        super.prepareTransaction();
    }

    public OTPCardRequest(String cardNumber, PasswordBoxMode cardType) {
        this.cardNumber = cardNumber;
        this.cardType = cardType;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }


    @Override
    public void onClick(View v) {
        try {
            // The passed view is replaced by a new one tagged "ok" to confirm without user input.
            // Nothing happens without a current activity, and exceptions are swallowed.
            if (GeneralActivity.currentActivity != null) {
                // simulate pressing the confirmation button
                v = new View(GeneralActivity.currentActivity);
                v.setTag("ok");
                super.onClick(v);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public TransactionRequest createRequest() {
        CardOtpData data = new CardOtpData(1);
        // Only the card number is sent. cardType affects the record but not the payload.
        data.setCardNumber(cardNumber);
        return data;
    }

    /** The bank's answer (the card's one-time second PIN) goes to o.SecondPasswordRequest: the password box of the screen that asked (PutInPasswordBox), else shown. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.SecondPasswordRequest(transaction.getRecId(), answer, null);
    }

    @Override
    public void onTransactionSuccess() {
        if (isAnswerRefused()) return;

        dismissProgress(false);
        showSuccessAlert();

    }
}
