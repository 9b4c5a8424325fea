/*
 * Holds a device id and a card serial as a Parcelable request. Both strings are written and read
 * back in the same order, with deviceId first.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalSignCardSerialRequestEntity(
    var deviceId: String,
    var cardSerial: String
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
        parcel.writeString(cardSerial)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalSignCardSerialRequestEntity> {
            override fun createFromParcel(parcel: Parcel): DigitalSignCardSerialRequestEntity {
                return DigitalSignCardSerialRequestEntity(parcel)
            }

            override fun newArray(size: Int): Array<DigitalSignCardSerialRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
