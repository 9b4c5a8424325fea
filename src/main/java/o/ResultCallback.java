/*
 * Result callback with a required onSuccess and an onFailure that does nothing unless overridden.
 */
package o;

public interface ResultCallback {
    default void onFailure(Object obj) {
    }

    void onSuccess(Object obj);
}
