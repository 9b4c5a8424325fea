package o;

import java.util.ArrayList;
import java.util.Vector;

/**
 * For its caller (mobile.banking.viewmodel.LoanContractViewModel$3, told the answer of
 * LoanOpenContractListRequest): the customer's open loans at a merged bank. A success is code#1#count, then of each
 * loan the fourteen fields that the merged bank's loan screens read, in o.LoanDetails' order (loanNumber, loanAmount,
 * remainingAmount, installmentAmount, additionalAmount, installmentCount, installmentInterval, loanType, interestRate,
 * receiveDate, startDate, endDate, branchCode, branchName), read into receipt; a refusal is code#errorCode#message.
 */
public class ReceiptResponse extends FieldResponse {
    public ArrayList<LoanDetails> receipt;

    public ReceiptResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        receipt = new ArrayList<>();
        if (!successful) {
            return;
        }
        int count = tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        for (int i = 0, at = 3; i < count && at + 13 < tokens.size(); i++, at += 14) {
            LoanDetails loan = new LoanDetails();
            loan.loanNumber = tokens.elementAt(at);
            loan.loanAmount = tokens.elementAt(at + 1);
            loan.remainingAmount = tokens.elementAt(at + 2);
            loan.installmentAmount = tokens.elementAt(at + 3);
            loan.additionalAmount = tokens.elementAt(at + 4);
            loan.installmentCount = tokens.elementAt(at + 5);
            loan.installmentInterval = tokens.elementAt(at + 6);
            loan.loanType = tokens.elementAt(at + 7);
            loan.interestRate = tokens.elementAt(at + 8);
            loan.receiveDate = tokens.elementAt(at + 9);
            loan.startDate = tokens.elementAt(at + 10);
            loan.endDate = tokens.elementAt(at + 11);
            loan.branchCode = tokens.elementAt(at + 12);
            loan.branchName = tokens.elementAt(at + 13);
            receipt.add(loan);
        }
    }
}
