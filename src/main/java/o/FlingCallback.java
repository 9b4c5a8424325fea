/*
 * Callback given an object when something starts and again when it ends.
 */
package o;

public interface FlingCallback {
    void onEnd(Object obj);

    void onStart(Object obj);
}
