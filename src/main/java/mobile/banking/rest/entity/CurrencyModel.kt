/*
 * Holds a currency's name and code as nullable strings and parcels them. writeToParcel writes name
 * then code, and CREATOR reads them back in that same order. The class also implements
 * shared.CurrencyItem.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class CurrencyModel(
        var name:String? = null,
        var code:String? = null
):Parcelable, shared.CurrencyItem{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyModel> {
            override fun createFromParcel(parcel: Parcel): CurrencyModel {
                return CurrencyModel(
                        name = parcel.readString(),
                        code = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CurrencyModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay in step with createFromParcel. Null strings survive the round trip
     * because writeString and readString handle null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(code)
        }
    }

}
