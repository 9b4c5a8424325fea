/*
 * Holds one cheque book request record, with every field nullable and mutable, and flattens it
 * into an Android Parcel so it can be passed between components. writeToParcel and
 * createFromParcel must agree field by field: strings go as they are, while chequeType and status
 * are each preceded by an int flag.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchChequeBookList(
    var requestCode: String? = null,
    var committedDepositNumber: String? = null,
    var requestDate: String? = null,
    var requestBranch: String? = null,
    var personnelCode: String? = null,
    var chequeType: ChequeType? = ChequeType(),
    var chequeBookCount: String? = null,
    var status: Int? = null,
    var statusDescription: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchChequeBookList> {
        override fun createFromParcel(parcel: Parcel): SearchChequeBookList {
            // Arguments follow the write order exactly, so moving a field on one side only shifts
            // every later read. For example, a null status is written as a lone 0, so the next
            // read is statusDescription.
            return SearchChequeBookList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ChequeType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchChequeBookList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestCode)
        parcel.writeString(committedDepositNumber)
        parcel.writeString(requestDate)
        parcel.writeString(requestBranch)
        parcel.writeString(personnelCode)
        // A leading 0/1 marks whether the nullable value follows
        chequeType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested ChequeType writes its fields inline, so ChequeType.CREATOR must
                // consume exactly those to leave the parcel at chequeBookCount.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(chequeBookCount)
        status.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(statusDescription)
    }

    override fun describeContents(): Int {
        return 0
    }
}
