package o;

/**
 * Written for the build (P1a): marker of an element of a menu.
 */
public interface MenuElement {
}
