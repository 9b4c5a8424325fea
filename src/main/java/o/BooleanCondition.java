/*
 * Declares a single check that reports whether a condition holds.
 */
package o;

public interface BooleanCondition {
    boolean isMet();
}
