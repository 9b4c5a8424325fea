/*
 * Carries a new mobile number with its verification code and inquiry id, and copies the three
 * strings to and from an Android Parcel.
 */
package mobile.banking.rest.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChangeMobileNumberRequestEntity(
    var mobileNumber: String? = "",
    var verifiedCode: String? = "",
    var shahkarInquiryId: String? = ""
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNumber)
        parcel.writeString(verifiedCode)
        parcel.writeString(shahkarInquiryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeMobileNumberRequestEntity> {
        override fun createFromParcel(parcel: Parcel): ChangeMobileNumberRequestEntity {
            // Constructor arguments are read left to right in the write order, and a field written
            // as null comes back null rather than as the empty default.
            return ChangeMobileNumberRequestEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ChangeMobileNumberRequestEntity?> = arrayOfNulls(size)
    }
}
