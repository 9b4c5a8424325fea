/*
 * Describes a role with its type, description and customers, and copies itself to and from an
 * Android Parcel in one fixed field order.
 */
package mobile.banking.rest.entity

import kotlinx.parcelize.parcelableCreator

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

@SuppressLint("ParcelCreator")
data class Chain(
    var roleType: Int? = null,
    var roleTypeDescription: String? = null,
    var customers: ArrayList<Customers> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag before the value lets a null roleType round-trip.
        if (roleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roleType!!)
        }
        parcel.writeString(roleTypeDescription)
        // customers is non-null, so only its size precedes the records, and an empty list writes
        // just 0.
        parcel.writeInt(customers.size)
        customers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chain> {
        override fun createFromParcel(parcel: Parcel): Chain {
            val roleType = if (parcel.readInt() == 0) null else parcel.readInt()
            // Arguments are evaluated left to right, so the description is read before the count,
            // which matches the write order.
            return Chain(roleType, parcel.readString(), arrayListOf<Customers>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<Customers>().createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<Chain?> {
            return arrayOfNulls(size)
        }
    }
}
