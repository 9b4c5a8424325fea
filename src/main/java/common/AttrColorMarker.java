/*
 * Empty marker interface that declares no methods, so implementing it adds no behaviour.
 */
package common;

public interface AttrColorMarker {
}
