/*
 * Abstract outcome of a worker run: one of four Status values plus a delay in milliseconds, both
 * supplied by subclasses.
 */
package o;

public abstract class WorkerResult {
    public abstract long delayMillis();

    public abstract Status status();

    public enum Status {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD;
    }
}
