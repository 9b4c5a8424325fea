/*
 * Single-method source of a ParameterSet, usable as a lambda target.
 */
package support;

public interface ParameterProvider {
    ParameterSet getParameters();
}
