/*
 * Generic marker interface over a state type S, with no members.
 */
package o;

public interface StateHolder<S> {
}
