package o;

import java.util.Vector;

/**
 * Written for the build from its caller (o.PayInstallmentTask): the bank's answer to an installment payment on the
 * transaction channel, requestCode#1#message#reference#sourceBalance (a refusal: requestCode#errorCode#message).
 */
public class InstallmentMessage extends FieldResponse {
    public String reference;
    private String time;

    public InstallmentMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (successful && tokens.size() > 3) {
            reference = tokens.elementAt(3);
        }
    }

    /** The time the bank gave the payment (the stand-in's answer carries none). */
    public String getTime() {
        return time;
    }

    /** The amount the bank gave (the stand-in's answer carries none: empty). */
    public String getAmount() {
        return "";
    }
}
