/*
 * Checks whether an id owns a loan by sending a loan inquiry with the id in the loan number field.
 * It runs with nothing shown: the success, progress, progress-message and error hooks are empty,
 * and onClick confirms by itself. The record key marks the inquiry as an ownership check. When the
 * session has expired, the id is saved through LoanOwnerUtil and an empty message is returned.
 */
package mobile.banking.request;

import android.view.View;

import message.LoanInquiryData;
import message.TransactionRequest;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;
import mobile.banking.util.LoanOwnerUtil;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class LoanOwnerRequest extends TransactionWithSubTypeActivity {

    public String ownerId;

    @Override
    public TransactionRequest createRequest() {
        LoanInquiryData loanInquiryData = new LoanInquiryData(1);
        loanInquiryData.loanNumber = ownerId;
        return loanInquiryData;
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord loanInquiryTransaction = new CardModelImpl();
        // The key is the fixed prefix plus the id, so id "123" gives "is_loan_owner_#123".
        loanInquiryTransaction.key = "is_loan_owner_#"+ownerId;
        return loanInquiryTransaction;
    }

    public LoanOwnerRequest(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public String getSessionExpiredMessage() {
        // The id is saved before the empty message is returned, so the check can be made again
        // later from the saved id.
        LoanOwnerUtil.save(ownerId);
        return "";
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public void onClick(View v) {
        try {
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

    /**
     * Empty, so a successful answer shows nothing.
     */
    @Override
    public void onTransactionSuccess() {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void updateProgressMessage(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public int getTransactionType() {
        return 1;
    }

}
