/*
 * MessageBase subtype adding no behavior, built empty or with a message.
 */
package o;

public final class TopPaddingValues extends MessageBase {
    public TopPaddingValues() {
    }

    public TopPaddingValues(String message) {
        super(message);
    }
}
