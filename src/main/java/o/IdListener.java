/*
 * Declares callbacks that receive arrays of long ids on add and on remove.
 */
package o;

public interface IdListener {
    void onAdded(long[] jArr);

    void onRemoved(long[] jArr);
}
