/*
 * Holds a deposit number and an optional page count and copies them through an Android Parcel.
 * Creator.createFromParcel must read fields in the order writeToParcel writes them, depositNumber
 * first and then the flagged pageCount, because the parcel stores no field names.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class RegisterDigitalChequeRequestEntity(

	var depositNumber: String? = null,

	var pageCount: Int? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(depositNumber)
			// nullable values are preceded by a presence flag (0 = null, 1 = present)
			val count = pageCount
			// With pageCount = 5 the parcel gets the ints 1 and then 5, but with null it gets only
			// 0, so the reader must skip its second read.
			if (count == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(count)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<RegisterDigitalChequeRequestEntity> {
		override fun createFromParcel(parcel: Parcel): RegisterDigitalChequeRequestEntity {
			return RegisterDigitalChequeRequestEntity(
				depositNumber = parcel.readString(),
				pageCount = if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<RegisterDigitalChequeRequestEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RegisterDigitalChequeRequestEntity> = Creator()
	}
}
