/*
 * Holds a currency's swift code and name and parcels them as two nullable strings, which
 * writeToParcel writes and CREATOR reads back in the same order, swiftCode first.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class Currency(
     var swiftCode: String? = null,
     var name: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only position identifies each field, so swapping these writes would swap the values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(swiftCode)
        parcel.writeString(name)
    }
}
