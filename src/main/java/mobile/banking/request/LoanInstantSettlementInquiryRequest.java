/*
 * Asks for the instant settlement figure of a loan and passes the answer to
 * core.LoanSettlementHandler. The loan is held as the LoanInfo given to the constructor.
 * fillRequest sets the loan number and an empty inquiry id before the base fills the rest.
 * prepareTransaction likewise sets the record's extra data before the base prepares it. Neither
 * finishing nor failing closes the calling screen.
 */
package mobile.banking.request;

import exception.ServiceException;

import loan.LoanInfo;

import message.SettlementInquiryRequestData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public class LoanInstantSettlementInquiryRequest extends TransactionWithSubTypeActivity {

    public LoanInfo loanInfo;

    @Override
    public void fillRequest() {
        ((SettlementInquiryRequestData) request).loanNumber = loanInfo.loanNumber;
        ((SettlementInquiryRequestData) request).inquiryId = "";
        // The base runs after the two fields are set, so anything it writes to them replaces these
        // values.
        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // The extra data is the loan number followed by '#', so loan "4567" gives "4567#". A null
        // loanInfo throws here before the base's preparation runs.
        transaction.extraData = loanInfo.loanNumber + "#" ;
        super.prepareTransaction();
    }

    public LoanInstantSettlementInquiryRequest(LoanInfo loanInfo) {
        this.loanInfo = loanInfo;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void finishActivity() {
        // do nothing
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    /** The settlement inquiry's answer goes to the app's core.LoanSettlementHandler (the settlement screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new core.LoanSettlementHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public TransactionRequest createRequest() {
        return new SettlementInquiryRequestData();
    }


}
