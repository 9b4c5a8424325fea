/*
 * Answer of a certificate inquiry: a timestamp and a price as plain longs, an optional exist flag
 * and optional customer info. Parceling writes the two longs first, then a presence int before
 * each nullable field, and the creator reads everything in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalCertificateInquiryResponseModel(
    var timestamp: Long,
    var certificatePrice: Long,
    var exist: Boolean?,
    var customerInfo: DigitalCertificateUserCustomerInfo?
) : Parcelable {

    //region parcelableFunctions
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalCertificateInquiryResponseModel> = object :
            Parcelable.Creator<DigitalCertificateInquiryResponseModel> {

            // Both longs are non-null, so they are read directly. If exist is absent, its flag is
            // 0 and the next int read is already the customerInfo flag.
            override fun createFromParcel(parcel: Parcel): DigitalCertificateInquiryResponseModel =
                DigitalCertificateInquiryResponseModel(
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0 ,
                    if (parcel.readInt() == 0 ) null else DigitalCertificateUserCustomerInfo.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<DigitalCertificateInquiryResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeLong(timestamp)
        parcel.writeLong(certificatePrice)
        if (exist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // exist is Boolean? here, so it is compared with true. The null case was handled
            // above, so this writes 1 for true and 0 for false.
            parcel.writeInt(if (exist == true) 1 else 0)
        }
        if (customerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested info is written right after its flag of 1, and its own creator must read
            // it at this same position.
            customerInfo!!.writeToParcel(parcel, p1)
        }
    }
    //endregion

}
