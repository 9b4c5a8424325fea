/*
 * Carries a loans inquiry response across Android Parcels through a hand-written Parcelable. Ten
 * nullable strings are written in declaration order, followed by the loan list. The list is
 * written as a presence flag (0 for null, 1 otherwise), then a count, then each element inline.
 * CREATOR mirrors this layout step by step, so writeToParcel and createFromParcel must stay in
 * step.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SamatLoansInquiryResponseModel (
	var dateEstlm: String?,
	var shenaseEstlm: String?,
	var customerType: String?,
	var nationalCd: String?,
	var legalId: String?,
	var country: String?,
	var badHesabiDate: String?,
	var shenaseRes: String?,
	var fname: String?,
	var lname: String?,
	var loansInquiry: ArrayList<LoansInquiryModel>?
): Parcelable {
    companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<SamatLoansInquiryResponseModel> =
			object : Parcelable.Creator<SamatLoansInquiryResponseModel> {
				override fun createFromParcel(source: Parcel): SamatLoansInquiryResponseModel {
					return SamatLoansInquiryResponseModel(
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						if(source.readInt() == 0)
							null
						else
							ArrayList<LoansInquiryModel>().apply {
								// This is reached only when the flag was 1. A count of 0 then
								// gives an empty list, which stays distinct from null.
								val count = source.readInt()
								repeat(count){
									add(LoansInquiryModel.CREATOR?.createFromParcel(source)!!)
								}
							}
					)
				}

				override fun newArray(size: Int): Array<SamatLoansInquiryResponseModel?> {
					return arrayOfNulls(size)
				}

			}
	}
	override fun describeContents(): Int {
		return 0
	}
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The strings carry no field names, so this order must match the order of the readString
		// calls in CREATOR.
		parcel.writeString(dateEstlm)
		parcel.writeString(shenaseEstlm)
		parcel.writeString(customerType)
		parcel.writeString(nationalCd)
		parcel.writeString(legalId)
		parcel.writeString(country)
		parcel.writeString(badHesabiDate)
		parcel.writeString(shenaseRes)
		parcel.writeString(fname)
		parcel.writeString(lname)
		loansInquiry.let {
			// For example, a list of two loans writes 1, then 2, then both elements, while a null
			// list writes only 0.
			if (it == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(it.size)
				it.forEach { it2 ->
					it2.writeToParcel(parcel,flags)
				}
			}
		}
	}
}
