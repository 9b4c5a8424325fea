/*
 * Holds a nullable deposit name, error code and error message, and copies them to and from an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor must read them back in that same order. CREATOR, exposed for Parcel lookups, hands
 * reads to that constructor.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalToDepositInquiryResponseModel(
    var depositName: String? = null,
    var errorCode: Int? = null,
    var errorMessage: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(depositName)
            // A plain int cannot hold null, so this writes 0 for null, or 1 followed by the value.
            errorCode.also {
                if (it == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(errorMessage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalToDepositInquiryResponseModel> = Creator()


    }
    class Creator : Parcelable.Creator<DigitalToDepositInquiryResponseModel> {
        override fun createFromParcel(parcel: Parcel): DigitalToDepositInquiryResponseModel {
            return DigitalToDepositInquiryResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitalToDepositInquiryResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
