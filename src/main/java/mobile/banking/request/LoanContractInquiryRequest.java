/*
 * Sends a loan contract inquiry with the contract type and number set by the caller. The answer
 * goes to a listener as an o.ContractResponse built from the answer text. The MVVM base supplies
 * the listener routing and the quiet progress handling. shouldFinishOnFail returning false keeps
 * the calling screen open when the inquiry fails.
 */
package mobile.banking.request;

import message.LoanContractInquiryData;
import message.TransactionRequest;

public class LoanContractInquiryRequest extends MVVMRequestWithSubTypeActivity {

    public String contractType;
    public String contractNumber;

    @Override
    public void fillRequest() {
        super.fillRequest();
        ((LoanContractInquiryData) request).contractType = contractType;
        ((LoanContractInquiryData) request).contractNumber = contractNumber;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        return new LoanContractInquiryData();
    }

    /** The answer as its listener (LoanContractViewModel$2) reads it: the contract's rows. */
    @Override
    public Object parseAnswer(o.FieldResponse answer) {
        return new o.ContractResponse(answer.text);
    }
}
