/*
 * NoSuchElementException subtype with only a message, so handlers of NoSuchElementException also
 * catch it.
 */
package o;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    public MissingElementException(String message) {
        super(message);
    }
}
