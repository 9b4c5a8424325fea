/*
 * Describes a deposit type with a number, a title, a kind code and two right flags. It parcels
 * them in declaration order, and CREATOR reads them back in the same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DepositTypeModel(
    var number: String = "",
    var title: String = "",
    var depositTypeKind: Int = 0,
    var withdrawRight: Boolean = false,
    var depositRight: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositTypeModel> =
            object : Parcelable.Creator<DepositTypeModel> {
                // Both Strings are written from non-null properties, so the !! on each read holds
                // for parcels produced by writeToParcel.
                override fun createFromParcel(source: Parcel): DepositTypeModel =
                    DepositTypeModel(
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<DepositTypeModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(title)
        dest.writeInt(depositTypeKind)
        // Each right is stored as 1 or 0 and read back as true when non-zero.
        dest.writeInt(if (withdrawRight) 1 else 0)
        dest.writeInt(if (depositRight) 1 else 0)
    }
}
