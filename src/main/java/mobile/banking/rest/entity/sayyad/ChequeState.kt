/*
 * A Parcelable pair of nullable code and name strings. writeToParcel stores code and then name,
 * and the nested Creator rebuilds an instance by reading them in that order.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class ChequeState(
    var code: String? = null,
    var name: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChequeState> {
        override fun createFromParcel(parcel: Parcel): ChequeState =
            ChequeState(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ChequeState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChequeState> = Creator()
    }
}
