/*
 * Function taking any number of arguments as one array and returning R.
 */
package o;

public interface VarargFunction<R> extends BaseFunction<R> {

  R invoke(Object... objects);
}
