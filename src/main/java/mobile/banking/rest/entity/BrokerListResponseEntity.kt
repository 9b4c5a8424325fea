/*
 * Holds a broker list response: a timestamp, a client request id and a list of Brokers entries
 * taken from the "broker" JSON key. In the parcel it is written as a presence flag with the
 * timestamp, then the id, then a count followed by each entry. createFromParcel reads these back
 * in the same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class BrokerListResponseEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("broker")
    var brokers: ArrayList<Brokers> = arrayListOf()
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
        // The count tells the reader how many entries to pull. Each entry is written by its own
        // writeToParcel, so Brokers.CREATOR.createFromParcel must read exactly those bytes or
        // every later read goes out of step.
        parcel.writeInt(brokers.size)
        brokers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrokerListResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerListResponseEntity {
            val timestamp :Long? = if(parcel.readInt() == 0) null else parcel.readLong()
            return BrokerListResponseEntity(
                timestamp,
                parcel.readString(),
                arrayListOf<Brokers>().apply {
                    // The count is read once, when the range is built. A count of 0 gives an empty
                    // list and reads nothing more; a count of 2 reads two entries back to back.
                    for(i in 0 until parcel.readInt()) {
                        add(Brokers.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BrokerListResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
