/*
 * Wraps a String lambda in a class that forwards each call unchanged.
 */
package o

class StringCallback(private val onTextChange: (String) -> Unit) : (String) -> Unit{
    override fun invoke(text: String) {
        onTextChange(text)
    }
}
