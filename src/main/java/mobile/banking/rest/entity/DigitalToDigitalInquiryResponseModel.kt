/*
 * Holds an optional DigitalAccount plus a nullable error code and message, and moves them through
 * an Android Parcel. writeToParcel writes a 0/1 presence flag before the account and another
 * before the error code, then the message as a string. The private constructor reads that same
 * sequence in order. Reordering either side shifts every later read onto the wrong bytes. CREATOR
 * passes Parcel reads to that constructor.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalToDigitalInquiryResponseModel(
    var accountInfo: DigitalAccount? = null,
    var errorCode: Int? = null,
    var errorMessage: String? = null,

    ) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run {
            DigitalAccount.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            accountInfo
                .also {
                    if (it == null)
                        writeInt(0)
                    else {
                        writeInt(1)
                        // The account's fields are written inline right after flag 1, which is the
                        // layout DigitalAccount.CREATOR reads back in the constructor.
                        it.writeToParcel(parcel, flags)
                    }
                }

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
        val CREATOR: Parcelable.Creator<DigitalToDigitalInquiryResponseModel> = Creator()
    }

    class Creator : Parcelable.Creator<DigitalToDigitalInquiryResponseModel> {
        override fun createFromParcel(parcel: Parcel): DigitalToDigitalInquiryResponseModel {
            return DigitalToDigitalInquiryResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitalToDigitalInquiryResponseModel?> {
            return arrayOfNulls(size)
        }
    }


}
