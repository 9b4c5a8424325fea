/*
 * Declares a generic interface extending OverflowMenuShowing, with a nested Callback type.
 */
package o;

public interface AnimatedVisibility<V> extends OverflowMenuShowing<V> {

	interface Callback<V> extends CanShowOverflowMenu<MenuItemGroup> {
	}
}
