package o;

import java.util.ArrayList;
import java.util.Vector;

import loan.LoanInfo;

/**
 * For its caller (o.LoanListHandler, the answer handler of LoanListActivity2's request): the
 * bank's answer to the customer's loan list on the transaction channel. A success is code#1#count, then
 * number#title#amount#debt#startDate#endDate of each loan, read into loans; a refusal is code#errorCode#message.
 */
public class LoanListResponse extends FieldResponse {
    public ArrayList<LoanInfo> loans;

    public LoanListResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        loans = new ArrayList<>();
        if (!successful || tokens.size() < 3) {
            return;
        }
        int count = Integer.parseInt(tokens.elementAt(2));
        for (int i = 0, at = 3; i < count && at + 5 < tokens.size(); i++, at += 6) {
            LoanInfo loan = new LoanInfo();
            loan.number = tokens.elementAt(at);
            loan.loanNumber = loan.number;
            loan.type = tokens.elementAt(at + 1);
            loan.totalAmount = tokens.elementAt(at + 2);
            loan.remainAmount = tokens.elementAt(at + 3);
            loan.startDate = tokens.elementAt(at + 4);
            loan.endDate = tokens.elementAt(at + 5);
            loans.add(loan);
        }
    }
}
