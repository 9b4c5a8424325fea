/*
 * Generic marker interface with two type parameters and no members.
 */
package o;

public interface TypePairMarker<T, D> {
}
