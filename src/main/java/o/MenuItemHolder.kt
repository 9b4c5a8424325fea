/*
 * Holds a text toolbar's anchor rect and its nullable menu actions, with a helper that keeps an
 * Android Menu in step with them.
 */
package o

import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect

public class MenuItemHolder(
    public val onDestroy: (() -> Unit)? = null,
    rect: Rect = Rect.Zero,
    var onPasteRequested: (() -> Unit)? = null,
    var onCutRequested: (() -> Unit)? = null,
    var onCopyRequested: (() -> Unit)? = null,
    var onSelectAllRequested: (() -> Unit)? = null
) {
    public var rect: Rect = rect
        set(value) {
            field = value
        }

    internal companion object {
        /**
         * Adds the item only when a callback exists and the item is absent. Removes it only when
         * the callback is null and the item is present. Repeated calls therefore never duplicate
         * items.
         */
        fun updateMenuItem(menu: Menu, menuItem: MenuItemInfo, menuCallback: (() -> Unit)?) {
            if (menuCallback != null && menu.findItem(menuItem.id) == null) {
                menu.add(0, menuItem.id, menuItem.order, menuItem.titleResource)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            } else if (menuCallback == null && menu.findItem(menuItem.id) != null) {
                menu.removeItem(menuItem.id)
            }
        }
    }
}
