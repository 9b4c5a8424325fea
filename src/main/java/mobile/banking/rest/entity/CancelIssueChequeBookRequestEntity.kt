/*
 * Wraps one nullable request code for passing through Android parcels, written by writeToParcel
 * and read back by the parcel constructor that CREATOR calls.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class CancelIssueChequeBookRequestEntity(
    var requestCode: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        requestCode = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so a null code comes back as null and needs no presence
        // flag, unlike the nullable numbers in the other entities here.
        parcel.writeString(requestCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelIssueChequeBookRequestEntity> {
            override fun createFromParcel(parcel: Parcel): CancelIssueChequeBookRequestEntity? {
                return CancelIssueChequeBookRequestEntity(parcel)
            }

            override fun newArray(size: Int): Array<CancelIssueChequeBookRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
