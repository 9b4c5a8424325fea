/*
 * A ValueCollector whose emit ignores the value and throws the stored error, checked or unchecked,
 * so every emit fails.
 */
package o;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements ValueCollector<Object> {
    public final Throwable error;

    public ThrowingCollector(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Done> continuation) {
        Throwable th = this.error;
        // sneakyThrow always throws; this throw only lets the method end without returning a
        // value.
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check is made; a null error makes this throw
        // raise NullPointerException.
        throw (T) thrown;
    }
}
