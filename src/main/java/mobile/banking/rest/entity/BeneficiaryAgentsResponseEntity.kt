/*
 * Carries a timestamp, a client request ID and a list of agent national codes, and lets Android
 * pass them between components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * the private constructor, reached through CREATOR, reads them back in that same order, so a
 * change to one must be mirrored in the other.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BeneficiaryAgentsResponseEntity(

    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var agentNationalCodes: ArrayList<String> = arrayListOf()

) : Parcelable {
    // A nullable value is preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.createStringArrayList() as ArrayList<String>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to Long holds, since the property is a mutable var.
        val timestamp = this.timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(clientRequestId)
        // On the read side, createStringArrayList rebuilds this list.
        parcel.writeStringList(agentNationalCodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild Parcelable
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<BeneficiaryAgentsResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BeneficiaryAgentsResponseEntity {
            return BeneficiaryAgentsResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<BeneficiaryAgentsResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
