package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import message.LoanInquiryData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

/**
 * Loan inquiry by loan number. The number is both the payload and the transaction key, so two
 * inquiries for the same loan share one key.
 */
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
     * Empty so the parent's finish step never runs when this inquiry ends.
     */
    @Override
    public void finishActivity() {
        // do nothing
    }

}
