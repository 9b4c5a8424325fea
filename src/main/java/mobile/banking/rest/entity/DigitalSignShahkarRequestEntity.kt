/*
 * Holds a device id, national code and mobile number as a Parcelable request. The strings are
 * written and read in the same order: deviceId, nationalCode, then mobileNumber.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalSignShahkarRequestEntity(
    var deviceId: String,
    var nationalCode: String,
    var mobileNumber: String
) : Parcelable {
    /**
     * Reads follow the write order. Because all three values are strings, reordering only one side
     * would silently put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(nationalCode)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalSignShahkarRequestEntity> {
            override fun createFromParcel(parcel: Parcel): DigitalSignShahkarRequestEntity {
                return DigitalSignShahkarRequestEntity(parcel)
            }

            override fun newArray(size: Int): Array<DigitalSignShahkarRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
