/*
 * Marker subtype of MenuPopup that declares no members of its own.
 */
package o;

public interface ExpandablePopup extends MenuPopup {
}
