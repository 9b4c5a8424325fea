/*
 * Implements Compose's TextToolbar with a floating Android action mode. showMenu stores the anchor
 * rect and menu actions in one MenuItemHolder that it hands to TextActionModeCallback. It then
 * either refreshes the running mode or starts a new one, and hide finishes the mode. The holder's
 * onDestroy clears actionMode, so the next showMenu starts afresh.
 */
package o

import android.view.ActionMode
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

public class ActionModeTextToolbar(
    private val view: View,
    private val copyCallback: () -> Unit,
    private val pasteCallback: () -> Unit,
    private val cutCallback: () -> Unit
) : TextToolbar {
    private var actionMode: ActionMode? = null
    /**
     * When the holder's onDestroy is invoked, actionMode is reset to null, so a finished mode is
     * not invalidated later.
     */
    private val menuItemHolder: MenuItemHolder = MenuItemHolder(onDestroy = { actionMode = null })
    private var currentStatus: TextToolbarStatus = TextToolbarStatus.Hidden
    public override val status: TextToolbarStatus
        get() = currentStatus

    public override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        menuItemHolder.rect = rect
        // Copy, paste and cut always use the callbacks given to the constructor
        menuItemHolder.onPasteRequested = pasteCallback
        menuItemHolder.onCopyRequested = copyCallback
        menuItemHolder.onCutRequested = cutCallback
        menuItemHolder.onSelectAllRequested = onSelectAllRequested
        // invalidate() returns Unit, so the run block executes only when actionMode is null. If
        // start returns null, the next showMenu tries again.
        actionMode?.invalidate() ?: run {
            currentStatus = TextToolbarStatus.Shown
            actionMode = ActionModeStarter.start(view, TextActionModeCallback(menuItemHolder))
        }
    }

    public override fun hide() {
        currentStatus = TextToolbarStatus.Hidden
        actionMode?.finish()
        actionMode = null
    }
}
