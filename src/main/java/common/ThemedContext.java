/*
 * Contract for resolving a context request and for reading a context value.
 */
package common;

public interface ThemedContext {
    ContextResult resolve(ContextRequest request);
    ContextValue readValue(ContextValue value);
}
