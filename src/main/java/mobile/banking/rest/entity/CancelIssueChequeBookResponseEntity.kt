/*
 * Carries a nullable timestamp, a request id and a nested ErrorResponseMessage through Android
 * parcels; writeToParcel and the parcel constructor, reached through CREATOR, use the order flag,
 * timestamp if present, id, then the nested message.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class CancelIssueChequeBookResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()


) : Parcelable {


    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(),
        parcel.readParcelable<ErrorResponseMessage>(CancelIssueChequeBookResponseEntity::class.java.classLoader)!!


    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelIssueChequeBookResponseEntity> {
            override fun createFromParcel(parcel: Parcel): CancelIssueChequeBookResponseEntity? {
                return CancelIssueChequeBookResponseEntity(parcel)
            }

            override fun newArray(size: Int): Array<CancelIssueChequeBookResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
