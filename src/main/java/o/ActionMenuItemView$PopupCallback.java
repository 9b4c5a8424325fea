/*
 * Empty generic marker interface parameterized by R, with no methods.
 */
package o;

public interface ActionMenuItemView$PopupCallback<R> {
}
