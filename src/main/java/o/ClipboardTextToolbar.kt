package o

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import mobile.banking.util.StringUtil

/**
 * For its caller (JCCardNumberLayout): the text toolbar of the card number
 * groups. Its cut, copy and paste act on the whole number through the callbacks it is made with,
 * whatever group the menu was opened on; the menu is a floating action mode on the host view.
 */
class ClipboardTextToolbar(
    private val view: View,
    private val onCut: () -> Unit,
    private val onCopy: () -> Unit,
    private val onPaste: () -> Unit,
) : TextToolbar {

    private var actionMode: ActionMode? = null

    private var contentRect: Rect = Rect.Zero

    override val status: TextToolbarStatus
        get() = if (actionMode != null) TextToolbarStatus.Shown else TextToolbarStatus.Hidden

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        contentRect = rect
        actionMode?.invalidate()
        if (actionMode != null) return
        actionMode = view.startActionMode(object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                menu.add(0, android.R.id.cut, 0, android.R.string.cut)
                menu.add(0, android.R.id.copy, 1, android.R.string.copy)
                menu.add(0, android.R.id.paste, 2, android.R.string.paste)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                when (item.itemId) {
                    android.R.id.cut -> onCut()
                    android.R.id.copy -> onCopy()
                    android.R.id.paste -> onPaste()
                    else -> return false
                }
                mode.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode) {
                actionMode = null
            }

            override fun onGetContentRect(mode: ActionMode, view: View, outRect: android.graphics.Rect) {
                outRect.set(contentRect.left.toInt(), contentRect.top.toInt(), contentRect.right.toInt(), contentRect.bottom.toInt())
            }
        }, ActionMode.TYPE_FLOATING)
    }

    override fun hide() {
        actionMode?.finish()
        actionMode = null
    }
}

/** The digits of a pasted card number (Persian and Arabic digits made Latin); null when it holds none. */
fun normalizeCardNumber(text: String?): String? {
    val digits = StringUtil.normalize(text).filter { it in '0'..'9' }
    return digits.ifEmpty { null }
}

/** A card number cut into its groups of four digits (the last may be shorter). */
fun splitIntoGroups(text: String): List<String> = text.chunked(4)
