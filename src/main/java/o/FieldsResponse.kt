package o

import java.util.Vector

open class FieldsResponse(
    text: String?
) : MessageParser(text) {

    var firstValue: String? = null
    var secondValue: String? = null
    var thirdValue: String? = null

    override fun parse(responseVector: Vector<String>) {
        try {
            hourlyChartData = responseVector.elementAt(1).toString()
            // Status "1" means success; the values sit at positions 2, 3 and 5.
            if (hourlyChartData.equals("1")) {
                successful = true
                firstValue = responseVector.elementAt(2).toString()
                secondValue = responseVector.elementAt(3).toString()
                thirdValue = responseVector.elementAt(5).toString()
            } else {
                successful = false
            }
        } catch (e: Exception) {
            // With status "1" but fewer than six entries, this throws after successful and earlier
            // values were set; those assignments stay.
            e.message
            NoOpLogger.logError()
        }
    }
}
