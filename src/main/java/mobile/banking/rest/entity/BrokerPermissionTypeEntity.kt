/*
 * Pairs a display title with an optional integer value for a broker permission type, parsed from
 * JSON and passed as a Parcelable. In the parcel the title string comes first, then a presence
 * flag and the value.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrokerPermissionTypeEntity(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: Int? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null value writes only 0. A value of 3 writes 1 and then 3.
        value?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BrokerPermissionTypeEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerPermissionTypeEntity {
            // Any flag other than 0 means an int follows, and that int is read next.
            return BrokerPermissionTypeEntity(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BrokerPermissionTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
