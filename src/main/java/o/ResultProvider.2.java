/*
 * Single-method interface exposing a LaunchResult typed by R through getResult.
 */
package o;

public interface ResultProvider<R> {
    LaunchResult<R> getResult();
}
