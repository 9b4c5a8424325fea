/*
 * Carries the mobile number for a one-time-password send request and parcels it as a single
 * string; the default is an empty string, but a null number is written and read back as null.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SendOTPRequestEntity(
    var mobileNumber: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SendOTPRequestEntity> {
        override fun createFromParcel(parcel: Parcel): SendOTPRequestEntity {
            return SendOTPRequestEntity(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendOTPRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
