/*
 * Iterator that yields byte arrays, with next able to throw iteration exceptions.
 */
package o;

public interface PositionIterator {
    boolean hasNext();

    byte[] next() throws IndexBoundsException, NoMoreElementsException, IterationException;
}
