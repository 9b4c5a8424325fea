package app;

/**
 * The base of the preallocated exceptions (PreallocatedException, PreallocatedEmptyException), written
 * from those callers: an exception that is thrown often, so one instance is kept and carries no stack trace,
 * unless USE_PREALLOCATED_EXCEPTION asks for a fresh instance each time.
 */
public abstract class TracelessException extends Exception {
    /** When true, getInstance() makes a new exception each time instead of the shared one. */
    protected static final boolean USE_PREALLOCATED_EXCEPTION = false;
    /** The empty stack trace that the shared instances carry. */
    protected static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    protected TracelessException() {
    }

    protected TracelessException(Throwable cause) {
        super(cause);
    }
}
