/*
 * Closed range of comparable values, described by its start, inclusive end and emptiness.
 */
package o;

public interface MenuWrapperICS<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();

    boolean isEmpty();
}
