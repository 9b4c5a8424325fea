package o

/**
 * The items of the text toolbar's floating menu (for MenuItemHolder and
 * TextActionModeCallback): menu id, order and title.
 */
internal enum class MenuItemInfo(val id: Int, val order: Int, val titleResource: Int) {
    Copy(0, 0, android.R.string.copy),
    Paste(1, 1, android.R.string.paste),
    Cut(2, 2, android.R.string.cut),
    SelectAll(3, 3, android.R.string.selectAll)
}
