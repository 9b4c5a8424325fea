package o

import java.util.Vector

class ResultStatusResponse(message: String) : TokenizedResponse(message) {
    @JvmField
    var description: String? = null

    protected override fun parseTokens(tokens: Vector<String>) {
        // Token 0 is skipped. Fewer than three tokens makes elementAt throw.
        hourlyChartData = (tokens.elementAt(1).toString())
        description = (tokens.elementAt(2).toString())
        // Only exactly "1" enables.
        if ((hourlyChartData == "1")) {
            enabled = true
        } else {
            enabled = false
        }
    }
}
