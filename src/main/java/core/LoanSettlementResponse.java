package core;

import java.util.Vector;

import o.FieldResponse;

/**
 * For its caller (core.LoanSettlementHandler): the bank's answer to a loan's settlement inquiry
 * (LoanInstantSettlementInquiryRequest's message.SettlementInquiryRequestData) on the transaction channel:
 * code#1#loanNumber#amount#inquiryId, amount being what settling the loan at once costs; a refusal is
 * code#errorCode#message.
 */
public class LoanSettlementResponse extends FieldResponse {
    public String loanNumber;
    public String amount;
    public String inquiryId;

    public LoanSettlementResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (!successful) {
            return;
        }
        loanNumber = tokens.size() > 2 ? tokens.elementAt(2) : null;
        amount = tokens.size() > 3 ? tokens.elementAt(3) : null;
        inquiryId = tokens.size() > 4 ? tokens.elementAt(4) : null;
    }
}
