/*
 * Holds a customer's names in Farsi and English, national code, city and province as nullable
 * strings, and writes and reads them through an Android Parcel so the object can travel between
 * components.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalCertificateUserCustomerInfo(

        var farsiName: String?,
        var farsiFamily: String?,
        var englishName: String?,
        var englishFamily: String?,
        var nationalCode: String?,
        var city: String?,
        var province: String?
) : Parcelable {

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; changing the order
     * on either side would silently put values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(farsiName)
        dest.writeString(farsiFamily)
        dest.writeString(englishName)
        dest.writeString(englishFamily)
        dest.writeString(nationalCode)
        dest.writeString(city)
        dest.writeString(province)

    }

    /**
     * CREATOR rebuilds instances through the private Parcel constructor, and newArray returns
     * null-filled arrays.
     */
    companion object CREATOR : Parcelable.Creator<DigitalCertificateUserCustomerInfo> {

        override fun createFromParcel(parcel: Parcel): DigitalCertificateUserCustomerInfo {
            return DigitalCertificateUserCustomerInfo(parcel)
        }

        override fun newArray(size: Int): Array<DigitalCertificateUserCustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
