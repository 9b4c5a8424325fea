/*
 * Holds the reply to a one-time-password send request and parcels it in a fixed order: timestamp,
 * clientRequestId, then mobileNumber. createFromParcel reads in that same order, so both methods
 * must change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SendOTPResponseEntity(
    var timestamp: Long? = 0,
    var clientRequestId: String? = "",
    var mobileNumber: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SendOTPResponseEntity> {
        override fun createFromParcel(parcel: Parcel): SendOTPResponseEntity {
            // A timestamp written with flag 0 comes back as null rather than the default 0; flag 1
            // followed by 5L restores 5.
            return SendOTPResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendOTPResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable timestamp follows
        timestamp.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(clientRequestId)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
