package o;

import java.util.Vector;

/**
 * For its caller (o.SizeHolder): the bank's answer to the investment deposit's info
 * (mobile.banking.request.InvestmentDepositInfoRequest), code#1#amount on success, code#errorCode#message on a refusal;
 * its handler shows the amount.
 */
public final class DepositBalanceMessage extends FieldResponse {
    public String amount;

    public DepositBalanceMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (successful && tokens.size() > 2) {
            amount = tokens.elementAt(2);
        }
    }
}
