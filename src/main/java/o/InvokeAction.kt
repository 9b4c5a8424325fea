/*
 * Wraps a no-argument click handler in a function object, so the label can remember it.
 */
package o

internal class InvokeAction(private val onItemSelected: () -> Unit) : () -> Unit {
    override fun invoke() {
        onItemSelected()
    }
}
