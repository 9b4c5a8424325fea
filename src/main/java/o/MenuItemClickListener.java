/*
 * Adds no members; it only gives MenuItemWrapperICS$OnMenuItemClickListenerWrapper another type
 * name.
 */
package o;

public interface MenuItemClickListener extends MenuItemWrapperICS$OnMenuItemClickListenerWrapper {
}
