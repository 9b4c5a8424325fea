/*
 * Parses a status message: the token at index 1 is the status code, the token at index 2 a
 * description.
 */
package o

import java.util.Vector

class ResultStatusResponse(message: String) : MessageParser(message) {
    @JvmField
    var description: String? = null

    protected override fun parseFields(tokens: Vector<String>) {
        hourlyChartData = (tokens.elementAt(1).toString())
        description = (tokens.elementAt(2).toString())
        // Only the exact string "1" marks success; anything else, such as "0", fails.
        if ((hourlyChartData == "1")) {
            successful = true
        } else {
            successful = false
        }
    }
}
