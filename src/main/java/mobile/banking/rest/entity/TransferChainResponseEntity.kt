/*
 * Holds a response's timestamp, request ids, a list of Chain entries and a national code, and
 * flattens it to a Parcel by hand. writeToParcel writes a presence flag with the timestamp, two
 * strings, the list size, each Chain's own fields and then the national code. The Parcel
 * constructor reads that same sequence and rebuilds each Chain through Chain.CREATOR.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferChainResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var requestTraceId: String? = null,
    var chain: ArrayList<Chain> = ArrayList(),
    var nationalCode: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        // Item count followed by the items, without per-item null flags
        parcel.readInt().let { size ->
            ArrayList<Chain>(size).apply {
                // Each Chain is read with Chain.CREATOR directly, which matches item.writeToParcel
                // writing it without a class-name header. A size of 2 reads two Chain records; a
                // size of 0 leaves an empty list.
                repeat(size) { add(Chain.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        val timestampValue = timestamp
        if (timestampValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestampValue)
        }
        parcel.writeString(clientRequestId)
        parcel.writeString(requestTraceId)
        val chainList = chain
        // The count goes first so the reader knows how many Chain records to consume before
        // nationalCode.
        parcel.writeInt(chainList.size)
        for (item in chainList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(nationalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferChainResponseEntity> {
        override fun createFromParcel(parcel: Parcel): TransferChainResponseEntity {
            return TransferChainResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransferChainResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
