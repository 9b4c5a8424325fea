/*
 * Single-method check that reports whether some condition currently holds.
 */
package o;

public interface Condition {
    boolean isSatisfied();
}
