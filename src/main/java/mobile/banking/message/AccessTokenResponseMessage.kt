/*
 * Carries an access-token reply across Android Parcel boundaries. writeToParcel and CREATOR must
 * handle the fields in the same order. Each nullable Long is preceded by an int flag, 1 when
 * present and 0 when null, while the strings are written directly.
 */
package mobile.banking.message

import android.os.Parcel
import android.os.Parcelable

data class AccessTokenResponseMessage(
    var timestamp: Long? = null,
    var accessToken: String? = null,
    var errorMessage: String? = null,
    var expireTimeInSecond: Long? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessTokenResponseMessage> = object : Parcelable.Creator<AccessTokenResponseMessage> {
            override fun createFromParcel(parcel: Parcel): AccessTokenResponseMessage =
                AccessTokenResponseMessage(
                    timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                    accessToken = parcel.readString(),
                    errorMessage = parcel.readString(),
                    expireTimeInSecond = if (parcel.readInt() != 0) parcel.readLong() else null
                )

            override fun newArray(size: Int) = arrayOfNulls<AccessTokenResponseMessage>(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // For example, a timestamp of 5 writes 1 and then 5, while null writes only 0.
            timestamp?.let { 
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            
            writeString(accessToken)
            writeString(errorMessage)
            
            expireTimeInSecond?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }
}
