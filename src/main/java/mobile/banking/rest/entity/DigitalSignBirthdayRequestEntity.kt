/*
 * Holds a device id and a birth date as a Parcelable request. Both strings are written and read
 * back in the same order, with deviceId first.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalSignBirthdayRequestEntity(
    var deviceId: String,
    var birthDate: String
) : Parcelable {
    /**
     * Both reads use !!, so a null string at either position makes construction throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(birthDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalSignBirthdayRequestEntity> {
            override fun createFromParcel(parcel: Parcel): DigitalSignBirthdayRequestEntity {
                return DigitalSignBirthdayRequestEntity(parcel)
            }

            override fun newArray(size: Int): Array<DigitalSignBirthdayRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
