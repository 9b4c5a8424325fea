/*
 * Closes a resource after a block has run, keeping the block's failure as the primary error. A
 * close error is attached to that failure as suppressed; with no earlier failure it is thrown.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

public final class Closeables {
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                // With no earlier failure, an error from close propagates as is.
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    Intrinsics.checkNotNullParameter(th, "");
                    Intrinsics.checkNotNullParameter(th2, "");
                    // Throwable refuses to suppress itself, so an identical object is skipped; the
                    // method then returns normally and leaves th to the caller.
                    if (th != th2) {
                        PlatformSupportHolder.IMPLEMENTATION.addSuppressed(th, th2);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
