/*
 * Carries a cheque-transfer response across Android component or process boundaries as a
 * Parcelable. writeToParcel emits the seven fields in declaration order, and
 * CREATOR.createFromParcel must read them back in exactly that order, because a Parcel stores no
 * field names.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferChequeResponseEntity(
    var timestamp: Int? = null,
    var clientRequestId: String? = null,
    var resultCode: Int? = null,
    var isSuccess: Boolean? = null,
    var message: String? = null,
    var rsCode: Int? = null,
    var requestTraceId: String? = null
): Parcelable {
    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val timestamp = timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timestamp)
        }
        // Strings get no presence flag because writeString records null itself and readString
        // returns it.
        dest.writeString(clientRequestId)
        val resultCode = resultCode
        if (resultCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resultCode)
        }
        val isSuccess = isSuccess
        if (isSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean goes out as an int: true becomes 1 and false becomes 0.
            dest.writeInt(if (isSuccess) 1 else 0)
        }
        dest.writeString(message)
        val rsCode = rsCode
        if (rsCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rsCode)
        }
        dest.writeString(requestTraceId)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferChequeResponseEntity> {
        /**
         * Constructor arguments are evaluated left to right, so each flag is read before its
         * value. For example, a null timestamp wrote only 0, so no second read happens and
         * clientRequestId stays aligned.
         */
        override fun createFromParcel(parcel: Parcel) = TransferChequeResponseEntity(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TransferChequeResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
