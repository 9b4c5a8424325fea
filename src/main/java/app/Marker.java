/*
 * Declares no members, so implementing it only adds this type.
 */
package app;

public interface Marker {}
