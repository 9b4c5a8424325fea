package o;

import java.util.Arrays;
import java.util.Vector;

/**
 * For its callers (o.HoverableNode, and o.ScrollTransferHandler that reads it): an answer of
 * the transaction channel whose fields are split on '$' (its rows hold the '#'), as o.HoverEntryBase splits them.
 * Field 0 is the request code and field 1 the status ("1" is success): a success's fields go to onTransact, a
 * refusal's to asBinder, which leaves the bank's message in onConnectionFailed.
 */
public abstract class FocusableInNonTouchMode extends FieldResponse {
    /** The bank's message of a refusal (asBinder sets it). */
    protected String onConnectionFailed;

    protected FocusableInNonTouchMode(String text) {
        super(text);
    }

    @Override
    protected final void parseBody(Vector<String> tokens) {
        Vector<String> fields = new Vector<>(Arrays.asList(text.split("\\$", -1)));
        requestCode = fields.elementAt(0);
        status = hourlyChartData = fields.size() > 1 ? fields.elementAt(1) : "";
        successful = "1".equals(status);
        if (successful) {
            onTransact(fields);
        } else {
            asBinder(fields);
            message = onConnectionFailed;
        }
    }

    /** A successful answer's fields. */
    protected abstract void onTransact(Vector<String> fields);

    /** A refused answer's fields. */
    protected abstract void asBinder(Vector<String> fields);

    /** The bank's message of a refusal. */
    public String getResultMessage() {
        return onConnectionFailed;
    }

    /** The answer's status ("1": success). */
    public String getStatusCode() {
        return status;
    }
}
