/*
 * Carries a nullable timestamp and a request id through Android parcels: writeToParcel writes a
 * presence flag, the timestamp when present, then the id, and the parcel constructor, which
 * CREATOR calls, reads them back in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerRemovePermissionResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a lone 0; otherwise 1 then the long, so a timestamp of 5 becomes 1, 5, which
        // the constructor's flag check undoes.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerRemovePermissionResponseEntity> {
            override fun createFromParcel(parcel: Parcel): BrokerRemovePermissionResponseEntity? {
                return BrokerRemovePermissionResponseEntity(parcel)
            }

            override fun newArray(size: Int): Array<BrokerRemovePermissionResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
