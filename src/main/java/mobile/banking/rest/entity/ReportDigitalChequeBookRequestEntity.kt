/*
 * Holds a deposit number and a request code and copies them through an Android Parcel as two plain
 * strings. writeToParcel and createFromParcel must keep the same order, depositNumber then
 * requestCode, because the parcel stores no field names.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ReportDigitalChequeBookRequestEntity(

	var depositNumber: String? = null,

	var requestCode: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(depositNumber)
			writeString(requestCode)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ReportDigitalChequeBookRequestEntity> {
		override fun createFromParcel(parcel: Parcel): ReportDigitalChequeBookRequestEntity {
			return ReportDigitalChequeBookRequestEntity(
				depositNumber = parcel.readString(),
				requestCode = parcel.readString()
			)
		}

		/**
		 * Gives the Parcelable framework a typed array of nulls to fill.
		 */
		override fun newArray(size: Int): Array<ReportDigitalChequeBookRequestEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReportDigitalChequeBookRequestEntity> = Creator()
	}
}
