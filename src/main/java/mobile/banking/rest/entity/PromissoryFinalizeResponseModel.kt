/*
 * Holds a timestamp, a PDF string and an identifier, and implements Parcelable; reading must
 * follow the write order of timestamp, PDF, then identifier.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class PromissoryFinalizeResponseModel(
    var timestamp: Long?,
    var multiSignedPdf: String?,
    var promissoryId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable long, so an int flag comes first: 0 for null, or 1 followed by
        // the long.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(multiSignedPdf)
        parcel.writeString(promissoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromissoryFinalizeResponseModel> {
        override fun createFromParcel(parcel: Parcel): PromissoryFinalizeResponseModel {
            // A flag of 0 gives a null timestamp without reading a long, which keeps the two
            // strings after it aligned.
            return PromissoryFinalizeResponseModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromissoryFinalizeResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
