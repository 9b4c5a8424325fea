/*
 * Declares an empty generic interface with two type parameters.
 */
package common;

public interface OverlapAnchor<P, Q> {
}
