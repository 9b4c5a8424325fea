/*
 * Stores a transfer record as one comma-separated text line and reads it back. getRecStoreData
 * writes the header, then title, subtitle, detail, note, reference, extra, secondaryExtra and
 * suffix. setData splits the text, passes the items to the base class, reads items 8 to 14
 * unconditionally and items 15 to 18 only if present. getDescription joins the non-empty text
 * fields once, formats and caches the result, and appends the base description.
 */
package o

open class TransferRecord : BaseRecord() {
    @JvmField
    var note: String? = ""

    private var cachedDescription: String = ""

    @JvmField
    var extra: String? = null

    @JvmField
    var reference: String? = null

    @JvmField
    var secondaryExtra: String? = null

    @JvmField
    var detail: String? = null

    @JvmField
    var suffix: String = ""

    @JvmField
    var subtitle: String? = null

    @JvmField
    var title: String? = null

    init {
        // Every instance, subclasses included, starts with this record type.
        recordType = "39"
    }

    override fun getRecStoreData(): ByteArray? {
        val message = StringBuilder()
        // Null fields are written as the text null, and the line ends with a comma after suffix.
        message.append(getHeader()).append(',')
            .append(title).append(',')
            .append(subtitle).append(',').append(detail).append(',')
            .append(note).append(',').append(reference).append(',')
            .append(extra).append(',').append(secondaryExtra)
            .append(',').append(suffix).append(',')
        return ByteArrayUtils.toBytes(message.toString().toCharArray())
    }

    override fun setData(rawData: ByteArray?) {
        val messageData = ByteArrayUtils.toText(rawData)
        val allItems = split(messageData)
        // A list with fewer than 15 items makes elementAt throw, because items 8 to 14 are read
        // unconditionally.
        super.setData(allItems)
        extraInfo =
            allItems.elementAt(8).toString()
        extraStatus =
            allItems.elementAt(9).toString()
        extraSequence =
            allItems.elementAt(10).toString()
        title =
            allItems.elementAt(11).toString()
        subtitle =
            allItems.elementAt(12).toString()
        detail =
            allItems.elementAt(13).toString()
        note =
            allItems.elementAt(14).toString()
        // The trailing fields are optional.
        if (allItems.size > 15) {
            reference = allItems.elementAt(15).toString()
        }
        if (allItems.size > 16) {
            extra =
                allItems.elementAt(16).toString()
        }
        if (allItems.size > 17) {
            secondaryExtra =
                allItems.elementAt(17).toString()
        }
        if (allItems.size > 18) {
            suffix =
                allItems.elementAt(18).toString()
        }
    }

    final override fun getDescription(): String {
        // The cache is rebuilt only while it is empty, so field changes after the first call are
        // not reflected, and a result that formats to empty is rebuilt on every call.
        if (cachedDescription.isEmpty()) {
            if (!title.isNullOrEmpty()) {
                cachedDescription = title!!
            }
            // When title is empty, the joined text begins with a space, and that space reaches
            // normalize unchanged.
            if (!subtitle.isNullOrEmpty()) {
                cachedDescription = "$cachedDescription $subtitle"
            }
            if (!detail.isNullOrEmpty()) {
                cachedDescription = "$cachedDescription $detail"
            }
            if (!note.isNullOrEmpty()) {
                cachedDescription = "$cachedDescription $note"
            }
            val response = TextUtil.format(
                TextUtil.normalize(
                    cachedDescription
                )
            )
            cachedDescription = response
        }
        return "$cachedDescription " + super.getDescription()
    }
}
