/*
 * Carries a response timestamp and a client request id, and makes them Parcelable. The nullable
 * Long is written as an int presence flag, followed by the value only when it is present. Creator
 * reads the flag first to decide whether to read a long, then reads the id string. Both sides must
 * keep this order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ChangePinResponseEntity(
    /**
     * Timestamp
     */
    var timestamp:Long? = null,
    /**
     * Client request id
     */
    var clientRequestId:String? = null
) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePinResponseEntity> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Parcel has no nullable long, so 0 marks an absent timestamp and 1 means a long follows;
        // for example, a timestamp of 5 writes 1 and then 5.
        if (this@ChangePinResponseEntity.timestamp == null)
            writeInt(0)
        else
        {
            writeInt(1)
            writeLong(this@ChangePinResponseEntity.timestamp!!)
        }

        writeString(this@ChangePinResponseEntity.clientRequestId)
    }

    class Creator : Parcelable.Creator<ChangePinResponseEntity> {
        override fun createFromParcel(parcel: Parcel) = ChangePinResponseEntity(
            if (parcel.readInt() == 0)
                null
            else
                parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangePinResponseEntity>(size)
    }
}
