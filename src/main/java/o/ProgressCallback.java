/*
 * Pair of callbacks that a caller invokes when a piece of work starts and when it stops.
 */
package o;

public interface ProgressCallback {
    void onStart();

    void onStop();
}
