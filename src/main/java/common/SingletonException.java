/*
 * Returns a single shared exception created without a stack trace, unless stackTraceEnabled is
 * set, in which case every call builds a new instance.
 */
package common;

public final class SingletonException extends ReusableException {
    private static final SingletonException instance;

    private SingletonException() {
    }

    public static SingletonException getInstance() {
        return stackTraceEnabled ? new SingletonException() : instance;
    }

    // shared instance carries no stack trace
    static {
        SingletonException exception = new SingletonException();
        instance = exception;
        exception.setStackTrace(NO_STACK_TRACE);
    }
}
