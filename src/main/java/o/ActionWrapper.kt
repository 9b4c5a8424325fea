/*
 * Wraps a no-argument action so invoking the wrapper runs it.
 */
package o

internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
