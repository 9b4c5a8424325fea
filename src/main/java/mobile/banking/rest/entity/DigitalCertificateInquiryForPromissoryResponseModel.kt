/*
 * Result of a certificate inquiry with an optional timestamp, validity flag and inquiry id.
 * writeToParcel and createFromParcel must agree on a fixed layout: a presence int and a long for
 * the timestamp, a presence int and an int-encoded boolean for validity, then the id string.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalCertificateInquiryForPromissoryResponseModel(
    var timestamp: Long?,
    var valid: Boolean?,
    var inquiryId: String?
) : Parcelable {
    //region parcelableFunctions
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalCertificateInquiryForPromissoryResponseModel> = object :
            Parcelable.Creator<DigitalCertificateInquiryForPromissoryResponseModel> {

            // Each nullable primitive takes two reads. For example, a valid of false is read as
            // the ints 1 then 0, which gives false rather than null.
            override fun createFromParcel(parcel: Parcel): DigitalCertificateInquiryForPromissoryResponseModel =
                DigitalCertificateInquiryForPromissoryResponseModel(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<DigitalCertificateInquiryForPromissoryResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        if (valid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as 1 or 0 because it goes through writeInt.
            parcel.writeInt(if (valid!!) 1 else 0)
        }
        // The string goes last and needs no flag, since writeString records null on its own.
        parcel.writeString(inquiryId)
    }


    //endregion
}
