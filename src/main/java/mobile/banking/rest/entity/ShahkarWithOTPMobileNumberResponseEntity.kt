/*
 * Holds a response's timestamp, request and inquiry ids, message, mobile number and error details,
 * and lets it be written to and rebuilt from a Parcel. writeToParcel lays the fields down in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so the two must change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ShahkarWithOTPMobileNumberResponseEntity(
    var timestamp: Long? = 0L,
    var clientRequestId: String? = "",
    var shahkarInquiryId: String? = "",
    var shahkarMessage: String? = "",
    var mobileNumber: String? = "",
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A leading int of 0 means the
     * timestamp was null; otherwise a long follows. The non-null assertion throws if the error
     * entry comes back null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ShahkarWithOTPMobileNumberResponseEntity::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        val timestampValue = timestamp
        // For timestamp 42 the parcel gets 1 then 42, but for null it gets only 0, so the reader
        // must check the flag before reading a long.
        if (timestampValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestampValue)
        }
        parcel.writeString(clientRequestId)
        parcel.writeString(shahkarInquiryId)
        parcel.writeString(shahkarMessage)
        parcel.writeString(mobileNumber)
        // The nested error is written with writeParcelable, which pairs with readParcelable in the
        // constructor.
        parcel.writeParcelable(errorResponseMessage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShahkarWithOTPMobileNumberResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ShahkarWithOTPMobileNumberResponseEntity {
            return ShahkarWithOTPMobileNumberResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<ShahkarWithOTPMobileNumberResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
