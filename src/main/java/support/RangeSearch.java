/*
 * Function from an input to a result that may throw a chosen exception type.
 */
package support;

public interface RangeSearch<TInput, TResult, TException extends Throwable> {
    public TResult apply(TInput input) throws TException;
}
