/*
 * Single-method callback; implementers decide what the no-argument call() does.
 */
package o;

public interface MutableIntervalList {
    void call();
}
