package o;

import kotlin.coroutines.CoroutineContext;

/**
 * Single accessor for the CoroutineContext this owner carries.
 */
public interface CoroutineContextOwner {
    CoroutineContext getCoroutineContext();
}
