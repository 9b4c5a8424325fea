/*
 * Holds a sayadId and chequeType pair as a Parcelable, so it can be written to a Parcel and
 * rebuilt in the same field order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferChainRequestEntity(
    var sayadId :String,
    var chequeType :String,
) : Parcelable {
    /**
     * Both reads use non-null assertions, so a parcel holding null in either string slot throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sayadId)
        parcel.writeString(chequeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferChainRequestEntity> {
        override fun createFromParcel(parcel: Parcel): TransferChainRequestEntity {
            return TransferChainRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransferChainRequestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
