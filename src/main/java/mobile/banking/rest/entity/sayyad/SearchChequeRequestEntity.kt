/*
 * Holds cheque search filters and paging values as a Parcelable, so they can travel through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and the CREATOR companion hands each incoming Parcel to that constructor. Nullable Ints
 * are written as a 0/1 presence flag followed by the value only when present, and the Boolean is
 * written as 1 or 0.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class SearchChequeRequestEntity (
        var chequeNumber : String? = null,
        var pageNumber : Int? = null,
        var maxResult: Int? = null,
        var committedDepositNumber : String? = null,
        var acquireDepositNumber: String? = null,
        var sayadRequestCode: String? = null,
        var chequeMediaTypeCode: String? = null,
        var chequeStateCode : String? = null,
        var isBlocked: String? = null,
        var isResolvedNegativeEffect: String? = null,
        var sayadSerialNumber: String? = null,
        var isCheckedSayadId: Boolean = true,
        var seriesNumber: String? = null,
        var serialNumber: String? = null

) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. Each nullable Int first reads a flag and
     * reads a second Int only when that flag is nonzero; for example, pageNumber 3 is written as
     * 1, 3 and read back as 3, while null is written as 0 and comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chequeNumber)
        if (pageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber!!)
        }
        if (maxResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxResult!!)
        }
        parcel.writeString(committedDepositNumber)
        parcel.writeString(acquireDepositNumber)
        parcel.writeString(sayadRequestCode)
        parcel.writeString(chequeMediaTypeCode)
        parcel.writeString(chequeStateCode)
        parcel.writeString(isBlocked)
        parcel.writeString(isResolvedNegativeEffect)
        parcel.writeString(sayadSerialNumber)
        // Stored as 1 or 0; the constructor turns any nonzero value back into true.
        parcel.writeInt(if (isCheckedSayadId) 1 else 0)
        parcel.writeString(seriesNumber)
        parcel.writeString(serialNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchChequeRequestEntity> {
            override fun createFromParcel(parcel: Parcel): SearchChequeRequestEntity {
                return SearchChequeRequestEntity(parcel)
            }

            override fun newArray(size: Int): Array<SearchChequeRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
