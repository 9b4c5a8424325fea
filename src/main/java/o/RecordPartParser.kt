/*
 * Reads items 2 and 3 of the parsed list into primaryValue and secondaryValue, and item 4 into
 * extraValue when present. If the list is too short, the error is logged and any value already
 * read stays set.
 */
package o

import java.util.Vector

class RecordPartParser(rawData: String?) : MessageParser(rawData) {
    @JvmField
    var extraValue: String? = null

    @JvmField
    var primaryValue: String? = null
    protected override fun parse(allItems: Vector<String>) {
        try {
            primaryValue = allItems.elementAt(2).toString()
            secondaryValue = allItems.elementAt(3).toString()
            if (allItems.size > 4) {
                extraValue = allItems.elementAt(4).toString()
            }
        } catch (ex: Exception) {
            ex.message
            ErrorLogger.log()
        }
    }
}
