package o;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.ChequeInfo;

/**
 * For its caller (o.SubmittedChequeListLauncher): the bank's answer to a cheque list request
 * (GetSubmittedChequeListRequest, GetIssuedChequeListRequest) on the transaction channel. A success is
 * code#1#count, then serial#sayadId#amount#dueDate#status#series#bankName#submitDate#receiptNumber#userAmount#registerDate
 * of each cheque, read into cheques (the Sayad id and the series are the detail's first two rows); a refusal is
 * code#errorCode#message.
 */
public class SubmittedChequeListResponse extends FieldResponse {
    /** The cheques of the answer, in its order. */
    public ArrayList<ChequeInfo> cheques;

    public SubmittedChequeListResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        cheques = new ArrayList<>();
        if (!successful) {
            return;
        }
        int count = tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        for (int i = 0, at = 3; i < count && at + 10 < tokens.size(); i++, at += 11) {
            ChequeInfo cheque = new ChequeInfo();
            cheque.chequeNumber = tokens.elementAt(at);
            cheque.number = tokens.elementAt(at);
            cheque.amount = tokens.elementAt(at + 2);
            cheque.date = tokens.elementAt(at + 3);
            cheque.status = tokens.elementAt(at + 4);
            cheque.firstRowValue = tokens.elementAt(at + 1);
            cheque.secondRowValue = tokens.elementAt(at + 5);
            cheque.bankName = tokens.elementAt(at + 6);
            cheque.submitDate = tokens.elementAt(at + 7);
            cheque.receiptNumber = tokens.elementAt(at + 8);
            cheque.userAmount = tokens.elementAt(at + 9);
            cheque.registerDate = tokens.elementAt(at + 10);
            cheques.add(cheque);
        }
    }
}
