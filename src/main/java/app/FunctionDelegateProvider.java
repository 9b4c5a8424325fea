/*
 * Exposes a DelegateFunction, with an unspecified type argument, to callers.
 */
package app;

public interface FunctionDelegateProvider {
    DelegateFunction<?> getFunctionDelegate();
}
