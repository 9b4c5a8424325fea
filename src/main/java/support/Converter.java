package support;

/**
 * Produces a new input value from an input and a result.
 */
public interface Converter<TInput, TResult> {

	/**
	 * Returns the input type, so the result can be passed to another call.
	 */
	TInput convert(TInput input,TResult output);
}
