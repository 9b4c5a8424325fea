/*
 * Pairs a destination string with an amount and makes it Parcelable, writing the string and then
 * the long, and reading them back in that order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferOtpData(
    var destination: String,
    var amount: Long
) : Parcelable {
    /**
     * The non-null assertion throws if destination was written as null. The amount needs no
     * presence flag because it is a non-null Long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destination)
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferOtpData> {
        override fun createFromParcel(parcel: Parcel): TransferOtpData {
            return TransferOtpData(parcel)
        }

        override fun newArray(size: Int): Array<TransferOtpData?> {
            return arrayOfNulls(size)
        }
    }
}
