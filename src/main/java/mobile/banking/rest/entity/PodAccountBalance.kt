/*
 * Holds an amount string and an optional currency model, and implements Parcelable so it can be
 * passed between Android components; writeToParcel and createFromParcel must keep the same field
 * order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class PodAccountBalance(
    var amount: String? = null,
    var currency: CurrencyModel? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // An int flag comes before the currency: 0 means null, and 1 means the currency's parcel
        // data follows.
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currency!!.writeToParcel(parcel, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<PodAccountBalance> {
        override fun createFromParcel(parcel: Parcel): PodAccountBalance = PodAccountBalance(
            amount = parcel.readString(),
            currency = if (parcel.readInt() == 0) null else CurrencyModel.CREATOR.createFromParcel(
                parcel
            )
        )

        override fun newArray(size: Int): Array<PodAccountBalance?> = arrayOfNulls(size)
    }
}
