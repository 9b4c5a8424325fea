/*
 * Holds a card number, an old PIN and a new PIN as nullable strings, and makes them Parcelable so
 * Android can pass them between components. writeToParcel writes the three strings in a fixed
 * order, and Creator reads them back in that same order, so any new field must go at the same
 * position in both.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

@Suppress("ParcelCreator")
data class ChangePinRequestEntity(
    /**
     * Bank card number
     */
    var cardNumber:String? = null,
    /**
     * Old PIN
     */
    var oldPin:String? = null,
    /**
     * New PIN
     */
    var newPin:String? = null
) : Parcelable
{
    companion object
    {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<ChangePinRequestEntity> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@ChangePinRequestEntity.cardNumber)
        writeString(this@ChangePinRequestEntity.oldPin)
        writeString(this@ChangePinRequestEntity.newPin)
    }

    class Creator : Parcelable.Creator<ChangePinRequestEntity> {
        /**
         * Arguments are read by position (cardNumber, then oldPin, then newPin), matching the
         * write order above.
         */
        override fun createFromParcel(parcel: Parcel) = ChangePinRequestEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangePinRequestEntity>(size)
    }
}
