/*
 * Holds an optional PodAccountBalance and parcels it behind an int presence flag, so a null
 * balance survives the round trip.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalBalanceResponseModel(
    var podAccountBalance: PodAccountBalance? = null
) : Parcelable {

    //region parcelableFunctions
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalBalanceResponseModel> = object :
            Parcelable.Creator<DigitalBalanceResponseModel> {

            // The flag read first mirrors writeToParcel: 0 means there is no balance and nothing
            // more is read; any other value means the nested balance follows.
            override fun createFromParcel(parcel: Parcel): DigitalBalanceResponseModel =
                DigitalBalanceResponseModel(
                    if (parcel.readInt() == 0) null else PodAccountBalance.CREATOR.createFromParcel(
                        parcel
                    )
                )

            override fun newArray(size: Int): Array<DigitalBalanceResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        if (podAccountBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is reached only after the null check above. The flag must come before the
            // nested data so createFromParcel knows whether to read it.
            podAccountBalance!!.writeToParcel(parcel, p1)
        }
    }
    //endregion
}
