/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package o;

public interface ConfigurationMarker {}
