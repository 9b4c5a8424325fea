/*
 * Click callback that passes the item at a fixed index to the selection callback.
 */
package o

internal class IndexedItemAction<T>(
    private val items: List<T>, private val onItemSelected: (T) -> Unit, private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onItemSelected(items[index])
    }
}
