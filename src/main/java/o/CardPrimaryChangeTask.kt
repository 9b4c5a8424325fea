/*
 * Parses a response into a CardPrimaryChangeResponse; on completion it clears the cached card
 * table and card list and returns a fixed message.
 */
package o

import android.app.Activity
import java.util.Hashtable
import mobile.banking.activity.GeneralActivity

class CardPrimaryChangeTask(
    tokenServiceIndex: Int,
    panExpDate: ByteArray,
    callback: TaskHost.Callback?,
) : ResponseTask(tokenServiceIndex, panExpDate, callback) {
    override fun extractResponseValue(response: ByteArray): HoverEntryBase {
        // The raw bytes are first parsed into a map by ByteDecoder, and the response object is
        // built from that map.
        val map = ByteDecoder.read(response)
        return CardPrimaryChangeResponse(map)
    }

    override fun completeTask(): String {
        // reset the cached card data
        CardCache.cardTable = Hashtable()
        // The table and the list are both replaced with empty collections, so neither keeps cards
        // cached before this task.
        CardCache.setCardList(ArrayList<CardItem>())

        val activity: Activity? = GeneralActivity.currentActivity
        // The returned message is fixed and does not depend on the response or on activity.
        return "\u0639\u0645\u0644\u06cc\u0627\u062a \u062a\u063a\u06cc\u06cc\u0631 \u0633\u067e\u0631\u062f\u0647 \u0627\u0635\u0644\u06cc \u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
    }
}
