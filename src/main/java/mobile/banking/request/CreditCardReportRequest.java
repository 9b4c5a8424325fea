/*
 * Asks for a credit card's report between two dates. The card number and dates from the
 * constructor are copied into a new CreditCardReportData when createRequest runs, so later changes
 * to the fields don't reach a body already built. The record is a CardModelImpl, and the answer
 * goes to o.NoOpOverscrollEffect with its record id.
 */
package mobile.banking.request;

import mb.CreditCardReportData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class CreditCardReportRequest extends TransactionWithSubTypeActivity {

    public String cardNumber, fromDate, toDate;

    public CreditCardReportRequest(String cardNumber, String fromDate, String toDate) {
        this.cardNumber = cardNumber;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public TransactionRequest createRequest() {
        // The body is filled here rather than in fillRequest, so it holds whatever the fields
        // contain at this moment.
        CreditCardReportData request = new CreditCardReportData();
        request.cardNumber = cardNumber;
        request.fromDate = fromDate;
        request.toDate = toDate;
        return request;
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    /** The report's answer goes to the app's o.NoOpOverscrollEffect (opens the result list). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.NoOpOverscrollEffect(transaction.getRecId(), answer, null);
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    /**
     * The body is empty, so finishing neither dismisses the progress dialog nor closes anything
     * here; with shouldFinishOnFail false, a failure also leaves the screen.
     */
    @Override
    public void finishActivity() {
    }
}
