/*
 * Two-argument callback: invoke takes both values and returns R.
 */
package o;

public interface BiCallback<P1, P2, R> extends Callback<R> {
   R invoke(P1 first, P2 second);
}
