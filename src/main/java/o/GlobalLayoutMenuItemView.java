/*
 * Final subclass of ListMenuItemView that adds no members.
 */
package o;

public final class GlobalLayoutMenuItemView extends ListMenuItemView {
}
