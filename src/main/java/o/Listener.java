/*
 * Callback that receives a Result wrapping a value of type T.
 */
package o;

public interface Listener<T> {
  public void onResult(Result<T> resp);
}
