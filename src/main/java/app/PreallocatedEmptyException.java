/*
 * Singleton exception with its stack trace set to NO_STACK_TRACE once, in the static initializer.
 * Every getInstance call returns that same object.
 */
package app;

public final class PreallocatedEmptyException extends TracelessException {
    private static final PreallocatedEmptyException INSTANCE = new PreallocatedEmptyException();

    private PreallocatedEmptyException() {
    }

    public static PreallocatedEmptyException getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE.setStackTrace(NO_STACK_TRACE);
    }
}
