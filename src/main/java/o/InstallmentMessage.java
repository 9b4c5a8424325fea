package o;

import java.util.Vector;

/**
 * For its caller (o.PayInstallmentTask): the bank's answer to an installment payment on the
 * transaction channel, requestCode#1#message#reference#sourceBalance (a refusal: requestCode#errorCode#message); the
 * settlement of a loan at once (o.InstallmentSettlementHandler) adds the amount that the bank settled: ...#sourceBalance#amount.
 */
public class InstallmentMessage extends FieldResponse {
    public String reference;
    private String time;
    /** Set in parseBody, which runs inside the base constructor (before this class's field initialisers). */
    private String amount;

    public InstallmentMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (successful && tokens.size() > 3) {
            reference = tokens.elementAt(3);
        }
        if (successful && tokens.size() > 5) {
            amount = tokens.elementAt(5);
        }
    }

    /** The time the bank gave the payment (the stand-in's answer carries none). */
    public String getTime() {
        return time;
    }

    /** The amount the bank gave (empty when the answer carries none: an installment's payment). */
    public String getAmount() {
        return amount != null ? amount : "";
    }
}
