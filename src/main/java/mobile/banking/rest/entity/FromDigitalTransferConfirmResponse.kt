/*
 * Carries the result of confirming a digital transfer as a Parcelable, so it can be passed between
 * Android components: a transaction or an error code and message, plus a timestamp. writeToParcel
 * and the nested Creator must use the same order: transaction flag and body, error-code flag and
 * value, message, then timestamp flag and value.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class FromDigitalTransferConfirmResponse(
    var transferTransaction: FromDigitalTransferTransaction?,
    var errorCode: Int?,
    var errorMessage: String?,
    var timestamp: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag: 0 for null, 1 for present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.transferTransaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.transferTransaction!!.writeToParcel(dest, flags)
        }
        if (this.errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.errorCode!!.toInt())
        }
        // No presence flag is needed here, because writeString encodes null by itself.
        dest.writeString(this.errorMessage)
        if (this.timestamp == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeLong(this.timestamp!!.toLong())
    }

    class Creator : Parcelable.Creator<FromDigitalTransferConfirmResponse> {
        override fun createFromParcel(source: Parcel): FromDigitalTransferConfirmResponse {
            // Kotlin evaluates these arguments left to right, so they read the stream in the order
            // it was written. Reordering them would misread every later value.
            return FromDigitalTransferConfirmResponse(
                if (source.readInt() == 0) null else FromDigitalTransferTransaction.CREATOR.createFromParcel(
                    source
                ),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(), if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<FromDigitalTransferConfirmResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FromDigitalTransferConfirmResponse> = Creator()
    }
}
