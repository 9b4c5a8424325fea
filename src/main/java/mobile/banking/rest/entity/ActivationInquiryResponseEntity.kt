/*
 * Parcelable response with an optional timestamp, two string ids and an optional nested customer
 * inquiry. Each nullable non-string field is preceded by an int flag, 0 for absent and 1 for
 * present. The nested entity writes itself into the same parcel, and the reader gets it back
 * through that type's parcelize creator. Reads must follow the exact write order.
 */
package mobile.banking.rest.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class ActivationInquiryResponseEntity(
        var timestamp: Long? = null,
        var clientRequestId: String? = null,
        var requestTraceId: String? = null,
        var customerInquiry: CustomerInquiryResponseEntity? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcelableCreator<CustomerInquiryResponseEntity>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val timestamp = this.timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(clientRequestId)
        parcel.writeString(requestTraceId)
        val customerInquiry = this.customerInquiry
        if (customerInquiry == null) {
            parcel.writeInt(0)
            // Returning here is correct only while customerInquiry is the last field; anything
            // appended after it would be skipped when it is null.
            return
        }
        parcel.writeInt(1)
        customerInquiry.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationInquiryResponseEntity> = object : Parcelable.Creator<ActivationInquiryResponseEntity> {
            override fun createFromParcel(parcel: Parcel): ActivationInquiryResponseEntity {
                return ActivationInquiryResponseEntity(parcel)
            }

            override fun newArray(size: Int): Array<ActivationInquiryResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
