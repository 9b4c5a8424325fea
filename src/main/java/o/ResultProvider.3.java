/*
 * Function taking no arguments and returning a value of type R.
 */
package o;

public interface ResultProvider<R> extends BaseFunction<R> {
    R invoke();
}
