/*
 * Runs an undelivered-element handler and folds any failure into one UndeliveredElementException.
 * Success returns the incoming exception, possibly null, unchanged. A first failure wraps the
 * throwable, and later failures are attached as suppressed exceptions to the existing one.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

public final class UndeliveredElements {
    public static final <E> UndeliveredElementException forwardUndelivered(SingleArgFunction<? super E, UnitValue> onUndeliveredElement, E element, UndeliveredElementException undeliveredException) {
        try {
            onUndeliveredElement.invoke(element);
            return undeliveredException;
        } catch (Throwable th) {
            // A prior exception whose cause is this same throwable is replaced by a fresh wrapper,
            // so a throwable is never suppressed into its own wrapper.
            if (undeliveredException == null || undeliveredException.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for ".concat(String.valueOf(element)), th);
            }
            Intrinsics.checkNotNullParameter(undeliveredException, "");
            Intrinsics.checkNotNullParameter(th, "");
            if (!(undeliveredException == th)) {
                ThrowableSupport.IMPL.addSuppressed(undeliveredException, th);
            }
            return undeliveredException;
        }
    }

}
