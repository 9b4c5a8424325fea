/*
 * Holds four non-null strings (a device id and name, a source deposit number and a certificate
 * request) and moves them through an Android Parcel in one fixed field order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalCertificateRequestEntity(

        var deviceId: String,
        var deviceName: String,
        var sourceDepositNumber: String,
        var certificateRequest: String
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order; the !! assertions hold because non-null fields never
     * write null, but a parcel from elsewhere holding a null throws.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceName)
        dest.writeString(sourceDepositNumber)
        dest.writeString(certificateRequest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalCertificateRequestEntity> {
        override fun createFromParcel(parcel: Parcel): DigitalCertificateRequestEntity {
            return DigitalCertificateRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<DigitalCertificateRequestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
