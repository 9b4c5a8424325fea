/*
 * Inquires about a loan by its number through the shared transactionService. On an answer, it
 * opens PayInstallmentForOtherActivity with the loan number and owner name read from that answer.
 * The loan number given to the constructor becomes both the payload's loanNumber and the record's
 * key, so one value ties the inquiry to its record.
 */
package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import message.LoanInquiryData;
import message.TransactionRequest;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PayInstallmentForOtherActivity;
import mobile.banking.activity.TransactionActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class LoanInfoRequest extends TransactionActivity {

    public String loanNumber;

    @Override
    public TransactionRequest createRequest() {
        LoanInquiryData loanInquiryData = new LoanInquiryData(1);
        loanInquiryData.loanNumber = loanNumber;
        return loanInquiryData;
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord loanInquiryTransaction = new CardModelImpl();
        // The record key is the loan number as given, so a null number gives a null key.
        loanInquiryTransaction.key = loanNumber;
        return loanInquiryTransaction;
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    public LoanInfoRequest(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    /**
     * The bank's answer to the inquiry of another's loan (requestCode#1#loan number#owner's name#...) opens the payment
     * of its installment (PayInstallmentForOtherActivity, which reads loan_number and loan_name); a refusal is shown.
     * No answer on the channel ("ack"): the base's step.
     */
    @Override
    public void onTransactionSuccess() {
        // With no request or no answer on it, the base's own success step runs instead of opening
        // the payment screen.
        if (request == null || request.answer == null) {
            super.onTransactionSuccess();
            return;
        }
        final o.FieldResponse answer = readInquiryAnswer();
        // If readInquiryAnswer yields nothing, the method ends without opening a screen or showing
        // anything.
        if (answer == null) {
            return;
        }
        // The screen is started through runOnUiThread on the current activity. The lambda reads
        // the final answer captured above: its message as loan_number and its suffix as loan_name.
        GeneralActivity.currentActivity.runOnUiThread(() -> {
            android.content.Intent intent = new android.content.Intent(GeneralActivity.currentActivity, PayInstallmentForOtherActivity.class);
            intent.putExtra("loan_number", answer.message);
            intent.putExtra("loan_name", answer.getSuffix());
            GeneralActivity.currentActivity.startActivity(intent);
        });
    }

    /**
     * Overridden as empty, so whatever the base does to finish is skipped and the screen stays as
     * it is.
     */
    @Override
    public void finishActivity() {
        // do nothing
    }

}
