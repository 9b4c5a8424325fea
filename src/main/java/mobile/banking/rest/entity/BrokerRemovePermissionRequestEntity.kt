/*
 * Request body that names a broker assignment and a permission to remove from it, both optional
 * longs. It is sent as JSON through the serialized names and can also be parceled. In the parcel
 * each field is written as a flag plus an optional long, with the assignment first.
 */
package mobile.banking.rest.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("ParcelCreator")
data class BrokerRemovePermissionRequestEntity(
    @SerializedName("brokerAssignmentId")
    var brokerAssignmentId: Long? = null,
    @SerializedName("brokerPermission")
    var brokerPermission: Long? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        brokerAssignmentId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Example: an assignment of 12 and a null permission write 1, 12, 0. The reader sees flag
        // 1, reads 12, then sees 0 and leaves the permission null.
        brokerPermission?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BrokerRemovePermissionRequestEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerRemovePermissionRequestEntity {
            // The arguments are evaluated left to right, so the first flag and long pair goes to
            // brokerAssignmentId, which matches the write order.
            return BrokerRemovePermissionRequestEntity(
                if(parcel.readInt() == 0) null else parcel.readLong(),
                if(parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BrokerRemovePermissionRequestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
