/*
 * IOException that keeps an optional cause in its own field. getCause returns that field, or null
 * when only a message was given.
 */
package o;

import java.io.IOException;

public final class ReadException extends IOException {
    private Throwable cause;

    public ReadException(String str) {
        super(str);
    }

    public ReadException(String str, Throwable cause) {
        super(str);
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
