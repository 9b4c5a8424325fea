package o;

import java.util.Vector;

/**
 * For its caller (o.ScrollStateReader, the answer to a Paya transfer's state inquiry,
 * mobile.banking.request.PayaStateRequest): requestCode#state#reportKey. The state is the line's status (its code's
 * text is ErrorCodeMessages'); the report key is the id of the transfer's kept record that the inquiry named.
 */
public final class StatusInquiryResponse extends FieldResponse {
    public String reportKey;

    public StatusInquiryResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        reportKey = successful && tokens.size() > 2 ? tokens.elementAt(2) : null;
    }
}
