package o;

/**
 * For its caller (o.MarqueeAnimationMode$Companion, the answer handler of a card's third
 * password): an answer line of the transaction channel whose fields after the request code and status are read as
 * one text (requestCode#1#key#value gives "key#value").
 */
public final class StringElement extends FieldResponse {
    private String body;

    public StringElement(String text) {
        super(text);
    }

    @Override
    protected void parseBody(java.util.Vector<String> tokens) {
        int start = text.indexOf('#', text.indexOf('#') + 1);
        body = start < 0 ? "" : text.substring(start + 1);
    }

    /** The answer's fields after the request code and status. */
    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return body;
    }
}
