/*
 * An ElementSequence that also returns a sub-sequence for an int index.
 */
package o;

public interface IndexedSource<T> extends ElementSequence<T> {
    ElementSequence<T> get(int i);
}
