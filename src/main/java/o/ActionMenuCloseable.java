/*
 * Marker interface that adds no members to MenuCallback; it only narrows the type.
 */
package o;

public interface ActionMenuCloseable extends MenuCallback {
}
