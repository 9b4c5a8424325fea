/*
 * Carries a nullable id, a name and a deposit number through Android parcels, with writeToParcel
 * and the parcel constructor, reached through CREATOR, using the same field order: id flag, id if
 * present, name, deposit number.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Brokers(
    var id: Int? = null,
    var name: String? = null,
    var depositNumber: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only 0, while id 7 writes 1 then 7, so the constructor's flag test
        // decides whether an int follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        parcel.writeString(depositNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Brokers> {
            override fun createFromParcel(parcel: Parcel): Brokers? {
                return Brokers(parcel)
            }

            override fun newArray(size: Int): Array<Brokers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
