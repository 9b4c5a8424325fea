package app;

/**
 * The function that a FunctionDelegateProvider hands out (written from its one caller).
 */
public interface DelegateFunction<T> {
}
