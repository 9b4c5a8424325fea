/*
 * Holds a certificate request's response, with every field nullable: a timestamp, transaction and
 * document codes, issuer and common names, validity strings and the certificate, all serialized to
 * and from an Android Parcel.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalCertificateRequestResponseModel(
    var timestamp: Long?,
    var transactionCode: String?,
    var documentNumber: String?,
    var issuerName: String?,
    var commonName: String?,
    var validFrom: String?,
    var validTo: String?,
    var certificate: String?
): Parcelable {
    /**
     * Mirrors writeToParcel: an int flag first tells whether a timestamp long follows, with 0
     * meaning null, then the seven nullable strings are read in declaration order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag is needed because a Long? cannot be written as a plain long; for
        // example, a null timestamp writes only 0, while a set one writes 1 and then the value.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }

        parcel.writeString(transactionCode)
        parcel.writeString(documentNumber)
        parcel.writeString(issuerName)
        parcel.writeString(commonName)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeString(certificate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalCertificateRequestResponseModel> {
        override fun createFromParcel(parcel: Parcel): DigitalCertificateRequestResponseModel {
            return DigitalCertificateRequestResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitalCertificateRequestResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
