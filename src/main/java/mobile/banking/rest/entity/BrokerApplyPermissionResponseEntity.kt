/*
 * Holds the timestamp and client request id returned for a broker permission request. Gson fills
 * it from JSON through the serialized names, and it also travels as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in the same order: timestamp first, then the id.
 */
package mobile.banking.rest.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("ParcelCreator")
data class BrokerApplyPermissionResponseEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null timestamp is written as a single 0. A value such as 42 is written as 1 followed by
     * the long, so the reader knows whether a long follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        timestamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(clientRequestId)
    }

    companion object CREATOR : Parcelable.Creator<BrokerApplyPermissionResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerApplyPermissionResponseEntity {
            // Kotlin evaluates the arguments left to right, so the flag and the long are consumed
            // before the id string is read.
            return BrokerApplyPermissionResponseEntity(
                if(parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrokerApplyPermissionResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
