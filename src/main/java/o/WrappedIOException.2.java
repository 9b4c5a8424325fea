/*
 * Unchecked wrapper that carries an IOException as its cause and in two fields, and rejects a null
 * exception.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;
    public IOException ioException;
    public WrappedIOException(IOException exception)
    {
        super(exception);
        Intrinsics.checkNotNullParameter(exception, "");
        cause = exception;
        ioException = exception;
    }
}
