/*
 * Empty marker interface that declares no methods.
 */
package support;

public interface CipherParams
{}
