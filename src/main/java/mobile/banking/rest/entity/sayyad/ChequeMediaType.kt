/*
 * A code and name pair that Android can pass in a Parcel. writeToParcel writes code and then name,
 * and Creator reads them back in that same order to rebuild the object.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class ChequeMediaType(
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

    class Creator : Parcelable.Creator<ChequeMediaType> {
        /**
         * The reads must follow the write order; swapping them would put the name into code and
         * the code into name.
         */
        override fun createFromParcel(parcel: Parcel): ChequeMediaType =
            ChequeMediaType(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ChequeMediaType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChequeMediaType> = Creator()
    }
}
