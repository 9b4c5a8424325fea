/*
 * Wraps one DigitalAccount for parceling and hands both directions to the nested type, so that
 * type's fields fill the parcel directly with no header of their own.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalAccountResponseModel(
   var accountInfo: DigitalAccount
) : Parcelable {

    //region parcelableFunctions
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalAccountResponseModel> = object :
            Parcelable.Creator<DigitalAccountResponseModel> {

            // No null flag is read because accountInfo is non-null. The nested creator must use up
            // exactly the bytes its writeToParcel produced, or any later reads from the same
            // parcel would be misaligned.
            override fun createFromParcel(parcel: Parcel): DigitalAccountResponseModel =
                DigitalAccountResponseModel(
                    DigitalAccount.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<DigitalAccountResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accountInfo.writeToParcel(parcel, flags)
    }
    //endregion

}
