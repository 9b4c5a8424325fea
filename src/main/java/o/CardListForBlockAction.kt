/*
 * Parses the response into CardListData. On success it appends each card's string form to the
 * shared CardListStore.blockCards, hands that list to CardListForBlockActivity and starts that
 * activity from the current one.
 */
package o

import android.content.Intent
import mobile.banking.activity.CardListForBlockActivity
import mobile.banking.activity.GeneralActivity

class CardListForBlockAction(
    i: Int,
    bs: ByteArray,
    callback: ReadCallback
) : ActionBase(i, bs, callback) {
    override fun onComplete() {}
    override fun parseResponse(bs: ByteArray): TaskResult {
        return CardListData(String(bs))
    }

    override fun handleSuccess(): String {
        val cardList = payload as CardListData
        readCount++
        val cards = cardList.cards
        // Cards are appended, not replaced, so entries from earlier loads stay in the list.
        for (i in cards.indices) {
            CardListStore.blockCards.addElement(cards.elementAt(i).toString())
        }
        CardListForBlockActivity.cards = CardListStore.blockCards
        val context = GeneralActivity.currentActivity.applicationContext
        val intent = Intent(context, CardListForBlockActivity::class.java)
        GeneralActivity.currentActivity.startActivity(intent)
        CardListStore.blockCardsLoaded = true
        return ""
    }
}
