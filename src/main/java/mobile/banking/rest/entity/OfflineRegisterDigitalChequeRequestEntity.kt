/*
 * Holds a deposit number and an optional page count, and writes them into an Android Parcel by
 * hand. The nested Creator rebuilds the object by reading fields in the same order they were
 * written.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class OfflineRegisterDigitalChequeRequestEntity(
    val depositNumber: String? = null,
    val pageCount: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depositNumber)
        // A leading 0/1 marker tells the reader whether a page count follows
        if (pageCount == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(pageCount) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OfflineRegisterDigitalChequeRequestEntity> {
        override fun createFromParcel(parcel: Parcel): OfflineRegisterDigitalChequeRequestEntity {
            val depositNumber = parcel.readString()
            // The marker is read first. A 0 yields null without consuming another int, and any
            // other value reads the next int, so the order here must match writeToParcel.
            val pageCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return OfflineRegisterDigitalChequeRequestEntity(depositNumber, pageCount)
        }

        override fun newArray(size: Int): Array<OfflineRegisterDigitalChequeRequestEntity?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineRegisterDigitalChequeRequestEntity> = Creator()
    }
}
