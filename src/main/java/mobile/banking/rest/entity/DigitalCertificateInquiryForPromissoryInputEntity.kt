/*
 * Request body that pairs a nullable device id with a nullable certificate string. It is made
 * Parcelable by writing the two values as consecutive strings.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalCertificateInquiryForPromissoryInputEntity(
    var deviceId: String?,
    var certificate: String?
)  : Parcelable {
    //region parcelableFunctions
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalCertificateInquiryForPromissoryInputEntity> = object :
            Parcelable.Creator<DigitalCertificateInquiryForPromissoryInputEntity> {

            // Strings are read back in the order they are written, deviceId then certificate.
            // Parcel.writeString records null itself, so no separate flag is needed.
            override fun createFromParcel(parcel: Parcel): DigitalCertificateInquiryForPromissoryInputEntity =
                DigitalCertificateInquiryForPromissoryInputEntity(
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<DigitalCertificateInquiryForPromissoryInputEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these two writes without changing createFromParcel would exchange the fields on
        // restore.
        parcel.writeString(deviceId)
        parcel.writeString(certificate)
    }


    //endregion
}
