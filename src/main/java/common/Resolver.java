/*
 * Declares a single operation turning a CallContext into a ResolvedResult.
 */
package common;

public interface Resolver {
    ResolvedResult resolve(CallContext callContext);
}
