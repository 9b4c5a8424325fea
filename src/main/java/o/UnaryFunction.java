/*
 * One-argument function returning R, layered on the ResultFunction contract.
 */
package o;

public interface UnaryFunction<P1, R> extends ResultFunction<R> {
   R invoke(P1 argument);
}
