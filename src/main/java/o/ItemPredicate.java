/*
 * A ValueSource that can also test whether a given item matches.
 */
package o;

public interface ItemPredicate<T> extends ValueSource<T>
{
    boolean test(final T p0);
}
