/*
 * Carries a cheque registration response and copies it across an Android Parcel.
 * Creator.createFromParcel reads values in exactly the order writeToParcel writes them: the
 * timestamp flag and value, five strings, the pageCount flag and value, two string lists, then
 * requestDateTime. Changing the order on one side alone shifts every later field into the wrong
 * slot.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class RegisterDigitalChequeResponseEntity(

	var timestamp: Long? = null,

	var clientRequestId: String? = null,

	var requestTraceId: String? = null,

	var coreRequestId: String? = null,

	var bankCode: String? = null,

	var iban: String? = null,

	var pageCount: Int? = null,

	var accountOwners: ArrayList<String>? = null,

	var signers: ArrayList<String>? = null,

	var requestDateTime: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			// nullable values are preceded by a presence flag (0 = null, 1 = present)
			val time = timestamp
			// A null timestamp writes only the int 0, while a set one writes 1 and then the 64-bit
			// value, which matches the readInt followed by readLong on the reading side.
			if (time == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(time)
			}
			writeString(clientRequestId)
			writeString(requestTraceId)
			writeString(coreRequestId)
			writeString(bankCode)
			writeString(iban)
			val count = pageCount
			if (count == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(count)
			}
			// writeStringList and createStringArrayList both keep null lists as null, so an unset
			// accountOwners or signers comes back null rather than empty.
			writeStringList(accountOwners)
			writeStringList(signers)
			writeString(requestDateTime)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<RegisterDigitalChequeResponseEntity> {
		override fun createFromParcel(parcel: Parcel): RegisterDigitalChequeResponseEntity {
			// The two flag checks test zero in opposite ways, but both read the value only when
			// the flag is nonzero.
			return RegisterDigitalChequeResponseEntity(
				timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                clientRequestId = parcel.readString(),
                requestTraceId = parcel.readString(),
				coreRequestId = parcel.readString(),
				bankCode = parcel.readString(),
				iban = parcel.readString(),
				pageCount = if (parcel.readInt() != 0) parcel.readInt() else null,
				accountOwners = parcel.createStringArrayList(),
				signers = parcel.createStringArrayList(),
				requestDateTime = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<RegisterDigitalChequeResponseEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RegisterDigitalChequeResponseEntity> = Creator()
	}
}
