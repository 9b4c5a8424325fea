/*
 * Packs sayadId, requestId and isCheckedSayadId into a Parcel so the object can be passed between
 * Android components. The nested Creator, exposed as CREATOR, rebuilds the object by reading the
 * same fields in the same order.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable

data class RevokingStatusRequestEntity(
    var sayadId: String? = null,
    var requestId: String? = null,
    var isCheckedSayadId: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sayadId)
        parcel.writeString(requestId)
        // Stored as 1 or 0, and the reader maps any nonzero Int back to true.
        parcel.writeInt(if (isCheckedSayadId) 1 else 0)

    }

    class Creator : Parcelable.Creator<RevokingStatusRequestEntity> {
        override fun createFromParcel(parcel: Parcel): RevokingStatusRequestEntity {
            // Reads are positional, so they must follow writeToParcel's order.
            return RevokingStatusRequestEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RevokingStatusRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevokingStatusRequestEntity> = Creator()
    }
}
