package o;

/**
 * Marker of an element of a menu.
 */
public interface MenuElement {
}
