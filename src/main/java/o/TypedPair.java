/*
 * A marker interface with two type parameters and no members.
 */
package o;

public interface TypedPair<T1, T2> {
}
