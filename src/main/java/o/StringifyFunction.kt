/*
 * Default label transform: it turns any value, null included, into its toString text.
 */
package o

internal object StringifyFunction : (Any?) -> String {
    override fun invoke(value: Any?): String {
        return value.toString()
    }
}
