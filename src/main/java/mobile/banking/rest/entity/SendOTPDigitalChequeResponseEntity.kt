/*
 * Holds a timestamp and a client request id and lets Android pass them between components through
 * a Parcel. The nested Creator reads the fields back in the same order that writeToParcel writes
 * them.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SendOTPDigitalChequeResponseEntity(

    var timestamp: Long? = null,

    var clientRequestId: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 flag marks whether a timestamp follows, so a null timestamp survives
        // the round trip. createFromParcel checks the same flag before it reads a long.
        if (timestamp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendOTPDigitalChequeResponseEntity> {
        override fun createFromParcel(parcel: Parcel): SendOTPDigitalChequeResponseEntity {
            return SendOTPDigitalChequeResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendOTPDigitalChequeResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOTPDigitalChequeResponseEntity> = Creator()
    }
}
