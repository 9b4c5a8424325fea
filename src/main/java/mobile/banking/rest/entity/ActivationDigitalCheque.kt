/*
 * Parcelable carrier for an optional timestamp and client request id. A nullable Long is written
 * as an int flag, 0 for null and 1 followed by the long, and the private constructor reads back in
 * the same order, so writeToParcel and that constructor must change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ActivationDigitalCheque(
        var timestamp: Long? = null,
        var clientRequestId: String? = null
) : Parcelable {
    /**
     * A flag of 0 gives null and reads no long, so the next read starts on the string.
     */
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
        val CREATOR: Parcelable.Creator<ActivationDigitalCheque> = object : Parcelable.Creator<ActivationDigitalCheque> {
            override fun createFromParcel(parcel: Parcel): ActivationDigitalCheque {
                return ActivationDigitalCheque(parcel)
            }

            override fun newArray(size: Int): Array<ActivationDigitalCheque?> {
                return arrayOfNulls(size)
            }
        }
    }
}
