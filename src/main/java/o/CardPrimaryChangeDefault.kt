/*
 * Looks up a stored transaction record and, when one exists, updates the matching card from it and
 * saves the record back.
 */
package o

class CardPrimaryChangeDefault(
    tokenServiceIndex: Int,
    panExpDate: ByteArray,
    callback: TaskHost.Callback?
) : RecordTask(tokenServiceIndex, panExpDate, callback) {

    override fun prepareCard(destinationCardInfo: CardInfo) {
        destinationCardInfo.applyRecord(record)
    }

    override fun processRecord(): String? {
        // Stays empty when no record matches, so in that case callers get an empty message.
        var resultMessageString: String? = ""
        val store = getRecordStore()
        record = store.findRecord(recordKey, getRecordType()) as TransactionRecord?

        // nothing to do when no stored record matches
        if (record != null) {
            destinationCard = findCard(cardKey)
            performUpdate()
            resultMessageString = getResultMessage()
            // Written back only after performUpdate and getResultMessage have run, so any changes
            // they make to record are stored.
            store.updateRecord(record)
        }
        return resultMessageString
    }
}
