package o

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * The floating action mode of ActionModeTextToolbar: shows one item for
 * each callback the holder has, runs the callback of the clicked item, and places the menu at the
 * holder's rectangle.
 */
internal class TextActionModeCallback(private val holder: MenuItemHolder) : ActionMode.Callback2() {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        updateMenuItems(menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        updateMenuItems(menu)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val callback = when (item.itemId) {
            MenuItemInfo.Copy.id -> holder.onCopyRequested
            MenuItemInfo.Paste.id -> holder.onPasteRequested
            MenuItemInfo.Cut.id -> holder.onCutRequested
            MenuItemInfo.SelectAll.id -> holder.onSelectAllRequested
            else -> return false
        }
        callback?.invoke()
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        holder.onDestroy?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        val rect = holder.rect
        outRect.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }

    private fun updateMenuItems(menu: Menu) {
        MenuItemHolder.updateMenuItem(menu, MenuItemInfo.Copy, holder.onCopyRequested)
        MenuItemHolder.updateMenuItem(menu, MenuItemInfo.Paste, holder.onPasteRequested)
        MenuItemHolder.updateMenuItem(menu, MenuItemInfo.Cut, holder.onCutRequested)
        MenuItemHolder.updateMenuItem(menu, MenuItemInfo.SelectAll, holder.onSelectAllRequested)
    }
}
