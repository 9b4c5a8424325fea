/*
 * Traceless exception factory. When USE_PREALLOCATED_EXCEPTION is true it creates a new instance,
 * and otherwise returns a shared one whose stack trace is cleared at class load.
 */
package app;

public final class PreallocatedException extends TracelessException {
    private static final PreallocatedException INSTANCE = new PreallocatedException();

    private PreallocatedException() {
    }

    private PreallocatedException(Throwable cause) {
        super(cause);
    }

    public static PreallocatedException getInstance() {
        return USE_PREALLOCATED_EXCEPTION ? new PreallocatedException() : INSTANCE;
    }

    /**
     * When the flag is false the shared instance is returned, and the given cause is not attached
     * to it.
     */
    public static PreallocatedException getInstance(Throwable cause) {
        return USE_PREALLOCATED_EXCEPTION ? new PreallocatedException(cause) : INSTANCE;
    }

    static {
        INSTANCE.setStackTrace(NO_STACK_TRACE);
    }
}
