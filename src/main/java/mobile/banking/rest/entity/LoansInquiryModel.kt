package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * For its callers (SamatLoansInquiryResponseModel, the loan inquiry list, its details screen
 * and navigation arguments): one loan or obligation of the SAMAT inquiry answer, every field as the
 * server sends it (amounts, codes and dates as text). Parcelled field by field, in declaration order.
 */
data class LoansInquiryModel(
	var amOriginal: String?,
	var arzCode: String?,
	var requestType: String?,
	var requestTypeDescription: String?,
	var type: String?,
	var typeDescription: String?,
	var date: String?,
	var dateSarResid: String?,
	var bankCode: String?,
	var shobeCode: String?,
	var shobeName: String?,
	var mainName: String?,
	var mainLName: String?,
	var mainIdNo: String?,
	var mainLgId: String?,
	var amBenefit: String?,
	var amMoavagh: String?,
	var amMashkuk: String?,
	var amSukht: String?,
	var amEltezam: String?,
	var amBedehiKol: String?,
	var amSarResid: String?,
	var amDirkard: String?,
	var amTahod: String?,
	var rsrcTaminDescription: String?,
	var estehalDescription: String?,
	var dateEstehal: String?,
	var dasteBandiDescription: String?,
	var hadafAzDaryaftDescription: String?,
	var placeCdMasraf: String?,
	var adamSabtSanadEntezami: String?
): Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LoansInquiryModel> =
			object : Parcelable.Creator<LoansInquiryModel> {
				override fun createFromParcel(source: Parcel): LoansInquiryModel {
					return LoansInquiryModel(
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
						source.readString()
					)
				}

				override fun newArray(size: Int): Array<LoansInquiryModel?> {
					return arrayOfNulls(size)
				}
			}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(amOriginal)
		parcel.writeString(arzCode)
		parcel.writeString(requestType)
		parcel.writeString(requestTypeDescription)
		parcel.writeString(type)
		parcel.writeString(typeDescription)
		parcel.writeString(date)
		parcel.writeString(dateSarResid)
		parcel.writeString(bankCode)
		parcel.writeString(shobeCode)
		parcel.writeString(shobeName)
		parcel.writeString(mainName)
		parcel.writeString(mainLName)
		parcel.writeString(mainIdNo)
		parcel.writeString(mainLgId)
		parcel.writeString(amBenefit)
		parcel.writeString(amMoavagh)
		parcel.writeString(amMashkuk)
		parcel.writeString(amSukht)
		parcel.writeString(amEltezam)
		parcel.writeString(amBedehiKol)
		parcel.writeString(amSarResid)
		parcel.writeString(amDirkard)
		parcel.writeString(amTahod)
		parcel.writeString(rsrcTaminDescription)
		parcel.writeString(estehalDescription)
		parcel.writeString(dateEstehal)
		parcel.writeString(dasteBandiDescription)
		parcel.writeString(hadafAzDaryaftDescription)
		parcel.writeString(placeCdMasraf)
		parcel.writeString(adamSabtSanadEntezami)
	}
}
