/*
 * A Parcelable pair of nullable code and name strings, written and read back in the same fixed
 * order.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class ChequeType(
    var code: String? = null,
    var name: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        // Returning zero means the parcel holds no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<ChequeType> {
        override fun createFromParcel(parcel: Parcel): ChequeType =
            ChequeType(parcel.readString(), parcel.readString())
        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ChequeType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChequeType> = Creator()
    }
}
