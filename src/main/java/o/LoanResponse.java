package o;

import java.util.Vector;

/**
 * For its caller (o.SepahInstallmentLauncher, the answer handler of the Sepah installment list
 * request): the bank's answer that names the loan whose installments are listed. A success is
 * code#1#loanNumber#loanAmount; a refusal is code#errorCode#message.
 */
public class LoanResponse extends FieldResponse {
    public String loanNumber;
    public String loanAmount;

    public LoanResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (!successful) {
            return;
        }
        loanNumber = tokens.size() > 2 ? tokens.elementAt(2) : null;
        loanAmount = tokens.size() > 3 ? tokens.elementAt(3) : null;
    }
}
