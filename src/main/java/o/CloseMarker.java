/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package o;

public interface CloseMarker {
}
