/*
 * Holds a broker permissions response: a timestamp, a client request id and the Permissions
 * entries under the "permission" JSON key. In the parcel it is laid out as a flag with the
 * optional timestamp, the id string, then an entry count followed by the entries. Reading must
 * follow that same sequence.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class BrokerPermissionsResponseEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("permission")
    var permissions: ArrayList<Permissions> = arrayListOf(),

    ) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        timestamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(clientRequestId)
        parcel.writeInt(permissions.size)
        permissions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrokerPermissionsResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerPermissionsResponseEntity {
            // The flag and the long are consumed here, before the id string is read, which matches
            // the write order.
            val timestamp :Long? = if(parcel.readInt() == 0) null else parcel.readLong()
            return BrokerPermissionsResponseEntity(
                timestamp,
                parcel.readString(),
                arrayListOf<Permissions>().apply {
                    // Each Permissions entry is rebuilt by Permissions.createFromParcel, which
                    // must read exactly what that entry's writeToParcel wrote. A count of 0 leaves
                    // the list empty.
                    for(i in 0 until parcel.readInt()) {
                        add(Permissions.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BrokerPermissionsResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
