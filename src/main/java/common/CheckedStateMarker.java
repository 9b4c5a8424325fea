/*
 * Empty marker interface; it declares no methods and adds no behaviour.
 */
package common;

public interface CheckedStateMarker {
}
