/*
 * Lets a throwable type return itself as its own declared type T.
 */
package o;

public interface SelfBoundThrowable<T extends Throwable & SelfBoundThrowable<T>>
{
    T toThrowable();
}
