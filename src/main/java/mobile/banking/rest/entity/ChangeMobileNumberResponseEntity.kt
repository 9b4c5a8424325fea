/*
 * Holds a mobile number change response with a timestamp, a request id and an error message, and
 * copies them to and from an Android Parcel in a fixed order.
 */
package mobile.banking.rest.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChangeMobileNumberResponseEntity(
    var timestamp: Long? = 0,
    var clientRequestId: String? = "",
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag precedes the long: a timestamp of 5 writes 1 and then 5, while null writes
        // only 0.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(clientRequestId)
        parcel.writeParcelable(errorResponseMessage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeMobileNumberResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ChangeMobileNumberResponseEntity {
            return ChangeMobileNumberResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readParcelable(ChangeMobileNumberResponseEntity::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ChangeMobileNumberResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
