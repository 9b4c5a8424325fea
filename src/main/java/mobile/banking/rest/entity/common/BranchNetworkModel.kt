/*
 * Parcels a branch's name, code and samCode in that order. The Creator exposed as CREATOR reads
 * the three strings back in the same order.
 */
package mobile.banking.rest.entity.common

import android.os.Parcel
import android.os.Parcelable

data class BranchNetworkModel(
    var name: String?,
    var code: String?,
    var samCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(samCode)
    }

    class Creator : Parcelable.Creator<BranchNetworkModel> {
        override fun createFromParcel(parcel: Parcel): BranchNetworkModel {
            // samCode is non-null in the constructor, so a null read from the Parcel throws a
            // NullPointerException here instead of producing the object.
            return BranchNetworkModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BranchNetworkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchNetworkModel> = Creator()
    }
}
