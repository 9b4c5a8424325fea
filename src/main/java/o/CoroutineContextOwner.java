package o;

/**
 * Single accessor for the ExecutionContext this owner carries.
 */
public interface CoroutineContextOwner {
    ExecutionContext getCoroutineContext();
}
