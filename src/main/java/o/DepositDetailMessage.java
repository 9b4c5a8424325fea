package o;

import java.util.Vector;

/**
 * For its caller (o.DepositDetailHandler): the bank's answer to a deposit's detail request
 * (mobile.banking.request.DepositDetailRequest, requests.DepositDetailRequestBody) on the transaction channel. A
 * success is code#1#number#name#balance#sheba#branchCode#branchName#kind#ownerName, the number in the bank's own form;
 * a refusal is code#errorCode#message.
 */
public class DepositDetailMessage extends FieldResponse {
    public String number;
    public String name;
    public String balance;
    public String sheba;
    public String branchCode;
    public String branchName;
    public String kind;
    public String ownerName;

    public DepositDetailMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (!successful || tokens.size() < 10) {
            return;
        }
        number = tokens.elementAt(2);
        name = tokens.elementAt(3);
        balance = tokens.elementAt(4);
        sheba = tokens.elementAt(5);
        branchCode = tokens.elementAt(6);
        branchName = tokens.elementAt(7);
        kind = tokens.elementAt(8);
        ownerName = tokens.elementAt(9);
    }
}
