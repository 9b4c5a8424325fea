/*
 * Carries an OTP response (request id, timestamp, OTP, timeout and mobile number) as a Parcelable,
 * so Android can pass it in a Bundle or Intent. writeToParcel and createFromParcel must handle the
 * fields in the same order. The nullable Long timestamp is preceded by an int flag, because a
 * Parcel has no way to write a nullable long.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class HarimV1OTPResponseEntity(
    var clientRequestId: String?,
    var timestamp: Long?,
    var otp: String?,
    var otpTimeOut: String?,
    var mobileNumber: String?
) : Parcelable{

    /**
     * Each string is written as is, null included, because Parcel.writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientRequestId)
        // presence flag, then the value when present
        val timestamp = timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(otp)
        parcel.writeString(otpTimeOut)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HarimV1OTPResponseEntity> {
        override fun createFromParcel(parcel: Parcel): HarimV1OTPResponseEntity {
            val clientRequestId = parcel.readString()
            // A flag of 0 gives null and no long is read. Otherwise the next long is read, so
            // writing 1 then 42 restores a timestamp of 42.
            val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            return HarimV1OTPResponseEntity(
                clientRequestId,
                timestamp,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The Parcelable framework uses this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<HarimV1OTPResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
