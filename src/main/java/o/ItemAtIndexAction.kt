/*
 * Click callback for the centre row that passes the item at the stored index to the callback.
 */
package o

internal class ItemAtIndexAction<T>(
    private val items: List<T>,
    private val onItemSelected: (T) -> Unit, private val i: Int
) : () -> Unit {
    override fun invoke() {
        onItemSelected(items[i])
    }

}
