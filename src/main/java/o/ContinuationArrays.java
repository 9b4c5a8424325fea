/*
 * Holds one shared zero-length array of continuations for reuse.
 */
package o;

import kotlin.coroutines.Continuation;

public final class ContinuationArrays {
    public static final Continuation<ResumeValue>[] EMPTY = new Continuation[0];
}
