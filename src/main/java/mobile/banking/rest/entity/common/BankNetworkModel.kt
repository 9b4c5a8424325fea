/*
 * Lets a bank's name and code be passed in a Parcel. writeToParcel writes name and then code, and
 * the Creator behind CREATOR reads two strings back in that order.
 */
package mobile.banking.rest.entity.common

import android.os.Parcel
import android.os.Parcelable

data class BankNetworkModel(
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

    class Creator : Parcelable.Creator<BankNetworkModel> {
        /**
         * Either string may come back null, which matches the nullable constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): BankNetworkModel {
            return BankNetworkModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankNetworkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankNetworkModel> = Creator()
    }
}
