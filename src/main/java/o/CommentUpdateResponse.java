package o;

import java.util.Vector;

/**
 * For its caller (o.CommentSavedHandler): the bank's answer to a note kept on a statement line
 * (core.InvoiceCommentMessage) on the transaction channel, requestCode#1#message#note (a refusal:
 * requestCode#errorCode#message).
 */
public class CommentUpdateResponse extends FieldResponse {
    private String comment;

    public CommentUpdateResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        comment = successful && tokens.size() > 3 ? tokens.elementAt(3) : null;
    }

    /** The note as the bank kept it (null when the answer has none). */
    public String getComment() {
        return comment;
    }
}
