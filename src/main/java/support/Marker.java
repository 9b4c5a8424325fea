/*
 * An empty interface declaring no methods, usable only as a type tag.
 */
package support;

public interface Marker {
}
