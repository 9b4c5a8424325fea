/*
 * Carries a status, a request gateway and a start/end date range as one Parcelable request. Its
 * defaults are 0 and empty strings. It is parcelled as two ints followed by two strings.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class GetDepositCloseListRequestEntity(var status: Int = 0 , var requestGateway: Int = 0 , var startDate: String = "" , var endDate: String = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(requestGateway)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    /**
     * The companion object itself is named CREATOR, so it is the creator the framework finds.
     */
    companion object CREATOR : Parcelable.Creator<GetDepositCloseListRequestEntity> {
        override fun createFromParcel(parcel: Parcel): GetDepositCloseListRequestEntity {
            // The positional arguments must follow the write order: status, requestGateway,
            // startDate, endDate.
            return GetDepositCloseListRequestEntity(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetDepositCloseListRequestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
