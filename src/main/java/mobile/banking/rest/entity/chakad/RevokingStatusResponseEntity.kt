/*
 * Makes the revoking-status response Parcelable. writeToParcel puts an Int presence flag before
 * each nullable number. The Creator, found through CREATOR, reads that flag before deciding
 * whether to read the value, so both sides must keep the same field order.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable

data class RevokingStatusResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var status: Int? = null,
    var statusDescription: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null timestamp writes only 0, while a timestamp of 5 writes 1 and then 5L, so
        // the reader knows whether a Long follows.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        // Strings need no flag because Parcel strings can encode null on their own.
        parcel.writeString(clientRequestId)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(statusDescription)
    }

    class Creator : Parcelable.Creator<RevokingStatusResponseEntity> {
        override fun createFromParcel(parcel: Parcel): RevokingStatusResponseEntity {
            // Nullable numbers are preceded by a presence flag
            return RevokingStatusResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RevokingStatusResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevokingStatusResponseEntity> = Creator()
    }
}
