package o;

import java.util.Vector;

/**
 * For its caller (o.ScrollTransferMessage): the bank's answer to a periodic transfer confirmed on
 * the transaction channel (PeriodicTransferConfirmActivity), requestCode#1#orderId#depositNumber#amount#start#count: the
 * standing order registered; a refusal is requestCode#code#message.
 */
public final class PeriodicTransferResponse extends FieldResponse {
    /** The id of the registered standing order (its tracking number). */
    public String orderId;

    public PeriodicTransferResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (successful && tokens.size() > 2) {
            orderId = tokens.elementAt(2);
        }
    }
}
