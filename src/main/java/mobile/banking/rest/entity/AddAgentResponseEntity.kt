/*
 * Parcelable response holding an optional timestamp and client request id. The timestamp goes
 * through a presence flag: 0 means null, while 1 means a long follows. The private constructor
 * reads the flag, then the long when present, then the string, matching writeToParcel field by
 * field.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class AddAgentResponseEntity(
        var timestamp: Long? = null,
        var clientRequestId: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val timestamp = this.timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddAgentResponseEntity> = object : Parcelable.Creator<AddAgentResponseEntity> {
            override fun createFromParcel(parcel: Parcel): AddAgentResponseEntity {
                return AddAgentResponseEntity(parcel)
            }

            override fun newArray(size: Int): Array<AddAgentResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
