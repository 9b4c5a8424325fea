/*
 * Carries a currency's name and code through a Parcel. writeToParcel writes name and then code,
 * and the Creator published as CREATOR reads them back in that order.
 */
package mobile.banking.rest.entity.common

import android.os.Parcel
import android.os.Parcelable

data class CurrencyNetworkModel(
    var name: String?,
    var code: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    class Creator : Parcelable.Creator<CurrencyNetworkModel> {
        override fun createFromParcel(parcel: Parcel): CurrencyNetworkModel {
            return CurrencyNetworkModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested length, which the framework fills when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<CurrencyNetworkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyNetworkModel> = Creator()
    }
}
