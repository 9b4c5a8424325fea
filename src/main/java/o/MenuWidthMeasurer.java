package o;

/**
 * Marker interface that adds no members to MenuPopup.
 */
public interface MenuWidthMeasurer extends MenuPopup {
}
