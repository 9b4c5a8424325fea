/*
 * Loader of Result values that starts work from Options and hands back a Call.
 */
package o;

public interface ResultLoader<T>
        extends Loader<Result<T>> {
    Call load(Options options);
}
