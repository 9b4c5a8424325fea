/*
 * Carries a cheque book report response across Android Parcels through a hand-written Parcelable.
 * writeToParcel writes the timestamp behind a presence flag, then the request id, then the list as
 * a count followed by each element, then the error message. CREATOR reads the fields back in
 * exactly that order, so any change to one side must be made to the other.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ReportDigitalChequeBookResponseEntity (
	var timestamp: Long? = null,
	var clientRequestId: String? = null,
	var searchChequeBookList: MutableList<SearchChequeBookList> = mutableListOf(),
	var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()
) : Parcelable {
	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ReportDigitalChequeBookResponseEntity> =
			object : Parcelable.Creator<ReportDigitalChequeBookResponseEntity> {
				override fun createFromParcel(source: Parcel): ReportDigitalChequeBookResponseEntity {
					return ReportDigitalChequeBookResponseEntity(
						if (source.readInt() == 0) null else source.readLong(),
						source.readString(),
						ArrayList<SearchChequeBookList>().apply {
							// This count is the list size that writeToParcel wrote. A count of 0
							// gives an empty list, never null.
							val count = source.readInt()
							repeat(count) {
								add(SearchChequeBookList.CREATOR?.createFromParcel(source)!!)
							}
						},
						source.readParcelable<ErrorResponseMessage>(ReportDigitalChequeBookResponseEntity::class.java.classLoader)!!,
					)
				}

				override fun newArray(size: Int): Array<ReportDigitalChequeBookResponseEntity?> {
					return arrayOfNulls(size)
				}

			}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A 0 flag makes the reader return null without reading a long. A 1 flag means a long
		// follows.
		if (timestamp==null){
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(timestamp!!)
		}

		parcel.writeString(clientRequestId)
		parcel.apply {
			writeInt(searchChequeBookList.size)
			searchChequeBookList.forEach {
				// Each element is written inline with no type marker, so the reader must decode it
				// with SearchChequeBookList.CREATOR.
				it.writeToParcel(this,flags)
			}
		}

		parcel.writeParcelable(errorResponseMessage,flags)

	}
}
