package app;

/**
 * The function that a FunctionDelegateProvider hands out.
 */
public interface DelegateFunction<T> {
}
