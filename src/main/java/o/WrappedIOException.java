/*
 * An IOException whose getCause returns the throwable given at construction, kept in its own field
 * next to the message.
 */
package o;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    private Throwable cause;
    public WrappedIOException(String description, Throwable cause) {
        super(description);
        this.cause = cause;
    }
    @Override
    public final Throwable getCause() {
        return cause;
    }
}
